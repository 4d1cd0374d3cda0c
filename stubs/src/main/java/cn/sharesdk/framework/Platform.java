// Stand-in for ShareSDK: sharing always completes; sign-in (showUser) completes with a fixed stand-in account.
package cn.sharesdk.framework;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Locale;

public class Platform {
    public static final int SHARE_IMAGE = 2;
    public static final int SHARE_WEBPAGE = 4;
    public static final int SHARE_MUSIC = 5;

    private static final int ACTION_USER_INFOR = 8;
    private static final int ACTION_SHARE = 9;

    private final String name;
    private final PlatformDb db = new PlatformDb();
    private PlatformActionListener listener;
    private boolean authorized;

    Platform(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    public void SSOSetting(boolean disable) {
    }

    /** The stand-in needs no client app. */
    public boolean isClientValid() {
        return true;
    }

    public boolean isAuthValid() {
        return authorized;
    }

    public void removeAccount(boolean removeCookie) {
        authorized = false;
        db.userId = null;
        db.userName = null;
        db.userIcon = null;
        db.userGender = null;
    }

    public PlatformDb getDb() {
        return db;
    }

    public void share(ShareParams params) {
        complete(ACTION_SHARE);
    }

    /** Signs in as the stand-in account (for QQ: id "qq-standin-1", name "QQ user") and reports it. */
    public void showUser(String account) {
        authorized = true;
        db.userId = name.toLowerCase(Locale.ROOT) + "-standin-1";
        db.userName = name + " user";
        db.userIcon = "";
        db.userGender = "m";
        complete(ACTION_USER_INFOR);
    }

    /** Reports success on the main thread, after the caller's code has returned. */
    private void complete(int action) {
        final PlatformActionListener l = listener;
        if (l == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> l.onComplete(this, action, new HashMap<>()));
    }

    /** What to share; the stand-in sends nothing, so the values are not kept. */
    public static class ShareParams {
        public void setTitle(String title) {
        }

        public void setText(String text) {
        }

        public void setUrl(String url) {
        }

        public void setImagePath(String imagePath) {
        }

        public void setImageUrl(String imageUrl) {
        }

        public void setShareType(int shareType) {
        }

        public void setTitleUrl(String titleUrl) {
        }

        public void setImageData(Bitmap imageData) {
        }

        public void setMusicUrl(String musicUrl) {
        }

        public void setFilePath(String filePath) {
        }

        public void setComment(String comment) {
        }

        public void setSite(String site) {
        }

        public void setSiteUrl(String siteUrl) {
        }
    }
}
