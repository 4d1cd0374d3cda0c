/*
 * Holds one followed or following user as plain fields with accessors. The follow state is a
 * number while the auth and DJ marks are text.
 */
package com.dj97.app.mvp.model.entity;

/**
 * A followed user or follower; is_guanzhu 1 when the login user follows them.
 */
public class FocusBean {

    private String id;
    /**
     * An int that reads 0 when the reply omits it, so an absent value looks the same as not
     * followed.
     */
    private int is_guanzhu;
    /**
     * Kept as Strings, so is_auth and is_dj are compared as text rather than as numbers.
     */
    private String is_auth;
    private String is_dj;
    /**
     * synopsis and introduce are separate text fields; the class does not fill one from the other.
     */
    private String synopsis;
    private String introduce;
    private String nickname;
    private String avatar;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getIs_guanzhu() {
        return is_guanzhu;
    }

    public void setIs_guanzhu(int is_guanzhu) {
        this.is_guanzhu = is_guanzhu;
    }

    public String getIs_auth() {
        return is_auth;
    }

    public void setIs_auth(String is_auth) {
        this.is_auth = is_auth;
    }

    public String getIs_dj() {
        return is_dj;
    }

    public void setIs_dj(String is_dj) {
        this.is_dj = is_dj;
    }

    public String getSynopsis() {
        return synopsis;
    }

    public void setSynopsis(String synopsis) {
        this.synopsis = synopsis;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
