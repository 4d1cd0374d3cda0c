/*
 * Backs a user's home page with two independent requests, both disposed by the activity's
 * lifecycle binding. One loads the profile under a loading indicator. The other toggles following
 * without any indicator. Each checks connectivity first, runs on an IO thread with one retry after
 * 5 seconds, and reports back on the main thread.
 */
package com.dj97.app.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.dj97.app.R;
import com.dj97.app.mvp.contract.DJHomePageActivityContract;
import com.dj97.app.mvp.model.entity.BaseJson;
import com.dj97.app.mvp.model.entity.UserJsonBean;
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
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * Presenter of a DJ's (or any user's) home page: loads the profile and toggles following.
 */
@ActivityScope
public class DJHomePageActivityPresenter extends BasePresenter<DJHomePageActivityContract.Model, DJHomePageActivityContract.View> {
    /**
     * Shared error handler; transport failures of both requests are reported through it and never
     * reach the view's own callbacks.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public DJHomePageActivityPresenter(DJHomePageActivityContract.Model model, DJHomePageActivityContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Loads the profile of userId. Status 1 with data goes to showUserData; any other status shows
     * the server message; status 1 without data leaves the view unchanged.
     */
    public void getUserInfo(String userId) {
        if (!DeviceUtils.hasInternet(mApplication)) {
            mRootView.showMessage(ArmsUtils.getString(mApplication, R.string.text_no_network));
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("user_id", userId);
        // The later subscribeOn(mainThread) makes showLoading run on the main thread. doFinally
        // hides the indicator on success, error or disposal. bindToLifecycle disposes the stream
        // at the activity's matching lifecycle event.
        mModel.getUserInfo(map)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 5))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // The null check keeps hideLoading from being called on a view reference that
                    // is no longer set.
                    if (mRootView != null) {
                        mRootView.hideLoading();
                    }
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<UserJsonBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<UserJsonBean> baseJson) {
                        if (baseJson.getStatus() == 1 && baseJson.getData() != null) {
                            mRootView.showUserData(baseJson.getData());
                        } else if (baseJson.getStatus() != 1) {
                            mRootView.showMessage(baseJson.getMsg());
                        }
                    }
                });
    }

    /**
     * Follows or unfollows the user (the server toggles). On success the view flips its state.
     */
    public void focusUser(String userId) {
        if (!DeviceUtils.hasInternet(mApplication)) {
            mRootView.showMessage(ArmsUtils.getString(mApplication, R.string.text_no_network));
            return;
        }
        Map<String, String> map = new HashMap<>();
        // The id of the user being followed goes under gz_user_id, not the user_id key that
        // getUserInfo sends.
        map.put("gz_user_id", userId);
        // The empty doOnSubscribe and doFinally mean no loading indicator, so the page stays
        // interactive while the toggle is in flight.
        mModel.focusUser(map)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 5))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<Object>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<Object> baseJson) {
                        // On status 1 the server's message is shown only when non-empty, and
                        // completeFocus runs either way. The reply carries no new follow state, so
                        // the view must flip its own.
                        if (baseJson.getStatus() == 1) {
                            if (!TextUtils.isEmpty(baseJson.getMsg())) {
                                mRootView.showMessage(baseJson.getMsg());
                            }
                            mRootView.completeFocus();
                        } else {
                            mRootView.showMessage(baseJson.getMsg());
                        }
                    }
                });
    }

    /**
     * Clears the injected references after the base cleanup; both request methods read
     * mApplication first, so neither should run after this.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
