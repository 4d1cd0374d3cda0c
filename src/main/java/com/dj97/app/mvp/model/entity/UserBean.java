/*
 * Carries one user's profile, membership state and counters as a single Serializable object. Flags
 * use two encodings: the membership fields are ints, while the auth and DJ flags are strings, so
 * each check must match its field's type. No method derives or validates anything; every getter
 * returns exactly what was last set.
 */
package com.dj97.app.mvp.model.entity;

import java.io.Serializable;

/**
 * The user. is_vip / is_listen_vip are 1 for members, limit_expire / limit_listen_expire the days
 * left; is_auth and is_dj are "y" or "n".
 */
public class UserBean implements Serializable {

    /**
     * With no serialVersionUID declared, Java computes one from the class shape. Adding or
     * removing a field therefore makes earlier serialized copies unreadable.
     */
    private String id;
    private String nickname;
    private String avatar;
    private String background;
    private String sex;
    /**
     * Free text; nothing here parses or checks its format.
     */
    private String birthday;
    private String address;
    private String mobile;
    private String introduce;
    private String djIntroduce;
    /**
     * A String flag, so compare it by content, e.g. "y".equals(is_auth); == on strings compares
     * references.
     */
    private String is_auth;
    private String is_dj;
    /**
     * An int that reads 0 when never set, which any check for 1 treats as no membership.
     */
    private int is_vip;
    /**
     * Stored as given. Nothing here lowers it over time or clears is_vip when it reaches 0; the
     * same holds for limit_listen_expire.
     */
    private int limit_expire;
    private int is_listen_vip;
    private int limit_listen_expire;
    /**
     * Kept as text, so parse it before any arithmetic.
     */
    private String down_integral;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getBackground() {
        return background;
    }

    public void setBackground(String background) {
        this.background = background;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public String getDjIntroduce() {
        return djIntroduce;
    }

    public void setDjIntroduce(String djIntroduce) {
        this.djIntroduce = djIntroduce;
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

    public int getIs_vip() {
        return is_vip;
    }

    public void setIs_vip(int is_vip) {
        this.is_vip = is_vip;
    }

    public int getLimit_expire() {
        return limit_expire;
    }

    public void setLimit_expire(int limit_expire) {
        this.limit_expire = limit_expire;
    }

    public int getIs_listen_vip() {
        return is_listen_vip;
    }

    public void setIs_listen_vip(int is_listen_vip) {
        this.is_listen_vip = is_listen_vip;
    }

    public int getLimit_listen_expire() {
        return limit_listen_expire;
    }

    public void setLimit_listen_expire(int limit_listen_expire) {
        this.limit_listen_expire = limit_listen_expire;
    }

    public String getDown_integral() {
        return down_integral;
    }

    public void setDown_integral(String down_integral) {
        this.down_integral = down_integral;
    }
}
