/*
 * Holds the message-centre response: comment and support summaries at the top level, and a list of
 * conversations, each with its sender's basic info. The classes only store values through
 * accessors and have no logic.
 */
package com.dj97.app.mvp.model.entity;

import java.util.List;

/**
 * Message centre summary and the conversations (msgCreate in seconds).
 */
public class MessageCenterBean {

    /**
     * An int flag rather than a boolean; both is_comment and is_support read 0 until set.
     */
    private int is_comment;
    private String comment_name;
    private int is_support;
    private String support_name;
    /**
     * A count held as a String, unlike msgCount, which is a long, so it must be parsed before any
     * math and may be null.
     */
    private String support_count;
    private List<UserListBean> userList;

    public int getIs_comment() {
        return is_comment;
    }

    public void setIs_comment(int is_comment) {
        this.is_comment = is_comment;
    }

    public String getComment_name() {
        return comment_name;
    }

    public void setComment_name(String comment_name) {
        this.comment_name = comment_name;
    }

    public int getIs_support() {
        return is_support;
    }

    public void setIs_support(int is_support) {
        this.is_support = is_support;
    }

    public String getSupport_name() {
        return support_name;
    }

    public void setSupport_name(String support_name) {
        this.support_name = support_name;
    }

    public String getSupport_count() {
        return support_count;
    }

    public void setSupport_count(String support_count) {
        this.support_count = support_count;
    }

    public List<UserListBean> getUserList() {
        return userList;
    }

    public void setUserList(List<UserListBean> userList) {
        this.userList = userList;
    }

    public static class UserListBean {

        private UserInfoBean userInfo;
        /**
         * Seconds kept in an int. Convert with msgCreate * 1000L before using it as milliseconds,
         * because int multiplication wraps once the result passes 2147483647.
         */
        private int msgCreate;
        private String describe;
        /**
         * A long, so the count does not wrap at the int limit; it reads 0 until set.
         */
        private long msgCount;

        public UserInfoBean getUserInfo() {
            return userInfo;
        }

        public void setUserInfo(UserInfoBean userInfo) {
            this.userInfo = userInfo;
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

        public long getMsgCount() {
            return msgCount;
        }

        public void setMsgCount(long msgCount) {
            this.msgCount = msgCount;
        }

        /**
         * Null until setUserInfo is called, so a conversation row should check it before reading
         * nickname or avatar.
         */
        public static class UserInfoBean {

            private String id;
            private String nickname;
            private String avatar;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }
        }
    }
}
