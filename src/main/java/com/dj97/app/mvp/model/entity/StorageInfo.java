package com.dj97.app.mvp.model.entity;

/**
 * A storage root to scan for music.
 */
public class StorageInfo {

    public String path;

    public StorageInfo(String path) {
        this.path = path;
    }
}
