/*
 * Builds MusicDetailsPresenter instances for dependency injection. Model and View are passed to
 * the constructor, and the error handler, Application, image loader and app manager are then set
 * through the members injector. Each get() asks every provider again and returns a new presenter;
 * create wraps the providers, and newInstance skips field injection.
 */
package com.dj97.app.mvp.presenter;

import android.app.Application;

import com.dj97.app.mvp.contract.MusicDetailsContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MusicDetailsPresenter_Factory implements Factory<MusicDetailsPresenter> {
  private final Provider<MusicDetailsContract.Model> modelProvider;

  private final Provider<MusicDetailsContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public MusicDetailsPresenter_Factory(
      Provider<MusicDetailsContract.Model> modelProvider,
      Provider<MusicDetailsContract.View> rootViewProvider,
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
   * The constructor runs first and the four fields are set afterwards, so those fields are still
   * null while the constructor runs.
   */
  @Override
  public MusicDetailsPresenter get() {
    MusicDetailsPresenter instance = new MusicDetailsPresenter(modelProvider.get(), rootViewProvider.get());
    MusicDetailsPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    MusicDetailsPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    MusicDetailsPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    MusicDetailsPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Holds the providers without calling any of them; a provider's get() runs only when get() on
   * the factory is called.
   */
  public static MusicDetailsPresenter_Factory create(
      Provider<MusicDetailsContract.Model> modelProvider,
      Provider<MusicDetailsContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new MusicDetailsPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Uses the constructor only, so the four injected fields stay null until something injects them.
   */
  public static MusicDetailsPresenter newInstance(MusicDetailsContract.Model model,
      MusicDetailsContract.View rootView) {
    return new MusicDetailsPresenter(model, rootView);
  }
}
