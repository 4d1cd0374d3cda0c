package com.dj97.app.mvp.model.entity;

/**
 * Reply of the danceDownload / getMp3Url calls: the address of the file.
 */
public class DanceDownloadBean {
    private String dance_id;
    private String name;
    private String url;
    private String mp3File;

    public String getDance_id() {
        return dance_id;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public String getMp3File() {
        return mp3File;
    }
}
