/*
 * Describes one song list with its cover, owner name, type id and song count. Every value is set
 * and read unchanged, with no checks.
 */
package com.dj97.app.mvp.model.entity;

/**
 * A song list (box). is_default 1 for the user's default list.
 */
public class SongListBean {

    private String id;
    private String name;
    private String thumb;
    private String dance_type_id;
    private String nickname;
    /**
     * An int, so a list whose value was never set reads 0, the same as a list that is not the
     * default.
     */
    private int is_default;
    /**
     * Text rather than a number, so parse it before any arithmetic; null until set.
     */
    private String danceCount;

    public String getId() {
        return id;
    }

    public void setId(String id) {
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

    public String getDance_type_id() {
        return dance_type_id;
    }

    public void setDance_type_id(String dance_type_id) {
        this.dance_type_id = dance_type_id;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getIs_default() {
        return is_default;
    }

    public void setIs_default(int is_default) {
        this.is_default = is_default;
    }

    public String getDanceCount() {
        return danceCount;
    }

    public void setDanceCount(String danceCount) {
        this.danceCount = danceCount;
    }
}
