/*
 * Holds one search result as plain fields, mostly strings, with a few int counters and flags, each
 * read and written through its own getter and setter. The fields are not tied to one another. The
 * only getters that do more than return a field are the two click counters, which replace a null
 * or empty value with "0" and store it. The class is Serializable and every field is a String or
 * an int, so an instance can be serialized whole.
 */
package com.dj97.app.mvp.model.entity;

import android.text.TextUtils;

import java.io.Serializable;

public class SearchResultBean implements Serializable {

    private String user_id;
    private String nickname;
    private String avatar;
    private String synopsis;
    private String is_auth;
    private String is_dj;
    private String djIntroduce;
    /**
     * is_default and is_new are ints, so they read 0 when never set, while the String flags
     * is_auth and is_dj read null.
     */
    private int is_default;
    private int is_new;
    private String taxis;

    private String created;
    private String url;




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

    public String getDjIntroduce() {
        return djIntroduce;
    }

    public void setDjIntroduce(String djIntroduce) {
        this.djIntroduce = djIntroduce;
    }

    public String getSynopsis() {
        return synopsis;
    }

    public void setSynopsis(String synopsis) {
        this.synopsis = synopsis;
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




    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }


    private String mp3File;
    public String getMp3File() {
        return mp3File;
    }

    public void setMp3File(String mp3File) {
        this.mp3File = mp3File;
    }

    /**
     * commentCount is an int kept apart from the String comment_num, so setting one leaves the
     * other unchanged.
     */
    public int getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    private int commentCount;
    private String id;
    private String name;
    private String thumb;
    private String thumb_height;
    private String introduce;

    private String items;
    private String dance_type_id;

    public String getDance_box_id() {
        return dance_box_id;
    }

    public void setDance_box_id(String dance_box_id) {
        this.dance_box_id = dance_box_id;
    }

    private String dance_box_id;

    private String  picture;

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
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

    public String getThumb_height() {
        return thumb_height;
    }

    public void setThumb_height(String thumb_height) {
        this.thumb_height = thumb_height;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }


    public String getNews() {
        return news;
    }

    public void setNews(String news) {
        this.news = news;
    }

    private String news;
    public String getItems() {
        return items;
    }

    public void setItems(String items) {
        this.items = items;
    }

    private String clicks;
    private String clicks_default;

    /**
     * Uses TextUtils.isEmpty, so null and "" are handled the same way, and writes "0" back into
     * the field, which means this getter changes state. After setClicks(null), getClicks() returns
     * "0", and later calls keep returning "0" until setClicks is called again.
     */
    public String getClicks() {
        if (TextUtils.isEmpty(clicks)) {
            clicks = "0";
        }
        return clicks;
    }

    /**
     * Applies the same fallback as getClicks, but only to clicks_default. An empty clicks_default
     * becomes "0" even when clicks holds a value.
     */
    public String getClicks_default() {
        if (TextUtils.isEmpty(clicks_default)) {
            clicks_default = "0";
        }
        return clicks_default;
    }

    public void setClicks_default(String clicks_default) {
        this.clicks_default = clicks_default;
    }

    /**
     * Stores the value as given, including null or "". The "0" default is applied only on the next
     * getClicks call.
     */
    public void setClicks(String clicks) {
        this.clicks = clicks;
    }

    /**
     * Unlike the two click counters, fav_num, comment_num, share_num and gold_num have no
     * fallback, so these getters can return null.
     */
    public String getFav_num() {
        return fav_num;
    }

    public void setFav_num(String fav_num) {
        this.fav_num = fav_num;
    }

    public String getComment_num() {
        return comment_num;
    }

    public void setComment_num(String comment_num) {
        this.comment_num = comment_num;
    }

    public String getShare_num() {
        return share_num;
    }

    public void setShare_num(String share_num) {
        this.share_num = share_num;
    }

    public String getGold_num() {
        return gold_num;
    }

    public void setGold_num(String gold_num) {
        this.gold_num = gold_num;
    }

    public String getTaxis() {
        return taxis;
    }

    public void setTaxis(String taxis) {
        this.taxis = taxis;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getUpdated() {
        return updated;
    }

    public void setUpdated(String updated) {
        this.updated = updated;
    }

    public String getCreated_ip() {
        return created_ip;
    }

    public void setCreated_ip(String created_ip) {
        this.created_ip = created_ip;
    }

    public String getCreated() {
        return created;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    private String fav_num;
    private String comment_num;
    private String share_num;
    private String gold_num;

    public String getDance_type_id() {
        return dance_type_id;
    }

    public void setDance_type_id(String dance_type_id) {
        this.dance_type_id = dance_type_id;
    }

    /**
     * Returns 0 when the value was never set, so an unset value and an explicit 0 cannot be told
     * apart.
     */
    public int getIs_default() {
        return is_default;
    }

    public void setIs_default(int is_default) {
        this.is_default = is_default;
    }

    public int getIs_new() {
        return is_new;
    }

    public void setIs_new(int is_new) {
        this.is_new = is_new;
    }

    private String status;
    private String updated;
    private String created_ip;


}
