/*
 * Builds ModifyAddressManagePresenter objects for Dagger. Each get() call constructs a new
 * presenter from the model and view providers. It then fills the error handler, application, image
 * loader and app manager fields through the static setters of
 * ModifyAddressManagePresenter_MembersInjector. The providers are only stored by the constructor
 * and are read only when get() runs, so nothing is resolved early.
 */
package com.dj97.app.mvp.presenter;

import android.app.Application;

import com.dj97.app.mvp.contract.ModifyAddressManageContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ModifyAddressManagePresenter_Factory
    implements Factory<ModifyAddressManagePresenter> {
  /**
   * Providers for the two constructor arguments; the remaining four feed field injection after the
   * object exists.
   */
  private final Provider<ModifyAddressManageContract.Model> modelProvider;

  private final Provider<ModifyAddressManageContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ModifyAddressManagePresenter_Factory(
      Provider<ModifyAddressManageContract.Model> modelProvider,
      Provider<ModifyAddressManageContract.View> rootViewProvider,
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
  public ModifyAddressManagePresenter get() {
    // Construction comes first because fields can only be set on an existing object, so the
    // presenter's constructor still sees those four fields unset.
    ModifyAddressManagePresenter instance = new ModifyAddressManagePresenter(modelProvider.get(), rootViewProvider.get());
    // Each provider's get() is called once per presenter; whether that yields a shared or a fresh
    // object depends on how the provider is bound.
    ModifyAddressManagePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ModifyAddressManagePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ModifyAddressManagePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    ModifyAddressManagePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static ModifyAddressManagePresenter_Factory create(
      Provider<ModifyAddressManageContract.Model> modelProvider,
      Provider<ModifyAddressManageContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ModifyAddressManagePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Builds a presenter from only the model and view. Unlike get(), it sets none of the four
   * injected fields, so the caller must inject them before the presenter is used.
   */
  public static ModifyAddressManagePresenter newInstance(
      ModifyAddressManageContract.Model model, ModifyAddressManageContract.View rootView) {
    return new ModifyAddressManagePresenter(model, rootView);
  }
}
