/*
 * Creates CoverPresenter instances for the Dagger graph by calling the constructor with the model
 * and view, then filling the four injected fields through CoverPresenter_MembersInjector's static
 * setters. The six providers are fixed when the factory is built and read on each get().
 * newInstance gives a presenter whose injected fields are still unset.
 */
package com.dj97.app.mvp.presenter;

import android.app.Application;

import com.dj97.app.mvp.contract.CoverContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CoverPresenter_Factory implements Factory<CoverPresenter> {
    private final Provider<CoverContract.Model> modelProvider;
    private final Provider<CoverContract.View> rootViewProvider;
    private final Provider<RxErrorHandler> mErrorHandlerProvider;
    private final Provider<Application> mApplicationProvider;
    private final Provider<ImageLoader> mImageLoaderProvider;
    private final Provider<AppManager> mAppManagerProvider;

    public CoverPresenter_Factory(Provider<CoverContract.Model> modelProvider,
                                  Provider<CoverContract.View> rootViewProvider,
                                  Provider<RxErrorHandler> mErrorHandlerProvider,
                                  Provider<Application> mApplicationProvider,
                                  Provider<ImageLoader> mImageLoaderProvider,
                                  Provider<AppManager> mAppManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    @Override
    public CoverPresenter get() {
        // Construction comes first because the setters below need an existing instance to write
        // into.
        CoverPresenter result =
                new CoverPresenter(modelProvider.get(), rootViewProvider.get());
        // Each provider is read once per call to get(), and each value is assigned unchanged.
        CoverPresenter_MembersInjector.injectMErrorHandler(result, mErrorHandlerProvider.get());
        CoverPresenter_MembersInjector.injectMApplication(result, mApplicationProvider.get());
        CoverPresenter_MembersInjector.injectMImageLoader(result, mImageLoaderProvider.get());
        CoverPresenter_MembersInjector.injectMAppManager(result, mAppManagerProvider.get());
        return result;
    }

    /**
     * Takes the AppManager, ImageLoader and Application providers in the reverse of the
     * constructor's order, so callers must follow this signature; the body restores constructor
     * order.
     */
    public static CoverPresenter_Factory create(
            Provider<CoverContract.Model> modelProvider,
            Provider<CoverContract.View> rootViewProvider,
            Provider<RxErrorHandler> mErrorHandlerProvider,
            Provider<AppManager> mAppManagerProvider,
            Provider<ImageLoader> mImageLoaderProvider,
            Provider<Application> mApplicationProvider) {
        return new CoverPresenter_Factory(
                modelProvider,
                rootViewProvider,
                mErrorHandlerProvider,
                mApplicationProvider,
                mImageLoaderProvider,
                mAppManagerProvider);
    }

    /**
     * The returned presenter has null mErrorHandler, mApplication, mImageLoader and mAppManager
     * until they are injected, and collectDance and isCollectDance read mApplication at their very
     * start.
     */
    public static CoverPresenter newInstance(CoverContract.Model model, CoverContract.View rootView) {
        return new CoverPresenter(model, rootView);
    }
}
