/*
 * Builds CrystalDetailPresenter instances for Dagger from eight providers. Each get() call passes
 * the model and view to the presenter's constructor, then fills its other six fields through the
 * static setters of CrystalDetailPresenter_MembersInjector. Construction comes first and field
 * injection second, so those six fields are not yet set while the presenter's constructor runs.
 */
package com.dj97.app.mvp.presenter;

import android.app.Application;

import com.dj97.app.mvp.contract.CrystalDetailContract;
import com.dj97.app.mvp.model.entity.CrystalDetailBean;
import com.dj97.app.mvp.ui.adapter.CrystalDetailAdapter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CrystalDetailPresenter_Factory implements Factory<CrystalDetailPresenter> {
  /**
   * The model and view providers feed the constructor; the other six feed field setters.
   */
  private final Provider<CrystalDetailContract.Model> modelProvider;

  private final Provider<CrystalDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<CrystalDetailAdapter> detailAdapterProvider;

  private final Provider<List<CrystalDetailBean>> detailBeansProvider;

  /**
   * Only stores the providers; none is called until get() runs.
   */
  public CrystalDetailPresenter_Factory(
      Provider<CrystalDetailContract.Model> modelProvider,
      Provider<CrystalDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<CrystalDetailAdapter> detailAdapterProvider,
      Provider<List<CrystalDetailBean>> detailBeansProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.detailAdapterProvider = detailAdapterProvider;
    this.detailBeansProvider = detailBeansProvider;
  }

  /**
   * Calls every provider's get() on each invocation, so each call returns a new presenter; whether
   * its dependencies are shared is left to the providers passed in. Values are passed on with no
   * null check.
   */
  @Override
  public CrystalDetailPresenter get() {
    CrystalDetailPresenter instance = new CrystalDetailPresenter(modelProvider.get(), rootViewProvider.get());
    CrystalDetailPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    CrystalDetailPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    CrystalDetailPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    CrystalDetailPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    CrystalDetailPresenter_MembersInjector.injectDetailAdapter(instance, detailAdapterProvider.get());
    CrystalDetailPresenter_MembersInjector.injectDetailBeans(instance, detailBeansProvider.get());
    return instance;
  }

  /**
   * These parameters run AppManager, ImageLoader, Application, while the constructor takes
   * Application, ImageLoader, AppManager. The call below passes them by name, so each provider
   * still reaches its matching constructor slot, and callers must follow this method's order.
   */
  public static CrystalDetailPresenter_Factory create(
      Provider<CrystalDetailContract.Model> modelProvider,
      Provider<CrystalDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<Application> mApplicationProvider,
      Provider<CrystalDetailAdapter> detailAdapterProvider,
      Provider<List<CrystalDetailBean>> detailBeansProvider) {
    return new CrystalDetailPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, detailAdapterProvider, detailBeansProvider);
  }

  /**
   * Runs only the constructor, so none of the six injected fields is set. A caller must assign
   * them, for example through the MembersInjector's static methods.
   */
  public static CrystalDetailPresenter newInstance(CrystalDetailContract.Model model,
      CrystalDetailContract.View rootView) {
    return new CrystalDetailPresenter(model, rootView);
  }
}
