/*
 * One row of the popular-list screen, with a type, an image resource and up to three lines of
 * text. It only stores values and has no logic.
 */
package com.dj97.app.mvp.model.entity;

/**
 * A row of the popular list screen; img is a drawable resource id.
 */
public class HotListNewBean {

    /**
     * A plain int with no constants here; it starts at 0 until setType is called.
     */
    private int type;
    /**
     * Starts at 0, which Android never uses as a valid resource id, so a row whose image was never
     * set should be checked before the id is passed to an image view.
     */
    private int img;
    private String title;
    private String title1;
    private String title2;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getImg() {
        return img;
    }

    public void setImg(int img) {
        this.img = img;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle1() {
        return title1;
    }

    public void setTitle1(String title1) {
        this.title1 = title1;
    }

    public String getTitle2() {
        return title2;
    }

    public void setTitle2(String title2) {
        this.title2 = title2;
    }
}
