/*
 * Launches the app's screens. Most methods build an Intent for one activity, attach a Bundle under
 * "jump_bundle" or a config object under "code_key_content", and start it through
 * ArmsUtils.startActivity. Opening the player is the involved path. JumpPlayerActivity first
 * checks whether the music service is running and, if not, asks RestServiceHelp to restart it. It
 * then opens the player only when PlayManager already holds a queue; otherwise getData fetches a
 * track list from UserService, makes it the new queue and opens the player from the network
 * callback. JumpToMusic fetches a single track, plays it online and then goes through the same
 * JumpPlayerActivity check.
 */
package com.dj97.app.utils;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.dj97.app.R;
import com.dj97.app.mvp.model.api.service.UserService;
import com.dj97.app.mvp.model.dbentity.Music;
import com.dj97.app.mvp.model.entity.BaseJson;
import com.dj97.app.mvp.model.entity.HomePageZhuantiHotDanceBean;
import com.dj97.app.mvp.model.entity.HomePageZhuantiHotDanceBean.DanceHotBean;
import com.dj97.app.mvp.model.entity.InitialConfigBean;
import com.dj97.app.mvp.ui.activity.AboutUsActivity;
import com.dj97.app.mvp.ui.activity.AllDjActivity;
import com.dj97.app.mvp.ui.activity.CrystalGoodsDetailsActivity;
import com.dj97.app.mvp.ui.activity.CrystalRechargeActivity;
import com.dj97.app.mvp.ui.activity.DJHomePageActivityActivity;
import com.dj97.app.mvp.ui.activity.FastLoginActivity;
import com.dj97.app.mvp.ui.activity.FastLoginBindPhoneActivity;
import com.dj97.app.mvp.ui.activity.HomeActivity;
import com.dj97.app.mvp.ui.activity.InDynamicActivity;
import com.dj97.app.mvp.ui.activity.PlayerActivity;
import com.dj97.app.mvp.ui.activity.PublicContainerActivity;
import com.dj97.app.mvp.ui.activity.PublicH5Activity;
import com.dj97.app.mvp.ui.activity.SearchActivity;
import com.dj97.app.mvp.ui.activity.SetEqualizerActivity;
import com.dj97.app.mvp.ui.activity.SplashActivity;
import com.dj97.app.mvp.ui.activity.SplashAdActivity;
import com.dj97.app.mvp.ui.activity.TimingStopPlayActivity;
import com.dj97.app.mvp.ui.activity.VipCentreActivity;
import com.dj97.app.mvp.ui.activity.VipSTActivity;
import com.dj97.app.player.PlayManager;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ArmsUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import timber.log.Timber;

public class JumpActivityManager {
    /**
     * If HomeActivity is already in AppManager's activity stack, the splash screen is skipped and
     * the notification message goes straight to HomeActivity with no config object.
     */
    public static void JumpToSplashActivity(Context context,String notification_msg){
        Activity mActivity=AppManager.getAppManager().findActivity(HomeActivity.class);
        if(mActivity!=null){//已经打开过页面
            JumpToHomeActivity(context,null,notification_msg);
        }else{
            Intent intent = new Intent(context, SplashActivity.class);
            intent.putExtra("notification_msg", notification_msg);
            // FLAG_ACTIVITY_NEW_TASK is required by Android when the given context is not an
            // Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ArmsUtils.startActivity(intent);
        }
    }

