/*
 * Builds CrystalRechargePresenter instances: get() constructs the presenter from the model and
 * view providers, then assigns four fields through CrystalRechargePresenter_MembersInjector's
 * static setters. Every get() reads each provider again and builds a new presenter. create() wraps
 * the providers in a factory, and newInstance() only runs the constructor.
 */
package com.dj97.app.mvp.presenter;

import android.app.Application;

import com.dj97.app.mvp.contract.CrystalRechargeContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CrystalRechargePresenter_Factory
    implements Factory<CrystalRechargePresenter> {
  private final Provider<CrystalRechargeContract.Model> modelProvider;

  private final Provider<CrystalRechargeContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public CrystalRechargePresenter_Factory(
      Provider<CrystalRechargeContract.Model> modelProvider,
      Provider<CrystalRechargeContract.View> rootViewProvider,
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
   * Field injection must follow construction, and its order matches injectMembers: error handler,
   * application, image loader, app manager.
   */
  @Override
  public CrystalRechargePresenter get() {
    CrystalRechargePresenter instance = new CrystalRechargePresenter(modelProvider.get(), rootViewProvider.get());
    CrystalRechargePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    CrystalRechargePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    CrystalRechargePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    CrystalRechargePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Takes the providers in constructor order: model, view, error handler, application, image
   * loader, app manager.
   */
  public static CrystalRechargePresenter_Factory create(
      Provider<CrystalRechargeContract.Model> modelProvider,
      Provider<CrystalRechargeContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new CrystalRechargePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static CrystalRechargePresenter newInstance(CrystalRechargeContract.Model model,
      CrystalRechargeContract.View rootView) {
    return new CrystalRechargePresenter(model, rootView);
  }
}
