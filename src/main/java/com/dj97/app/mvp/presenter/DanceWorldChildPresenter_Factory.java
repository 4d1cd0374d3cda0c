/*
 * Dagger factory that builds DanceWorldChildPresenter from seven stored providers. get() creates
 * the presenter with the model and view, then fills the five field dependencies through
 * DanceWorldChildPresenter_MembersInjector's static setters. Each get() call asks every provider
 * again, so whether instances are shared depends on how those providers are scoped.
 */
package com.dj97.app.mvp.presenter;

import android.app.Application;

import com.dj97.app.mvp.contract.DanceWorldChildContract;
import com.dj97.app.mvp.ui.adapter.MusicCommonAdapter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DanceWorldChildPresenter_Factory implements Factory<DanceWorldChildPresenter> {
  private final Provider<DanceWorldChildContract.Model> modelProvider;

  private final Provider<DanceWorldChildContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<MusicCommonAdapter> mAdapterProvider;

  public DanceWorldChildPresenter_Factory(
      Provider<DanceWorldChildContract.Model> modelProvider,
      Provider<DanceWorldChildContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<MusicCommonAdapter> mAdapterProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  @Override
  public DanceWorldChildPresenter get() {
    // Constructor injection comes first; the fields are then set in order: error handler,
    // application, image loader, app manager and adapter, so none of them is usable inside the
    // presenter's constructor.
    DanceWorldChildPresenter instance = new DanceWorldChildPresenter(modelProvider.get(), rootViewProvider.get());
    DanceWorldChildPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    DanceWorldChildPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    DanceWorldChildPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    DanceWorldChildPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    DanceWorldChildPresenter_MembersInjector.injectMAdapter(instance, mAdapterProvider.get());
    return instance;
  }

  /**
   * Takes the app manager and application providers in a different order from the constructor, but
   * passes each one to its own constructor parameter by name.
   */
  public static DanceWorldChildPresenter_Factory create(
      Provider<DanceWorldChildContract.Model> modelProvider,
      Provider<DanceWorldChildContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<Application> mApplicationProvider,
      Provider<MusicCommonAdapter> mAdapterProvider) {
    return new DanceWorldChildPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, mAdapterProvider);
  }

  public static DanceWorldChildPresenter newInstance(DanceWorldChildContract.Model model,
      DanceWorldChildContract.View rootView) {
    return new DanceWorldChildPresenter(model, rootView);
  }
}
