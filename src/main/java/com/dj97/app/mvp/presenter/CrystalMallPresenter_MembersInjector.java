/*
 * Assigns the five field-injected dependencies of CrystalMallPresenter: error handler,
 * application, image loader, app manager and adapter. injectMembers pulls one value from each
 * stored provider and passes it to the matching static inject method, which writes straight to the
 * presenter's package-visible field. The factory calls those same static methods directly after
 * constructing the presenter. Each call to injectMembers overwrites the fields with fresh provider
 * values.
 */
package com.dj97.app.mvp.presenter;

import android.app.Application;

import com.dj97.app.mvp.ui.adapter.CrystalMallAdapter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CrystalMallPresenter_MembersInjector
    implements MembersInjector<CrystalMallPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<CrystalMallAdapter> mAdapterProvider;

  /**
   * Providers are only stored here; nothing is resolved until injectMembers runs.
   */
  public CrystalMallPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider, Provider<CrystalMallAdapter> mAdapterProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<CrystalMallPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider,
      Provider<CrystalMallAdapter> mAdapterProvider) {
    return new CrystalMallPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, mAdapterProvider);
  }

  /**
   * Each provider is read once per call, so the instance receives whatever its provider yields at
   * that moment, and a null from a provider is written through as null.
   */
  @Override
  public void injectMembers(CrystalMallPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * These direct field writes need the presenter's fields to be non-private and this class to
   * share its package; changing either stops the setters from compiling.
   */
  public static void injectMErrorHandler(CrystalMallPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(CrystalMallPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(CrystalMallPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(CrystalMallPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  /**
   * This setter has no counterpart in the recharge presenter's injector, which injects only four
   * fields.
   */
  public static void injectMAdapter(CrystalMallPresenter instance, CrystalMallAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
