/*
 * Builds a VideoPlayPresenter from six providers. get() passes the model and root view to the
 * constructor, then pulls the error handler, application, image loader and app manager and writes
 * them into the presenter through VideoPlayPresenter_MembersInjector's static setters. Each get()
 * reads every provider once. newInstance runs only the constructor and leaves the four injected
 * fields null.
 */
package com.dj97.app.mvp.presenter;

import android.app.Application;

import com.dj97.app.mvp.contract.VideoPlayContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VideoPlayPresenter_Factory implements Factory<VideoPlayPresenter> {
  private final Provider<VideoPlayContract.Model> modelProvider;

  private final Provider<VideoPlayContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public VideoPlayPresenter_Factory(Provider<VideoPlayContract.Model> modelProvider,
      Provider<VideoPlayContract.View> rootViewProvider,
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
  public VideoPlayPresenter get() {
    // Fields are written only after construction, so the constructor cannot rely on mApplication
    // or mErrorHandler.
    VideoPlayPresenter instance = new VideoPlayPresenter(modelProvider.get(), rootViewProvider.get());
    VideoPlayPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    VideoPlayPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    VideoPlayPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    VideoPlayPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * create lists app manager, image loader and application in the reverse of the constructor's
   * order and reorders them by name when calling it, so callers must follow create's order.
   */
  public static VideoPlayPresenter_Factory create(
      Provider<VideoPlayContract.Model> modelProvider,
      Provider<VideoPlayContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<Application> mApplicationProvider) {
    return new VideoPlayPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Before a presenter made here can run getVideoData, its fields must be set some other way,
   * since that method reads mApplication at once.
   */
  public static VideoPlayPresenter newInstance(VideoPlayContract.Model model,
      VideoPlayContract.View rootView) {
    return new VideoPlayPresenter(model, rootView);
  }
}
