/*
 * Holds one local audio file's name, singer, path, duration, size and album id as a LitePal row.
 * Each field maps to a column, and saving goes through the methods LitePalSupport supplies.
 */
package com.dj97.app.mvp.model.dbentity;

import org.litepal.crud.LitePalSupport;

/**
 * A music file found on the device (myId is "本地" + path), stored by LitePal.
 */
public class Song extends LitePalSupport {

    /**
     * The class does not build myId from path itself, so after changing path the caller must also
     * reset myId to keep the two in step.
     */
    private String myId;
    private String name;
    private String singer;
    private String path;
    private int duration;
    /**
     * size and albumId are longs while duration is an int; all three read 0 until set.
     */
    private long size;
    private long albumId;

    public String getMyId() {
        return myId;
    }

    public void setMyId(String myId) {
        this.myId = myId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSinger() {
        return singer;
    }

    public void setSinger(String singer) {
        this.singer = singer;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public long getAlbumId() {
        return albumId;
    }

    public void setAlbumId(long albumId) {
        this.albumId = albumId;
    }
}
