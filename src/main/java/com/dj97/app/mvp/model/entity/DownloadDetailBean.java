package com.dj97.app.mvp.model.entity;

/**
 * Reply of the downloadDetail call; the app reads no field of it.
 */
public class DownloadDetailBean {

}
