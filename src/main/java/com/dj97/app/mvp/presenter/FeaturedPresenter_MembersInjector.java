/*
 * Fills the five injectable fields of an already constructed FeaturedPresenter. Each instance
 * keeps one provider per field, and injectMembers asks each provider for a value and hands it to
 * the matching static setter. The setters write the presenter's package-level fields directly, and
 * FeaturedPresenter_Factory calls the same setters right after it constructs a presenter.
 */
package com.dj97.app.mvp.presenter;

import android.app.Application;

import com.dj97.app.mvp.ui.adapter.MusicCommonAdapter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FeaturedPresenter_MembersInjector implements MembersInjector<FeaturedPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<MusicCommonAdapter> mAdapterProvider;

  public FeaturedPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<MusicCommonAdapter> mAdapterProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  /**
   * Parameter order matches the constructor, so the providers pass through unchanged.
   */
  public static MembersInjector<FeaturedPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<MusicCommonAdapter> mAdapterProvider) {
    return new FeaturedPresenter_MembersInjector(
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider,
        mAdapterProvider);
  }

  /**
   * Fields are set in a fixed order: error handler, application, image loader, app manager,
   * adapter. A second call replaces every field with fresh provider values.
   */
  @Override
  public void injectMembers(FeaturedPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * Plain assignment with no checks, so a null argument leaves the field null and any earlier
   * value is overwritten.
   */
  public static void injectMErrorHandler(
      FeaturedPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(FeaturedPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(FeaturedPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(FeaturedPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectMAdapter(FeaturedPresenter instance, MusicCommonAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
