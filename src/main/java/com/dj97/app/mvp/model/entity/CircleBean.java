/*
 * Holds one circle post as read by Gson and, as a MultiItemEntity, picks its list layout from the
 * picture list in img. Being Serializable, with its nested ZanListBean also Serializable, the
 * whole post, including its like list, can be written by Java serialization. The remaining fields
 * are plain accessors.
 */
package com.dj97.app.mvp.model.entity;

import android.text.TextUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * One circle post. img is a comma-separated picture list; the item type follows from it
 * (CircleAdapter: 1 one picture, 2 several, 3 none).
 */
public class CircleBean implements MultiItemEntity, Serializable {

    private String id;
    private int isGuanzhu;
    /**
     * Stays null when the reply has no like list, so callers must check it before iterating.
     */
    private List<ZanListBean> zanList;
    private int isDianzan;
    private int zanCount;
    private String content;
    private String img;
    private String user_id;
    private String avatar;
    /**
     * is_auth and is_dj are kept as Strings, not numbers, so they are compared as text.
     */
    private String is_auth;
    private String is_dj;
    /**
     * abstract is a Java keyword, so the JSON key "abstract" is bound to abstractX through this
     * annotation. Renaming the field keeps the mapping, but changing the annotation value breaks
     * it.
     */
    @SerializedName("abstract")
    private String abstractX;
    private String introduce;
    private String nickname;

    @Override
    public int getItemType() {
        // TextUtils.isEmpty is true for both null and the empty string, so either gives type 3.
        if (TextUtils.isEmpty(img)) {
            return 3;
        }
        // String.split drops trailing empty pieces. "a.jpg" splits to 1 piece, giving type 1.
        // "a.jpg,b.jpg" splits to 2, giving type 2. "a.jpg," also splits to 1, giving type 1. A
        // lone "," splits to 0 pieces and so falls through to type 2.
        return img.split(",").length == 1 ? 1 : 2;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getIsGuanzhu() {
        return isGuanzhu;
    }

    public void setIsGuanzhu(int isGuanzhu) {
        this.isGuanzhu = isGuanzhu;
    }

    public List<ZanListBean> getZanList() {
        return zanList;
    }

    public void setZanList(List<ZanListBean> zanList) {
        this.zanList = zanList;
    }

    public int getIsDianzan() {
        return isDianzan;
    }

    public void setIsDianzan(int isDianzan) {
        this.isDianzan = isDianzan;
    }

    public int getZanCount() {
        return zanCount;
    }

    public void setZanCount(int zanCount) {
        this.zanCount = zanCount;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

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

    public String getAbstractX() {
        return abstractX;
    }

    public void setAbstractX(String abstractX) {
        this.abstractX = abstractX;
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

    /**
     * A user who liked the post.
     */
    public static class ZanListBean implements Serializable {

        private String id;
        private String avatar;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }
    }
}
