package com.dj97.app.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.util.SparseArray;
import android.widget.ImageView;

import com.dj97.app.mvp.model.event.PlayModeEvent;

import org.simple.eventbus.EventBus;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Map;

/**
 * Empty checks and small UI actions shared by screens.
 */
public class UIUtils {

    /**
     * Play modes, persisted as an int under SpUtil "play_mode"; the music service reads the same
     * key to pick the next track.
     */
    private static final String KEY_PLAY_MODE = "play_mode";
    private static final int MODE_LIST_LOOP = 0;
    private static final int MODE_SINGLE_LOOP = 1;
    private static final int MODE_SHUFFLE = 2;

    /**
     * True for null, an empty CharSequence, and an empty Collection, Map, SparseArray or array.
     */
    public static boolean isEmpty(Object obj) {
        if (obj == null) {
            return true;
        }
        if (obj instanceof CharSequence) {
            return ((CharSequence) obj).length() == 0;
        }
        if (obj instanceof Collection) {
            return ((Collection<?>) obj).isEmpty();
        }
        if (obj instanceof Map) {
            return ((Map<?, ?>) obj).isEmpty();
        }
        if (obj instanceof SparseArray) {
            return ((SparseArray<?>) obj).size() == 0;
        }
        if (obj.getClass().isArray()) {
            return Array.getLength(obj) == 0;
        }
        return false;
    }

    /**
     * Opens a QQ chat with customer service, or says that QQ is missing.
     */
    public static void startQQChat(Activity activity) {
        if (activity == null) {
            return;
        }
        if (CommonUtils.isAvilible(activity, "com.tencent.mobileqq")) {
            String url = "mqqwpa://im/chat?chat_type=wpa&uin=123456789";
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } else {
            CommonUtils.makeText(activity, "您的QQ版本过低或您当前未安装QQ,请安装最新版QQ后再试");
        }
    }

    /**
     * Shows the saved play mode on btn. With change, first moves to the next mode (list loop,
     * single loop, shuffle), saves it and posts PlayModeEvent.
     */
    public static void updatePlayMode(ImageView btn, boolean change) {
        int mode = SpUtil.getInstance().getInt(KEY_PLAY_MODE, MODE_LIST_LOOP);
        if (change) {
            mode = (mode + 1) % 3;
            SpUtil.getInstance().putInt(KEY_PLAY_MODE, mode);
            EventBus.getDefault().post(new PlayModeEvent());
        }
        if (btn == null) {
            return;
        }
        String name;
        int icon;
        switch (mode) {
            case MODE_SINGLE_LOOP:
                name = "单曲循环";
                icon = android.R.drawable.ic_menu_revert;
                break;
            case MODE_SHUFFLE:
                name = "随机播放";
                icon = android.R.drawable.ic_menu_sort_by_size;
                break;
            default:
                name = "列表循环";
                icon = android.R.drawable.ic_menu_rotate;
                break;
        }
        btn.setImageResource(icon);
        btn.setContentDescription(name);
        if (change) {
            CommonUtils.makeText(btn.getContext(), name);
        }
    }
}
