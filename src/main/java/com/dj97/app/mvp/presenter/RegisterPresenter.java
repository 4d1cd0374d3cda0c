/*
 * Drives the registration screen through two server calls: sendSms asks for a verification code
 * for a phone number, and register creates the account from the phone, password and that code.
 * Both check the network first, run the request on the io scheduler with one delayed retry,
 * deliver the reply on the main thread and are bound to the view's lifecycle. A successful
 * registration stores the returned token under the same key that GlobalConfiguration's
 * TokenInterceptor reads, so every later request carries it, and posts LoginSucessEvent for the
 * rest of the app.
 */
package com.dj97.app.mvp.presenter;

import android.app.Application;

import com.dj97.app.R;
import com.dj97.app.mvp.contract.RegisterContract;
import com.dj97.app.mvp.model.entity.BaseJson;
import com.dj97.app.mvp.model.entity.UserJsonBean;
import com.dj97.app.mvp.model.event.LoginSucessEvent;
import com.dj97.app.utils.SpUtil;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.EventBusManager;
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
 * Presenter of registration: SMS code, then the account. A new account is signed in at once.
 */
@ActivityScope
public class RegisterPresenter extends BasePresenter<RegisterContract.Model, RegisterContract.View> {
    /**
     * Receives every stream error through ErrorHandleSubscriber, which passes it on to the error
     * listener set up in GlobalConfiguration.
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
    public RegisterPresenter(RegisterContract.Model model, RegisterContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Without a network the view gets the same getSmsFailure callback as after a rejected or
     * failed request, so it has one failure path to handle.
     */
    public void sendSms(String phone) {
        if (!DeviceUtils.hasInternet(mApplication)) {
            mRootView.showMessage(ArmsUtils.getString(mApplication, R.string.text_no_network));
            mRootView.getSmsFailure();
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("mobile", phone);
        // Only the field mobile is sent; a failed request is retried once, five seconds later,
        // before onError is reached.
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
                        // Status 1 means the code was sent; any other status gives getSmsFailure
                        // plus the server's msg.
                        if (baseJson.getStatus() == 1) {
                            mRootView.getSmsSucceed();
                        } else {
                            mRootView.getSmsFailure();
                            mRootView.showMessage(baseJson.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError hands the throwable to RxErrorHandler for the report to
                        // the user; the view is then told the code was not sent.
                        super.onError(t);
                        mRootView.getSmsFailure();
                    }
                });
    }

    /**
     * On success the returned token and user are stored and LoginSucessEvent is posted, as after a
     * login; the view then announces "login_successful" and closes.
     */
    public void register(String phone, String pwd, String code) {
        // Unlike sendSms, this path gives the view no failure callback, and the loading indicator
        // is never shown.
        if (!DeviceUtils.hasInternet(mApplication)) {
            mRootView.showMessage(ArmsUtils.getString(mApplication, R.string.text_no_network));
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("mobile", phone);
        map.put("password", pwd);
        map.put("code", code);
        // The loading indicator is shown on subscribe and hidden in doFinally, whichever way the
        // stream ends.
        mModel.register(map)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 5))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // mRootView is checked because BasePresenter.onDestroy clears it, and
                    // doFinally can still run after the screen is gone.
                    if (mRootView != null) {
                        mRootView.hideLoading();
                    }
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<UserJsonBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<UserJsonBean> baseJson) {
                        if (baseJson.getStatus() == 1) {
                            UserJsonBean data = baseJson.getData();
                            // With status 1 but no data, nothing is stored or posted, yet
                            // operateSucceed still runs with the server's msg.
                            if (data != null) {
                                // The token and user are stored before LoginSucessEvent is posted,
                                // so any listener that reads SpUtil or sends a request already
                                // sees the new login.
                                SpUtil.getInstance().putString("code_key_user_token", data.getToken());
                                SpUtil.getInstance().saveLoginOrUpdateUser(data.getUserData());
                                EventBusManager.getInstance().post(new LoginSucessEvent(data.getUserData()));
                            }
                            mRootView.operateSucceed(baseJson.getMsg());
                        } else {
                            // There is no onError override here: a network error is only reported
                            // by the error handler, and doFinally hides the loading indicator.
                            mRootView.showMessage(baseJson.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the injected references after super.onDestroy so the destroyed presenter keeps no
        // Application or framework objects alive.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
