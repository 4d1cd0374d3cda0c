/*
 * Dagger factory that builds NewSongListPresenter. get() constructs it from the model and view
 * providers, then fills the four injected fields through the members injector's static setters.
 * Each call to get() asks every provider again, so whether instances are shared depends on the
 * providers passed in. create() takes its providers in a different order from the constructor and
 * matches them up by name.
 */
package com.dj97.app.mvp.presenter;

import android.app.Application;

import com.dj97.app.mvp.contract.NewSongListContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public  final class NewSongListPresenter_Factory implements Factory<NewSongListPresenter> {
  private final Provider<NewSongListContract.Model> modelProvider;

  private final Provider<NewSongListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Providers are stored, not resolved; nothing is requested from them until get().
   */
  public NewSongListPresenter_Factory(Provider<NewSongListContract.Model> modelProvider, Provider<NewSongListContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public NewSongListPresenter get() {
    // Constructor injection runs first and field injection second, so the presenter's @Inject
    // fields are still null while its constructor runs.
    NewSongListPresenter instance = new NewSongListPresenter(modelProvider.get(), rootViewProvider.get());
    NewSongListPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    NewSongListPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    NewSongListPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    NewSongListPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Parameter order here is model, view, error handler, AppManager, ImageLoader, Application,
   * while the constructor wants Application, ImageLoader, AppManager after the error handler; the
   * call below reorders them.
   */
  public static NewSongListPresenter_Factory create(
      Provider<NewSongListContract.Model> modelProvider,
      Provider<NewSongListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<Application> mApplicationProvider) {
    return new NewSongListPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static NewSongListPresenter newInstance(NewSongListContract.Model model, NewSongListContract.View rootView) {
    return new NewSongListPresenter(model, rootView);
  }
}
