/*
 * Holds startup configuration: ad frequency, audit mode, pwdSign, mall, update details in
 * CheckUpdateBean, and three ad blocks that all share the AdAndroid type. Access is mixed. Some
 * fields are public and also have getters and setters, while pwdSign and checkUpdate are reachable
 * only through their accessors. Every nested type is Serializable, so the whole configuration can
 * go through Java serialization.
 */
package com.dj97.app.mvp.model.entity;

import java.io.Serializable;

public class InitialConfigBean implements Serializable {

    /**
     * ad_frequency and audit_mode are public and also have accessors, so they can be changed
     * through either route.
     */
    public int ad_frequency;
    public int audit_mode;
    private String pwdSign;
    /**
     * Null until set; callers should check it before reading version details.
     */
    private CheckUpdateBean checkUpdate;
    public String mall;
    public AdAndroid adAndroid;
    /**
     * adNetAndroid and adApple reuse the AdAndroid shape even though their names differ.
     */
    public AdAndroid adNetAndroid;
    public AdAndroid adApple;

    public int getAd_frequency() {
        return ad_frequency;
    }

    public void setAd_frequency(int ad_frequency) {
        this.ad_frequency = ad_frequency;
    }

    public int getAudit_mode() {
        return audit_mode;
    }

    public void setAudit_mode(int audit_mode) {
        this.audit_mode = audit_mode;
    }

    public String getPwdSign() {
        return pwdSign;
    }

    public void setPwdSign(String pwdSign) {
        this.pwdSign = pwdSign;
    }

    public CheckUpdateBean getCheckUpdate() {
        return checkUpdate;
    }

    public void setCheckUpdate(CheckUpdateBean checkUpdate) {
        this.checkUpdate = checkUpdate;
    }

    /**
     * Version details for the update check. The version names are Strings, while the min and
     * remind numbers for both platforms, except ios_remind_number, are typed as Object.
     */
    public static class CheckUpdateBean implements Serializable {

        private String apk_min_version; // 最低版本号
        /**
         * Typed as Object, so it holds whatever value was set. Callers must check its runtime type
         * before comparing it with a number; this applies to the other Object-typed number fields
         * as well.
         */
        private Object apk_min_number;
        private String ios_min_version;
        private Object ios_min_number;
        private String apk_remind_version;
        private Object apk_remind_number;
        private String ios_remind_version;
        /**
         * Unlike the other min and remind numbers this one is an int, so it reads 0 when never
         * set.
         */
        private int ios_remind_number;
        private String install_url;
        private String last_version;
        /**
         * An int that defaults to 0, so an unset value compares as older than any positive version
         * number.
         */
        private int last_version_number;//最新版本号


        public String getApk_min_version() {
            return apk_min_version;
        }

        public void setApk_min_version(String apk_min_version) {
            this.apk_min_version = apk_min_version;
        }

        public Object getApk_min_number() {
            return apk_min_number;
        }

        public void setApk_min_number(Object apk_min_number) {
            this.apk_min_number = apk_min_number;
        }

        public String getIos_min_version() {
            return ios_min_version;
        }

        public void setIos_min_version(String ios_min_version) {
            this.ios_min_version = ios_min_version;
        }

        public Object getIos_min_number() {
            return ios_min_number;
        }

        public void setIos_min_number(Object ios_min_number) {
            this.ios_min_number = ios_min_number;
        }

        public String getApk_remind_version() {
            return apk_remind_version;
        }

        public void setApk_remind_version(String apk_remind_version) {
            this.apk_remind_version = apk_remind_version;
        }

        public Object getApk_remind_number() {
            return apk_remind_number;
        }

        public void setApk_remind_number(Object apk_remind_number) {
            this.apk_remind_number = apk_remind_number;
        }

        public String getIos_remind_version() {
            return ios_remind_version;
        }

        public void setIos_remind_version(String ios_remind_version) {
            this.ios_remind_version = ios_remind_version;
        }

        public int getIos_remind_number() {
            return ios_remind_number;
        }

        public void setIos_remind_number(int ios_remind_number) {
            this.ios_remind_number = ios_remind_number;
        }

        public String getInstall_url() {
            return install_url;
        }

        public void setInstall_url(String install_url) {
            this.install_url = install_url;
        }

        public String getLast_version() {
            return last_version;
        }

        public void setLast_version(String last_version) {
            this.last_version = last_version;
        }

        public int getLast_version_number() {
            return last_version_number;
        }

        public void setLast_version_number(int last_version_number) {
            this.last_version_number = last_version_number;
        }
    }

    /**
     * Ad settings block. Each String setting has an int count beside it, and the counts default to
     * 0 when never set.
     */
    public static class AdAndroid implements Serializable {

        public String openScreen;
        public int screenNumber;
        public String indexBanner;
        public int bannerNumber;
        public String listFlow;
        public int listNumber;
    }
}