    public static void JumpToSplashActivity(Context context){
        Intent intent = new Intent(context, SplashActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ArmsUtils.startActivity(intent);
    }

    public static void JumpToSplashAdActivity(Context context,InitialConfigBean data,String notification_msg){
        Intent intent = new Intent(context, SplashAdActivity.class);
        // The config extra is omitted when null, so the receiver finds no code_key_content entry
        // at all; notification_msg is always put, even when it is null.
        if (data != null) {
            intent.putExtra("code_key_content", data);
        }
        intent.putExtra("notification_msg", notification_msg);
        ArmsUtils.startActivity(intent);
    }

    public static void JumpToHomeActivity(Context context,InitialConfigBean data,String notification_msg){
        Intent intent = new Intent(context, HomeActivity.class);
        if (data != null) {
            intent.putExtra("code_key_content", data);
        }
        intent.putExtra("notification_msg", notification_msg);
        ArmsUtils.startActivity(intent);
    }

    public static void JumpToSearchActivity(Context context,String pn){
        Intent intent = new Intent(context, SearchActivity.class);
        // The same code_key_content key that carries the config object for the splash and home
        // screens carries a plain String here.
        intent.putExtra("code_key_content",pn);
        ArmsUtils.startActivity(intent);
    }
    public static void JumpToSearchActivity(Context context, LinearLayout linearLayout){
        Intent intent = new Intent(context, SearchActivity.class);
        // On API 21 and later, the start uses a shared-element transition that animates the given
        // layout toward the view named search_input; context must then be an Activity because of
        // the cast. Older devices get a plain start.
        if (Build.VERSION.SDK_INT >= 21) {
            ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation((Activity)context, linearLayout,"search_input");
            context.startActivity(intent, options.toBundle());
        }else {
            ArmsUtils.startActivity(intent);
        }
    }
    public static void JumpToSearchActivity(Context context, ImageButton imageButton){
        Intent intent = new Intent(context, SearchActivity.class);
        // Same as the LinearLayout overload, but the shared element is named search_icon.
        if (Build.VERSION.SDK_INT >= 21) {
            ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation((Activity)context, imageButton,"search_icon");
            context.startActivity(intent, options.toBundle());
        }else {
            ArmsUtils.startActivity(intent);
        }
    }

    public static void JumpToContainerActivity(Context context, Bundle bundle){
        Intent intent = new Intent(context, PublicContainerActivity.class);
        intent.putExtra("jump_bundle",bundle);
        ArmsUtils.startActivity(intent);
    }
    public static void JumpPlayerActivity(Context context, Bundle bundle){
        Log.d("JumpPlayerActivity","JumpPlayerActivity");
        // The check uses the application context from ContextUtil, not the caller's, and finds the
        // service by its class name. A missing service is only asked to restart; the player
        // opening below does not wait for it.
        if(CommonUtils.isServiceRunning(ContextUtil.getContext(), "com.dj97.app.player.MusicPlayerService")){//服务活着
            Timber.e("---音乐服务还在-------");
        }else{
            Timber.e("----音乐服务挂了-------");
            RestServiceHelp.getInstance().sendRestartService(1);
        }
        // A non-empty queue means there is something to show, so the player opens at once. With a
        // null or empty queue, the tracks are fetched first and the player opens later from the
        // network callback.
        if(PlayManager.getPlayList()!=null&&PlayManager.getPlayList().size()!=0){
            Intent intent = new Intent(context, PlayerActivity.class);
            intent.putExtra("jump_bundle",bundle);
            ArmsUtils.startActivity(intent);
            // The custom enter and exit animation applies only when the caller is an
            // AppCompatActivity; other contexts open with the default transition.
            if(context instanceof AppCompatActivity) {
                ((AppCompatActivity)context).overridePendingTransition(R.anim.activity_enter,R.anim.activity_out);
            }
        }else{
            getData(context,bundle);
        }

    }
    public static void getData(Context mContext,Bundle mBundle) {
        // The first subscribeOn decides that the request runs on the io scheduler; the later
        // subscribeOn(mainThread) only moves the empty doOnSubscribe to the main thread. Results
        // are observed on the main thread so the toast and the activity start happen there.
        // RetryWithDelay(1, 5) retries a failed request once after a delay.
        ArmsUtils.obtainAppComponentFromContext(ContextUtil.getContext()).repositoryManager()
                .obtainRetrofitService(UserService.class)
                .exclusiveToday()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 5))
                .doOnSubscribe(disposable -> {
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .subscribe(new ErrorHandleSubscriber<BaseJson<List<DanceHotBean>>>(ArmsUtils.obtainAppComponentFromContext(ContextUtil.getContext()).rxErrorHandler()) {
            @Override
            public void onNext(BaseJson<List<DanceHotBean>> baseData) {
                // A null or empty list shows a toast and leaves the current screen in place; the
                // player opens only when at least one track arrives.
                if (baseData.getData() == null || baseData.getData().size() == 0) {
                    CommonUtils.makeText(mContext,"暂无歌曲播放~");
                } else {
                    List<Music> mList=new ArrayList<>();
                    for(DanceHotBean bean:baseData.getData()){
                        Music music=CommonUtils.getMusic(bean);
                        mList.add(music);
                    }
                    // The existing queue is cleared first so that the fetched tracks replace it,
                    // and playback starts at their first entry.
                    PlayManager.clearQueue();
                    PlayManager.play(0,mList,"-1");
                    // The bundle from the original call is forwarded unchanged, but this start
                    // happens only after the request completes.
                    Intent intent = new Intent(mContext, PlayerActivity.class);
                    intent.putExtra("jump_bundle",mBundle);
                    ArmsUtils.startActivity(intent);
                    if(mContext instanceof AppCompatActivity) {
                        ((AppCompatActivity)mContext).overridePendingTransition(R.anim.activity_enter,R.anim.activity_out);
                    }
                }
            }

            @Override
            public void onError(Throwable t) {
                // Defers to ErrorHandleSubscriber, which reports the error through the app's
                // RxErrorHandler; unlike JumpToMusic, no toast is shown here.
                super.onError(t);
            }
        });
    }
    /**
     * These launchers share jump_bundle as the key for the Bundle extra, the same key the player
     * path uses; a null bundle is still put under that key.
     */
    public static void JumpToVipCentreActivity(Context context, Bundle bundle) {
        Intent intent = new Intent(context, VipCentreActivity.class);
        intent.putExtra("jump_bundle", bundle);
        ArmsUtils.startActivity(intent);
    }
    public static void JumpToVipSTActivity(Context context, Bundle bundle) {
        Intent intent = new Intent(context, VipSTActivity.class);
        intent.putExtra("jump_bundle", bundle);
        ArmsUtils.startActivity(intent);
    }
    public static void JumpInDynamicActivity(Context context) {
        Intent intent = new Intent(context, InDynamicActivity.class);
        ArmsUtils.startActivity(intent);
    }
    public static void JumpFastLoginActivity(Context context) {
        Intent intent = new Intent(context, FastLoginActivity.class);
        // NEW_TASK lets this start from a non-activity context; the animation override still runs
        // only for an AppCompatActivity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ArmsUtils.startActivity(intent);
        if(context instanceof AppCompatActivity) {
            ((AppCompatActivity)context).overridePendingTransition(R.anim.activity_enter,R.anim.activity_out);
        }
    }
    public static void JumpToFastLoginBindPhoneActivity(Context context, Bundle bundle) {
        Intent intent = new Intent(context, FastLoginBindPhoneActivity.class);
        intent.putExtra("jump_bundle", bundle);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ArmsUtils.startActivity(intent);
    }
    public static void JumpToPublicH5Activity(Context context, Bundle bundle) {
        Intent intent = new Intent(context, PublicH5Activity.class);
        intent.putExtra("jump_bundle", bundle);
        ArmsUtils.startActivity(intent);
    }
    public static void JumpToDJHomePageActivityActivity(Context context, Bundle bundle) {
        Intent intent = new Intent(context, DJHomePageActivityActivity.class);
        intent.putExtra("jump_bundle", bundle);
        ArmsUtils.startActivity(intent);
    }
    public static void JumpToAboutUsActivity(Context context) {
        Intent intent = new Intent(context, AboutUsActivity.class);
        ArmsUtils.startActivity(intent);
    }
    public static void JumpToAllDjActivity(Context context) {
        Intent intent = new Intent(context, AllDjActivity.class);
        ArmsUtils.startActivity(intent);
    }
    public static void JumpToCrystalGoodsDetailsActivity(Context context, Bundle bundle) {
        Intent intent = new Intent(context, CrystalGoodsDetailsActivity.class);
        intent.putExtra("jump_bundle", bundle);
        ArmsUtils.startActivity(intent);
    }
    public static void JumpToSetEqualizerActivity(Context context){
        Intent intent = new Intent(context, SetEqualizerActivity.class);
        ArmsUtils.startActivity(intent);
    }
    public static void JumpToTimingStopPlayActivity(Context context){
        Intent intent = new Intent(context, TimingStopPlayActivity.class);
        ArmsUtils.startActivity(intent);
    }
    public static void JumpToCrystalRechargeActivity(Context context){
        Intent intent = new Intent(context, CrystalRechargeActivity.class);
        ArmsUtils.startActivity(intent);
    }
    /**
     * Looks up one track by dance_id through UserService.danceDetails, using the same threading
     * and single retry as getData.
     */
    public static void JumpToMusic(Context mContext, String dance_id){
        Map<String, String> params = new HashMap<>();
        params.put("dance_id", dance_id);
        ArmsUtils.obtainAppComponentFromContext(ContextUtil.getContext()).repositoryManager()
                .obtainRetrofitService(UserService.class)
                .danceDetails(params)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 5))
                .doOnSubscribe(disposable -> {
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .subscribe(new ErrorHandleSubscriber<BaseJson<DanceHotBean>>(ArmsUtils.obtainAppComponentFromContext(ContextUtil.getContext()).rxErrorHandler()) {
                    @Override
                    public void onNext(BaseJson<DanceHotBean> baseData) {
                        if (baseData.getData() == null ) {
                            CommonUtils.makeText(mContext,"暂无歌曲播放~");
                        } else {
                            // The fetched track is handed to PlayManager.playOnline before the
                            // jump, so JumpPlayerActivity's queue check sees whatever state that
                            // call leaves; a null bundle is passed to the player.
                            PlayManager.playOnline(CommonUtils.getMusic(baseData.getData()));
                            JumpActivityManager.JumpPlayerActivity(mContext,null);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // After the base handler reports the error, its message is also shown to
                        // the user as a toast.
                        CommonUtils.makeText(mContext,t.getMessage());
                    }
                });
    }
}
