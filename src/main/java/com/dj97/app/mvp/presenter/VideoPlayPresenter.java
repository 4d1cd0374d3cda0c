/*
 * Loads paged video lists and claims a crystal reward for an activity-scoped video screen. Both
 * requests check connectivity first, then run the model's call on an io thread with one delayed
 * retry. They show a loading indicator while the call runs, hide it when the stream ends, and
 * deliver the result on the main thread bound to the view's lifecycle. Failures go to the injected
 * RxErrorHandler, while a response whose status is not 1 is handled in onNext.
 */
package com.dj97.app.mvp.presenter;

import android.app.Application;
import android.util.Log;

import com.dj97.app.R;
import com.dj97.app.mvp.contract.VideoPlayContract;
import com.dj97.app.mvp.model.entity.BaseJson;
import com.dj97.app.mvp.model.entity.VideoListBean;
import com.dj97.app.utils.CommonUtils;
import com.dj97.app.utils.JsonUtil;
import com.dj97.app.utils.UIUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.json.JSONException;
import org.json.JSONObject;

@ActivityScope
public class VideoPlayPresenter extends BasePresenter<VideoPlayContract.Model, VideoPlayContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;


    @Inject
    public VideoPlayPresenter(VideoPlayContract.Model model, VideoPlayContract.View rootView) {
        super(model, rootView);
    }

    /**
     * type selects which key carries value: "1" sends it as cate, "2" as type, and any other
     * string sends no filter. type must not be null, since equals is called on it. Example: type
     * "2", value "5", pageIndex "3" sends page=3, pageNum=10, type=5 and ssid.
     */
    public void getVideoData(String type, String value, String ssid, String pageIndex) {
        if (!DeviceUtils.hasInternet(mApplication)) {//判断有无网络
            mRootView.showMessage(ArmsUtils.getString(mApplication, R.string.text_no_network));
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("page", pageIndex);
        map.put("pageNum", "10");
        if (type.equals("1")) {
            map.put("cate", value);
        }
        if (type.equals("2"))
            map.put("type", value);
        map.put("ssid", ssid);
        mModel.getVideoData(
                map
        )
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 5))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();//显示进度条
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading();//隐藏进度条
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//使用 Rxlifecycle,使 Disposable 和 Activity 一起销毁
                .subscribe(new ErrorHandleSubscriber<BaseJson<List<VideoListBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<List<VideoListBean>> videoListBeanList) {
                        // Status 1 passes the list to the view; any other status shows the
                        // server's message instead of data.
                        if (videoListBeanList.getStatus() == 1) {
                            mRootView.setVideoListData(videoListBeanList.getData());
                        } else {
                            mRootView.showMessage(videoListBeanList.getMsg());
                        }
                    }

                });
    }

    /**
     * 领取奖励
     */
    public void getRewardCrystal() {
        if (!DeviceUtils.hasInternet(mApplication)) {//判断有无网络
            mRootView.showMessage(ArmsUtils.getString(mApplication, R.string.text_no_network));
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        mModel.getRewardCrystal(
                map
        )
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 5))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();//显示进度条
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading();//隐藏进度条
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//使用 Rxlifecycle,使 Disposable 和 Activity 一起销毁
                .subscribe(new ErrorHandleSubscriber<BaseJson<Object>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<Object> videoListBeanList) {
                        // A status other than 1 is dropped with no message to the user.
                        if (videoListBeanList.getStatus() == 1) {
                            //鼓励下用户
                            Log.d("jsonObject", "jsonObject" + JsonUtil.toJson(videoListBeanList.getData()));
                            try {
                                // The data object is serialized back to JSON text and parsed again
                                // so its fields can be read by key; if that text is not a JSON
                                // object, the JSONException is caught and only printed.
                                JSONObject jsonObject = new JSONObject(JsonUtil.toJson(videoListBeanList.getData()));
                                if (!UIUtils.isEmpty(jsonObject)) {
                                    // optInt yields 0 when crystal is absent or not a number, so
                                    // the toast can report zero crystals.
                                    int num = jsonObject.optInt("crystal");
                                    CommonUtils.makeTextLong("恭喜获得" + num + "水晶");

                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        }
                    }

                });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After onDestroy the presenter must not start requests, since both request methods read
        // mApplication first and it is now null.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
