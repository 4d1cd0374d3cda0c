/*
 * Presenter for the recently played screen. In the code here it only receives its model, view and
 * four injected helpers, and clears the helpers on destroy; it makes no requests of its own.
 */
package com.dj97.app.mvp.presenter;

import android.app.Application;

import com.dj97.app.mvp.contract.RecentlyPlayedContract;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class RecentlyPlayedPresenter extends BasePresenter<RecentlyPlayedContract.Model, RecentlyPlayedContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;

    @Inject
    public RecentlyPlayedPresenter(RecentlyPlayedContract.Model model, RecentlyPlayedContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Base teardown runs first, then the four injected references are set to null.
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
