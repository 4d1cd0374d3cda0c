// Stand-in for ShareSDK: the signed-in account of a platform (a fixed stand-in account once showUser has run).
package cn.sharesdk.framework;

public class PlatformDb {
    String userId;
    String userName;
    String userIcon;
    String userGender;

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserIcon() {
        return userIcon;
    }

    /** "m" for male. */
    public String getUserGender() {
        return userGender;
    }
}
