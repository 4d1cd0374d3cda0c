/*
 * Drives password login for an activity-scoped view. login checks connectivity, puts the account
 * and password into a request map and sends it through the model's loginPassword call on an IO
 * thread. Loading is shown on subscription and hidden in doFinally, so it clears on success, error
 * or disposal alike. The reply reaches the view on the main thread as either the logged-in user or
 * the server's message. The injected fields are filled after construction and released in
 * onDestroy, so login must not run after teardown.
 */
package com.dj97.app.mvp.presenter;

import android.app.Application;

import com.dj97.app.R;
import com.dj97.app.mvp.contract.LoginByPwdContract;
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
 * 通过账号密码登录的Presenter实现
 *
 */
@ActivityScope
public class LoginByPwdPresenter extends BasePresenter<LoginByPwdContract.Model, LoginByPwdContract.View> {
    /**
     * Handed to ErrorHandleSubscriber so a failed login request goes to the shared error handler
     * instead of onNext.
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
    public LoginByPwdPresenter(LoginByPwdContract.Model model, LoginByPwdContract.View rootView) {
        super(model, rootView);
    }


    /**
     * 登录
     */
    public void login(String account, String password) {
        // Without a network no request is built and loading is never shown; the view only gets the
        // no-network message.
        if (!DeviceUtils.hasInternet(mApplication)) {
            mRootView.showMessage(ArmsUtils.getString(mApplication, R.string.text_no_network));
            return;
        }
        // The values go into the map unchanged, including null or empty strings, under the keys
        // account and password.
        Map<String, String> params = new HashMap<>();
        params.put("account", account);
        params.put("password", password);
        mModel.loginPassword(params)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 5))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                    // The view is checked because this runs later than login and the view may
                    // already be detached.
                    if (mRootView != null) {
                        mRootView.showLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (mRootView != null) {
                        mRootView.hideLoading();
                    }
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//使用 Rxlifecycle,使 Disposable 和 Activity 一起销毁
                .subscribe(new ErrorHandleSubscriber<BaseJson<UserJsonBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<UserJsonBean> userJson) {
                        // Status 1 is the only success case. Any other status shows the server's
                        // msg text, and no user is passed on.
                        if (userJson.getStatus() == 1) {
                            mRootView.loginSucceed(userJson.getData());
                        } else {
                            mRootView.showMessage(userJson.getMsg());
                        }
                    }
                });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy so the presenter no longer holds the Application and
        // shared helpers once the activity is gone.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
