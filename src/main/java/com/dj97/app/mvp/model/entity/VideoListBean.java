/*
 * Holds one short video's address, cover, description, liked flag and counts, all as strings set
 * and read unchanged.
 */
package com.dj97.app.mvp.model.entity;

/**
 * A short video.
 */
public class VideoListBean {

    /**
     * The video's identifier as text; nothing here derives it from url.
     */
    private String ssid;
    private String url;
    private String thumb;
    private String desc;
    /**
     * The liked flag and both counts are strings. Toggling a like means parsing like, changing it
     * by one and storing the text back, e.g. "7" to "8".
     */
    private String is_like;
    private String like;
    private String view;

    public String getSsid() {
        return ssid;
    }

    public void setSsid(String ssid) {
        this.ssid = ssid;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getIs_like() {
        return is_like;
    }

    public void setIs_like(String is_like) {
        this.is_like = is_like;
    }

    public String getLike() {
        return like;
    }

    public void setLike(String like) {
        this.like = like;
    }

    public String getView() {
        return view;
    }

    public void setView(String view) {
        this.view = view;
    }
}
