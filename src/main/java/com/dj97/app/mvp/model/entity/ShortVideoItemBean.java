/*
 * Describes one row of a mixed list, where show_type picks the kind: a video with its counts, or a
 * type tab identified by type_id. Both kinds share the same fields, so a row of one kind may leave
 * the other kind's fields unset. Callers should branch on show_type before reading.
 */
package com.dj97.app.mvp.model.entity;

/**
 * A row of the short video screen: a video (show_type 1) or a type tab (show_type 2).
 */
public class ShortVideoItemBean {

    /**
     * An int, so it reads 0 when never set; check show_type before trusting it.
     */
    private int type_id;
    private int show_type;
    private String video_id;
    private String video_name;
    private String video_pic_url;
    private String video_url;
    /**
     * A liked flag kept as text rather than a boolean, so compare the string content.
     */
    private String is_like;
    /**
     * The counts are strings, so bumping a like means parsing, adding one and storing the text
     * back, e.g. "12" becomes "13".
     */
    private String like_number;
    private String view_number;

    public int getType_id() {
        return type_id;
    }

    public void setType_id(int type_id) {
        this.type_id = type_id;
    }

    public int getShow_type() {
        return show_type;
    }

    public void setShow_type(int show_type) {
        this.show_type = show_type;
    }

    public String getVideo_id() {
        return video_id;
    }

    public void setVideo_id(String video_id) {
        this.video_id = video_id;
    }

    public String getVideo_name() {
        return video_name;
    }

    public void setVideo_name(String video_name) {
        this.video_name = video_name;
    }

    public String getVideo_pic_url() {
        return video_pic_url;
    }

    public void setVideo_pic_url(String video_pic_url) {
        this.video_pic_url = video_pic_url;
    }

    public String getVideo_url() {
        return video_url;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }

    public String getIs_like() {
        return is_like;
    }

    public void setIs_like(String is_like) {
        this.is_like = is_like;
    }

    public String getLike_number() {
        return like_number;
    }

    public void setLike_number(String like_number) {
        this.like_number = like_number;
    }

    public String getView_number() {
        return view_number;
    }

    public void setView_number(String view_number) {
        this.view_number = view_number;
    }
}
