/*
 * Builds LoginByPwdPresenter for Dagger. get() takes the model and view from their providers for
 * the constructor, then fills the four field dependencies through the static setters of
 * LoginByPwdPresenter_MembersInjector. Each get() asks every provider again, so whether instances
 * are shared depends on how those providers are scoped. create only stores six providers.
 * newInstance runs the constructor alone and leaves the injected fields null, so its caller must
 * inject them before login runs.
 */
package com.dj97.app.mvp.presenter;

import android.app.Application;

import com.dj97.app.mvp.contract.LoginByPwdContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LoginByPwdPresenter_Factory implements Factory<LoginByPwdPresenter> {
  /**
   * The first two providers feed the presenter's constructor; the other four feed its field
   * injection.
   */
  private final Provider<LoginByPwdContract.Model> modelProvider;

  private final Provider<LoginByPwdContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public LoginByPwdPresenter_Factory(Provider<LoginByPwdContract.Model> modelProvider,
      Provider<LoginByPwdContract.View> rootViewProvider,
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
  public LoginByPwdPresenter get() {
    // Construction comes first because the fields can only be written once the instance exists.
    // The constructor does not read those fields, so filling them afterwards is enough.
    LoginByPwdPresenter instance =
        new LoginByPwdPresenter(modelProvider.get(), rootViewProvider.get());
    LoginByPwdPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    LoginByPwdPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    LoginByPwdPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    LoginByPwdPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Only wraps the given providers; none of them is called until get().
   */
  public static LoginByPwdPresenter_Factory create(
      Provider<LoginByPwdContract.Model> modelProvider,
      Provider<LoginByPwdContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new LoginByPwdPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Skips field injection, so the error handler, Application, image loader and app manager stay
   * null here.
   */
  public static LoginByPwdPresenter newInstance(LoginByPwdContract.Model model,
      LoginByPwdContract.View rootView) {
    return new LoginByPwdPresenter(model, rootView);
  }
}
