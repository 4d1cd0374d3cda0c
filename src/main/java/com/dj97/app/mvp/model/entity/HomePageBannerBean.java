/*
 * Plain data holder for one home-page banner slide: it only stores values through getters and
 * setters and has no logic, so the code that reads click decides whether click_url or click_view
 * is the target.
 */
package com.dj97.app.mvp.model.entity;

/**
 * A banner. click: 1 web page (click_url), 3 music id, 7 user id, 8 song list id
 * (click_view). itemType is local: 0 a server banner, 1 an ad slot.
 */
public class HomePageBannerBean {

    /**
     * Public and without accessors, so list code sets it directly; an int field starts at 0, so a
     * banner built without setting it counts as a server banner.
     */
    public int itemType;

    private String thumb;
    private int click;
    private String click_url;
    private String click_view;
    /**
     * Nested holder with public name and thumb fields; like every reference field here it stays
     * null until a setter assigns it, so readers should check it first.
     */
    private ClickInfoBean clickInfo;
    private String title;

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public int getClick() {
        return click;
    }

    public void setClick(int click) {
        this.click = click;
    }

    public String getClick_url() {
        return click_url;
    }

    public void setClick_url(String click_url) {
        this.click_url = click_url;
    }

    public String getClick_view() {
        return click_view;
    }

    public void setClick_view(String click_view) {
        this.click_view = click_view;
    }

    public ClickInfoBean getClickInfo() {
        return clickInfo;
    }

    public void setClickInfo(ClickInfoBean clickInfo) {
        this.clickInfo = clickInfo;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public static class ClickInfoBean {

        public String name;
        public String thumb;

    }
}
