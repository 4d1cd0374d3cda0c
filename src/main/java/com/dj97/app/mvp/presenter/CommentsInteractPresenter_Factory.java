/*
 * Builds a fully wired CommentsInteractPresenter for the Dagger graph. The eight providers are
 * stored when the factory is built and are read only inside get(). get() first calls the
 * constructor with the model and view, then writes the other six dependencies into the presenter's
 * fields through the static setters of CommentsInteractPresenter_MembersInjector. newInstance
 * skips that second step.
 */
package com.dj97.app.mvp.presenter;

import android.app.Application;

import com.dj97.app.mvp.contract.CommentsInteractContract;
import com.dj97.app.mvp.model.entity.CommentsInteractBean;
import com.dj97.app.mvp.ui.adapter.CommentsInteractAdapter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Holds one provider for each constructor argument and for each injected field of the presenter,
 * and keeps no other state.
 */
public final class CommentsInteractPresenter_Factory implements Factory<CommentsInteractPresenter> {
    private final Provider<CommentsInteractContract.Model> modelProvider;
    private final Provider<CommentsInteractContract.View> rootViewProvider;
    private final Provider<RxErrorHandler> mErrorHandlerProvider;
    private final Provider<Application> mApplicationProvider;
    private final Provider<ImageLoader> mImageLoaderProvider;
    private final Provider<AppManager> mAppManagerProvider;
    /**
     * Supplies the list handed to the presenter's mDatas field; this factory only passes it along
     * and never reads or fills it.
     */
    private final Provider<List<CommentsInteractBean>> mDatasProvider;
    private final Provider<CommentsInteractAdapter> mAdapterProvider;

    /**
     * Parameter order here has the data provider before the adapter provider, which differs from
     * create(); each value is stored in the field of the same name.
     */
    public CommentsInteractPresenter_Factory(Provider<CommentsInteractContract.Model> modelProvider,
                                             Provider<CommentsInteractContract.View> rootViewProvider,
                                             Provider<RxErrorHandler> mErrorHandlerProvider,
                                             Provider<Application> mApplicationProvider,
                                             Provider<ImageLoader> mImageLoaderProvider,
                                             Provider<AppManager> mAppManagerProvider,
                                             Provider<List<CommentsInteractBean>> mDatasProvider,
                                             Provider<CommentsInteractAdapter> mAdapterProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
        this.mDatasProvider = mDatasProvider;
        this.mAdapterProvider = mAdapterProvider;
    }

    @Override
    public CommentsInteractPresenter get() {
        // The constructor only receives the model and view, so the injected fields are still unset
        // at this point and must be filled before the presenter is returned.
        CommentsInteractPresenter result =
                new CommentsInteractPresenter(modelProvider.get(), rootViewProvider.get());
        // Each setter is a plain field write with no null check; get() asks each provider once per
        // presenter it builds.
        CommentsInteractPresenter_MembersInjector.injectMErrorHandler(result, mErrorHandlerProvider.get());
        CommentsInteractPresenter_MembersInjector.injectMApplication(result, mApplicationProvider.get());
        CommentsInteractPresenter_MembersInjector.injectMImageLoader(result, mImageLoaderProvider.get());
        CommentsInteractPresenter_MembersInjector.injectMAppManager(result, mAppManagerProvider.get());
        CommentsInteractPresenter_MembersInjector.injectMDatas(result, mDatasProvider.get());
        CommentsInteractPresenter_MembersInjector.injectMAdapter(result, mAdapterProvider.get());
        return result;
    }

    /**
     * This method takes the adapter provider before the data provider, the reverse of the
     * constructor, so callers must pass arguments in this method's order; the body puts them back
     * in constructor order.
     */
    public static CommentsInteractPresenter_Factory create(
            Provider<CommentsInteractContract.Model> modelProvider,
            Provider<CommentsInteractContract.View> rootViewProvider,
            Provider<RxErrorHandler> mErrorHandlerProvider,
            Provider<Application> mApplicationProvider,
            Provider<ImageLoader> mImageLoaderProvider,
            Provider<AppManager> mAppManagerProvider,
            Provider<CommentsInteractAdapter> mAdapterProvider,
            Provider<List<CommentsInteractBean>> mDatasProvider) {
        // Reorders the last two providers to match the constructor's datas-then-adapter signature.
        return new CommentsInteractPresenter_Factory(
                modelProvider,
                rootViewProvider,
                mErrorHandlerProvider,
                mApplicationProvider,
                mImageLoaderProvider,
                mAppManagerProvider,
                mDatasProvider,
                mAdapterProvider);
    }

    /**
     * Calls the constructor only, so mErrorHandler, mApplication, mImageLoader, mAppManager,
     * mDatas and mAdapter stay unset until something like the members injector fills them.
     */
    public static CommentsInteractPresenter newInstance(CommentsInteractContract.Model model,
                                                        CommentsInteractContract.View rootView) {
        return new CommentsInteractPresenter(model, rootView);
    }
}
