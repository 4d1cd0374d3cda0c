/*
 * Builds VipSTPresenter instances with all dependencies in place. get creates the presenter
 * through its two-argument constructor using the model and view providers, then sets the six
 * remaining fields through VipSTPresenter_MembersInjector's static setters, so the object is
 * complete when returned. create wraps the same eight providers, while newInstance only runs the
 * constructor and leaves every field null.
 */
package com.dj97.app.mvp.presenter;

import android.app.Application;

import com.dj97.app.mvp.contract.VipSTContract;
import com.dj97.app.mvp.model.entity.VipSTBean;
import com.dj97.app.mvp.ui.adapter.VipSTAdapter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VipSTPresenter_Factory implements Factory<VipSTPresenter> {
  /**
   * The first two providers feed the constructor; the other six feed fields after construction.
   */
  private final Provider<VipSTContract.Model> modelProvider;

  private final Provider<VipSTContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<VipSTAdapter> mAdapterProvider;

  private final Provider<List<VipSTBean>> mDatasProvider;

  public VipSTPresenter_Factory(Provider<VipSTContract.Model> modelProvider,
      Provider<VipSTContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<VipSTAdapter> mAdapterProvider,
      Provider<List<VipSTBean>> mDatasProvider) {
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
  public VipSTPresenter get() {
    // The constructor must run first because the field setters need an existing instance; each get
    // call fetches fresh values from every provider for the new presenter.
    VipSTPresenter instance = new VipSTPresenter(modelProvider.get(), rootViewProvider.get());
    // The fields are set in the same order as VipSTPresenter_MembersInjector.injectMembers uses.
    VipSTPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    VipSTPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    VipSTPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    VipSTPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    VipSTPresenter_MembersInjector.injectMAdapter(instance, mAdapterProvider.get());
    VipSTPresenter_MembersInjector.injectMDatas(instance, mDatasProvider.get());
    return instance;
  }

  public static VipSTPresenter_Factory create(Provider<VipSTContract.Model> modelProvider,
      Provider<VipSTContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<VipSTAdapter> mAdapterProvider,
      Provider<List<VipSTBean>> mDatasProvider) {
    return new VipSTPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, mAdapterProvider, mDatasProvider);
  }

  /**
   * No field is injected here, so the caller must set mApplication and the others before calling a
   * request method, since getVipScheme and userPay read mApplication first.
   */
  public static VipSTPresenter newInstance(VipSTContract.Model model,
      VipSTContract.View rootView) {
    return new VipSTPresenter(model, rootView);
  }
}
