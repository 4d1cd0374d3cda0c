/*
 * Assigns the four field-injected dependencies of CrystalRechargePresenter. injectMembers reads
 * each stored provider once and hands the value to a static setter that writes the presenter's
 * package-visible field. The factory calls the same setters right after construction. The
 * presenter's onDestroy nulls these fields again, so a destroyed presenter has them only if it is
 * injected anew.
 */
package com.dj97.app.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CrystalRechargePresenter_MembersInjector
    implements MembersInjector<CrystalRechargePresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Providers are stored, not read; nothing is resolved until injectMembers runs.
   */
  public CrystalRechargePresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<CrystalRechargePresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new CrystalRechargePresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Repeated calls overwrite every field with whatever the providers return at that moment.
   */
  @Override
  public void injectMembers(CrystalRechargePresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * These setters rely on the fields being non-private and on this class sharing the presenter's
   * package.
   */
  public static void injectMErrorHandler(CrystalRechargePresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(CrystalRechargePresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(CrystalRechargePresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(CrystalRechargePresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
