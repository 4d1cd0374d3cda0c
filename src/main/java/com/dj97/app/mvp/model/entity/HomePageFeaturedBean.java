/*
 * Groups three Serializable row types for a featured page: a video card, a dance card, and a DJ
 * card that carries its own list of dances. The outer class has no fields and is only a namespace,
 * so the nested classes are static and are created without an outer instance. Each nested class
 * only stores values through getters and setters. Because DjBean is Serializable and holds a List
 * of DanceBeanX, Java serialization of a DJ card also writes every dance in that list. This works
 * only if the list's own class is serializable as well.
 */
package com.dj97.app.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Holder of the featured-page row types.
 */
public class HomePageFeaturedBean {

    /**
     * Video card; clicks is a String, not a number, so sorting or summing needs parsing first, and
     * a null or non-numeric value makes Integer.parseInt throw NumberFormatException.
     */
    public static class VideoBean implements Serializable {

        private String video_name;
        private String video_thumb;
        private String type_name;
        private String clicks;

        public String getVideo_name() {
            return video_name;
        }

        public void setVideo_name(String video_name) {
            this.video_name = video_name;
        }

        public String getVideo_thumb() {
            return video_thumb;
        }

        public void setVideo_thumb(String video_thumb) {
            this.video_thumb = video_thumb;
        }

        public String getType_name() {
            return type_name;
        }

        public void setType_name(String type_name) {
            this.type_name = type_name;
        }

        public String getClicks() {
            return clicks;
        }

        public void setClicks(String clicks) {
            this.clicks = clicks;
        }
    }

    public static class DanceBean implements Serializable {

        private String dance_name;
        private String clicks;
        private String user_avatar;
        /**
         * A boolean field starts as false, so a new card shows as not playing until setPlay(true)
         * is called; the flag lives on the bean, so reused items keep their last state.
         */
        private boolean play;

        public String getDance_name() {
            return dance_name;
        }

        public void setDance_name(String dance_name) {
            this.dance_name = dance_name;
        }

        public String getClicks() {
            return clicks;
        }

        public void setClicks(String clicks) {
            this.clicks = clicks;
        }

        public String getUser_avatar() {
            return user_avatar;
        }

        public void setUser_avatar(String user_avatar) {
            this.user_avatar = user_avatar;
        }

        public boolean isPlay() {
            return play;
        }

        public void setPlay(boolean play) {
            this.play = play;
        }
    }

    /**
     * DJ card whose dance list holds DanceBeanX items rather than DanceBean. The two types share
     * dance_name, clicks and play, but DanceBeanX has no user_avatar, so the two cannot be swapped
     * in adapter code.
     */
    public static class DjBean implements Serializable {

        private String user_name;
        private String user_avatar;
        private String works;
        private String clicks;
        /**
         * Starts as false; it changes only through setLove.
         */
        private boolean love;
        /**
         * Null until setDance is called, so code that loops over getDance() must check for null
         * first.
         */
        private List<DanceBeanX> dance;

        public String getUser_name() {
            return user_name;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        public String getUser_avatar() {
            return user_avatar;
        }

        public void setUser_avatar(String user_avatar) {
            this.user_avatar = user_avatar;
        }

        public String getWorks() {
            return works;
        }

        public void setWorks(String works) {
            this.works = works;
        }

        public String getClicks() {
            return clicks;
        }

        public void setClicks(String clicks) {
            this.clicks = clicks;
        }

        public boolean isLove() {
            return love;
        }

        public void setLove(boolean love) {
            this.love = love;
        }

        public List<DanceBeanX> getDance() {
            return dance;
        }

        public void setDance(List<DanceBeanX> dance) {
            this.dance = dance;
        }

        /**
         * Row inside a DJ card; like DanceBean its clicks is a String and its play flag starts as
         * false.
         */
        public static class DanceBeanX implements Serializable {

            private String dance_name;
            private String clicks;
            private boolean play;

            public String getDance_name() {
                return dance_name;
            }

            public void setDance_name(String dance_name) {
                this.dance_name = dance_name;
            }

            public String getClicks() {
                return clicks;
            }

            public void setClicks(String clicks) {
                this.clicks = clicks;
            }

            public boolean isPlay() {
                return play;
            }

            public void setPlay(boolean play) {
                this.play = play;
            }
        }
    }
}
