package com.dj97.app.mvp.model.api;

import com.dj97.app.utils.ContextUtil;

import java.io.File;

/**
 * App-wide constants. The paths lie under the app's files directory, so this class must not be
 * touched before ContextUtil is set up in the Application.
 */
public class Constants {

    /**
     * Folder of the picture saved for sharing; ends with a separator.
     */
    public static final String SharePicture_PATH = ContextUtil.getContext().getFilesDir().getAbsolutePath()
            + File.separator + "share" + File.separator;
    /**
     * Folder of compressed photos; no trailing separator.
     */
    public static final String PHOTO_PATH = ContextUtil.getContext().getFilesDir().getAbsolutePath()
            + File.separator + "photo";

    /**
     * Equalizer presets: the level of each of the five bands in millibels, as an offset from 0
     * (the seek bars show -1500..1500). Named by CommonUtils.getType.
     */
    public static final int[] EQ_DEFAULT = {0, 0, 0, 0, 0};             // 默认
    public static final int[] EQ_CLASSICAL = {500, 300, -200, 400, 400};  // 古典
    public static final int[] EQ_DANCE = {600, 0, 200, 400, 100};     // 舞曲
    public static final int[] EQ_FLAT = {300, 0, 0, 0, 300};         // 均衡
    public static final int[] EQ_FOLK = {300, 0, 0, 200, -100};      // 民谣
    public static final int[] EQ_HEAVY_METAL = {400, 100, 900, 300, 0};     // 重金属
    public static final int[] EQ_HIP_HOP = {500, 300, 0, 100, 300};     // 嘻哈
    public static final int[] EQ_JAZZ = {400, 200, -200, 200, 500};  // 爵士
    public static final int[] EQ_POP = {-100, 200, 500, 100, -200}; // 流行
    public static final int[] EQ_ROCK = {500, 300, -100, 300, 500};  // 摇滚
    public static final int[] EQ_LATIN = {400, 0, 200, 300, 400};    // 拉丁
    public static final int[] EQ_CUSTOM = {0, 0, 0, 0, 0};            // 自定义 (start of the custom set)
}
