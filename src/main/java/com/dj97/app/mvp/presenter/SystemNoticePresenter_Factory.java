/*
 * Builds a fully wired SystemNoticePresenter from seven providers. get() passes the model and root
 * view to the constructor, then pulls the error handler, application, image loader, app manager
 * and adapter and writes each into the presenter through SystemNoticePresenter_MembersInjector's
 * static setters. Every provider is read once per get() call, so what each provider hands out
 * decides whether those objects are shared between presenters. newInstance skips field injection
 * and leaves those five fields null.
 */
package com.dj97.app.mvp.presenter;

import android.app.Application;

import com.dj97.app.mvp.contract.SystemNoticeContract;
import com.dj97.app.mvp.ui.adapter.SystemNoticeAdapter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SystemNoticePresenter_Factory implements Factory<SystemNoticePresenter> {
  private final Provider<SystemNoticeContract.Model> modelProvider;

  private final Provider<SystemNoticeContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<SystemNoticeAdapter> mAdapterProvider;

  public SystemNoticePresenter_Factory(Provider<SystemNoticeContract.Model> modelProvider,
      Provider<SystemNoticeContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider,
      Provider<SystemNoticeAdapter> mAdapterProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  @Override
  public SystemNoticePresenter get() {
    // The fields are written only after construction, so the constructor cannot use the adapter or
    // any other injected field; they are still null at that point.
    SystemNoticePresenter instance = new SystemNoticePresenter(modelProvider.get(), rootViewProvider.get());
    SystemNoticePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    SystemNoticePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    SystemNoticePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    SystemNoticePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    SystemNoticePresenter_MembersInjector.injectMAdapter(instance, mAdapterProvider.get());
    return instance;
  }

  /**
   * create takes app manager, image loader and application in a different order from the
   * constructor and passes them by name into the constructor's order, so callers must follow
   * create's parameter order, not the field order.
   */
  public static SystemNoticePresenter_Factory create(
      Provider<SystemNoticeContract.Model> modelProvider,
      Provider<SystemNoticeContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<Application> mApplicationProvider,
      Provider<SystemNoticeAdapter> mAdapterProvider) {
    return new SystemNoticePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, mAdapterProvider);
  }

  /**
   * Runs only the constructor; a presenter made here still needs its five fields set, for example
   * through the members injector, before onCreate can use the adapter.
   */
  public static SystemNoticePresenter newInstance(SystemNoticeContract.Model model,
      SystemNoticeContract.View rootView) {
    return new SystemNoticePresenter(model, rootView);
  }
}
