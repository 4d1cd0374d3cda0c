/*
 * Dagger Factory that builds a VideoReleasePresenter. get constructs it with the model and view,
 * then assigns its four injected fields through the static setters of
 * VideoReleasePresenter_MembersInjector. Each get call reads every provider again and returns a
 * new instance.
 */
package com.dj97.app.mvp.presenter;

import android.app.Application;

import com.dj97.app.mvp.contract.VideoReleaseContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VideoReleasePresenter_Factory implements Factory<VideoReleasePresenter> {
  private final Provider<VideoReleaseContract.Model> modelProvider;

  private final Provider<VideoReleaseContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public VideoReleasePresenter_Factory(Provider<VideoReleaseContract.Model> modelProvider,
      Provider<VideoReleaseContract.View> rootViewProvider,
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
  public VideoReleasePresenter get() {
    // Constructor injection comes first, so the four fields are still null inside the constructor
    // and can be used only after the inject calls below.
    VideoReleasePresenter instance = new VideoReleasePresenter(modelProvider.get(), rootViewProvider.get());
    VideoReleasePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    VideoReleasePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    VideoReleasePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    VideoReleasePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  // Takes the AppManager, ImageLoader and Application providers in that order but passes them to
  // the constructor as Application, ImageLoader, AppManager. Callers must follow this method's
  // order, not the constructor's.
  public static VideoReleasePresenter_Factory create(
      Provider<VideoReleaseContract.Model> modelProvider,
      Provider<VideoReleaseContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<Application> mApplicationProvider) {
    return new VideoReleasePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  // Builds a presenter without field injection, so mErrorHandler, mApplication, mImageLoader and
  // mAppManager stay null until they are set separately.
  public static VideoReleasePresenter newInstance(VideoReleaseContract.Model model,
      VideoReleaseContract.View rootView) {
    return new VideoReleasePresenter(model, rootView);
  }
}
