/*
 * Holds the response of the home recommendation call, plus nested DJ types. The outer class is not
 * Serializable while each nested type is. As a result, one box, DJ or dance type can go through
 * Java serialization, but the whole response object cannot. DjBean, which groups DjListBean items
 * in two lists, is not a field of the outer class and stands on its own. Every class only stores
 * values through accessors.
 */
package com.dj97.app.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * The home call: song lists (danceBox) and popular dance types.
 */
public class HomePageRecommendNewBean {

    /**
     * Null until set; the getter returns this same list, so changes made through it change the
     * bean.
     */
    private List<DanceBoxBean> danceBox;
    /**
     * Same null and sharing rules as danceBox.
     */
    private List<PopularDanceTypeBean> popularDanceType;

    public List<DanceBoxBean> getDanceBox() {
        return danceBox;
    }

    public void setDanceBox(List<DanceBoxBean> danceBox) {
        this.danceBox = danceBox;
    }

    public List<PopularDanceTypeBean> getPopularDanceType() {
        return popularDanceType;
    }

    public void setPopularDanceType(List<PopularDanceTypeBean> popularDanceType) {
        this.popularDanceType = popularDanceType;
    }

    public static class DanceBoxBean implements Serializable {

        private String id;
        private String name;
        private String thumb;
        /**
         * A String id. If it is compared with a PopularDanceTypeBean id, both sides are Strings,
         * so equals is needed, not ==.
         */
        private String dance_type_id;
        /**
         * An int flag rather than a boolean, so code compares it with a number; it reads 0 until
         * setIs_default is called.
         */
        private int is_default;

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

        public String getThumb() {
            return thumb;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

        public String getDance_type_id() {
            return dance_type_id;
        }

        public void setDance_type_id(String dance_type_id) {
            this.dance_type_id = dance_type_id;
        }

        public int getIs_default() {
            return is_default;
        }

        public void setIs_default(int is_default) {
            this.is_default = is_default;
        }
    }

    public static class DjBean implements Serializable {

        /**
         * Both lists hold DjListBean, so the same item code can draw an entry from either one;
         * each is null until set.
         */
        private List<DjListBean> list;
        private List<DjListBean> horizontal;

        public List<DjListBean> getList() {
            return list;
        }

        public void setList(List<DjListBean> list) {
            this.list = list;
        }

        public List<DjListBean> getHorizontal() {
            return horizontal;
        }

        public void setHorizontal(List<DjListBean> horizontal) {
            this.horizontal = horizontal;
        }
    }

    /**
     * preset_moods and real_moods are numeric Strings.
     */
    public static class DjListBean implements Serializable {

        private String user_dj_id;
        private String nickname;
        private String djIntroduce;
        private String avatar;
        /**
         * Before parsing either moods value, check it for null and catch NumberFormatException,
         * because a String field may hold null or a non-numeric value. For example,
         * Integer.parseInt("120") gives 120.
         */
        private String preset_moods;
        private String real_moods;

        public String getUser_dj_id() {
            return user_dj_id;
        }

        public void setUser_dj_id(String user_dj_id) {
            this.user_dj_id = user_dj_id;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getDjIntroduce() {
            return djIntroduce;
        }

        public void setDjIntroduce(String djIntroduce) {
            this.djIntroduce = djIntroduce;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getPreset_moods() {
            return preset_moods;
        }

        public void setPreset_moods(String preset_moods) {
            this.preset_moods = preset_moods;
        }

        public String getReal_moods() {
            return real_moods;
        }

        public void setReal_moods(String real_moods) {
            this.real_moods = real_moods;
        }
    }

    /**
     * check is the local tag selection.
     */
    public static class PopularDanceTypeBean implements Serializable {

        private String id;
        private String type_name;
        /**
         * Starts as false. Since the flag is stored in the bean, a selection stays after the list
         * is redrawn and is cleared only when setCheck(false) is called.
         */
        private boolean check;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getType_name() {
            return type_name;
        }

        public void setType_name(String type_name) {
            this.type_name = type_name;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }
    }
}
