/*
 * Sets the six @Inject fields of a VipSTPresenter from stored providers. injectMembers fetches
 * each value and applies it through the matching public static setter; VipSTPresenter_Factory.get
 * calls those same setters directly right after constructing the presenter, without an injector
 * instance. Each setter is a plain field assignment with no checks.
 */
package com.dj97.app.mvp.presenter;

import android.app.Application;

import com.dj97.app.mvp.model.entity.VipSTBean;
import com.dj97.app.mvp.ui.adapter.VipSTAdapter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VipSTPresenter_MembersInjector implements MembersInjector<VipSTPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<VipSTAdapter> mAdapterProvider;

  private final Provider<List<VipSTBean>> mDatasProvider;

  public VipSTPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider, Provider<VipSTAdapter> mAdapterProvider,
      Provider<List<VipSTBean>> mDatasProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mDatasProvider = mDatasProvider;
  }

  public static MembersInjector<VipSTPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider,
      Provider<VipSTAdapter> mAdapterProvider,
      Provider<List<VipSTBean>> mDatasProvider) {
    return new VipSTPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, mAdapterProvider, mDatasProvider);
  }

  @Override
  public void injectMembers(VipSTPresenter instance) {
    // The order of these calls matches the order in VipSTPresenter_Factory.get, so both paths
    // leave the presenter in the same state.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectMDatas(instance, mDatasProvider.get());
  }

  /**
   * A null argument is stored as null; nothing here checks it, and VipSTPresenter's request
   * methods later pass mApplication and mErrorHandler on as they are.
   */
  public static void injectMErrorHandler(VipSTPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(VipSTPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(VipSTPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(VipSTPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  /**
   * VipSTPresenter.onDestroy sets mAdapter back to null, so an adapter set here lasts only until
   * the presenter is destroyed.
   */
  public static void injectMAdapter(VipSTPresenter instance, VipSTAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  /**
   * The list reference is kept as passed, not copied, so the presenter shares that exact list
   * object with whatever supplied it.
   */
  public static void injectMDatas(VipSTPresenter instance, List<VipSTBean> mDatas) {
    instance.mDatas = mDatas;
  }
}
