/*
 * Loads the song-list categories for this screen with one request whose only parameter is type
 * "dance_box". A loading indicator is shown for the whole call. The outcome reaches the view as
 * requestSuccess with the list or as requestFailure. The stream is disposed when the fragment's
 * view is destroyed.
 */
package com.dj97.app.mvp.presenter;

import android.app.Application;

import com.dj97.app.R;
import com.dj97.app.mvp.contract.CrystalSongListContract;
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

/**
 * Presenter of the song-list categories screen: loads the song-list (dance_box) categories that
 * become its tabs.
 */
@FragmentScope
public class CrystalSongListPresenter extends BasePresenter<CrystalSongListContract.Model, CrystalSongListContract.View> {
    /**
     * Shared error handler; the subscriber's onError reports failures through it before telling
     * the view.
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
    public CrystalSongListPresenter(CrystalSongListContract.Model model, CrystalSongListContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Status 1 gives requestSuccess; another status or an error gives requestFailure, after which
     * the view leaves the screen.
     */
    public void danceType() {
        // Offline the view gets only a message, not requestFailure, so the path it takes on other
        // failures is not triggered.
        if (!DeviceUtils.hasInternet(mApplication)) {
            mRootView.showMessage(ArmsUtils.getString(mApplication, R.string.text_no_network));
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("type", "dance_box");
        // The request runs on an IO thread with one retry after 5 seconds. The later
        // subscribeOn(mainThread) keeps showLoading on the main thread, and doFinally hides the
        // indicator however the stream ends.
        mModel.danceType(map)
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
                .subscribe(new ErrorHandleSubscriber<BaseJson<List<DanceTypeBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<List<DanceTypeBean>> baseJson) {
                        // With status 1, getData() is passed as it is, even when it is null, so
                        // requestSuccess must accept a null list.
                        if (baseJson.getStatus() == 1) {
                            mRootView.requestSuccess(baseJson.getData());
                        } else {
                            mRootView.requestFailure();
                            mRootView.showMessage(baseJson.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The error is first reported through mErrorHandler, so its message is
                        // shown before requestFailure runs.
                        super.onError(t);
                        mRootView.requestFailure();
                    }
                });
    }

    /**
     * Clears the injected references after the base cleanup; danceType reads mApplication first,
     * so it must not run after this.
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
