/*
 * Fills the six field dependencies of an already constructed CrystalDetailPresenter. An injector
 * holds one provider per field, and injectMembers pulls a value from each and hands it to a static
 * inject method that does a single assignment. CrystalDetailPresenter_Factory calls these static
 * methods directly after construction, without an injector instance. Fields are written directly,
 * so they must be visible from this package.
 */
package com.dj97.app.mvp.presenter;

import android.app.Application;

import com.dj97.app.mvp.model.entity.CrystalDetailBean;
import com.dj97.app.mvp.ui.adapter.CrystalDetailAdapter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CrystalDetailPresenter_MembersInjector implements MembersInjector<CrystalDetailPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<CrystalDetailAdapter> detailAdapterProvider;

  private final Provider<List<CrystalDetailBean>> detailBeansProvider;

  /**
   * Only stores the providers; values are fetched when injectMembers runs, not here.
   */
  public CrystalDetailPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<CrystalDetailAdapter> detailAdapterProvider,
      Provider<List<CrystalDetailBean>> detailBeansProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.detailAdapterProvider = detailAdapterProvider;
    this.detailBeansProvider = detailBeansProvider;
  }

  /**
   * Takes its parameters in the same order as the constructor and passes them straight through.
   */
  public static MembersInjector<CrystalDetailPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<CrystalDetailAdapter> detailAdapterProvider,
      Provider<List<CrystalDetailBean>> detailBeansProvider) {
    return new CrystalDetailPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, detailAdapterProvider, detailBeansProvider);
  }

  /**
   * Each call fetches a value from every provider and overwrites all six fields in this fixed
   * order. Injecting the same presenter twice replaces the earlier values with whatever the
   * providers return the second time.
   */
  @Override
  public void injectMembers(CrystalDetailPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectDetailAdapter(instance, detailAdapterProvider.get());
    injectDetailBeans(instance, detailBeansProvider.get());
  }

  /**
   * A plain field assignment with no null check, so a null argument leaves the field null; the
   * five setters below work the same way.
   */
  public static void injectMErrorHandler(CrystalDetailPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(CrystalDetailPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(CrystalDetailPresenter instance,
      ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(CrystalDetailPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  /**
   * The adapter and the bean list are set separately; nothing here links the list to the adapter.
   */
  public static void injectDetailAdapter(CrystalDetailPresenter instance,
      CrystalDetailAdapter detailAdapter) {
    instance.detailAdapter = detailAdapter;
  }

  public static void injectDetailBeans(CrystalDetailPresenter instance,
      List<CrystalDetailBean> detailBeans) {
    instance.detailBeans = detailBeans;
  }
}
