/*
 * Builds ShareSDK ShareParams for a platform name from a ShareInfo and starts the share. Share,
 * ShareByPath and shareSong differ only in which fields they fill per platform; each stores the
 * application context in contexts, attaches a new PlatformActionListenerImpl and calls share. The
 * listener turns each outcome into a Message with what set to 1, 2 or 3 for the static handler,
 * which shows a toast using contexts, so contexts must be set before any result arrives.
 */
package com.dj97.app.utils;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.dj97.app.R;
import com.dj97.app.mvp.model.entity.ShareInfo;
import com.jess.arms.utils.ArmsUtils;

import java.util.HashMap;

/**
 * Shares through ShareSDK and shows the outcome as a toast via a static Handler. contexts holds
 * the application context and mType the type from the most recent call.
 */
public class ShareUtils {
    static Context contexts;
    /**
     * Read only in Share, where type 1 also records a flag in SpUtil.
     */
    public static int mType;
    /**
     * 1.分享成功 2 取消 3失败
     */
    public static final int SHARE_SUCCESS = 1;
    public static final int SHARE_CANCEL = 2;
    public static final int SHARE_FAILURE = 3;
    /**
     * Holds the platform name from the latest success message.
     */
    private static String PlateName;
    /**
     * Each share gets its own listener instance, but all of them post to the one static handler.
     */
    static class PlatformActionListenerImpl implements PlatformActionListener {

        @Override
        public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
            Message message = Message.obtain();
            message.what = SHARE_SUCCESS;
            // obj carries the platform name so the handler can choose the toast text.
            message.obj = platform.getName();
            handler.sendMessage(message);
        }

        @Override
        public void onError(Platform platform, int i, Throwable throwable) {
            throwable.printStackTrace();
            Message message = Message.obtain();
            message.what = SHARE_FAILURE;
            // The error text travels in obj, though the handler's failure branch shows a fixed
            // toast and does not read it.
            message.obj = throwable.getMessage();
            handler.sendMessage(message);
        }

