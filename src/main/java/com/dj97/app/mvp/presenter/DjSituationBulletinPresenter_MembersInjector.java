/*
 * Sets the five @Inject fields of DjSituationBulletinPresenter. injectMembers pulls one value from
 * each Provider and passes it to a matching static setter. The factory calls those same setters
 * directly after the constructor, so both paths assign the fields the same way.
 */
package com.dj97.app.mvp.presenter;

import android.app.Application;

import com.dj97.app.mvp.ui.adapter.DjSituationAdapter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Implements Dagger's MembersInjector for an already-built presenter instance.
 */
public final class DjSituationBulletinPresenter_MembersInjector
    implements MembersInjector<DjSituationBulletinPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<DjSituationAdapter> mAdapterProvider;

  /**
   * Stores the providers only; values are fetched each time injectMembers runs.
   */
  public DjSituationBulletinPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<DjSituationAdapter> mAdapterProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  /**
   * Static entry point returning a new injector over the given providers.
   */
  public static MembersInjector<DjSituationBulletinPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<DjSituationAdapter> mAdapterProvider) {
    return new DjSituationBulletinPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, mAdapterProvider);
  }

  /**
   * Every call gets a fresh value from each provider. The values are assigned in the order error
   * handler, application, image loader, app manager, adapter.
   */
  @Override
  public void injectMembers(DjSituationBulletinPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * The static setters can assign these fields directly because they are in the presenter's
   * package and the fields are not private.
   */
  public static void injectMErrorHandler(DjSituationBulletinPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(DjSituationBulletinPresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(DjSituationBulletinPresenter instance,
      ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(DjSituationBulletinPresenter instance,
      AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectMAdapter(DjSituationBulletinPresenter instance,
      DjSituationAdapter mAdapter) {
    // Sets the adapter that the presenter later attaches to its RecyclerView in onCreate.
    instance.mAdapter = mAdapter;
  }
}
