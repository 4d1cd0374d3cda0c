/*
 * Fills six field dependencies of an already-built VipCentrePresenter, taking one value from each
 * Provider it holds. The constructor, or the static create method, stores the providers;
 * injectMembers then calls get on each in a fixed order and passes the result to the matching
 * static setter, which assigns the presenter's field directly. The static setters are public and
 * need no injector instance, so other code can set a single field with them.
 */
package com.dj97.app.mvp.presenter;

import android.app.Application;

import com.dj97.app.mvp.model.entity.VipPriceBean;
import com.dj97.app.mvp.ui.adapter.VipCenterAdapter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VipCentrePresenter_MembersInjector implements MembersInjector<VipCentrePresenter> {
  /**
   * Each provider is queried on every injectMembers call; whether that yields a new or a shared
   * object depends on the provider, not on this class.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<VipCenterAdapter> mAdapterProvider;

  private final Provider<List<VipPriceBean>> mDatasProvider;

  public VipCentrePresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider, Provider<VipCenterAdapter> mAdapterProvider,
      Provider<List<VipPriceBean>> mDatasProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mDatasProvider = mDatasProvider;
  }

  public static MembersInjector<VipCentrePresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider,
      Provider<VipCenterAdapter> mAdapterProvider,
      Provider<List<VipPriceBean>> mDatasProvider) {
    return new VipCentrePresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, mAdapterProvider, mDatasProvider);
  }

  @Override
  public void injectMembers(VipCentrePresenter instance) {
    // Fields are set one after another, so if a provider's get throws, the fields set before it
    // stay assigned and the later ones keep their old values.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectMDatas(instance, mDatasProvider.get());
  }

  /**
   * The direct assignment compiles only because the presenter's field is visible from this
   * package; making that field private would break this setter.
   */
  public static void injectMErrorHandler(VipCentrePresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(VipCentrePresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(VipCentrePresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(VipCentrePresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectMAdapter(VipCentrePresenter instance, VipCenterAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  /**
   * The list reference is stored as given, not copied, so changes made through the presenter show
   * in that same list object.
   */
  public static void injectMDatas(VipCentrePresenter instance, List<VipPriceBean> mDatas) {
    instance.mDatas = mDatas;
  }
}
