/*
 * Wraps the single value an upload returns, the file's address as a String, which is null until
 * set.
 */
package com.dj97.app.mvp.model.entity;

/**
 * URL of an uploaded file.
 */
public class UploadResponseBean {

    private String fileUrl;

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }
}
