/*
 * Dagger factory for OrderDetailsPresenter, shaped like the NewSongListPresenter factory. get()
 * calls the two-argument constructor with the model and view, then sets the error handler,
 * Application, ImageLoader and AppManager through the members injector's static methods. Every
 * get() pulls fresh values from all six providers, so whether instances are shared, for example
 * per activity, depends on the providers. create() accepts AppManager before ImageLoader and
 * Application and passes them on in constructor order.
 */
package com.dj97.app.mvp.presenter;

import android.app.Application;

import com.dj97.app.mvp.contract.OrderDetailsContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public  final class OrderDetailsPresenter_Factory implements Factory<OrderDetailsPresenter> {
  private final Provider<OrderDetailsContract.Model> modelProvider;

  private final Provider<OrderDetailsContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Only stores the providers; resolving them waits until get().
   */
  public OrderDetailsPresenter_Factory(Provider<OrderDetailsContract.Model> modelProvider, Provider<OrderDetailsContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public OrderDetailsPresenter get() {
    // Fields are filled after construction, so they are null inside the presenter's constructor;
    // the static setters write the package-visible fields directly.
    OrderDetailsPresenter instance = new OrderDetailsPresenter(modelProvider.get(), rootViewProvider.get());
    OrderDetailsPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    OrderDetailsPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    OrderDetailsPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    OrderDetailsPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static OrderDetailsPresenter_Factory create(
      Provider<OrderDetailsContract.Model> modelProvider,
      Provider<OrderDetailsContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<Application> mApplicationProvider) {
    // Reorders the arguments from create's order into the constructor's order: Application,
    // ImageLoader, then AppManager.
    return new OrderDetailsPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Skips field injection; the caller has to set the four fields before any request method, each
   * of which reads mApplication first.
   */
  public static OrderDetailsPresenter newInstance(OrderDetailsContract.Model model, OrderDetailsContract.View rootView) {
    return new OrderDetailsPresenter(model, rootView);
  }
}
