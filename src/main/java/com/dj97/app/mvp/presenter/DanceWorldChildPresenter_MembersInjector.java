/*
 * Dagger members injector for DanceWorldChildPresenter that assigns its five @Inject fields from
 * providers. injectMembers fetches each provider once and hands the value to a static setter. The
 * factory calls the same setters directly after construction.
 */
package com.dj97.app.mvp.presenter;

import android.app.Application;

import com.dj97.app.mvp.ui.adapter.MusicCommonAdapter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Holds providers only for the field dependencies; the model and view come through the constructor
 * instead.
 */
public final class DanceWorldChildPresenter_MembersInjector implements MembersInjector<DanceWorldChildPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<MusicCommonAdapter> mAdapterProvider;

  public DanceWorldChildPresenter_MembersInjector(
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
   * Takes the providers in the same order as the constructor and wraps them in a new injector.
   */
  public static MembersInjector<DanceWorldChildPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<MusicCommonAdapter> mAdapterProvider) {
    return new DanceWorldChildPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, mAdapterProvider);
  }

  /**
   * Calls each provider once per injection, in order: error handler, application, image loader,
   * app manager and adapter.
   */
  @Override
  public void injectMembers(DanceWorldChildPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * The static setters write the presenter's package-private fields directly, so this class must
   * stay in the presenter's package.
   */
  public static void injectMErrorHandler(DanceWorldChildPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(DanceWorldChildPresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(DanceWorldChildPresenter instance,
      ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(DanceWorldChildPresenter instance,
      AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  /**
   * Sets the adapter that onCreate later attaches to the RecyclerView and that getDance fills.
   */
  public static void injectMAdapter(DanceWorldChildPresenter instance,
      MusicCommonAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
