/*
 * Plain persistence bean for one download, with no logic of its own. LitePal maps each private
 * field to a column, and callers change it only through the setters. The save and delete methods
 * inherited from LitePalSupport write it out, and derived values such as progress are left to the
 * reader.
 */
package com.dj97.app.mvp.model.dbentity;

import org.litepal.crud.LitePalSupport;

/**
 * A download task, stored by LitePal (id is the row id, taskId the downloader's task). status:
 * -1 prepare, 0 start, 1 pause, 2 progress, 3 complete, 4 error.
 */
public class DownLoadFileInfo extends LitePalSupport {

    /**
     * Primary key handled by LitePal; as an int it reads 0 until the row has been saved.
     */
    private int id;
    private String actualId;
    private String title;
    private String fileName;
    private String url;
    private String filePath;
    private String picturePath;
    private String category;
    private String authorId;
    private int commentCount;
    private int mode;
    private int position;
    /**
     * One of the codes listed above. A fresh object reads 0, which is the start code rather than
     * prepare (-1), so set it explicitly.
     */
    private int status;
    /**
     * Id of the downloader's task, kept apart from the row id above.
     */
    private int taskId;
    /**
     * Bytes received so far; a long, so sizes past Integer.MAX_VALUE fit.
     */
    private long soFarBytes;
    /**
     * Expected size; it stays 0 until set, so a percentage must treat 0 apart, e.g. 512000 of
     * 2048000 gives 25.
     */
    private long totalBytes;
    private int speed;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getActualId() {
        return actualId;
    }

    public void setActualId(String actualId) {
        this.actualId = actualId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getPicturePath() {
        return picturePath;
    }

    public void setPicturePath(String picturePath) {
        this.picturePath = picturePath;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getAuthorId() {
        return authorId;
    }

    public void setAuthorId(String authorId) {
        this.authorId = authorId;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Stores any int without checking it against the listed codes.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    public int getTaskId() {
        return taskId;
    }

    public void setTaskId(int taskId) {
        this.taskId = taskId;
    }

    public long getSoFarBytes() {
        return soFarBytes;
    }

    public void setSoFarBytes(long soFarBytes) {
        this.soFarBytes = soFarBytes;
    }

    public long getTotalBytes() {
        return totalBytes;
    }

    public void setTotalBytes(long totalBytes) {
        this.totalBytes = totalBytes;
    }

    public int getSpeed() {
        return speed;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }
}
