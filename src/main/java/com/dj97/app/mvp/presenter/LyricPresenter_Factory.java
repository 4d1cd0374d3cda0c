/*
 * Builds LyricPresenter for Dagger. get() passes the model and view providers' values to the
 * constructor, then sets the four helper fields through the static methods of
 * LyricPresenter_MembersInjector. Providers are asked again on every get(), so sharing depends on
 * their scoping. create only stores the six providers. newInstance constructs without any field
 * injection.
 */
package com.dj97.app.mvp.presenter;

import android.app.Application;

import com.dj97.app.mvp.contract.LyricContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LyricPresenter_Factory implements Factory<LyricPresenter> {
  /**
   * Model and view providers feed the constructor; the four that follow feed field injection.
   */
  private final Provider<LyricContract.Model> modelProvider;

  private final Provider<LyricContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public LyricPresenter_Factory(Provider<LyricContract.Model> modelProvider,
      Provider<LyricContract.View> rootViewProvider,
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
  public LyricPresenter get() {
    // Fields are set only after construction; the constructor never reads them, so this order is
    // enough.
    LyricPresenter instance = new LyricPresenter(modelProvider.get(), rootViewProvider.get());
    LyricPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    LyricPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    LyricPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    LyricPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Stores the providers without calling any of them.
   */
  public static LyricPresenter_Factory create(Provider<LyricContract.Model> modelProvider,
      Provider<LyricContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new LyricPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * The four helper fields stay null unless an injector fills them later.
   */
  public static LyricPresenter newInstance(LyricContract.Model model, LyricContract.View rootView) {
    return new LyricPresenter(model, rootView);
  }
}
