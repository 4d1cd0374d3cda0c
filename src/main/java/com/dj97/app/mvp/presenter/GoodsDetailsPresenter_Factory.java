/*
 * Builds GoodsDetailsPresenter instances for Dagger. On each get() it constructs the presenter
 * from the model and view providers, then sets the error handler, application, image loader and
 * app manager through the static setters of GoodsDetailsPresenter_MembersInjector. create wraps
 * the constructor with providers in the same order, and newInstance constructs without field
 * injection.
 */
package com.dj97.app.mvp.presenter;

import android.app.Application;

import com.dj97.app.mvp.contract.GoodsDetailsContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GoodsDetailsPresenter_Factory implements Factory<GoodsDetailsPresenter> {
  /**
   * The model and view providers feed the constructor; the other four feed field injection.
   */
  private final Provider<GoodsDetailsContract.Model> modelProvider;

  private final Provider<GoodsDetailsContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public GoodsDetailsPresenter_Factory(Provider<GoodsDetailsContract.Model> modelProvider,
      Provider<GoodsDetailsContract.View> rootViewProvider,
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
  public GoodsDetailsPresenter get() {
    // Construction comes first, so the four injected fields are still null while the constructor
    // runs.
    GoodsDetailsPresenter instance = new GoodsDetailsPresenter(modelProvider.get(), rootViewProvider.get());
    // Each provider is queried on every get(), so sharing across presenters depends on the
    // provider's binding.
    GoodsDetailsPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    GoodsDetailsPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    GoodsDetailsPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    GoodsDetailsPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static GoodsDetailsPresenter_Factory create(
      Provider<GoodsDetailsContract.Model> modelProvider,
      Provider<GoodsDetailsContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new GoodsDetailsPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Leaves mErrorHandler, mApplication, mImageLoader and mAppManager unset. They must be injected
   * separately before the request methods, which read mApplication and mErrorHandler, are called.
   */
  public static GoodsDetailsPresenter newInstance(GoodsDetailsContract.Model model,
      GoodsDetailsContract.View rootView) {
    return new GoodsDetailsPresenter(model, rootView);
  }
}
