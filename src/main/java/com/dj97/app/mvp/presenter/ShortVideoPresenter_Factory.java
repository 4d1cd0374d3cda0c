/*
 * Constructs ShortVideoPresenter for Dagger. get() obtains the model and view and calls the
 * constructor. It then sets the error handler, application, image loader and app manager through
 * ShortVideoPresenter_MembersInjector's static setters. Only after those four calls can the
 * presenter's requests run, because they read mApplication and mErrorHandler.
 */
package com.dj97.app.mvp.presenter;

import android.app.Application;

import com.dj97.app.mvp.contract.ShortVideoContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ShortVideoPresenter_Factory implements Factory<ShortVideoPresenter> {
  /**
   * The six providers are held for the factory's lifetime and queried again on each get(); their
   * scoping decides whether they return shared objects.
   */
  private final Provider<ShortVideoContract.Model> modelProvider;

  private final Provider<ShortVideoContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ShortVideoPresenter_Factory(
      Provider<ShortVideoContract.Model> modelProvider,
      Provider<ShortVideoContract.View> rootViewProvider,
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
  public ShortVideoPresenter get() {
    ShortVideoPresenter instance =
        new ShortVideoPresenter(modelProvider.get(), rootViewProvider.get());
    ShortVideoPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ShortVideoPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ShortVideoPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    ShortVideoPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * The argument order differs from the constructor: here AppManager comes fourth and Application
   * sixth, and create passes them on in constructor order.
   */
  public static ShortVideoPresenter_Factory create(
      Provider<ShortVideoContract.Model> modelProvider,
      Provider<ShortVideoContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<Application> mApplicationProvider) {
    return new ShortVideoPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Skips field injection, so the returned presenter keeps null injected fields until something
   * sets them.
   */
  public static ShortVideoPresenter newInstance(
      ShortVideoContract.Model model, ShortVideoContract.View rootView) {
    return new ShortVideoPresenter(model, rootView);
  }
}
