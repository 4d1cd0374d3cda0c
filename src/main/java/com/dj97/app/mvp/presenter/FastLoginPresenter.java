/*
 * Sends the requests for a phone sign-in by SMS code and for a QQ sign-in, and turns each reply
 * into a call on the view. Each public method first checks the network and shows a message when
 * offline. It then builds a form map and runs the model call on an IO thread with one delayed
 * retry. The result arrives on the main thread, and the call is disposed with the view's
 * lifecycle. Only the SMS-code login writes anything locally: the token and user go to SpUtil and
 * a LoginSucessEvent is posted, while the QQ reply is handed to the view unchanged.
 */
package com.dj97.app.mvp.presenter;

import android.app.Application;

import com.dj97.app.R;
import com.dj97.app.mvp.contract.FastLoginContract;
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
 * Presenter of the phone + SMS code login and of the QQ login.
 */
@ActivityScope
public class FastLoginPresenter extends BasePresenter<FastLoginContract.Model, FastLoginContract.View> {
    /**
     * The error handler that every ErrorHandleSubscriber here reports failed requests to; it is
     * set to null in onDestroy.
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
    public FastLoginPresenter(FastLoginContract.Model model, FastLoginContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The view has already started its countdown, so only a failure is shown.
     */
    public void sendSms(String phone) {
        // Offline, no request is made and only the no-network text is shown.
        if (!DeviceUtils.hasInternet(mApplication)) {
            mRootView.showMessage(ArmsUtils.getString(mApplication, R.string.text_no_network));
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("mobile", phone);
        // The request subscribes on an IO thread, because the first subscribeOn decides where the
        // source runs. RetryWithDelay(1, 5) retries it once after a 5 second delay, and the result
        // is observed on the main thread. The second subscribeOn only moves the doOnSubscribe step
        // onto the main thread. bindToLifecycle disposes the call when the view's lifecycle ends.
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
                        // Status 1 means the code was sent and stays silent; any other status
                        // shows the server's msg. Transport errors go to the error handler
                        // instead.
                        if (baseJson.getStatus() != 1) {
                            mRootView.showMessage(baseJson.getMsg());
                        }
                    }
                });
    }

    /**
     * On success the token and the user are stored and LoginSucessEvent is posted, as the password
     * login does, before the view is told.
     */
    public void login(String phone, String code) {
        if (!DeviceUtils.hasInternet(mApplication)) {
            mRootView.showMessage(ArmsUtils.getString(mApplication, R.string.text_no_network));
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("mobile", phone);
        map.put("code", code);
        // showLoading runs on the main thread at subscription, and doFinally hides it whether the
        // call succeeds, fails or is disposed.
        mModel.login(map)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 5))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // doFinally also runs when the lifecycle binding disposes the call, and by
                    // then the view may be gone, hence the null check.
                    if (mRootView != null) {
                        mRootView.hideLoading();
                    }
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<UserJsonBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<UserJsonBean> baseJson) {
                        // Success needs both status 1 and data; a status 1 reply with no data
                        // falls to the else branch and shows its msg.
                        if (baseJson.getStatus() == 1 && baseJson.getData() != null) {
                            UserJsonBean data = baseJson.getData();
                            // The token and user are stored before the event is posted and the
                            // view is told, so whatever reacts to either already finds them in
                            // SpUtil.
                            SpUtil.getInstance().putString("code_key_user_token", data.getToken());
                            SpUtil.getInstance().saveLoginOrUpdateUser(data.getUserData());
                            EventBusManager.getInstance().post(new LoginSucessEvent(data.getUserData()));
                            mRootView.loginSucceed();
                        } else {
                            mRootView.showMessage(baseJson.getMsg());
                        }
                    }
                });
    }

    /**
     * Signs in with the QQ account; the view decides whether a phone must be bound first.
     */
    public void qqLogin(String openId, String avatar, String nickname, String gender) {
        if (!DeviceUtils.hasInternet(mApplication)) {
            mRootView.showMessage(ArmsUtils.getString(mApplication, R.string.text_no_network));
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("openid", openId);
        // A null avatar or nickname is sent as an empty string; openid and sex go as passed.
        map.put("avatar", avatar == null ? "" : avatar);
        map.put("nickname", nickname == null ? "" : nickname);
        map.put("sex", gender);
        mModel.qqLogin(map)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 5))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (mRootView != null) {
                        mRootView.hideLoading();
                    }
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<UserJsonBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<UserJsonBean> baseJson) {
                        if (baseJson.getStatus() == 1 && baseJson.getData() != null) {
                            // Nothing is stored here; the whole UserJsonBean is passed on.
                            mRootView.threePartySuccess(baseJson.getData());
                        } else {
                            mRootView.showMessage(baseJson.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After the base cleanup, the injected references are dropped so they are not held past
        // the screen.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
