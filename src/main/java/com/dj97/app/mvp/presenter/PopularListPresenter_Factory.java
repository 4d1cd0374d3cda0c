/*
 * Builds PopularListPresenter instances for Dagger. get() passes the model and view providers'
 * values to the constructor, then sets the five field dependencies through
 * PopularListPresenter_MembersInjector's static setters. Every get() call asks every provider
 * again, so whether two presenters share a dependency depends on how those providers are scoped.
 * create() is the way to wire the factory, while newInstance() builds a presenter with no field
 * injection at all.
 */
package com.dj97.app.mvp.presenter;

import android.app.Application;

import com.dj97.app.mvp.contract.PopularListContract;
import com.dj97.app.mvp.ui.adapter.PopularListAdapter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PopularListPresenter_Factory implements Factory<PopularListPresenter> {
  /**
   * Providers are stored instead of values, so nothing is resolved until get() runs.
   */
  private final Provider<PopularListContract.Model> modelProvider;

  private final Provider<PopularListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<PopularListAdapter> mAdapterProvider;

  /**
   * Constructor order is model, view, error handler, application, image loader, app manager,
   * adapter, which is not the order create() takes.
   */
  public PopularListPresenter_Factory(Provider<PopularListContract.Model> modelProvider,
      Provider<PopularListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider,
      Provider<PopularListAdapter> mAdapterProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  @Override
  public PopularListPresenter get() {
    // Constructor arguments are resolved first and fields are set afterwards, so the injected
    // fields are still null while the presenter's constructor runs.
    PopularListPresenter instance = new PopularListPresenter(modelProvider.get(), rootViewProvider.get());
    PopularListPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    PopularListPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    PopularListPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    PopularListPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    PopularListPresenter_MembersInjector.injectMAdapter(instance, mAdapterProvider.get());
    return instance;
  }

  /**
   * Parameter order differs from the constructor: AppManager comes before Application and
   * ImageLoader. The body reorders them by name, and because each provider has a distinct type
   * argument, a swapped pair fails to compile.
   */
  public static PopularListPresenter_Factory create(
      Provider<PopularListContract.Model> modelProvider,
      Provider<PopularListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<PopularListAdapter> mAdapterProvider) {
    return new PopularListPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, mAdapterProvider);
  }

  /**
   * Only model and view are set; the error handler, application, image loader, app manager and
   * adapter fields stay null unless injected separately, for example through the members
   * injector's injectMembers.
   */
  public static PopularListPresenter newInstance(PopularListContract.Model model,
      PopularListContract.View rootView) {
    return new PopularListPresenter(model, rootView);
  }
}
