/*
 * Drives the favourite-button state for a dance item on a fragment screen. collectDance toggles
 * the saved state on the server, and isCollectDance reads the current state to set the initial
 * icon. Both check connectivity, send a single-entry map keyed "dance_id" to the model, handle the
 * response on the main thread, and tie the stream to the fragment's view lifetime. The server's
 * data payload is parsed as a JSON object, and a number in it picks which view callback runs.
 * onDestroy releases the injected helpers, so the presenter should not be used after that.
 */
package com.dj97.app.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.dj97.app.R;
import com.dj97.app.mvp.contract.CoverContract;
import com.dj97.app.mvp.model.entity.BaseJson;
import com.dj97.app.utils.CommonUtils;
import com.dj97.app.utils.JumpActivityManager;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.RxLifecycleUtils;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One instance per fragment scope; the four injected fields are set after construction, so they
 * are null inside the constructor.
 */
@FragmentScope
public class CoverPresenter extends BasePresenter<CoverContract.Model, CoverContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public CoverPresenter(CoverContract.Model model, CoverContract.View rootView) {
        super(model, rootView);
    }


    /**
     * 收藏
     */
    public void collectDance(String danceId) {
        // The network check comes first, so an offline user gets the no-network message even when
        // not logged in.
        if (!DeviceUtils.hasInternet(mApplication)) {
            mRootView.showMessage(ArmsUtils.getString(mApplication, R.string.text_no_network));
            return;
        }

        // A logged-out user is sent to the login screen and no request is made.
        if (!CommonUtils.isUserLogin()) {
            JumpActivityManager.JumpFastLoginActivity(mRootView.getActivity());
            return;
        }

        // The request body carries only the dance id, with the key "dance_id"; a null or empty id
        // is still sent here, unlike in isCollectDance.
        Map map = new HashMap<>();
        map.put("dance_id", danceId);

        // subscribeOn(io) nearest the source runs the network call on an IO thread; the later
        // subscribeOn(mainThread) only affects the subscribe-side hook above it. retryWhen allows
        // at most one retry, and bindUntilEvent disposes the stream when the fragment view is
        // destroyed, so onNext is not delivered after that.
        mModel.collectDance(map)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 5))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())//指定主线程
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY_VIEW))
                .subscribe(new ErrorHandleSubscriber<BaseJson<Object>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<Object> baseJson) {
                        // Returns without parsing when the view reference is null.
                        if (mRootView == null) {
                            return;
                        }
                        if (baseJson.getStatus() == 1) {
                            try {
                                // getData() is turned into text and parsed as a JSON object; a
                                // null payload becomes the text "null", which throws JSONException
                                // and is only printed, so the icon stays as it was.
                                JSONObject jsonObject = new JSONObject(String.valueOf(baseJson.getData()));
                                if (jsonObject.has("code")) {
                                    // Only a present "code" key changes the icon: 0 means the item
                                    // is now unsaved (collectCancel), and any other number, such
                                    // as 1, means it is now saved (collectSuccess).
                                    if (jsonObject.getInt("code") == 0) {//已收藏，点击取消收藏,更新图标
                                        mRootView.collectCancel();
                                    } else { //未收藏，点击已收藏，更新图标
                                        mRootView.collectSuccess();
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        } else {//加载异常
                            // Any status other than 1 shows the server's message text instead of
                            // parsing data.
                            mRootView.showMessage(baseJson.getMsg());
                        }
                    }
                });
    }

    /**
     * 判断是否收藏
     */
    public void isCollectDance(String danceId) {
        // As in collectDance, an offline check shows a message before the login check is reached.
        if (!DeviceUtils.hasInternet(mApplication)) {
            mRootView.showMessage(ArmsUtils.getString(mApplication, R.string.text_no_network));
            return;
        }

        //判断是否登录，未登录则不处理
        if (CommonUtils.isUserLogin() && !TextUtils.isEmpty(danceId)) {
            // Reached only for a logged-in user with a non-empty id; otherwise the method returns
            // silently with no message.
            Map map = new HashMap<>();
            map.put("dance_id", danceId);

            // Same threading, single retry and view-lifetime binding as collectDance.
            mModel.isCollectDance(map)
                    .subscribeOn(Schedulers.io())
                    .retryWhen(new RetryWithDelay(1, 5))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                    .doOnSubscribe(disposable -> {
                    }).subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())//指定主线程
                    .doFinally(() -> {
                    })
                    .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY_VIEW))
                    .subscribe(new ErrorHandleSubscriber<BaseJson<Object>>(mErrorHandler) {
                        @Override
                        public void onNext(BaseJson<Object> baseJson) {

                            // Status 1 means the payload holds the saved flag; other statuses show
                            // the server message.
                            if (baseJson.getStatus() == 1) {
                                try {
                                    // A payload that is not a JSON object, or has no "is_collect"
                                    // key, leaves the view untouched.
                                    JSONObject jsonObject = new JSONObject(String.valueOf(baseJson.getData()));
                                    if (jsonObject.has("is_collect")) {
                                        // The view gets 1 when the flag equals 1 and 2 for any
                                        // other value, so is_collect 0 becomes
                                        // initCollectSuccess(2).
                                        if (jsonObject.getInt("is_collect") == 1) {//已收藏，更新收藏图标
                                            mRootView.initCollectSuccess(1);
                                        } else { //未收藏
                                            mRootView.initCollectSuccess(2);
                                        }
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                            } else {//加载异常
                                mRootView.showMessage(baseJson.getMsg());
                            }
                        }
                    });
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the base class teardown; the nulled fields mean that a later call to either
        // request method would pass null to its helpers.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
