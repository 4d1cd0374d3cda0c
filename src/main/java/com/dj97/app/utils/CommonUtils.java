/*
 * Static helpers shared across the app: request signing and MD5 hashing, device identifiers,
 * number, time and size formatting, Glide image loading, conversion of feed, search, history and
 * download records into Music playback entries, stored login and config access, toasts, and
 * insertion of ad items into banner and song lists. There is no instance state; shared state lives
 * in static fields: the cached MAC text, the lazily built proxy cache server, one SimpleDateFormat
 * reused by formatUTC, and one Toast replaced on each message. Persistent values go through SpUtil
 * under fixed keys, such as the JSON config written by saveInitConfigBean and read back by the
 * ad-insertion methods. commonDealTime chains isToday, descriptiveData (which calls isYesterday),
 * isNowYear and formatUTC to pick a relative label, and list ads flow from loadPosition numbering
 * through randomPosition slot picking to a listener callback.
 */
package com.dj97.app.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Environment;
import android.os.Looper;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.danikula.videocache.HttpProxyCacheServer;
import com.dj97.app.R;
import com.dj97.app.mvp.model.api.Constants;
import com.dj97.app.mvp.model.dbentity.DownLoadFileInfo;
import com.dj97.app.mvp.model.dbentity.Music;
import com.dj97.app.mvp.model.dbentity.MusicHistory;
import com.dj97.app.mvp.model.entity.HomePageBannerBean;
import com.dj97.app.mvp.model.entity.HomePageZhuantiHotDanceBean;
import com.dj97.app.mvp.model.entity.InitialConfigBean;
import com.dj97.app.mvp.model.entity.SearchResultBean;
import com.dj97.app.mvp.model.entity.UserBean;
import com.dj97.app.mvp.model.event.LoginSucessEvent;
import com.dj97.app.mvp.ui.adapter.MusicCommonAdapter;
import com.dj97.app.widget.MyFileNameGenerator;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.jess.arms.integration.EventBusManager;
import com.jess.arms.utils.ArmsUtils;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedAD;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Pattern;

import me.jessyan.autosize.utils.LogUtils;

public class CommonUtils {

    /**
     * Builds the request signature: sorted keys as "k=v&" pairs, then the secret, MD5 as 32 hex
     * digits, then upper case. With {b=2, a=1} and secret S the hashed text is "a=1&b=2&S". A null
     * value is written as the text "null".
     */
    public static String sign(String secret, Map<String, String> params) {
        String[] keys = params.keySet().toArray(new String[0]);
        // Sorting the keys makes the signature independent of the map's iteration order, so a
        // HashMap and a TreeMap with the same entries sign alike.
        Arrays.sort(keys);
        String query = "";
        for (String key : keys) {
            String value = params.get(key);
            query += key + "=" + value + "&";
        }
        query += secret;
        byte[] bytes = encryptMD5(query.getBytes());
        // The "%032x" format left-pads with zeros, so a digest whose first byte is below 0x10
        // still yields exactly 32 hex digits before upper-casing.
        String hexStr = String.format("%032x", new BigInteger(1, bytes));
        hexStr = hexStr.toUpperCase();
        return hexStr;
    }

    public static char[] bytes2Chars(byte[] bytes) {
        if (bytes == null) {
            return null;
        }

        int len = bytes.length;
        if (len <= 0) {
            return null;
        }

        char[] chars = new char[len];

        for (int i = 0; i < len; i++) {
            chars[i] = (char) (bytes[i] & 0xff);
        }

        return chars;
    }

    /**
     * Returns the raw 16-byte MD5 digest, or null for null or empty input, as decided by
     * hashTemplate.
     */
    public static byte[] encryptMD5(byte[] data) {
        return hashTemplate(data, "MD5");
    }

