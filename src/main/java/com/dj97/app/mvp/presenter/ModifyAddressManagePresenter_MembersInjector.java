/*
 * Sets the four framework fields of an existing ModifyAddressManagePresenter. injectMembers pulls
 * one value from each stored provider and hands it to the matching static setter.
 * ModifyAddressManagePresenter_Factory calls the same setters right after construction, so both
 * routes assign the fields the same way.
 */
package com.dj97.app.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ModifyAddressManagePresenter_MembersInjector implements MembersInjector<ModifyAddressManagePresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ModifyAddressManagePresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<ModifyAddressManagePresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ModifyAddressManagePresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(ModifyAddressManagePresenter instance) {
    // Each setter writes a single field, so the order is free. If a provider throws, fields set
    // before it keep their new values and the later ones are left as they were.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMErrorHandler(ModifyAddressManagePresenter instance,
      RxErrorHandler mErrorHandler) {
    // The field is written directly, so the presenter's injected fields must stay visible to this
    // package; making them private would break these assignments.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(ModifyAddressManagePresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(ModifyAddressManagePresenter instance,
      ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(ModifyAddressManagePresenter instance,
      AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
