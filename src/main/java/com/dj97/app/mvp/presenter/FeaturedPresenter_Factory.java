/*
 * Builds FeaturedPresenter objects for Dagger from seven providers. get() constructs the presenter
 * from the model and view providers, then fills its five remaining fields through the static
 * setters of FeaturedPresenter_MembersInjector. create wires providers into a new factory, and
 * newInstance returns a bare presenter with none of those fields set.
 */
package com.dj97.app.mvp.presenter;

import android.app.Application;

import com.dj97.app.mvp.contract.FeaturedContract;
import com.dj97.app.mvp.ui.adapter.MusicCommonAdapter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FeaturedPresenter_Factory implements Factory<FeaturedPresenter> {
  /**
   * Providers are read only inside get(), so each one is asked for a value every time a presenter
   * is built.
   */
  private final Provider<FeaturedContract.Model> modelProvider;

  private final Provider<FeaturedContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<MusicCommonAdapter> mAdapterProvider;

  public FeaturedPresenter_Factory(
      Provider<FeaturedContract.Model> modelProvider,
      Provider<FeaturedContract.View> rootViewProvider,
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

  /**
   * Each call creates a new presenter. The constructor runs before any setter, so it cannot see
   * the error handler, application, image loader, app manager or adapter; these stay null until
   * the five setter calls below have run.
   */
  @Override
  public FeaturedPresenter get() {
    FeaturedPresenter instance =
        new FeaturedPresenter(modelProvider.get(), rootViewProvider.get());
    FeaturedPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    FeaturedPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    FeaturedPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    FeaturedPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    FeaturedPresenter_MembersInjector.injectMAdapter(instance, mAdapterProvider.get());
    return instance;
  }

  /**
   * Takes the AppManager provider fourth and the Application provider sixth, the reverse of the
   * constructor. Each is forwarded by name, so callers must follow this method's order, not the
   * constructor's.
   */
  public static FeaturedPresenter_Factory create(
      Provider<FeaturedContract.Model> modelProvider,
      Provider<FeaturedContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<Application> mApplicationProvider,
      Provider<MusicCommonAdapter> mAdapterProvider) {
    return new FeaturedPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider,
        mAdapterProvider);
  }

  /**
   * No field is set here: the handler, application, image loader, app manager and adapter stay
   * null until FeaturedPresenter_MembersInjector fills them.
   */
  public static FeaturedPresenter newInstance(
      FeaturedContract.Model model, FeaturedContract.View rootView) {
    return new FeaturedPresenter(model, rootView);
  }
}
