/*
 * Fragment-scoped presenter for LyricContract that only holds its model, view and four injected
 * helpers. It sends no requests of its own, and onDestroy drops the helper references after the
 * base teardown.
 */
package com.dj97.app.mvp.presenter;

import android.app.Application;

import com.dj97.app.mvp.contract.LyricContract;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class LyricPresenter extends BasePresenter<LyricContract.Model, LyricContract.View> {
    /**
     * Written after construction by LyricPresenter_Factory or LyricPresenter_MembersInjector. It
     * is null before that and again after onDestroy.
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
    public LyricPresenter(LyricContract.Model model, LyricContract.View rootView) {
        super(model, rootView);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
