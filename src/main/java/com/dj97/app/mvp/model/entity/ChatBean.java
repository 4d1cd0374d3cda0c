/*
 * Holds one private message as plain fields. It decides, on each call, which side of the chat it
 * is drawn on by comparing its sender id with the logged-in user's id.
 */
package com.dj97.app.mvp.model.entity;

import android.text.TextUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dj97.app.utils.CommonUtils;

/**
 * One private message. fs_user_id is the sender; messages sent by the logged-in user show on the
 * right (ChatAdapter type 2), the others on the left (type 1). created is in seconds.
 */
public class ChatBean implements MultiItemEntity {

    private String describe;
    /**
     * A long, unlike the String or int times in the other beans; it reads 0 when the reply omits
     * it.
     */
    private long created;
    private String avatar;
    private String sendingImg;
    private String img;
    private String fs_user_id;

    /**
     * Reads the login user again on every call, so the side can change after a logout or a user
     * switch. With no login user, every message is type 1.
     */
    @Override
    public int getItemType() {
        UserBean loginUser = CommonUtils.getLoginUser();
        // TextUtils.equals is true for two equal strings and also when both are null, so a login
        // user with a null id and a message with a null fs_user_id also gives type 2.
        return loginUser != null && TextUtils.equals(loginUser.getId(), fs_user_id) ? 2 : 1;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public long getCreated() {
        return created;
    }

    public void setCreated(long created) {
        this.created = created;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getSendingImg() {
        return sendingImg;
    }

    public void setSendingImg(String sendingImg) {
        this.sendingImg = sendingImg;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getFs_user_id() {
        return fs_user_id;
    }

    public void setFs_user_id(String fs_user_id) {
        this.fs_user_id = fs_user_id;
    }
}
