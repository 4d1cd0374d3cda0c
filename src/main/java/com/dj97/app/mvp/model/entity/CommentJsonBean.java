/*
 * Holds one comment as plain text fields with accessors and no logic.
 */
package com.dj97.app.mvp.model.entity;

/**
 * One comment on a post or a track; created is in seconds, as a String.
 */
public class CommentJsonBean {

    private String user_id;
    private String avatar;
    private String is_auth;
    private String is_dj;
    private String nickname;
    private String content;
    /**
     * Kept as text, so it must be parsed to a number before any time arithmetic. A missing or
     * non-numeric value fails that parse rather than reading as 0.
     */
    private String created;

    /**
     * user_id has a getter and no setter, so only code that writes the field directly, as
     * reflection-based JSON parsing does, can fill it.
     */
    public String getUser_id() {
        return user_id;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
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

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreated() {
        return created;
    }

    public void setCreated(String created) {
        this.created = created;
    }
}
