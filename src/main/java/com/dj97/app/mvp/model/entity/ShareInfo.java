/*
 * Groups what a share action needs into one object of five independent strings. Nothing is
 * validated or given a default, so a field left unset stays null. The code that builds the share
 * must decide what to show in its place.
 */
package com.dj97.app.mvp.model.entity;

/**
 * What to share: title, text (context), link url, image and the shared item id.
 */
public class ShareInfo {

    private String id;
    private String title;
    private String context;
    private String url;
    private String imgUrl;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContext() {
        return context;
    }

    public void setContext(String context) {
        this.context = context;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }
}
