/*
 * Builds CrystalMallPresenter instances for Dagger: get() calls the two-argument constructor with
 * the model and view, then fills five injected fields through the static setters of
 * CrystalMallPresenter_MembersInjector. The seven providers are stored at construction and read
 * afresh on every get(), so whether two presenters share a dependency depends on how each provider
 * is scoped. create() and newInstance() are the static entry points, and newInstance() skips field
 * injection.
 */
package com.dj97.app.mvp.presenter;

import android.app.Application;

import com.dj97.app.mvp.contract.CrystalMallContract;
import com.dj97.app.mvp.ui.adapter.CrystalMallAdapter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CrystalMallPresenter_Factory
    implements Factory<CrystalMallPresenter> {
  /**
   * Supplies the constructor's model argument; rootViewProvider supplies the view, and the
   * remaining providers feed field injection.
   */
  private final Provider<CrystalMallContract.Model> modelProvider;

  private final Provider<CrystalMallContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<CrystalMallAdapter> mAdapterProvider;

  public CrystalMallPresenter_Factory(
      Provider<CrystalMallContract.Model> modelProvider,
      Provider<CrystalMallContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<CrystalMallAdapter> mAdapterProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  /**
   * The presenter must exist before its fields can be assigned, so construction comes first; the
   * five field injections then follow the same order as the members injector's injectMembers.
   */
  @Override
  public CrystalMallPresenter get() {
    CrystalMallPresenter instance = new CrystalMallPresenter(modelProvider.get(), rootViewProvider.get());
    CrystalMallPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    CrystalMallPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    CrystalMallPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    CrystalMallPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    CrystalMallPresenter_MembersInjector.injectMAdapter(instance, mAdapterProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor, taking the providers in the same order: model, view,
   * error handler, application, image loader, app manager, adapter.
   */
  public static CrystalMallPresenter_Factory create(
      Provider<CrystalMallContract.Model> modelProvider,
      Provider<CrystalMallContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<CrystalMallAdapter> mAdapterProvider) {
    return new CrystalMallPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, mAdapterProvider);
  }

  /**
   * Only the constructor runs here, so mErrorHandler, mApplication, mImageLoader, mAppManager and
   * mAdapter stay unset until a caller injects them, for example through
   * CrystalMallPresenter_MembersInjector.
   */
  public static CrystalMallPresenter newInstance(CrystalMallContract.Model model,
      CrystalMallContract.View rootView) {
    return new CrystalMallPresenter(model, rootView);
  }
}
