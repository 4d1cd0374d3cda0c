/*
 * Holds one DJ entry's user id, avatar, nickname and synopsis as Strings with plain accessors. Any
 * field absent from the reply stays null, so code that shows it must allow for null.
 */
package com.dj97.app.mvp.model.entity;

/**
 * One DJ of the all-DJ list.
 */
public class DjListBean {

    private String user_id;
    private String avatar;
    private String nickname;
    private String synopsis;

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getSynopsis() {
        return synopsis;
    }

    public void setSynopsis(String synopsis) {
        this.synopsis = synopsis;
    }
}
