/*
 * Dagger factory for DanceWorldPresenter. It stores six providers and on each get() builds the
 * presenter from the model and view, then sets its four fields through
 * DanceWorldPresenter_MembersInjector's static setters. Each call asks every provider again, so
 * sharing depends on their scopes.
 */
package com.dj97.app.mvp.presenter;

import android.app.Application;

import com.dj97.app.mvp.contract.DanceWorldContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DanceWorldPresenter_Factory implements Factory<DanceWorldPresenter> {
  private final Provider<DanceWorldContract.Model> modelProvider;

  private final Provider<DanceWorldContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public DanceWorldPresenter_Factory(Provider<DanceWorldContract.Model> modelProvider,
      Provider<DanceWorldContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public DanceWorldPresenter get() {
    // Fields are set in order: error handler, application, image loader and app manager, after
    // construction, so none is usable in the constructor.
    DanceWorldPresenter instance = new DanceWorldPresenter(modelProvider.get(), rootViewProvider.get());
    DanceWorldPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    DanceWorldPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    DanceWorldPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    DanceWorldPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * The app manager and application providers come in a different order than in the constructor,
   * but each is passed to its own parameter by name.
   */
  public static DanceWorldPresenter_Factory create(
      Provider<DanceWorldContract.Model> modelProvider,
      Provider<DanceWorldContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<Application> mApplicationProvider) {
    return new DanceWorldPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static DanceWorldPresenter newInstance(DanceWorldContract.Model model,
      DanceWorldContract.View rootView) {
    return new DanceWorldPresenter(model, rootView);
  }
}
