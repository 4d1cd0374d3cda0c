/*
 * Holds one notification row as plain fields. It nests the referred post as a full CircleBean, so
 * the post's own fields and layout choice travel with the notification.
 */
package com.dj97.app.mvp.model.entity;

/**
 * A comment or like notification; activity is the post it refers to. msgCreate is in seconds.
 */
public class CommentsInteractBean {

    private String avatar;
    private String nickname;
    /**
     * An int, unlike ChatBean's long created; it reads 0 when the reply omits it.
     */
    private int msgCreate;
    private String describe;
    /**
     * Null when the reply has no activity object. When present, its own img and getItemType decide
     * how the post is shown.
     */
    private CircleBean activity;
    /**
     * A separate field from activity's img; setting one does not change the other.
     */
    private String img;
    private String user_id;
    /**
     * An int that reads 0 when the reply omits it, so 0 also covers an absent value.
     */
    private int isGuanzhu;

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

    public int getMsgCreate() {
        return msgCreate;
    }

    public void setMsgCreate(int msgCreate) {
        this.msgCreate = msgCreate;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public CircleBean getActivity() {
        return activity;
    }

    public void setActivity(CircleBean activity) {
        this.activity = activity;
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

    public int getIsGuanzhu() {
        return isGuanzhu;
    }

    public void setIsGuanzhu(int isGuanzhu) {
        this.isGuanzhu = isGuanzhu;
    }
}
