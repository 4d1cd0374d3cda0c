/*
 * Holds the popular-lists response: one list of DJ users and three lists of dance entries. The
 * dance lists share HotBean, which carries only a name, so one item layout can show any of the
 * three. Neither nested class is Serializable. The classes only store values through getters and
 * setters.
 */
package com.dj97.app.mvp.model.entity;

import java.util.List;

/**
 * The popular lists: DJs, and the most played, newest and most downloaded dances.
 */
public class HotListBean {

    /**
     * Null until setDjuser is called; the getter returns the stored list itself, not a copy.
     */
    private List<DjuserBean> djuser;
    /**
     * renqi, news and downloads are all List<HotBean>, so passing the wrong list to a view
     * compiles without error and shows the wrong ranking.
     */
    private List<HotBean> renqi;
    private List<HotBean> news;
    private List<HotBean> downloads;

    public List<DjuserBean> getDjuser() {
        return djuser;
    }

    public void setDjuser(List<DjuserBean> djuser) {
        this.djuser = djuser;
    }

    public List<HotBean> getRenqi() {
        return renqi;
    }

    public void setRenqi(List<HotBean> renqi) {
        this.renqi = renqi;
    }

    public List<HotBean> getNews() {
        return news;
    }

    public void setNews(List<HotBean> news) {
        this.news = news;
    }

    public List<HotBean> getDownloads() {
        return downloads;
    }

    public void setDownloads(List<HotBean> downloads) {
        this.downloads = downloads;
    }

    public static class DjuserBean {

        private String user_id;
        private String nickname;
        private String synopsis;
        private String avatar;
        /**
         * An int flag, not a boolean, so code compares it with a number; it reads 0 until set.
         */
        private int is_guanzhu;

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getSynopsis() {
            return synopsis;
        }

        public void setSynopsis(String synopsis) {
            this.synopsis = synopsis;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public int getIs_guanzhu() {
            return is_guanzhu;
        }

        public void setIs_guanzhu(int is_guanzhu) {
            this.is_guanzhu = is_guanzhu;
        }
    }

    /**
     * Carries only a name, so a row built from it has no id to open a detail page with.
     */
    public static class HotBean {

        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
