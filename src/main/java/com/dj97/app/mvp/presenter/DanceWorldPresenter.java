/*
 * Fetches the list of dance categories and hands it to the fragment's view. danceType checks the
 * network, sends type=dance to the model and passes a successful result to requestSuccess. A
 * non-success status goes to requestFailure with the server's message. Field injection and
 * teardown follow the same pattern as the child presenter.
 */
package com.dj97.app.mvp.presenter;

import android.app.Application;

import com.dj97.app.R;
import com.dj97.app.mvp.contract.DanceWorldContract;
import com.dj97.app.mvp.model.entity.BaseJson;
import com.dj97.app.mvp.model.entity.DanceTypeBean;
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
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@FragmentScope
public class DanceWorldPresenter extends BasePresenter<DanceWorldContract.Model, DanceWorldContract.View> {

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public DanceWorldPresenter(DanceWorldContract.Model model, DanceWorldContract.View rootView) {
        super(model, rootView);
    }


    /**
     * Without a network it only shows a message; unlike getDance, the view gets no failure
     * callback and no request is sent.
     */
    public void danceType() {
        if (!DeviceUtils.hasInternet(mApplication)) {
            mRootView.showMessage(ArmsUtils.getString(mApplication, R.string.text_no_network));
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("type", "dance");
        // The request runs on io with one retry after a 5-second delay, and loading is shown and
        // hidden on the main thread. The subscription is disposed when the fragment's view is
        // destroyed.
        mModel.danceType(map).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 5))
                .doOnSubscribe(disposable -> {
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
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY_VIEW))
                .subscribe(new ErrorHandleSubscriber<BaseJson<List<DanceTypeBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<List<DanceTypeBean>> userListBeanInfo) {
                        // Status 1 passes getData() to the view unchanged; any other status calls
                        // requestFailure before showing the message. Thrown errors go only to
                        // ErrorHandleSubscriber's own onError, so requestFailure is not called for
                        // them.
                        if (userListBeanInfo.getStatus() == 1) {
                            mRootView.requestSuccess(userListBeanInfo.getData());
                        } else {
                            mRootView.requestFailure();
                            mRootView.showMessage(userListBeanInfo.getMsg());
                        }
                    }
                });
    }

    /**
     * Drops the injected references after the base teardown; danceType must not run afterwards
     * because it reads mApplication.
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
