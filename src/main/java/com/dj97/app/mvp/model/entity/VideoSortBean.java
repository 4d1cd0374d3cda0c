/*
 * Holds one video type: an int id, which reads 0 when never set, plus a name and a cover image as
 * strings.
 */
package com.dj97.app.mvp.model.entity;

/**
 * A short video type.
 */
public class VideoSortBean {

    private int id;
    private String name;
    private String thumb;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }
}
