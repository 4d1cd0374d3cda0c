/*
 * Holds one user's account data: an id, a token, a nested UserBean, and counters and status flags
 * such as is_mobile, guanzhu, fensi, isSign and msgCount. Each field has a plain getter and setter
 * with no checks. Because the class is Serializable, serializing it also serializes userData.
 */
package com.dj97.app.mvp.model.entity;

import java.io.Serializable;

public class UserJsonBean implements Serializable {

    /**
     * Sets nothing, so the ints start at 0 and userData, token and the other references start as
     * null.
     */
    public UserJsonBean() {
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    /**
     * 用户ID
     */
    private String user_id;

    public int getIs_mobile() {
        return is_mobile;
    }

    public void setIs_mobile(int is_mobile) {
        this.is_mobile = is_mobile;
    }

    private int is_mobile;

    public int getDanceCount() {
        return danceCount;
    }

    public void setDanceCount(int danceCount) {
        this.danceCount = danceCount;
    }

    private int danceCount;



    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    private String token;
    /**
     * Serializing this bean also serializes this nested object, which requires UserBean to be
     * Serializable whenever the field is non-null.
     */
    private UserBean userData;

    public UserBean getUserData() {
        return userData;
    }

    public void setUserData(UserBean userData) {
        this.userData = userData;
    }

    public int getGuanzhu() {
        return guanzhu;
    }

    public void setGuanzhu(int guanzhu) {
        this.guanzhu = guanzhu;
    }

    public int getFensi() {
        return fensi;
    }

    public void setFensi(int fensi) {
        this.fensi = fensi;
    }

    public int getDongtai() {
        return dongtai;
    }

    public void setDongtai(int dongtai) {
        this.dongtai = dongtai;
    }

    /**
     * renqi is the only counter kept as a String. It can therefore be null, unlike the int
     * counters, which default to 0.
     */
    public String getRenqi() {
        return renqi;
    }

    public void setRenqi(String renqi) {
        this.renqi = renqi;
    }

    public int getMsgCount() {
        return msgCount;
    }

    public void setMsgCount(int msgCount) {
        this.msgCount = msgCount;
    }

    public int getIsGuanzhu() {
        return isGuanzhu;
    }

    public void setIsGuanzhu(int isGuanzhu) {
        this.isGuanzhu = isGuanzhu;
    }

    public int getIsSign() {
        return isSign;
    }

    public void setIsSign(int isSign) {
        this.isSign = isSign;
    }

    /**
     * 关注
     */
    private int guanzhu;
    /**
     * 粉丝
     */
    private int fensi;
    /**
     * 动态
     */
    private int dongtai;
    /**
     * 人气
     */
    private String renqi;
    /**
     * 关注状态
     */
    private int isGuanzhu;
    /**
     * 签到状态
     */
    private int isSign;
    /**
     * 消息数量
     */
    private int msgCount;
}