    /**
     * This method takes the input data and the name of the algorithm to be used,
     * execute corresponding operation and then return the result
     *
     * @param data          the data to be encrypted
     * @param algorithmName the name of the algorithm to be used, eg "SHA-1", "MD5"
     * @return the result of the encryption operation
     */
    private static byte[] hashTemplate(byte[] data, String algorithmName) {
        // Null or empty input returns null before any digest is made, so callers must handle null
        // even when the algorithm exists.
        if ((data == null) || (data.length == 0)) {
            return null;
        }

        try {
            MessageDigest digest = MessageDigest.getInstance(algorithmName);
            digest.update(data);
            return digest.digest();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Returns the telephony device id, mapping an empty id or the specific value checked below to
     * the empty string; if the telephony lookup throws, for example without phone-state
     * permission, the MAC address from getMacAddress is returned instead.
     */
    public static String getImei(Context context) {
        try {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String imei = telephonyManager.getDeviceId();
            if (TextUtils.isEmpty(imei) || "000000000000000".equals(imei)) {
                imei = "";
            }
            return imei;
        } catch (Exception e) {
            String mac = getMacAddress(context);
            e.printStackTrace();
            return mac;
        }
    }

    /**
     * 获取渠道名称
     */
    public static String getChannelName(Context context) {
        // Returns null for a null context or an unknown package; if metaData exists but lacks the
        // channel key, String.valueOf turns the missing value into the text "null".
        String channelName = null;
        if (context == null)
            return null;
        try {
            PackageManager packageManager = context.getPackageManager();
            if (packageManager != null) {
                ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                if (applicationInfo != null) {
                    if (applicationInfo.metaData != null) {
                        channelName = String.valueOf(applicationInfo.metaData.get("UMENG_CHANNEL"));
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return channelName;
    }

    /**
     * Reads Settings.Secure.ANDROID_ID; a null context or any exception from the lookup yields
     * null.
     */
    public static String getAndroidId(Context context) {
        String returnAndroidId = null;
        if (context != null) {
            try {
                String AndroidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
                return AndroidId;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return returnAndroidId;
    }

    /**
     * md5
     */
    public static String md5(String string) {
        // Null input gives the empty string rather than a hash, so md5(null) and md5 of any real
        // text never collide.
        if (string == null) {
            return "";
        }

        MessageDigest digest;
        try {
            digest = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException("Huh, MD5 should be supported?", e);
        }

        byte[] hash;
        try {
            hash = digest.digest(string.getBytes("UTF-8"));
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException("Huh, UTF-8 should be supported?", e);
        }

        // Each byte becomes two lowercase hex digits, with a "0" prefixed for values below 0x10,
        // e.g. byte 0x0a gives "0a", so the result is always 32 characters; unlike sign, nothing
        // is upper-cased.
        StringBuilder hex = new StringBuilder(hash.length * 2);
        for (byte b : hash) {
            if ((b & 0xFF) < 0x10) {
                hex.append("0");
            }
            hex.append(Integer.toHexString(b & 0xFF));
        }
        return hex.toString();
    }


    /**
     * Android系统不允许上层应用程序直接获取WIFI的MAC地址
     * 创建sdcard系统文件保存设备的MAC地址
     */

    private static String Mac = "";

    /**
     * Once the static Mac field holds non-empty text it is returned with no I/O. Otherwise the
     * value is read from a hidden file under getRootDirPath, or, if that file is absent, taken
     * from the current Wi-Fi connection info and written to the file for later calls. Any
     * Throwable is printed and null returned; both streams are closed in finally whichever branch
     * ran.
     */
    public static String getMacAddress(Context context) {
        if (!TextUtils.isEmpty(Mac)) {
            return Mac;
        }

        FileInputStream fis = null;
        FileOutputStream fos = null;

        try {
            String macFilePathName = getRootDirPath(context) + "/data/" + ".systemmac";
            File macFile = new File(macFilePathName);
            if (macFile.exists()) {
                fis = new FileInputStream(macFile);
                // The buffer is sized from the file length and filled by one read, so the whole
                // stored MAC text becomes the cached value.
                byte[] bytes = new byte[(int) macFile.length()];
                fis.read(bytes);
                Mac = new String(bytes, "UTF-8");
            } else {
                WifiManager wifi = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
                WifiInfo info = wifi.getConnectionInfo();
                if (info != null) {
                    Mac = info.getMacAddress();
                    // Only a non-empty MAC is persisted; a null or empty one leaves the file
                    // absent, so the next call queries Wi-Fi again.
                    if (!TextUtils.isEmpty(Mac)) {
                        File dirFile = macFile.getParentFile();
                        if (!dirFile.exists()) {
                            dirFile.mkdirs();
                        }
                        fos = new FileOutputStream(macFile);
                        fos.write(Mac.getBytes("UTF-8"));
                    }
                }
            }
            return Mac;
        } catch (Throwable t) {
            t.printStackTrace();
        } finally {
            FileUtil.closeCloseable(fos);
            FileUtil.closeCloseable(fis);
        }
        return null;
    }

    /**
     * 获得位于SD卡上的工作目录
     */

    public static String getRootDirPath(Context context) {
        // Returns the external storage root with a trailing "/" when the state is MEDIA_MOUNTED,
        // otherwise a fixed subfolder of the app's internal files directory; the mounted state is
        // checked twice, by isSDCardMounted and again inline.
        if (isSDCardMounted()) {
            if (Environment.getExternalStorageState().equals(
                    Environment.MEDIA_MOUNTED)) {
                return Environment.getExternalStorageDirectory()
                        .getAbsolutePath() + "/";
            }
        }
        return context.getFilesDir().getAbsolutePath() + "/Mzw/";
    }

    public static boolean isSDCardMounted() {
        String state = Environment.getExternalStorageState();
        if (Environment.MEDIA_MOUNTED.equals(state)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 把颜色int转字符串
     */
    public static String colorInt2HexString(int color) {
        // Masks out each 8-bit channel and drops alpha, e.g. 0xFF336699 gives "336699"; the %02x
        // format pads channels below 0x10, so 0x0A becomes "0a".
        int red = (0x00ff0000 & color)>>16;
        int green = (0x0000ff00 & color)>>8;
        int blue = (0x000000ff & color);
        return String.format("%02x%02x%02x", red, green, blue);
    }

    public static int changeAlpha(int color, float fraction) {
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        int alpha = Color.alpha(color);
        // The cast truncates toward zero, e.g. alpha 255 with fraction 0.5 gives 127; fraction 0
        // gives a fully transparent colour with the same RGB.
        alpha = (int) (alpha * fraction);
        return Color.argb(alpha, red, green, blue);
    }

    public static void setIndicator(TabLayout tabs, int leftDip, int rightDip) {
        Class<?> tabLayout = tabs.getClass();
        Field tabStrip;
        LinearLayout ll_tab = null;
        // Reads TabLayout's private "mTabStrip" field by reflection. If the field is missing or
        // cannot be read, the first child is used when it is a LinearLayout; otherwise ll_tab
        // stays null and no tab is changed.
        try {
            tabStrip = tabLayout.getDeclaredField("mTabStrip");
        } catch (NoSuchFieldException e) {
            tabStrip = null;
            e.printStackTrace();
        }
        if (tabStrip != null) {
            tabStrip.setAccessible(true);
        }
        if (tabStrip != null) {
            try {
                ll_tab = (LinearLayout) tabStrip.get(tabs);
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
        if (ll_tab == null && tabs.getChildAt(0) instanceof LinearLayout) {
            ll_tab = (LinearLayout) tabs.getChildAt(0);
        }
        // Dips are converted with the system display metrics, e.g. 10 dip at density 3.0 becomes
        // 30 px; the cast truncates any fraction.
        int left = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, leftDip, Resources.getSystem().getDisplayMetrics());
        int right = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, rightDip, Resources.getSystem().getDisplayMetrics());
        if (ll_tab != null) {
            for (int i = 0; i < ll_tab.getChildCount(); i++) {
                View child = ll_tab.getChildAt(i);
                child.setPadding(0, 0, 0, 0);
                // Width 0 with weight 1 gives every tab an equal share of the strip, and the
                // margins then set the gap around each tab's content.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1);
                params.leftMargin = left;
                params.rightMargin = right;
                child.setLayoutParams(params);
                child.invalidate();
            }
        }
    }

    /**
     * 热度处理
     */
    public static String showPlayNum(String clicks) {
        // Empty input shows "0". Below 1000 the value is returned as given; from 1000 to 9999 it
        // is divided by 1000 to one decimal with half-up rounding and suffixed 千, e.g. "1500"
        // gives "1.5千"; from 10000 up it is divided by 10000 and suffixed 万, e.g. "12345" gives
        // "1.2万". Non-numeric text makes the BigDecimal constructor throw NumberFormatException.
        if (TextUtils.isEmpty(clicks)) {
            return "0";
        }
        BigDecimal nums = new BigDecimal(clicks);
        if (nums.compareTo(new BigDecimal(1000)) < 0) {
            return nums.toString();
        } else if ((nums.compareTo(new BigDecimal(1000)) >= 0) &&
                (nums.compareTo(new BigDecimal(10000)) < 0)) {
            BigDecimal result = nums.divide(new BigDecimal(1000), 1, RoundingMode.HALF_UP);
            return result.toString() + "千";
        } else {
            BigDecimal result = nums.divide(new BigDecimal(10000), 1, RoundingMode.HALF_UP);
            return result.toString() + "万";
        }
    }

    public static void loadNormalImageView(ImageView imageView, String urlPath, int defaultImageId) {
        // When the view or path is empty per UIUtils.isEmpty, the literal text "null" is passed to
        // Glide in place of the path; the given drawable id serves as both placeholder and error
        // image, with centerCrop scaling.
        String url = "null";
        if (UIUtils.isEmpty(imageView) || UIUtils.isEmpty(urlPath)) {
        } else {
            url = urlPath;
        }
        RequestOptions options = new RequestOptions().centerCrop().error(defaultImageId).placeholder(defaultImageId);
        Glide.with(imageView.getContext()).load(url).apply(options).into(imageView);
    }

    public static void loadNormalBannerImageView(ImageView imageView, String urlPath) {
        // Same loading path as the other loaders, but with centerCrop and the fixed banner
        // drawable as placeholder and error image.
        RequestOptions options = new RequestOptions().centerCrop().error(R.drawable.img_dj_banner_nomal).placeholder(R.drawable.img_dj_banner_nomal);
        Glide.with(imageView.getContext()).load(urlPath).apply(options).into(imageView);
    }

    public static void loadNormalImageView(ImageView imageView, String urlPath) {
        // No crop is applied here, so the image keeps the view's own scaleType; the default cover
        // drawable is both placeholder and error image.
        RequestOptions options = new RequestOptions().error(R.drawable.pic_dance_default_cover).placeholder(R.drawable.pic_dance_default_cover);
        Glide.with(imageView.getContext()).load(urlPath).apply(options).into(imageView);
    }

    public static void loadNormalImageViewSkipMemory(ImageView imageView, Uri urlPath) {
        DrawableTransitionOptions withCrossFade = DrawableTransitionOptions.withCrossFade();
        // Skipping both the disk and memory caches makes every call re-read the Uri, so a file
        // rewritten at the same Uri shows its new content; the cross-fade smooths the swap.
        RequestOptions requestOptions = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true);
        Glide.with(imageView.getContext()).load(urlPath).apply(requestOptions).transition(withCrossFade).into(imageView);
    }

    public static boolean isToday(long createTime) {
        final Date threeDaysAgo = new Date();
        threeDaysAgo.setTime(createTime);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(threeDaysAgo);//设置创建时间为需要判断的时间
        // Compares year, month and day-of-month of the timestamp against now, both in the default
        // time zone, so any instant in the same local calendar day counts regardless of the hour.
        return Calendar.getInstance().get(Calendar.YEAR) == calendar.get(Calendar.YEAR)
                && Calendar.getInstance().get(Calendar.MONTH) == calendar.get(Calendar.MONTH)
                && Calendar.getInstance().get(Calendar.DAY_OF_MONTH) == calendar.get(Calendar.DAY_OF_MONTH);
    }


    public static boolean isNowYear(long createTime) {
        final Date threeDaysAgo = new Date();
        threeDaysAgo.setTime(createTime);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(threeDaysAgo);//设置创建时间为需要判断的时间
        // Only the calendar year is compared, so a timestamp from 31 December counts as this year
        // until local midnight of 1 January.
        return Calendar.getInstance().get(Calendar.YEAR) == calendar.get(Calendar.YEAR);
    }

    public static boolean isYesterday(long createTime) {
        final Date threeDaysAgo = new Date();
        threeDaysAgo.setTime(createTime);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(threeDaysAgo);//设置创建时间为需要判断的时间
        Calendar yesterday = Calendar.getInstance();
        // Subtracting one day through Calendar handles month and year boundaries, e.g. on 1
        // January the comparison date is 31 December of the previous year.
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        return yesterday.get(Calendar.YEAR) == calendar.get(Calendar.YEAR)
                && yesterday.get(Calendar.MONTH) == calendar.get(Calendar.MONTH)
                && yesterday.get(Calendar.DAY_OF_MONTH) == calendar.get(Calendar.DAY_OF_MONTH);
    }


    /**
     * 判断是昨天、今天还是明天
     */
    public static int descriptiveData(long targetDate) {
        // Returns 1 for yesterday, 2 for today, 3 for tomorrow and 0 otherwise. Yesterday is
        // tested first through isYesterday so that a year boundary is handled; the other cases
        // compare day-of-year only within the same year, so a target on 1 January seen from 31
        // December returns 0, not 3.
        Calendar instance1 = Calendar.getInstance();
        Calendar instance2 = Calendar.getInstance();
        instance2.setTimeInMillis(targetDate);
        if (isYesterday(targetDate)) {
            //昨天
            return 1;
        }
        if (instance1.get(Calendar.YEAR) == instance2.get(Calendar.YEAR)) {
            int i = instance1.get(Calendar.DAY_OF_YEAR) - instance2.get(Calendar.DAY_OF_YEAR);
            if (i == -1) {
                //明天
                return 3;
            } else if (i == 0) {
                //今天
                return 2;
            } else if (i == 1) {
                //昨天
                return 1;
            } else {
                return 0;
            }
        } else {
            return 0;
        }
    }

    /**
     * 保留两位小数
     */
    public static double formatNumber(double number) {
        // Rounds half-up to two decimals by scaling by 100, e.g. 3.14159 becomes 314.159, rounds
        // to 314, and divides back to 3.14; the result is still a double, so it can print with
        // more digits.
        return Math.round(number * 100) / 100.00d;
    }

    /**
     * 海报保存手机相册
     */
    public static void promotions2Png(Bitmap bitmap) {
        // The bitmap is recycled right after saving, so callers must not draw or reuse it after
        // this call.
        saveBitmapToCamera(bitmap);
        recycleBitmap(bitmap);
    }

    /**
     * 回收Bitmap
     */

    public static void recycleBitmap(Bitmap bitmap) {
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }

    /**
     * Always writes to the same file name inside Constants.SharePicture_PATH, so each call
     * replaces the previous image. The path is recorded under "share_img_path" before the write,
     * so the key is updated even when writing fails. Returns false on an I/O error; a null bitmap
     * still produces an empty file and true.
     */
    public static Boolean saveBitmapToCamera(Bitmap bm) {
        FileUtil.makeDirs(Constants.SharePicture_PATH);
        String picName = "picturePath";
        File file = new File(Constants.SharePicture_PATH, picName + ".png");
        SpUtil.getInstance().putString("share_img_path", Constants.SharePicture_PATH + picName + ".png");
        FileOutputStream output = null;

        try {
            output = new FileOutputStream(file);
            if (bm != null) {
                // PNG is lossless, so the quality value 80 has no effect on the output.
                bm.compress(Bitmap.CompressFormat.PNG, 80, output);
            }
            output.flush();
            output.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return false;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * 播放量处理
     */
    public static String showClickNum(String clicks) {
        if (TextUtils.isEmpty(clicks)) {
            return "0";
        }
        BigDecimal nums = new BigDecimal(clicks);
        if ((nums.compareTo(new BigDecimal(1000)) > 0) &&
                (nums.compareTo(new BigDecimal(10000)) < 0)) {
            // Values strictly between 1000 and 10000 are divided by 1000 to one decimal, e.g. 2350
            // gives "2.4千" with half-up rounding.
            BigDecimal result = nums.divide(new BigDecimal(1000), 1, RoundingMode.HALF_UP);
            return result.toString() + "千";
        } else if ((nums.compareTo(new BigDecimal(1000)) > 0) &&
                (nums.compareTo(new BigDecimal(10000 * 10000)) < 0)) {
            BigDecimal result = nums.divide(new BigDecimal(10000), 1, RoundingMode.HALF_UP);
            return result.toString() + "万";
        } else if ((nums.compareTo(new BigDecimal(10000 * 10000)) > 0)) {
            BigDecimal result = nums.divide(new BigDecimal(10000 * 10000), 1, RoundingMode.HALF_UP);
            return result.toString() + "亿";
        } else {
            // This branch is reached only at exactly 1000 or 100000000, because the other branches
            // use strict comparisons, and at values below 1000, which are rounded half-up to a
            // whole number, e.g. "999.6" gives "1000". By contrast 10000 takes the 万 branch as
            // "1.0万".
            return new BigDecimal(clicks).setScale(0, BigDecimal.ROUND_HALF_UP).toString();
        }
    }

    /**
     * Returns the platform dimen "navigation_bar_height" in pixels only when hasNavBar is true and
     * the resource exists; otherwise 0.
     */
    public static int getNavigationBarHeight(Context context) {
        int navigationBarHeight = 0;
        if (hasNavBar(context)) {
            Resources rs = context.getResources();
            int id = rs.getIdentifier("navigation_bar_height", "dimen", "android");
            if (id > 0) {
                navigationBarHeight = rs.getDimensionPixelSize(id);
            }
        }
        LogUtils.e("虚拟键盘高度" + navigationBarHeight);
        return navigationBarHeight;
    }

    /**
     * 检查是否存在虚拟按键栏
     */
    public static boolean hasNavBar(Context context) {
        Resources res = context.getResources();
        // The system bool config_showNavigationBar gives the default, which the qemu.hw.mainkeys
        // property can flip: "1" forces no bar and "0" forces a bar; any other value, including
        // null, keeps the default.
        int resourceId = res.getIdentifier("config_showNavigationBar", "bool", "android");
        if (resourceId != 0) {
            boolean hasNav = res.getBoolean(resourceId);
            // check override flag
            String sNavBarOverride = getNavBarOverride();
            if ("1".equals(sNavBarOverride)) {
                hasNav = false;
            } else if ("0".equals(sNavBarOverride)) {
                hasNav = true;
            }
            return hasNav;
        } else { // fallback
            // When the resource id is 0, the device is assumed to have a soft bar exactly when it
            // has no permanent hardware menu key.
            return !ViewConfiguration.get(context).hasPermanentMenuKey();
        }
    }

    /**
     * 判断虚拟按键栏是否重写
     */
    @SuppressLint("PrivateApi")
    private static String getNavBarOverride() {
        String sNavBarOverride = null;
        // Reads the hidden SystemProperties.get through reflection; on API levels before KitKat,
        // or if any step throws, null is returned, which leaves hasNavBar's default unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                Class c = Class.forName("android.os.SystemProperties");
                Method m = c.getDeclaredMethod("get", String.class);
                m.setAccessible(true);
                sNavBarOverride = (String) m.invoke(null, "qemu.hw.mainkeys");
            } catch (Throwable e) {
                e.printStackTrace();
            }

        }
        return sNavBarOverride;
    }

    /*时间转换*/
    public static String formatTime(long after) {
        // Converts milliseconds to "mm:ss", or "HH:mm:ss" once a full hour is reached, each part
        // zero-padded, e.g. 3725000 ms is 3725 s and gives "01:02:05", while 59000 gives "00:59".
        // Hours wrap modulo 24, so 25 hours shows as "01:00:00".
        if (after == 0) {
            return "00:00";
        }
        long second = (after / 1000) % 60;
        long minute = ((after / 1000) / 60) % 60;
        long hour = (((after / 1000) / 60) / 60) % 24;
        String str;
        if (hour > 0) {
            str = (hour > 9 ? hour + "" : "0" + hour) + ":" + (minute > 9 ? minute + "" : "0" + minute) + ":" + (second > 9 ? second + "" : "0" + second) + "";
        } else {
            str = (minute > 9 ? minute + "" : "0" + minute) + ":" + (second > 9 ? second + "" : "0" + second) + "";
        }
        return str;
    }

    /**
     * Like formatTime but drops seconds and uses the 时 and 分 units, e.g. 3725000 ms gives "01时02分"
     * and 90000 ms gives "01分"; anything under a minute shows "00分", while exactly 0 returns
     * "00:00".
     */
    public static String formatTimeOther(long after) {
        if (after == 0) {
            return "00:00";
        }
        long minute = ((after / 1000) / 60) % 60;
        long hour = (((after / 1000) / 60) / 60) % 24;
        String str;
        if (hour > 0) {
            str = (hour > 9 ? hour + "" : "0" + hour) + "时" + (minute > 9 ? minute + "" : "0" + minute) + "分" + "";
        } else {
            str = (minute > 9 ? minute + "" : "0" + minute) + "分" + "";
        }
        return str;
    }

    /**
     * 时间转为人可以看得懂
     *
     * @param time 时间戳
     */

    public static String commonDealTime(long time) {
        // Chooses a label by age: under one minute 刚刚, under an hour whole minutes with 分钟前, later
        // today the HH:mm time, yesterday 昨天 plus time, earlier this year month and day, else full
        // date. The bounds are strict, so a diff of exactly 60000 or 3600000 ms skips the first
        // three branches, and a future time (diff not positive) falls through to the date
        // branches.
        String sTime = "";
        long now = System.currentTimeMillis();
        long diff = now - time;
        if (0 < diff && diff < 60 * 1000) {
            sTime = "刚刚";
        } else if (60 * 1000 < diff && diff < 60 * 60 * 1000) {
            // Integer division truncates, so 150000 ms gives "2分钟前".
            sTime = diff / (60 * 1000) + "分钟前";
        } else if (60 * 60 * 1000 < diff && isToday(time)) {
            sTime = "" + formatUTC(time, "HH:mm");
        } else if (descriptiveData(time) == 1) {
            sTime = "昨天" + formatUTC(time, "HH:mm");
        } else if (isNowYear(time)) {
            sTime = "" + formatUTC(time, "MM月dd日");
        } else {
            sTime = "" + formatUTC(time, "yyyy年MM月dd日");
        }
        return sTime;
    }

    /**
     * Reuses the single static sdf: the first call constructs it with the given pattern and
     * Locale.CHINA, later calls only swap the pattern, so every call shares one formatter and its
     * default time zone. An empty pattern falls back to the full date-and-time pattern; if
     * construction throws, sdf stays null and "NULL" is returned.
     */
    public static String formatUTC(long l, String strPattern) {
        if (TextUtils.isEmpty(strPattern)) {
            strPattern = "yyyy年MM月dd日 HH:mm ";
        }
        if (sdf == null) {
            try {
                sdf = new SimpleDateFormat(strPattern, Locale.CHINA);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        } else {
            sdf.applyPattern(strPattern);
        }
        return sdf == null ? "NULL" : sdf.format(l);
    }

    /**
     * Created on first use by getProxy and kept for the life of the process, so every caller
     * streams through the same local cache server.
     */
    private static HttpProxyCacheServer proxy;
    /**
     * Shared by all formatUTC calls; its pattern is whatever the most recent call applied.
     */
    private static SimpleDateFormat sdf;

    public static HttpProxyCacheServer getProxy(Context context) {
        // Lazily builds the server from the first caller's context; later calls return the same
        // instance whatever context they pass.
        return proxy == null ? (proxy = newProxy(context)) : proxy;
    }

    private static HttpProxyCacheServer newProxy(Context context) {
        // 1024 * 1024 * 1024 is 1073741824 bytes; MyFileNameGenerator decides how each URL maps to
        // a cache file name.
        return new HttpProxyCacheServer.Builder(context)
                .maxCacheSize(1024 * 1024 * 1024)       // 1 Gb for cache
                .fileNameGenerator(new MyFileNameGenerator())
                .build();
    }

    public static void setToolBar(AppCompatActivity activity, Toolbar toolbar, String title) {
        // The title is set before setSupportActionBar so the action bar takes it over;
        // requireNonNull throws if the activity ends up with no support action bar, and the
        // navigation icon then simply triggers onBackPressed.
        toolbar.setTitle(title);
        activity.setSupportActionBar(toolbar);
        Objects.requireNonNull(activity.getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        activity.getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbar.setNavigationOnClickListener(v -> activity.onBackPressed());
    }

    /**
     * 私人定制传递值
     */
    public static Map<String, String> getPageNum() {
        // Returns a new mutable map on each call, so callers may add their own parameters without
        // affecting others: page 1 with 100 items.
        Map<String, String> params = new HashMap<>();
        params.put("page", 1 + "");
        params.put("pageNum", 100 + "");
        return params;
    }

    //数据库数据相互转变
    public static MusicHistory getMusicHistory(Music music) {
        // Copies every Music field one-to-one into a new MusicHistory; getMusic(MusicHistory) is
        // the reverse, so a field added to both entities must be added to both methods to survive
        // the round trip.
        if (music == null) {
            return null;
        } else {
            MusicHistory musicHistory = new MusicHistory();
            musicHistory.setType(music.getType());
            musicHistory.setMid(music.getMid());
            musicHistory.setTitle(music.getTitle());
            musicHistory.setArtist(music.getArtist());
            musicHistory.setAlbum(music.getAlbum());
            musicHistory.setArtistId(music.getArtistId());
            musicHistory.setAlbumId(music.getAlbumId());
            musicHistory.setTrackNumber(music.getTrackNumber());
            musicHistory.setDuration(music.getDuration());
            musicHistory.setLove(music.isLove());
            musicHistory.setOnline(music.isOnline());
            musicHistory.setUri(music.getUri());// 版权  mp3的uri
            musicHistory.setMp3Uri(music.getMp3Uri());// mp3的uri
            musicHistory.setLyric(music.getLyric());
            musicHistory.setCoverUri(music.getCoverUri());
            musicHistory.setCoverBig(music.getCoverBig());
            musicHistory.setCoverSmall(music.getCoverSmall());// 封面
            musicHistory.setFileName(music.getFileName());// 文件名称
            musicHistory.setFileSize(music.getFileSize()); // 文件大小
            musicHistory.setYear(music.getYear());// 年代
            musicHistory.setDate(music.getDate());// 歌曲创建时间
            musicHistory.setCp(music.isCp());
            musicHistory.setDl(music.isDl());
            musicHistory.setCollectId(music.getCollectId());
            musicHistory.setQuality(music.getQuality());// 收藏默认  1是  0 其他都不是
            musicHistory.setHq(music.isHq());//  播放条件  1  正常
            musicHistory.setSq(music.isSq());
            musicHistory.setHigh(music.isHigh());
            musicHistory.setHasMv(music.getHasMv());
            musicHistory.setSaveTime(music.getSaveTime());
            musicHistory.setRenqi(music.getRenqi());
            return musicHistory;
        }
    }

    /**
     * Exact inverse of getMusicHistory, field for field; null input returns null.
     */
    public static Music getMusic(MusicHistory musicHistory) {
        if (musicHistory == null) {
            return null;
        } else {
            Music music = new Music();
            music.setType(musicHistory.getType());
            music.setMid(musicHistory.getMid());
            music.setTitle(musicHistory.getTitle());
            music.setArtist(musicHistory.getArtist());
            music.setAlbum(musicHistory.getAlbum());
            music.setArtistId(musicHistory.getArtistId());
            music.setAlbumId(musicHistory.getAlbumId());
            music.setTrackNumber(musicHistory.getTrackNumber());
            music.setDuration(musicHistory.getDuration());
            music.setLove(musicHistory.isLove());
            music.setOnline(musicHistory.isOnline());
            music.setUri(musicHistory.getUri());// 版权  mp3的uri
            music.setMp3Uri(musicHistory.getMp3Uri());// mp3的uri
            music.setLyric(musicHistory.getLyric());
            music.setCoverUri(musicHistory.getCoverUri());
            music.setCoverBig(musicHistory.getCoverBig());
            music.setCoverSmall(musicHistory.getCoverSmall());// 封面
            music.setFileName(musicHistory.getFileName());// 文件名称
            music.setFileSize(musicHistory.getFileSize()); // 文件大小
            music.setYear(musicHistory.getYear());// 年代
            music.setDate(musicHistory.getDate());// 歌曲创建时间
            music.setCp(musicHistory.isCp());
            music.setDl(musicHistory.isDl());
            music.setCollectId(musicHistory.getCollectId());
            music.setQuality(musicHistory.getQuality());// 收藏默认  1是  0 其他都不是
            music.setHq(musicHistory.isHq());//  播放条件  1  正常
            music.setSq(musicHistory.isSq());
            music.setHigh(musicHistory.isHigh());
            music.setHasMv(musicHistory.getHasMv());
            music.setSaveTime(musicHistory.getSaveTime());
            music.setRenqi(musicHistory.getRenqi());
            return music;
        }
    }

    /**
     * Maps a feed item to a playable online Music: the nickname becomes the artist, the uploader's
     * user id fills both artistId and albumId, the thumb fills all three cover fields, and the
     * type comes from the item's own music type. Duration, size and date are zero and saveTime is
     * now.
     */
    public static Music getMusic(HomePageZhuantiHotDanceBean.DanceHotBean bean) {
        if (bean == null) {
            return null;
        } else {
            Music music = new Music();
            music.setType(bean.getMusicType());
            music.setMid(bean.getId());
            music.setTitle(bean.getName());
            music.setArtist(bean.getNickname());
            music.setAlbum("暂无");
            music.setArtistId(bean.getUser_id());
            music.setAlbumId(bean.getUser_id());
            music.setTrackNumber(bean.getCommentCount());
            music.setDuration(0);
            music.setLove(false);
            music.setOnline(true);
            music.setUri(bean.getUrl());// 版权  mp3的uri
            music.setMp3Uri(bean.getMp3File());// mp3的uri
            music.setHigh(false);
            music.setLyric("");
            music.setCoverUri(bean.getThumb());
            music.setCoverBig(bean.getThumb());
            music.setCoverSmall(bean.getThumb());// 封面
            music.setFileName(bean.getName());// 文件名称
            music.setFileSize(0); // 文件大小
            music.setYear("");// 年代
            music.setDate(0);// 歌曲创建时间
            music.setCp(false);
            music.setDl(false);
            music.setCollectId("");
            music.setQuality(0);// 收藏默认  1是   0 其他都不是
            music.setHq(false);//  播放条件  1  正常
            music.setSq(false);
            music.setHasMv(0);

            music.setSaveTime(System.currentTimeMillis());
            // Popularity is clicks plus the default click offset summed exactly with BigDecimal,
            // e.g. 120 and 30 give "150"; a value BigDecimal cannot parse throws
            // NumberFormatException.
            music.setRenqi(String.valueOf(new BigDecimal(bean.getClicks()).add(new BigDecimal(bean.getClicks_default()))));
            return music;
        }
    }

    /**
     * Same mapping as getMusic(DanceHotBean) except that the type is the caller's argument instead
     * of the item's own music type.
     */
    public static Music getMusic(HomePageZhuantiHotDanceBean.DanceHotBean bean, String type) {
        if (bean == null) {
            return null;
        } else {
            Music music = new Music();
            music.setType(type);
            music.setMid(bean.getId());
            music.setTitle(bean.getName());
            music.setArtist(bean.getNickname());
            music.setAlbum("暂无");
            music.setArtistId(bean.getUser_id());
            music.setAlbumId(bean.getUser_id());
            music.setTrackNumber(bean.getCommentCount());
            music.setDuration(0);
            music.setLove(false);
            music.setOnline(true);
            music.setUri(bean.getUrl());// 版权  mp3的uri
            music.setMp3Uri(bean.getMp3File());// mp3的uri
            music.setHigh(false);
            music.setLyric("");
            music.setCoverUri(bean.getThumb());
            music.setCoverBig(bean.getThumb());
            music.setCoverSmall(bean.getThumb());// 封面
            music.setFileName(bean.getName());// 文件名称
            music.setFileSize(0); // 文件大小
            music.setYear("");// 年代
            music.setDate(0);// 歌曲创建时间
            music.setCp(false);
            music.setDl(false);
            music.setCollectId("");
            music.setQuality(0);// 收藏默认  1是   0 其他都不是
            music.setHq(false);//  播放条件  1  正常
            music.setSq(false);
            music.setHasMv(0);

            music.setSaveTime(System.currentTimeMillis());
            music.setRenqi(String.valueOf(new BigDecimal(bean.getClicks()).add(new BigDecimal(bean.getClicks_default()))));
            return music;
        }
    }

    /**
     * Builds a Music for a downloaded file: both uri and mp3Uri point at the local file path, the
     * category is used as the artist, the actual id fills both mid and albumId, type is empty and
     * popularity is "0".
     */
    public static Music getMusic(DownLoadFileInfo bean) {
        if (bean == null) {
            return null;
        } else {
            Music music = new Music();
            music.setType("");
            music.setMid(bean.getActualId());
            music.setTitle(bean.getTitle());
            music.setArtist(bean.getCategory());
            music.setAlbum("暂无");
            music.setArtistId(bean.getAuthorId());
            music.setAlbumId(bean.getActualId());
            music.setTrackNumber(bean.getCommentCount());
            music.setDuration(0);
            music.setLove(false);
            music.setOnline(true);
            music.setUri(bean.getFilePath());// 版权  mp3的uri
            music.setMp3Uri(bean.getFilePath());// mp3的uri
            music.setLyric("");
            music.setCoverUri(bean.getPicturePath());
            music.setCoverBig(bean.getPicturePath());
            music.setCoverSmall(bean.getPicturePath());// 封面
            music.setFileName(bean.getFileName());// 文件名称
            music.setFileSize(0); // 文件大小
            music.setYear("");// 年代
            music.setDate(0);// 歌曲创建时间
            music.setCp(false);
            music.setDl(false);
            music.setCollectId("");
            music.setQuality(0);// 收藏默认  1是   0 其他都不是
            music.setHq(false);//  播放条件  1  正常
            music.setSq(false);
            music.setHigh(false);
            music.setHasMv(0);

            music.setSaveTime(System.currentTimeMillis());
            music.setRenqi("0");
            return music;
        }
    }


    /**
     * Same field mapping as the feed-item version, but with an empty type, since the search result
     * supplies none here.
     */
    public static Music getMusic(SearchResultBean bean) {
        if (bean == null) {
            return null;
        } else {
            Music music = new Music();
            music.setType("");
            music.setMid(bean.getId());
            music.setTitle(bean.getName());
            music.setArtist(bean.getNickname());
            music.setAlbum("暂无");
            music.setArtistId(bean.getUser_id());
            music.setAlbumId(bean.getUser_id());
            music.setTrackNumber(bean.getCommentCount());
            music.setDuration(0);
            music.setLove(false);
            music.setOnline(true);
            music.setUri(bean.getUrl());// 版权  mp3的uri
            music.setMp3Uri(bean.getMp3File());// mp3的uri
            music.setHigh(false);
            music.setLyric("");
            music.setCoverUri(bean.getThumb());
            music.setCoverBig(bean.getThumb());
            music.setCoverSmall(bean.getThumb());// 封面
            music.setFileName(bean.getName());// 文件名称
            music.setFileSize(0); // 文件大小
            music.setYear("");// 年代
            music.setDate(0);// 歌曲创建时间
            music.setCp(false);
            music.setDl(false);
            music.setCollectId("");
            music.setQuality(0);// 收藏默认  1是   0 其他都不是
            music.setHq(false);//  播放条件  1  正常
            music.setSq(false);
            music.setHasMv(0);

            music.setSaveTime(System.currentTimeMillis());
            music.setRenqi(String.valueOf(new BigDecimal(bean.getClicks()).add(new BigDecimal(bean.getClicks_default()))));
            return music;
        }

    }

    /**
     * Eleven digits: a leading 1, then a digit from 2 to 9, then nine more digits; the anchors
     * reject any extra characters.
     */
    public static final String REGEX_MOBILE = "^[1][23456789][0-9]{9}$";

    public static boolean isMobileNO(String mobileNums) {
        // Pattern.matches compiles the expression on every call and requires the whole input to
        // match.
        return Pattern.matches(REGEX_MOBILE, mobileNums);
    }

    /**
     * login user
     */
    public static boolean isUserLogin() {
        // Logged in means both a stored user object and a non-empty token under
        // "code_key_user_token"; either alone is not enough.
        UserBean loginUser = getLoginUser();
        String token = SpUtil.getInstance().getString("code_key_user_token", "");
        if (loginUser != null && !TextUtils.isEmpty(token)) {
            return true;
        } else {
            return false;
        }
    }


    public static UserBean getLoginUser() {
        return SpUtil.getInstance().getLoginUser();
    }


    public static void changeLoginUserData(UserBean updateBean) {
        // Merges the update into the stored user: only non-empty fields overwrite, so an empty
        // value keeps the old one and no field can be cleared this way. The merged user is saved,
        // then a LoginSucessEvent with code 1 is posted so listeners refresh. A stored user must
        // exist, since its setters are called directly.
        UserBean currentLoginUser = getLoginUser();
        if (!TextUtils.isEmpty(updateBean.getNickname())) {
            currentLoginUser.setNickname(updateBean.getNickname());
        }
        if (!TextUtils.isEmpty(updateBean.getSex())) {
            currentLoginUser.setSex(updateBean.getSex());
        }
        if (!TextUtils.isEmpty(updateBean.getMobile())) {
            currentLoginUser.setMobile(updateBean.getMobile());
        }
        if (!TextUtils.isEmpty(updateBean.getBirthday())) {
            currentLoginUser.setBirthday(updateBean.getBirthday());
        }
        if (!TextUtils.isEmpty(updateBean.getAddress())) {
            currentLoginUser.setAddress(updateBean.getAddress());
        }
        if (!TextUtils.isEmpty(updateBean.getIntroduce())) {
            currentLoginUser.setIntroduce(updateBean.getIntroduce());
        }
        if (!TextUtils.isEmpty(updateBean.getBackground())) {
            currentLoginUser.setBackground(updateBean.getBackground());
        }
        if (!TextUtils.isEmpty(updateBean.getAvatar())) {
            currentLoginUser.setAvatar(updateBean.getAvatar());
        }
        SpUtil.getInstance().saveLoginOrUpdateUser(currentLoginUser);
        LoginSucessEvent success = new LoginSucessEvent(currentLoginUser, 1);
        EventBusManager.getInstance().post(success);
    }

    public static void saveInitConfigBean(InitialConfigBean initialConfigBean) {
        Gson gson = new Gson();
        String json = "";
        // A null bean is stored as the empty string, which getInitialConfigBean reads back as no
        // config and returns null.
        if (initialConfigBean != null) {
            json = gson.toJson(initialConfigBean);
        }
        SpUtil.getInstance().putString("initialconfigbean", json);
    }

    public static InitialConfigBean getInitialConfigBean() {
        Gson gson = new Gson();
        // Missing or empty JSON returns null, and callers such as loadBannerAd and loadListAd then
        // fall back to their defaults.
        String json = SpUtil.getInstance().getString("initialconfigbean", null);
        if (!TextUtils.isEmpty(json)) {
            InitialConfigBean initialConfigBean = gson.fromJson(json, InitialConfigBean.class);
            return initialConfigBean;
        }
        return null;
    }

    public static boolean isServiceRunning(Context mContext, String className) {
        // 判断服务是否开启
        if (TextUtils.isEmpty(className)) {
            return false;
        }
        boolean isRunning = false;
        ActivityManager activityManager = (ActivityManager) mContext
                .getSystemService(Context.ACTIVITY_SERVICE);
        // Only the first 30 running services reported by the system are checked, and the match is
        // on the full class name, so a short name never matches.
        List<ActivityManager.RunningServiceInfo> serviceList = activityManager.getRunningServices(30);
        for (int i = 0; i < serviceList.size(); i++) {
            if (serviceList.get(i).service.getClassName().toString().equals(className)) {
                isRunning = true;
                break;
            }
        }
        return isRunning;
    }

    /**
     * 清理Glide的磁盘缓存
     */
    public static boolean clearCacheDiskSelf(final Context context) {
        try {
            // Glide requires disk-cache clearing off the main thread, so on the main looper the
            // work moves to a new thread and true is returned before clearing finishes; on other
            // threads it runs inline.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                new Thread(() -> GlideArms.get(context).clearDiskCache()).start();
            } else {
                GlideArms.get(context).clearDiskCache();
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 获取缓存大小
     */

    public static String getCacheSize(File sds) {
        // Sums the files under the "Glide" subfolder of the given directory and formats the total;
        // "0.00M" is returned if anything throws.
        String cacheSize = "0.00M";
        try {
            File cacheDir = new File(sds, "Glide");
            long cacheSizeLong = getFolderSize(cacheDir);
            cacheSize = getFormatSize(cacheSizeLong);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return cacheSize;
    }

    /**
     * Recurses into subdirectories and adds file lengths; an exception while listing a folder is
     * printed and the total so far for that folder is returned.
     */
    private static long getFolderSize(java.io.File file) throws Exception {
        long size = 0;

        try {
            java.io.File[] fileList = file.listFiles();
            for (int i = 0; i < fileList.length; i++) {
                if (fileList[i].isDirectory()) {
                    size = size + getFolderSize(fileList[i]);
                } else {
                    size = size + fileList[i].length();
                }
            }
        } catch (Exception e) {

            e.printStackTrace();

        }
        return size;
    }

    /**
     * 格式化单位
     */

    private static String getFormatSize(double size) {
        // Picks the largest unit that keeps the value at or above 1 and rounds half-up to two
        // decimals, e.g. 1536 bytes is 1.5 KB and gives "1.50KB", and 5242880 bytes gives
        // "5.00MB". Anything under 1024 bytes returns "0.00M".
        double kiloByte = size / 1024;

        if (kiloByte < 1) {
            return "0.00M";

        }

        double megaByte = kiloByte / 1024;

        if (megaByte < 1) {

            // Going through Double.toString gives BigDecimal the short decimal text instead of the
            // exact binary expansion of the double before rounding.
            BigDecimal result1 = new BigDecimal(Double.toString(kiloByte));
            return result1.setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + "KB";

        }

        double gigaByte = megaByte / 1024;

        if (gigaByte < 1) {
            BigDecimal result2 = new BigDecimal(Double.toString(megaByte));

            return result2.setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + "MB";

        }

        double teraBytes = gigaByte / 1024;

        if (teraBytes < 1) {
            BigDecimal result3 = new BigDecimal(Double.toString(gigaByte));
            return result3.setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + "GB";

        }

        BigDecimal result4 = new BigDecimal(teraBytes);

        return result4.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()
                + "TB";

    }

    /**
     * 图片裁剪时使用
     */
    public static Bitmap cropBitmap(Bitmap bitmap) {
        // Cuts a centred square whose side is the shorter dimension, e.g. 400x300 starts at x =
        // 200 - 150 = 50 and is 300x300, and 300x400 starts at y = 50.
        Bitmap bitmap1 = null;
        if (bitmap.getWidth() >= bitmap.getHeight()) {
            bitmap1 = Bitmap.createBitmap(bitmap, bitmap.getWidth() / 2 - bitmap.getHeight()
                            / 2,
                    0, bitmap.getHeight(), bitmap.getHeight()
            );
        } else {
            int size = bitmap.getWidth();
            bitmap1 = Bitmap.createBitmap(bitmap, 0,
                    (bitmap.getHeight() / 2) - (bitmap.getWidth() / 2), bitmap.getWidth(),
                    size);
        }
        return bitmap1;
    }

    /**
     * 跳转到应用商店
     */
    public static void goAppShop(Context context, String targetPkg, String marketPkg) {
        // Opens the store page for targetPkg through a market: Uri, optionally pinned to a
        // specific store app. FLAG_ACTIVITY_NEW_TASK lets a non-activity context start it. If
        // starting fails with a store app set, the call repeats once without it; failure of that
        // retry is swallowed because marketPkg is then empty.
        if (TextUtils.isEmpty(targetPkg)) {
            return;
        }
        try {
            Uri uri = Uri.parse("market://details?id=" + targetPkg);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            if (!TextUtils.isEmpty(marketPkg)) {
                intent.setPackage(marketPkg);
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            // retry without a specific market app only once
            if (!TextUtils.isEmpty(marketPkg)) {
                goAppShop(context, targetPkg, "");
            }
        }
    }

    /**
     * app是否安装
     */
    public static boolean isAvilible(Context context, String packageName) {
        //获取packagemanager
        final PackageManager packageManager = context.getPackageManager();
        //获取所有已安装程序的包信息
        List<PackageInfo> packageInfos = packageManager.getInstalledPackages(0);
        //用于存储所有已安装程序的包名
        List<String> packageNames = new ArrayList<String>();
        //从pinfo中将包名字逐一取出，压入pName list中
        if (packageInfos != null) {
            // Collects every installed package name and checks membership; the result depends on
            // which packages the system lets this app see.
            for (int i = 0; i < packageInfos.size(); i++) {
                String packName = packageInfos.get(i).packageName;
                packageNames.add(packName);
            }
        }
        //判断packageNames中是否有目标程序的包名，有TRUE，没有FALSE
        return packageNames.contains(packageName);
    }


    /**
     * The one toast shown by the makeText methods; each call cancels it and creates a new one, so
     * a new message replaces the current one instead of queuing behind it.
     */
    private static Toast mToast;

    public static void makeText(Context context, String text) {
        // The toast is always built from ContextUtil.getContext().
        Context context1 = ContextUtil.getContext();
        if (null == mToast) {
            mToast = Toast.makeText(context1, text, Toast.LENGTH_SHORT);
        } else {
            mToast.cancel();
            mToast = Toast.makeText(context1, text, Toast.LENGTH_SHORT);
            mToast.setDuration(Toast.LENGTH_SHORT);
        }
        mToast.show();
    }

    public static void makeText(String text) {
        Context context = ContextUtil.getContext();
        if (null == mToast) {
            mToast = Toast.makeText(context, text, Toast.LENGTH_SHORT);
        } else {
            mToast.cancel();
            mToast = Toast.makeText(context, text, Toast.LENGTH_SHORT);
            mToast.setDuration(Toast.LENGTH_SHORT);
        }
        mToast.show();
    }

    /**
     * Same replace-the-current-toast behaviour as makeText, but with LENGTH_LONG.
     */
    public static void makeTextLong(String text) {
        Context context = ContextUtil.getContext();
        if (null == mToast) {
            mToast = Toast.makeText(context, text, Toast.LENGTH_LONG);
        } else {
            mToast.cancel();
            mToast = Toast.makeText(context, text, Toast.LENGTH_LONG);
            mToast.setDuration(Toast.LENGTH_LONG);
        }
        mToast.show();
    }

    /**
     * 根据音效名称获取均衡器预设
     */
    public static int[] getType(String str) {
        // Maps a preset name to its equalizer band array from Constants; any unknown name,
        // including null, returns null. The array instance from Constants is returned directly, so
        // writing into it changes the preset for every caller.
        if ("默认".equals(str)) {
            return Constants.EQ_DEFAULT;
        } else if ("古典".equals(str)) {
            return Constants.EQ_CLASSICAL;
        } else if ("舞曲".equals(str)) {
            return Constants.EQ_DANCE;
        } else if ("均衡".equals(str)) {
            return Constants.EQ_FLAT;
        } else if ("民谣".equals(str)) {
            return Constants.EQ_FOLK;
        } else if ("重金属".equals(str)) {
            return Constants.EQ_HEAVY_METAL;
        } else if ("嘻哈".equals(str)) {
            return Constants.EQ_HIP_HOP;
        } else if ("爵士".equals(str)) {
            return Constants.EQ_JAZZ;
        } else if ("流行".equals(str)) {
            return Constants.EQ_POP;
        } else if ("摇滚".equals(str)) {
            return Constants.EQ_ROCK;
        } else if ("拉丁".equals(str)) {
            return Constants.EQ_LATIN;
        } else if ("自定义".equals(str)) {
            return Constants.EQ_CUSTOM;
        } else {
            return null;
        }
    }


    /**
     * Joins the values with commas, e.g. {3, 0, -2} gives "3,0,-2", and stores them under
     * "save_voice_custom"; an empty array stores null. getIntByString reads the same format back.
     */
    public static void saveStringByInt(int[] value) {
        String content = null;
        for (int i = 0; i < value.length; i++) {
            if (content == null) {
                content = value[i] + "";
            } else {
                content = content + "," + value[i];
            }
        }
        SpUtil.getInstance().putString("save_voice_custom", content);
    }

    public static int[] getIntByString(String content) {
        // Empty input yields five zero bands; otherwise each comma-separated part is parsed, so a
        // non-numeric part throws NumberFormatException and the result length equals the stored
        // count.
        if (TextUtils.isEmpty(content)) {
            return new int[]{0, 0, 0, 0, 0};
        } else {
            String[] strArr = content.split(",");
            int[] result = new int[strArr.length];
            for (int i = 0; i < strArr.length; i++) {
                result[i] = Integer.parseInt(strArr[i]);
            }
            return result;
        }
    }


    /**
     * 获取md5
     */
    public static String getFileMd5(File file) {
        String value = "";
        FileInputStream in = null;
        try {
            in = new FileInputStream(file);
            // Memory-maps the whole file read-only and feeds the mapping to the digest, so no byte
            // array the size of the file is allocated; any failure, including a missing file,
            // returns "" and the stream is closed in finally.
            MappedByteBuffer byteBuffer = in.getChannel().map(FileChannel.MapMode.READ_ONLY, 0, file.length());
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            md5.update(byteBuffer);
            BigInteger bi = new BigInteger(1, md5.digest());
            // Lowercase and zero-padded to 32 digits, matching md5's format rather than sign's
            // upper case.
            value = String.format("%032x", bi);
        } catch (Exception e) {
            e.printStackTrace();
            value = "";
        } finally {
            if (null != in) {
                try {
                    in.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return value;
    }


    public static String encodeUrl(String url) {
        try {
            // Decoding first keeps already-escaped input from being escaped twice; the encoder
            // then writes spaces as "+", which become "%20", and ':' and '/' are restored so the
            // path structure survives, e.g. "a/b c.mp3" encodes to "a%2Fb+c.mp3" and ends as
            // "a/b%20c.mp3". Note that decode also turns a literal '+' into a space.
            url = URLEncoder.encode(URLDecoder.decode(url, "utf-8"), "utf-8");
            url = url.replaceAll("\\+", "%20");
            url = url.replaceAll("%3A", ":");
            url = url.replaceAll("%2F", "/");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return url;
    }

    public static List<HomePageBannerBean> loadBannerAd(List<HomePageBannerBean> list) {
        // Lists with fewer than two items are returned unchanged. With config present and
        // bannerNumber at or below zero, ads are disabled. Otherwise one placeholder item with
        // itemType 1 is inserted into the caller's own list at a random index from 1 to size-1, so
        // the ad is never first, e.g. size 4 gives index 1, 2 or 3.
        if (list == null || list.size() <= 1) {
            return list;
        }
        int totalNum = list.size();
        InitialConfigBean initialConfigBean = CommonUtils.getInitialConfigBean();
        if (initialConfigBean != null &&
                initialConfigBean.adNetAndroid != null &&
                initialConfigBean.adNetAndroid.bannerNumber <= 0) {
            return list;
        }
        List<Integer> choosePosition = new ArrayList<>();

        int position = randomPosition(list.size(), choosePosition);
        choosePosition.add(position);
        HomePageBannerBean advert = new HomePageBannerBean();
        advert.itemType = 1;
        list.add(position, advert);
        return list;
    }


    public static List<HomePageZhuantiHotDanceBean.DanceHotBean> loadListAd(List<HomePageZhuantiHotDanceBean.DanceHotBean> list, int loadPosition) {
        // Lists of five items or fewer come back unchanged and unnumbered; longer ones are
        // numbered through loadPosition without inserting ads.
        if (list == null || list.size() <= 5) {
            return list;
        }
        return loadPosition(list, loadPosition);
    }

    /**
     * Numbers the items, then requests native ads and reports through the listener: the unchanged
     * numbered list when ads are turned off or the request fails, or the list with ad rows
     * inserted when ads arrive. The listener is also invoked with the raw list when it has five
     * items or fewer.
     */
    public static void loadListAd(List<HomePageZhuantiHotDanceBean.DanceHotBean> list, int loadPosition, loadListAdSuccessListener loadListAdSuccessListener) {
        if (list == null || list.size() <= 5) {
            if (loadListAdSuccessListener != null) {
                loadListAdSuccessListener.loadListAd(list);
            }
            return;
        }
        List<HomePageZhuantiHotDanceBean.DanceHotBean> danceHotBeans = loadPosition(list, loadPosition);
        // Defaults to two ads without config; with config, listNumber is capped at 3.
        int adNums = 2;
        InitialConfigBean initialConfigBean = CommonUtils.getInitialConfigBean();
        if (initialConfigBean != null &&
                initialConfigBean.adAndroid != null &&
                initialConfigBean.adAndroid.listNumber <= 0) {
            if (loadListAdSuccessListener != null) {
                loadListAdSuccessListener.loadListAd(danceHotBeans);
            }
            return;
        }
        if (initialConfigBean != null
                && initialConfigBean.adAndroid != null
        ) {
            adNums = Math.min(initialConfigBean.adAndroid.listNumber, 3);
        }
        List<Integer> choosePosition = new ArrayList<>();
        String placementId = SpUtil.getInstance().getString("PANGOLIN_AD_LIST", "945166461");
        int totalNum = danceHotBeans.size();
        if (totalNum < 5) {
            if (loadListAdSuccessListener != null) {
                loadListAdSuccessListener.loadListAd(danceHotBeans);
            }
            return;
        }
        int finalNum = adNums;
        // The ad object needs its listener at construction, so the listener is created inside the
        // Observable and handed out through this one-element array.
        NativeADUnifiedListener[] nativeADUnifiedListener = new NativeADUnifiedListener[1];
        Observable.create((ObservableOnSubscribe<List<NativeUnifiedADData>>) emitter -> {
            if (!emitter.isDisposed()) {
                nativeADUnifiedListener[0] = new NativeADUnifiedListener() {
                    @Override
                    public void onADLoaded(List<NativeUnifiedADData> list) {
                        LogUtils.e("-----自渲染2.0列表-------数据加载成功");
                        emitter.onNext(list);
                        emitter.onComplete();
                    }

                    @Override
                    public void onNoAD(AdError adError) {
                        LogUtils.e("-----自渲染2.0列表-------onNoAd error code: " + adError.getErrorCode()
                                + ", error msg: " + adError.getErrorMsg());
                        emitter.onError(new Exception("onNoAd error code: " + adError.getErrorCode()
                                + ", error msg: " + adError.getErrorMsg()));
                    }
                };
            }
        }).subscribeOn(Schedulers.trampoline()).
                observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<NativeUnifiedADData>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<NativeUnifiedADData> nativeUnifiedADData) {
                        if (nativeUnifiedADData != null && nativeUnifiedADData.size() > 0) {
                            for (int i = 0; i < finalNum && i < nativeUnifiedADData.size(); i++) {
                                // Slots are drawn against the size before any insertion and must
                                // not touch earlier picks, so inserted ads stay apart; later
                                // inserts shift items after them by one.
                                int position = randomPosition(totalNum, choosePosition);
                                choosePosition.add(position);
                                HomePageZhuantiHotDanceBean.DanceHotBean advert = new HomePageZhuantiHotDanceBean.DanceHotBean();
                                advert.itemType = MusicCommonAdapter.ITEM_TYPE_GDT_AD;
                                advert.mNativeUnifiedADData = nativeUnifiedADData.get(i);
                                danceHotBeans.add(position, advert);
                            }
                        }
                        if (loadListAdSuccessListener != null) {
                            loadListAdSuccessListener.loadListAd(danceHotBeans);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (loadListAdSuccessListener != null) {
                            loadListAdSuccessListener.loadListAd(danceHotBeans);
                        }

                    }

                    @Override
                    public void onComplete() {

                    }
                });

        // The placement id comes from the stored preference, with a fixed default, and loadData
        // requests adNums ads, whose result arrives through the listener set up above.
        NativeUnifiedAD nativeAd = new NativeUnifiedAD(ContextUtil.getContext(), placementId, nativeADUnifiedListener[0]);

        nativeAd.setMinVideoDuration(0);
        nativeAd.setMaxVideoDuration(0);
        nativeAd.setVastClassName("com.qq.e.union.demo.adapter.vast.unified.ImaNativeDataAdapter");
        nativeAd.setVideoPlayPolicy(1);
        nativeAd.setVideoADContainerRender(1);
        nativeAd.loadData(adNums);
    }

    /**
     * Receives the final list from the three-argument loadListAd, with or without ad rows.
     */
    public interface loadListAdSuccessListener {
        void loadListAd(List<HomePageZhuantiHotDanceBean.DanceHotBean> list);
    }

    /**
     * Numbers items in place starting at loadPosition + 1, e.g. loadPosition 10 gives 11, 12, 13
     * and so on; the same list is returned.
     */
    public static List<HomePageZhuantiHotDanceBean.DanceHotBean> loadPosition(List<HomePageZhuantiHotDanceBean.DanceHotBean> list, int loadPosition) {
        if (list == null || list.size() == 0) {
            return list;
        }
        for (HomePageZhuantiHotDanceBean.DanceHotBean danceHotBean : list) {
            loadPosition++;
            danceHotBean.position = loadPosition;
        }
        return list;
    }

    /**
     * Draws a uniform index in 0..maxPosition-1 and accepts it only if it is at least 1, not yet
     * chosen and not next to a chosen index, e.g. with maxPosition 10 and chosen {4}, only 1, 2
     * and 6 to 9 are accepted; the method only adds nothing to the list itself, the caller records
     * the pick.
     */
    public static int randomPosition(int maxPosition, List<Integer> choosePosition) {
        int i = 0;
        for (; i < Integer.MAX_VALUE; i++) {
            int finalPostion = (int) (Math.random() * maxPosition);
            if (
                    !choosePosition.contains(finalPostion) &&
                            finalPostion >= 1 &&
                            !choosePosition.contains(finalPostion + 1) &&
                            !choosePosition.contains(finalPostion - 1)) {
                return finalPostion;
            }

        }
        return 0;
    }

    /**
     * 移除view
     */
    public static void removeSelfFromParent(View view) {
        if (view != null) {
            // The parent is cast to ViewGroup, and a view with no parent is left as is.
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
        }
    }

    public static void copyToClipboard(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip label is the fixed text "text"; the given text replaces the primary clip.
        ClipData clip = ClipData.newPlainText("text", text);
        clipboard.setPrimaryClip(clip);
    }

    public static void finishhideSoftBoard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        // Hides the keyboard only when the input method is active and the focused view has a
        // window token, using HIDE_NOT_ALWAYS.
        if (imm.isActive() && activity.getCurrentFocus() != null) {
            if (activity.getCurrentFocus().getWindowToken() != null) {
                imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    /**
     * Captures the decor view's drawing cache and crops away the status bar, whose height is the
     * top of the visible display frame, e.g. a 1080x1920 screen with top 72 yields a 1080x1848
     * bitmap starting at y = 72. The cropped bitmap is created before the cache is destroyed.
     */
    public static Bitmap activityScreenShot(Activity activity) {
        //获取屏幕
        View dView = activity.getWindow().getDecorView();
        dView.setDrawingCacheEnabled(true);
        dView.buildDrawingCache();
        Bitmap bmp = dView.getDrawingCache();
        Rect frame = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
        int statusBarHeight = frame.top;
        //获取屏幕长和高
        int width = activity.getWindowManager().getDefaultDisplay().getWidth();
        int height = activity.getWindowManager().getDefaultDisplay().getHeight();
        //去掉状态栏
        Bitmap bmp1 = Bitmap.createBitmap(bmp, 0, statusBarHeight, width, height - statusBarHeight);
        dView.destroyDrawingCache();
        return bmp1;
    }
}
