/*
 * Fills the six injectable fields of a DJHomePageMainFragmentPresenter from stored providers.
 * injectMembers fetches one value from each provider per call and assigns them in a fixed order.
 * The public static setters let the factory set each field on its own after construction. The
 * fields must be reachable from this package, since they are written directly.
 */
package com.dj97.app.mvp.presenter;

import android.app.Application;

import com.dj97.app.mvp.model.entity.DJHomePageBean;
import com.dj97.app.mvp.ui.adapter.DJHomePageMainAdapter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DJHomePageMainFragmentPresenter_MembersInjector implements MembersInjector<DJHomePageMainFragmentPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Supplies the list of section entries that the presenter appends to; the presenter keeps
   * whichever instance this returns.
   */
  private final Provider<List<DJHomePageBean>> djHomePageBeansProvider;

  private final Provider<DJHomePageMainAdapter> mainAdapterProvider;

  /**
   * Providers are only kept here; nothing is fetched until injectMembers runs.
   */
  public DJHomePageMainFragmentPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<List<DJHomePageBean>> djHomePageBeansProvider,
      Provider<DJHomePageMainAdapter> mainAdapterProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.djHomePageBeansProvider = djHomePageBeansProvider;
    this.mainAdapterProvider = mainAdapterProvider;
  }

  public static MembersInjector<DJHomePageMainFragmentPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<List<DJHomePageBean>> djHomePageBeansProvider,
      Provider<DJHomePageMainAdapter> mainAdapterProvider) {
    return new DJHomePageMainFragmentPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, djHomePageBeansProvider, mainAdapterProvider);
  }

  /**
   * Running this again on the same presenter replaces every field with what the providers return
   * at that time, including the list and the adapter.
   */
  @Override
  public void injectMembers(DJHomePageMainFragmentPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    // The list and adapter are assigned last, so a provider that throws earlier leaves them unset.
    injectDjHomePageBeans(instance, djHomePageBeansProvider.get());
    injectMainAdapter(instance, mainAdapterProvider.get());
  }

  public static void injectMErrorHandler(DJHomePageMainFragmentPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(DJHomePageMainFragmentPresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(DJHomePageMainFragmentPresenter instance,
      ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(DJHomePageMainFragmentPresenter instance,
      AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectDjHomePageBeans(DJHomePageMainFragmentPresenter instance,
      List<DJHomePageBean> djHomePageBeans) {
    // Assigns the reference itself, with no copy made.
    instance.djHomePageBeans = djHomePageBeans;
  }

  public static void injectMainAdapter(DJHomePageMainFragmentPresenter instance,
      DJHomePageMainAdapter mainAdapter) {
    instance.mainAdapter = mainAdapter;
  }
}
