/*
 * Fills the injected fields of an existing ReceivingAddressManagePresenter. One provider is kept
 * per field, and injectMembers() reads each once and writes it through the matching static setter.
 * The factory's get() uses those same static setters directly after construction. The setters
 * assign the presenter's fields directly, which works only because those fields are
 * package-visible and this class shares the presenter's package.
 */
package com.dj97.app.mvp.presenter;

import android.app.Application;

import com.dj97.app.mvp.ui.adapter.AddressManageAdapter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ReceivingAddressManagePresenter_MembersInjector implements MembersInjector<ReceivingAddressManagePresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<AddressManageAdapter> mAdapterProvider;

  /**
   * Order is error handler, application, image loader, app manager, adapter, matching create() but
   * not the factory's create().
   */
  public ReceivingAddressManagePresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider,
      Provider<AddressManageAdapter> mAdapterProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<ReceivingAddressManagePresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider,
      Provider<AddressManageAdapter> mAdapterProvider) {
    return new ReceivingAddressManagePresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, mAdapterProvider);
  }

  /**
   * One provider read per field per call; calling it again overwrites every field with whatever
   * the providers return then.
   */
  @Override
  public void injectMembers(ReceivingAddressManagePresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * Plain assignment; the presenter's onDestroy later sets this same field back to null.
   */
  public static void injectMErrorHandler(ReceivingAddressManagePresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(ReceivingAddressManagePresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(ReceivingAddressManagePresenter instance,
      ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(ReceivingAddressManagePresenter instance,
      AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  /**
   * Stores the AddressManageAdapter in mAdapter, which the presenter's onDestroy later clears.
   */
  public static void injectMAdapter(ReceivingAddressManagePresenter instance,
      AddressManageAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
