/*
 * Fills the injected fields of an existing PopularListPresenter. It keeps one provider per field,
 * and injectMembers() reads each provider once and writes the value through the matching static
 * setter. PopularListPresenter_Factory.get() calls those static setters directly, which is why
 * they take the instance plus a ready value instead of a provider. The setters assign the
 * presenter's fields directly, so those fields cannot be private and this class has to stay in the
 * presenter's package.
 */
package com.dj97.app.mvp.presenter;

import android.app.Application;

import com.dj97.app.mvp.ui.adapter.PopularListAdapter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PopularListPresenter_MembersInjector implements MembersInjector<PopularListPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<PopularListAdapter> mAdapterProvider;

  /**
   * Argument order is error handler, application, image loader, app manager, adapter, and create()
   * uses the same order.
   */
  public PopularListPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider,
      Provider<PopularListAdapter> mAdapterProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<PopularListPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider,
      Provider<PopularListAdapter> mAdapterProvider) {
    return new PopularListPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, mAdapterProvider);
  }

  /**
   * Fields are set in a fixed order: error handler, application, image loader, app manager,
   * adapter. Each provider is asked once per call, so calling this twice can replace every field
   * with new values.
   */
  @Override
  public void injectMembers(PopularListPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * Plain assignment with no check, so a null value is stored as it is.
   */
  public static void injectMErrorHandler(PopularListPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(PopularListPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(PopularListPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(PopularListPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  /**
   * Adapter is typed as PopularListAdapter, the same type the factory's adapter provider supplies.
   */
  public static void injectMAdapter(PopularListPresenter instance, PopularListAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
