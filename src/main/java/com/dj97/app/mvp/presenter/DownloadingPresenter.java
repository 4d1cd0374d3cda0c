/*
 * Connects the running-downloads view to its model through dependency injection. It declares no
 * request methods, so all it does is release its injected references in onDestroy.
 */
package com.dj97.app.mvp.presenter;

import android.app.Application;

import com.dj97.app.mvp.contract.DownloadingContract;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Presenter of the running-downloads tab. The list is driven by the download service, so it sends no request.
 */
@FragmentScope
public class DownloadingPresenter extends BasePresenter<DownloadingContract.Model, DownloadingContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public DownloadingPresenter(DownloadingContract.Model model, DownloadingContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Runs the base cleanup, then clears the injected Application, error handler, image loader and
     * app manager so this presenter keeps none of them.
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
