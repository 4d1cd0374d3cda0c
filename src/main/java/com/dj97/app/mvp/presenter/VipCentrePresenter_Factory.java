/*
 * Dagger Factory that builds a VipCentrePresenter. get constructs it from the model and view
 * providers, then sets six @Inject fields through the static methods of
 * VipCentrePresenter_MembersInjector: the four shared dependencies plus the adapter and the
 * VipPriceBean list. Every get call reads each provider again and returns a new instance. create
 * and the constructor accept the same providers in different orders, so callers must match the one
 * they use.
 */
package com.dj97.app.mvp.presenter;

import android.app.Application;

import com.dj97.app.mvp.contract.VipCentreContract;
import com.dj97.app.mvp.model.entity.VipPriceBean;
import com.dj97.app.mvp.ui.adapter.VipCenterAdapter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VipCentrePresenter_Factory implements Factory<VipCentrePresenter> {
  private final Provider<VipCentreContract.Model> modelProvider;

  private final Provider<VipCentreContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  // The adapter and list providers supply the two members this presenter injects beyond the four
  // shared dependencies.
  private final Provider<VipCenterAdapter> mAdapterProvider;

  private final Provider<List<VipPriceBean>> mDatasProvider;

  public VipCentrePresenter_Factory(Provider<VipCentreContract.Model> modelProvider,
      Provider<VipCentreContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider,
      Provider<VipCenterAdapter> mAdapterProvider, Provider<List<VipPriceBean>> mDatasProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mDatasProvider = mDatasProvider;
  }

  @Override
  public VipCentrePresenter get() {
    // Fields are assigned only after the constructor returns, so none of the six can be used
    // inside it.
    VipCentrePresenter instance = new VipCentrePresenter(modelProvider.get(), rootViewProvider.get());
    VipCentrePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    VipCentrePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    VipCentrePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    VipCentrePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    VipCentrePresenter_MembersInjector.injectMAdapter(instance, mAdapterProvider.get());
    VipCentrePresenter_MembersInjector.injectMDatas(instance, mDatasProvider.get());
    return instance;
  }

  // The parameter order differs from the constructor's: AppManager, ImageLoader and Application
  // arrive here in that order and are passed on as Application, ImageLoader, AppManager. The
  // adapter and list providers keep their places at the end.
  public static VipCentrePresenter_Factory create(
      Provider<VipCentreContract.Model> modelProvider,
      Provider<VipCentreContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<Application> mApplicationProvider,
      Provider<VipCenterAdapter> mAdapterProvider,
      Provider<List<VipPriceBean>> mDatasProvider) {
    return new VipCentrePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, mAdapterProvider, mDatasProvider);
  }

  // Creates the presenter from the constructor arguments alone. All six injected fields, including
  // mAdapter and mDatas, stay null unless they are set afterwards.
  public static VipCentrePresenter newInstance(VipCentreContract.Model model,
      VipCentreContract.View rootView) {
    return new VipCentrePresenter(model, rootView);
  }
}
