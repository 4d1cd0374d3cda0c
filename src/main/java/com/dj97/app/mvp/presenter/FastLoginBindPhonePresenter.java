/*
 * Binds a phone number to an account in two calls: sendSms requests a verification code, then
 * editMobile submits the user id, phone and code. editMobile shows a loading indicator and passes
 * the returned login data to the view. Both requests check connectivity, retry once after 5
 * seconds on an IO thread, and are disposed by the activity's lifecycle binding.
 */
package com.dj97.app.mvp.presenter;

import android.app.Application;

import com.dj97.app.R;
import com.dj97.app.mvp.contract.FastLoginBindPhoneContract;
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
 * Presenter of binding a phone to an account signed in through QQ.
 */
@ActivityScope
public class FastLoginBindPhonePresenter extends BasePresenter<FastLoginBindPhoneContract.Model, FastLoginBindPhoneContract.View> {
    /**
     * Shared error handler; transport errors from both requests are reported only through it, and
     * the view gets no callback.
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
    public FastLoginBindPhonePresenter(FastLoginBindPhoneContract.Model model, FastLoginBindPhoneContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Only success reaches the view through a callback. Offline, a non-1 status or a transport
     * error leave the view without a failure callback, so it has to recover its code button
     * itself.
     */
    public void sendSms(String phone) {
        if (!DeviceUtils.hasInternet(mApplication)) {
            mRootView.showMessage(ArmsUtils.getString(mApplication, R.string.text_no_network));
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("mobile", phone);
        mModel.sendSms(map)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 5))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<String> baseJson) {
                        // Status 1 calls sendSMSSucceed; any other status only shows the server's
                        // message.
                        if (baseJson.getStatus() == 1) {
                            mRootView.sendSMSSucceed();
                        } else {
                            mRootView.showMessage(baseJson.getMsg());
                        }
                    }
                });
    }

    /**
     * Binds the phone to user userId; the returned login goes to threePartySuccess, which stores
     * it.
     */
    public void editMobile(String userId, String phone, String code) {
        if (!DeviceUtils.hasInternet(mApplication)) {
            mRootView.showMessage(ArmsUtils.getString(mApplication, R.string.text_no_network));
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("user_id", userId);
        map.put("mobile", phone);
        map.put("code", code);
        // showLoading runs on the main thread through the later subscribeOn; doFinally hides the
        // indicator on success, error or disposal.
        mModel.editMobile(map)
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
                        // Status 1 with null data is handled as a failure, so the view gets the
                        // server's message instead of threePartySuccess.
                        if (baseJson.getStatus() == 1 && baseJson.getData() != null) {
                            mRootView.threePartySuccess(baseJson.getData());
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
