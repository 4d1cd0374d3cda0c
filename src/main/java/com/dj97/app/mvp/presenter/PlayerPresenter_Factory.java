/*
 * Builds PlayerPresenter objects for Dagger. Each get() call constructs a presenter from the model
 * and view providers, then sets its four injected fields through PlayerPresenter_MembersInjector's
 * static setters. No instance is cached here. newInstance only runs the constructor.
 */
package com.dj97.app.mvp.presenter;

import android.app.Application;

import com.dj97.app.mvp.contract.PlayerContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PlayerPresenter_Factory implements Factory<PlayerPresenter> {
  private final Provider<PlayerContract.Model> modelProvider;

  private final Provider<PlayerContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public PlayerPresenter_Factory(
      Provider<PlayerContract.Model> modelProvider,
      Provider<PlayerContract.View> rootViewProvider,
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
  public PlayerPresenter get() {
    // The fields are injected only after construction, so the constructor must not rely on them.
    // They are set in this order: error handler, application, image loader, app manager.
    PlayerPresenter instance = new PlayerPresenter(modelProvider.get(), rootViewProvider.get());
    PlayerPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    PlayerPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    PlayerPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    PlayerPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * create takes the AppManager provider fourth, before the Application and ImageLoader providers,
   * whereas the constructor takes it last. The arguments are reordered by name in the call below.
   * A caller must match create's own parameter order; the types differ, so a mismatch fails to
   * compile rather than swapping values silently.
   */
  public static PlayerPresenter_Factory create(
      Provider<PlayerContract.Model> modelProvider,
      Provider<PlayerContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider) {
    return new PlayerPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * A presenter built here has null in all four injected fields until something injects them.
   */
  public static PlayerPresenter newInstance(PlayerContract.Model model, PlayerContract.View rootView) {
    return new PlayerPresenter(model, rootView);
  }
}
