/*
 * Builds ShoppingCartPresenter instances for Dagger. get() pulls the model and view from their
 * providers and calls the constructor. It then writes the four injected fields through
 * ShoppingCartPresenter_MembersInjector's static setters. The presenter is complete only after
 * those four calls; newInstance skips them and returns an instance whose injected fields are still
 * null.
 */
package com.dj97.app.mvp.presenter;

import android.app.Application;

import com.dj97.app.mvp.contract.ShoppingCartContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ShoppingCartPresenter_Factory implements Factory<ShoppingCartPresenter> {
  private final Provider<ShoppingCartContract.Model> modelProvider;

  private final Provider<ShoppingCartContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ShoppingCartPresenter_Factory(
      Provider<ShoppingCartContract.Model> modelProvider,
      Provider<ShoppingCartContract.View> rootViewProvider,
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

  /**
   * Each call asks every provider again; whether the same objects come back depends on how those
   * providers are scoped.
   */
  @Override
  public ShoppingCartPresenter get() {
    ShoppingCartPresenter instance =
        new ShoppingCartPresenter(modelProvider.get(), rootViewProvider.get());
    ShoppingCartPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ShoppingCartPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ShoppingCartPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    ShoppingCartPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Takes the providers in a different order from the constructor, with AppManager fourth and
   * Application sixth, and reorders them when constructing. Callers must match this signature, not
   * the constructor's.
   */
  public static ShoppingCartPresenter_Factory create(
      Provider<ShoppingCartContract.Model> modelProvider,
      Provider<ShoppingCartContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<Application> mApplicationProvider) {
    return new ShoppingCartPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  public static ShoppingCartPresenter newInstance(
      ShoppingCartContract.Model model, ShoppingCartContract.View rootView) {
    return new ShoppingCartPresenter(model, rootView);
  }
}
