/*
 * Logs the user out: outLogin checks the network, sends an empty outLogin request and, on a reply
 * or an error alike, calls logoutLocally, which clears the stored login, posts LogoutEvent and
 * closes the hosting activity. The server can tell who is leaving only from the token that
 * TokenInterceptor attaches, so the token is removed after the call, not before.
 */
package com.dj97.app.mvp.presenter;

import android.app.Application;

import com.dj97.app.R;
import com.dj97.app.mvp.contract.SettingContract;
import com.dj97.app.mvp.model.entity.BaseJson;
import com.dj97.app.mvp.model.event.LogoutEvent;
import com.dj97.app.utils.SpUtil;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.EventBusManager;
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

/**
 * Presenter of the settings screen: logs out.
 */
@FragmentScope
public class SettingPresenter extends BasePresenter<SettingContract.Model, SettingContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public SettingPresenter(SettingContract.Model model, SettingContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Tells the server, then forgets the login here whatever it answered: the token and the stored
     * user are removed (isUserLogin reads false), LogoutEvent is posted and the screen closes.
     */
    public void outLogin() {
        // Without a network nothing changes locally: the user stays logged in and only the message
        // is shown.
        if (!DeviceUtils.hasInternet(mApplication)) {
            mRootView.showMessage(ArmsUtils.getString(mApplication, R.string.text_no_network));
            return;
        }
        // The map stays empty; the token that TokenInterceptor adds to the request identifies the
        // session.
        Map<String, String> map = new HashMap<>();
        mModel.outLogin(map)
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
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY_VIEW))
                .subscribe(new ErrorHandleSubscriber<BaseJson<Object>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<Object> baseJson) {
                        // The reply's status and msg are not read; any answer leads to the local
                        // logout.
                        logoutLocally();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // A failed call still logs out locally, after the error handler has
                        // reported the error.
                        logoutLocally();
                    }
                });
    }

    private void logoutLocally() {
        // With the key removed, TokenInterceptor finds an empty token and sends later requests
        // unchanged.
        SpUtil.getInstance().remove("code_key_user_token");
        SpUtil.getInstance().saveLoginOrUpdateUser(null);
        // Posted only after both stored values are cleared, so subscribers that read SpUtil
        // already see the logged-out state.
        EventBusManager.getInstance().post(new LogoutEvent());
        // This needs the view; the DESTROY_VIEW binding stops the callbacks once the fragment's
        // view is gone.
        mRootView.getActivity().finish();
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
