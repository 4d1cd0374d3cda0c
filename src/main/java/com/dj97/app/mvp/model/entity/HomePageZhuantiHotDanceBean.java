/*
 * Models dance tracks for mixed lists and the topic rows shown next to them. DanceHotBean
 * implements the adapter library's MultiItemEntity. A multi-type list adapter therefore asks each
 * item for getItemType and uses a separate layout for each value, so tracks and ad rows can share
 * one list. ZhuantiBean splits a topic block into one featured FirstBean, which carries its own
 * dances, and a list of smaller OtherBean entries. The nested types are static and Serializable,
 * and the outer class is only a namespace.
 */
package com.dj97.app.mvp.model.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.qq.e.ads.nativ.NativeUnifiedADData;

import java.io.Serializable;
import java.util.List;

/**
 * Holder of the dance (track) bean and the topic / album row types.
 */
public class HomePageZhuantiHotDanceBean {

    /**
     * One dance (track). clicks and clicks_default are numeric Strings, created is in seconds;
     * check (selection) and musicType ("local" for a file) are local. Public fields, not JSON: itemType
     * (0 a dance, 1 an ad, 2 a native ad with mNativeUnifiedADData) and position (1-based row index).
     */
    public static class DanceHotBean implements MultiItemEntity, Serializable {

        public int itemType;
        /**
         * Stays 0 until list code assigns it, and 0 is outside the 1-based range. Nothing here
         * recalculates it, so reordering or inserting rows leaves old values in place.
         */
        public int position;
        /**
         * transient keeps the ad object out of Java serialization, so its type does not have to be
         * Serializable. The catch is that a bean restored from serialized form has this field
         * null. An item of type 2 must therefore be null-checked after such a round trip.
         */
        public transient NativeUnifiedADData mNativeUnifiedADData;

        private String id;
        private String name;
        private String nickname;
        private String user_id;
        private String thumb;
        private String url;
        private String mp3File;
        /**
         * Starts as "0" rather than null, so on a bean that never had setClicks called,
         * Integer.parseInt(getClicks()) gives 0 instead of throwing; calling setClicks(null)
         * removes that guarantee.
         */
        private String clicks = "0";
        /**
         * Same "0" starting value and parsing rule as clicks.
         */
        private String clicks_default = "0";
        private int commentCount;
        /**
         * Seconds kept in an int. To get milliseconds, multiply as long: created * 1000L. In int
         * arithmetic, 1600000000 * 1000 goes past 2147483647 and wraps to a wrong value.
         */
        private int created;
        /**
         * Starts non-null, so musicType.equals(...) does not throw on a new bean; passing null to
         * setMusicType brings back the null case.
         */
        private String musicType = "";
        private boolean check;

        /**
         * Called by the multi-type adapter for each row to choose its layout; it returns the
         * public itemType field as it is, so that field must be set before the item is added to
         * the list.
         */
        @Override
        public int getItemType() {
            return itemType;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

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

        public String getThumb() {
            return thumb;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getMp3File() {
            return mp3File;
        }

        public void setMp3File(String mp3File) {
            this.mp3File = mp3File;
        }

        public String getClicks() {
            return clicks;
        }

        public void setClicks(String clicks) {
            this.clicks = clicks;
        }

        public String getClicks_default() {
            return clicks_default;
        }

        public void setClicks_default(String clicks_default) {
            this.clicks_default = clicks_default;
        }

        public int getCommentCount() {
            return commentCount;
        }

        public void setCommentCount(int commentCount) {
            this.commentCount = commentCount;
        }

        public int getCreated() {
            return created;
        }

        public void setCreated(int created) {
            this.created = created;
        }

        public String getMusicType() {
            return musicType;
        }

        public void setMusicType(String musicType) {
            this.musicType = musicType;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }
    }

    public static class ZhuanjiBean implements Serializable {

    }

    /**
     * A topic block made of one featured entry and a list of further entries; both are null until
     * set.
     */
    public static class ZhuantiBean implements Serializable {

        private FirstBean first;
        private List<OtherBean> other;

        public FirstBean getFirst() {
            return first;
        }

        public void setFirst(FirstBean first) {
            this.first = first;
        }

        public List<OtherBean> getOther() {
            return other;
        }

        public void setOther(List<OtherBean> other) {
            this.other = other;
        }

        public static class FirstBean implements Serializable {

            private String id;
            private String title;
            private String intro;
            private String thumb;
            private String clicks;
            /**
             * Holds FirstBean.DanceBean, a type separate from HomePageFeaturedBean.DanceBean even
             * though the name is the same, so imports must pick the nested class that is meant.
             */
            private List<DanceBean> dance;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getIntro() {
                return intro;
            }

            public void setIntro(String intro) {
                this.intro = intro;
            }

            public String getThumb() {
                return thumb;
            }

            public void setThumb(String thumb) {
                this.thumb = thumb;
            }

            public String getClicks() {
                return clicks;
            }

            public void setClicks(String clicks) {
                this.clicks = clicks;
            }

            public List<DanceBean> getDance() {
                return dance;
            }

            public void setDance(List<DanceBean> dance) {
                this.dance = dance;
            }

            public static class DanceBean implements Serializable {

                private String dance_name;
                private String dance_info;
                private String user_avatar;
                private boolean play;

                public String getDance_name() {
                    return dance_name;
                }

                public void setDance_name(String dance_name) {
                    this.dance_name = dance_name;
                }

                public String getDance_info() {
                    return dance_info;
                }

                public void setDance_info(String dance_info) {
                    this.dance_info = dance_info;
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
        }

        public static class OtherBean implements Serializable {

            private String id;
            private String title;
            /**
             * OtherBean stores its text in desc, while FirstBean uses intro, so code drawing both
             * kinds must read different getters.
             */
            private String desc;
            private String thumb;
            private String clicks;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getDesc() {
                return desc;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public String getThumb() {
                return thumb;
            }

            public void setThumb(String thumb) {
                this.thumb = thumb;
            }

            public String getClicks() {
                return clicks;
            }

            public void setClicks(String clicks) {
                this.clicks = clicks;
            }
        }
    }
}