        @Override
        public void onCancel(Platform platform, int i) {
            // A cancel carries no data, so an empty message with just the code is enough.
            handler.sendEmptyMessage(SHARE_CANCEL);
        }
    }

    /**
     * A Handler built with no Looper argument binds to the Looper of the thread that first
     * initialises ShareUtils, and the toasts are shown on that thread.
     */
    public static Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                // The case labels are the literal values of SHARE_SUCCESS (1), SHARE_FAILURE (3)
                // and SHARE_CANCEL (2).
                case 1:
                    PlateName = (String)msg.obj;
                    // Names are compared as literal strings; for example, a success from
                    // WechatMoments picks the moments toast, and any name not matched here is put
                    // in front of the generic success text.
                    if(PlateName.equals("Wechat")){
                        Toast.makeText(contexts,"微信分享成功",Toast.LENGTH_LONG).show();
                    }else if(PlateName.equals("WechatMoments")){
                        Toast.makeText(contexts,"朋友圈分享成功",Toast.LENGTH_LONG).show();
                    }else if(PlateName.equals("SinaWeibo")){
                        Toast.makeText(contexts,"新浪分享成功",Toast.LENGTH_LONG).show();
                    }else{
                        Toast.makeText(contexts,PlateName+"分享成功",Toast.LENGTH_LONG).show();
                    }


                    break;
                case 3:
                    Toast.makeText(contexts,"分享失败",Toast.LENGTH_LONG).show();
                    break;
                case 2:
                    Toast.makeText(contexts,"取消分享",Toast.LENGTH_LONG).show();
                    break;

            }
        }
    };

    /**
     * platName picks the branch: Wechat and WechatMoments share an image or a web page depending
     * on isImage, SinaWeibo gets text with title, content and URL joined, and any other platform
     * gets either just the image or a title, text and title URL with a remote image.
     */
    public static void Share(int type, Context context, ShareInfo shareInfo, String platName, boolean isImage){
        contexts = context.getApplicationContext();
        mType = type;
        Platform.ShareParams sp = new Platform.ShareParams();
        if(platName.equals(Wechat.NAME) || platName.equals(WechatMoments.NAME)){//微信好友/微信朋友圈
            if(isImage){
                sp.setTitle(shareInfo.getTitle());
                sp.setImagePath(shareInfo.getImgUrl());
                sp.setShareType(Platform.SHARE_IMAGE);
            } else{
                sp.setTitle(shareInfo.getTitle());
                sp.setText(shareInfo.getContext());
                sp.setUrl(shareInfo.getUrl());//微信好友
                sp.setImagePath(shareInfo.getImgUrl());
                // For a web page the image is given both as a local path and as a remote URL.
                sp.setImageUrl(shareInfo.getImgUrl());
                sp.setShareType(Platform.SHARE_WEBPAGE);
            }
        }else if(platName.equals(SinaWeibo.NAME)) {
            // Example: title "T", content "C" and URL "U" give the text "T CU"; no space is put
            // between content and URL.
            sp.setText(shareInfo.getTitle() + " " + shareInfo.getContext() + shareInfo.getUrl());
            sp.setImagePath(shareInfo.getImgUrl());
            sp.setImageUrl(shareInfo.getImgUrl());
        }else if(isImage) {
            sp.setImagePath(shareInfo.getImgUrl());
        }else {
            sp.setText(shareInfo.getContext());
            sp.setTitle(shareInfo.getTitle());
            sp.setImageUrl(shareInfo.getImgUrl());
            sp.setTitleUrl(shareInfo.getUrl());
        }
        // The platform is looked up by name, so platName must be one that ShareSDK knows.
        Platform platform = ShareSDK.getPlatform(platName);
        platform.setPlatformActionListener(new PlatformActionListenerImpl());
        platform.share(sp);
        // Only type 1 sets the play_audio_share flag, right after the share has been started and
        // whatever its outcome.
        if(mType == 1)
            SpUtil.getInstance().putBoolean("play_audio_share", true);
    }

    /**
     * Same branches as Share, except the Wechat web page branch sets only the image path and the
     * generic branch uses setImagePath instead of setImageUrl; type is stored in mType but no flag
     * is written to SpUtil.
     */
    public static void ShareByPath(int type, Context context, ShareInfo shareInfo, String platName, boolean isImage){
        contexts = context.getApplicationContext();
        mType = type;
        Platform.ShareParams sp = new Platform.ShareParams();
        if(platName.equals(Wechat.NAME) || platName.equals(WechatMoments.NAME)){//微信好友/微信朋友圈
            if(isImage){
                sp.setTitle(shareInfo.getTitle());
                sp.setImagePath(shareInfo.getImgUrl());
                sp.setShareType(Platform.SHARE_IMAGE);
            } else{
                sp.setTitle(shareInfo.getTitle());
                sp.setText(shareInfo.getContext());
                sp.setUrl(shareInfo.getUrl());//微信好友
                sp.setImagePath(shareInfo.getImgUrl());
                sp.setShareType(Platform.SHARE_WEBPAGE);
            }
        }else if(platName.equals(SinaWeibo.NAME)) {
            sp.setText(shareInfo.getTitle() + " " + shareInfo.getContext() + shareInfo.getUrl());
            sp.setImagePath(shareInfo.getImgUrl());
            sp.setImageUrl(shareInfo.getImgUrl());
        }else if(isImage) {
            sp.setImagePath(shareInfo.getImgUrl());
        }else {
            sp.setText(shareInfo.getContext());
            sp.setTitle(shareInfo.getTitle());
            sp.setImagePath(shareInfo.getImgUrl());
            sp.setTitleUrl(shareInfo.getUrl());
        }
        Platform platform = ShareSDK.getPlatform(platName);
        platform.setPlatformActionListener(new PlatformActionListenerImpl());
        platform.share(sp);
    }

    /**
     * Shares a song as music on the two Wechat platforms and as a page with site details on QQ and
     * SinaWeibo; other names get only the common title, text and images. The page URL is built
     * from the song id and the title from the app name, and mType is left as it was.
     */
    public static void shareSong(Context context, String platName, ShareInfo shareInfo, boolean isImage){
        contexts = context.getApplicationContext();
        String text = shareInfo.getTitle();
        final String shareUrl = "http://www.share-site.example/m/" + shareInfo.getId() + "/mini.html";
        final String title = ArmsUtils.getString(context, R.string.app_name) + "与你时刻共嗨";

        Platform.ShareParams param = new Platform.ShareParams();
        param.setTitle(title);
        param.setText("分享一首好听的DJ舞曲《" + text + "》");
        param.setImageUrl("http://static.share-site.example/apps/app_icon_ios.png");
        // Both a remote icon URL and a decoded launcher bitmap are set; decodeResource runs on the
        // calling thread for every share.
        param.setImageData(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher));
        if (platName.equals(WechatMoments.NAME)) { // 微信朋友圈
            param.setUrl(shareUrl);
            param.setShareType(Platform.SHARE_MUSIC);
            // A url starting with http is shared as a music link, anything else, such as a path
            // beginning with /, is passed as a local file path.
            if (shareInfo.getUrl().startsWith("http")) {
                param.setMusicUrl(shareInfo.getUrl());
            } else {
                param.setFilePath(shareInfo.getUrl());
            }
        } else if(platName.equals(Wechat.NAME)) {// 微信好友
            param.setUrl(shareUrl);
            param.setShareType(Platform.SHARE_MUSIC);
            // The Wechat friend branch always uses setMusicUrl, whatever the url starts with.
            param.setMusicUrl(shareInfo.getUrl());                    }
        else if(platName.equals(QQ.NAME)){
            param.setTitleUrl(shareUrl);
            param.setComment("我喜欢的DJ歌曲！");
            // contexts was set to the application context at the start of this method, so
            // getString can use it here.
            param.setSite(contexts.getString(R.string.app_name));
            if (shareInfo.getUrl().startsWith("http")) {
                param.setSiteUrl(shareInfo.getUrl());
                param.setMusicUrl(shareInfo.getUrl());
            } else {
                param.setFilePath(shareInfo.getUrl());
            }
        }else if(platName.equals(SinaWeibo.NAME)){//微博
            // For SinaWeibo the share URL is appended to the text, replacing the text set above.
            param.setText("分享一首好听的DJ舞曲《" + text + "》 " + shareUrl);
            param.setComment("我喜欢的DJ歌曲！");
            param.setSite(contexts.getString(R.string.app_name));
            if (shareInfo.getUrl().startsWith("http")) {
                param.setSiteUrl(shareInfo.getUrl());
                param.setMusicUrl(shareInfo.getUrl());
            } else {
                param.setFilePath(shareInfo.getUrl());
            }
        }


        Platform platform = ShareSDK.getPlatform(platName);
        platform.setPlatformActionListener(new PlatformActionListenerImpl());
        platform.share(param);
    }
}
