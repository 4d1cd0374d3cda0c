/*
 * Fills the six field-injected dependencies of a CommentsInteractPresenter that has already been
 * constructed. An instance keeps six providers and, in injectMembers, pulls one value from each
 * and hands it to a static setter. Those static setters are also called directly by
 * CommentsInteractPresenter_Factory.get(), so both paths set the same fields the same way.
 */
package com.dj97.app.mvp.presenter;

import android.app.Application;

import com.dj97.app.mvp.model.entity.CommentsInteractBean;
import com.dj97.app.mvp.ui.adapter.CommentsInteractAdapter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The instance form is used when the presenter already exists and only its fields need filling; it
 * holds the providers and nothing else.
 */
public final class CommentsInteractPresenter_MembersInjector implements MembersInjector<CommentsInteractPresenter> {
    private final Provider<RxErrorHandler> mErrorHandlerProvider;
    private final Provider<Application> mApplicationProvider;
    private final Provider<ImageLoader> mImageLoaderProvider;
    private final Provider<AppManager> mAppManagerProvider;
    private final Provider<List<CommentsInteractBean>> mDatasProvider;
    private final Provider<CommentsInteractAdapter> mAdapterProvider;

    public CommentsInteractPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
                                                     Provider<Application> mApplicationProvider,
                                                     Provider<ImageLoader> mImageLoaderProvider,
                                                     Provider<AppManager> mAppManagerProvider,
                                                     Provider<List<CommentsInteractBean>> mDatasProvider,
                                                     Provider<CommentsInteractAdapter> mAdapterProvider) {
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
        this.mDatasProvider = mDatasProvider;
        this.mAdapterProvider = mAdapterProvider;
    }

    public static MembersInjector<CommentsInteractPresenter> create(
            Provider<RxErrorHandler> mErrorHandlerProvider,
            Provider<Application> mApplicationProvider,
            Provider<ImageLoader> mImageLoaderProvider,
            Provider<AppManager> mAppManagerProvider,
            Provider<List<CommentsInteractBean>> mDatasProvider,
            Provider<CommentsInteractAdapter> mAdapterProvider) {
        return new CommentsInteractPresenter_MembersInjector(
                mErrorHandlerProvider,
                mApplicationProvider,
                mImageLoaderProvider,
                mAppManagerProvider,
                mDatasProvider,
                mAdapterProvider);
    }

    /**
     * Reads each provider once and assigns the result; the writes are independent, so their order
     * here has no effect on the result.
     */
    @Override
    public void injectMembers(CommentsInteractPresenter instance) {
        injectMErrorHandler(instance, mErrorHandlerProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
        injectMImageLoader(instance, mImageLoaderProvider.get());
        injectMAppManager(instance, mAppManagerProvider.get());
        injectMDatas(instance, mDatasProvider.get());
        injectMAdapter(instance, mAdapterProvider.get());
    }

    /**
     * Writes straight into the presenter's field, which works only because the field is visible
     * within the package; making the field private would break this setter and its callers.
     */
    public static void injectMErrorHandler(CommentsInteractPresenter instance, RxErrorHandler mErrorHandler) {
        instance.mErrorHandler = mErrorHandler;
    }

    public static void injectMApplication(CommentsInteractPresenter instance, Application mApplication) {
        instance.mApplication = mApplication;
    }

    public static void injectMImageLoader(CommentsInteractPresenter instance, ImageLoader mImageLoader) {
        instance.mImageLoader = mImageLoader;
    }

    public static void injectMAppManager(CommentsInteractPresenter instance, AppManager mAppManager) {
        instance.mAppManager = mAppManager;
    }

    /**
     * Stores the list reference as given, with no copy or null check, so the presenter and whoever
     * supplied the list share the same list object.
     */
    public static void injectMDatas(CommentsInteractPresenter instance, List<CommentsInteractBean> mDatas) {
        instance.mDatas = mDatas;
    }

    /**
     * Last of the six setters; like the others it overwrites any value the field already held.
     */
    public static void injectMAdapter(CommentsInteractPresenter instance, CommentsInteractAdapter mAdapter) {
        instance.mAdapter = mAdapter;
    }
}
