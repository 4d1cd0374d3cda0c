/*
 * Runs the two steps of resetting a password by phone. sendSms requests a verification code and
 * reports success or failure to the view, and failure is reported on every path. changePassword
 * submits the phone, the new password twice and the code under a loading indicator. Both requests
 * check connectivity first, retry once after 5 seconds, and are disposed by the activity's
 * lifecycle binding.
 */
package com.dj97.app.mvp.presenter;

import android.app.Application;

import com.dj97.app.R;
import com.dj97.app.mvp.contract.EditPasswodContract;
import com.dj97.app.mvp.model.entity.BaseJson;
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
 * Presenter of the reset-password screen: SMS code, then the new password.
 */
@ActivityScope
public class EditPasswodPresenter extends BasePresenter<EditPasswodContract.Model, EditPasswodContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public EditPasswodPresenter(EditPasswodContract.Model model, EditPasswodContract.View rootView) {
        super(model, rootView);
    }

    /**
     * getSmsSucceed starts the view's countdown; getSmsFailure makes the button usable again.
     */
    public void sendSms(String phone) {
        // The failure callback is also sent when offline, so the view's code button is restored on
        // every failing path, not only on server errors.
        if (!DeviceUtils.hasInternet(mApplication)) {
            mRootView.showMessage(ArmsUtils.getString(mApplication, R.string.text_no_network));
            mRootView.getSmsFailure();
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
                        // Any non-1 status calls getSmsFailure first and then shows the server's
                        // message.
                        if (baseJson.getStatus() == 1) {
                            mRootView.getSmsSucceed();
                        } else {
                            mRootView.getSmsFailure();
                            mRootView.showMessage(baseJson.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // A transport error is reported through mErrorHandler and still restores
                        // the button through getSmsFailure.
                        super.onError(t);
                        mRootView.getSmsFailure();
                    }
                });
    }

    /**
     * Sends newPwd and againPwd as separate fields; this method does not compare them or check the
     * code.
     */
    public void changePassword(String phone, String newPwd, String againPwd, String code) {
        if (!DeviceUtils.hasInternet(mApplication)) {
            mRootView.showMessage(ArmsUtils.getString(mApplication, R.string.text_no_network));
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("mobile", phone);
        map.put("password", newPwd);
        map.put("repassword", againPwd);
        map.put("code", code);
        // showLoading runs on the main thread through the later subscribeOn; doFinally hides the
        // indicator on success, error or disposal.
        mModel.changePassword(map)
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
                .subscribe(new ErrorHandleSubscriber<BaseJson<Object>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<Object> baseJson) {
                        // The server's message is shown for every reply, success included;
                        // modifySucceed follows only for status 1.
                        mRootView.showMessage(baseJson.getMsg());
                        if (baseJson.getStatus() == 1) {
                            mRootView.modifySucceed();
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
