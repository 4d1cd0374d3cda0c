/*
 * Carries one user's sign-in data: a count, a history and the last sign-in as strings, plus a list
 * of SignBean configuration entries. All access goes through plain getters and setters with no
 * checks, so any field stays null until it is set.
 */
package com.dj97.app.mvp.model.entity;

import java.util.List;

public class SignJsonBean {

    /**
     * 用户ID
     */
    private String user_id;
    /**
     * 签到数量
     */
    private String sign_count;
    /**
     * 签到列表
     */
    private String sign_history;
    /**
     * 最后签到
     */
    private String last_sign;
    /**
     * 签到的配置数据
     */
    private List<SignBean> item;

    /**
     * Returns the stored list itself, so changes a caller makes to it show up in this bean.
     */
    public List<SignBean> getItem() {
        return item;
    }

    public void setItem(List<SignBean> item) {
        this.item = item;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getSign_count() {
        return sign_count;
    }

    public void setSign_count(String sign_count) {
        this.sign_count = sign_count;
    }

    public String getSign_history() {
        return sign_history;
    }

    public void setSign_history(String sign_history) {
        this.sign_history = sign_history;
    }

    public String getLast_sign() {
        return last_sign;
    }

    public void setLast_sign(String last_sign) {
        this.last_sign = last_sign;
    }

}
