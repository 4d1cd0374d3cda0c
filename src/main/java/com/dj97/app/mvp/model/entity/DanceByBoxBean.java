/*
 * Groups one song list's owner, its collect state and its dances into a single reply bean. The
 * dances reuse the HomePageZhuantiHotDanceBean.DanceHotBean type rather than a type of their own,
 * so they share that type's fields.
 */
package com.dj97.app.mvp.model.entity;

import java.util.List;

/**
 * A song list with its owner, its collect state and its dances.
 */
public class DanceByBoxBean {

    private UserInfoBean userInfo;
    /**
     * collect is text and isCollect a number. They are separate fields, and nothing here keeps
     * them in step when one changes.
     */
    private String collect;
    private int isCollect;
    /**
     * Stays null when the reply has no dance list, so callers must check it before iterating.
     */
    private List<HomePageZhuantiHotDanceBean.DanceHotBean> danceList;

    public UserInfoBean getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfoBean userInfo) {
        this.userInfo = userInfo;
    }

    public String getCollect() {
        return collect;
    }

    public void setCollect(String collect) {
        this.collect = collect;
    }

    public int getIsCollect() {
        return isCollect;
    }

    public void setIsCollect(int isCollect) {
        this.isCollect = isCollect;
    }

    public List<HomePageZhuantiHotDanceBean.DanceHotBean> getDanceList() {
        return danceList;
    }

    public void setDanceList(List<HomePageZhuantiHotDanceBean.DanceHotBean> danceList) {
        this.danceList = danceList;
    }

    /**
     * Static nested, so it can be built without an outer DanceByBoxBean instance, as
     * reflection-based JSON parsing needs.
     */
    public static class UserInfoBean {

        private String nickname;
        private String user_id;
        private String avatar;

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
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
    }
}
