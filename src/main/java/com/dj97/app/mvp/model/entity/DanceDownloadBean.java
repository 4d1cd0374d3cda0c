package com.dj97.app.mvp.model.entity;

/**
 * Reply of the danceDownload / getMp3Url calls; the app reads no field of it.
 */
public class DanceDownloadBean {

}
