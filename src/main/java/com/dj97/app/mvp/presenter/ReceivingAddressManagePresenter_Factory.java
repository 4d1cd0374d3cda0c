/*
 * Builds ReceivingAddressManagePresenter instances for Dagger. get() passes the model and view
 * providers' values to the constructor, then sets the error handler, application, image loader,
 * app manager and adapter through ReceivingAddressManagePresenter_MembersInjector's static
 * setters. Each get() call asks every provider again, so any sharing comes from provider scoping,
 * not from this class. create() is how the factory gets wired, and newInstance() skips field
 * injection.
 */
package com.dj97.app.mvp.presenter;

import android.app.Application;

import com.dj97.app.mvp.contract.ReceivingAddressManageContract;
import com.dj97.app.mvp.ui.adapter.AddressManageAdapter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ReceivingAddressManagePresenter_Factory implements Factory<ReceivingAddressManagePresenter> {
  /**
   * Providers are held unresolved until get() is called.
   */
  private final Provider<ReceivingAddressManageContract.Model> modelProvider;

  private final Provider<ReceivingAddressManageContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<AddressManageAdapter> mAdapterProvider;

  /**
   * Constructor order is model, view, error handler, application, image loader, app manager,
   * adapter.
   */
  public ReceivingAddressManagePresenter_Factory(
      Provider<ReceivingAddressManageContract.Model> modelProvider,
      Provider<ReceivingAddressManageContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider,
      Provider<AddressManageAdapter> mAdapterProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  @Override
  public ReceivingAddressManagePresenter get() {
    // Fields are injected only after construction, so they are null inside the presenter's
    // constructor.
    ReceivingAddressManagePresenter instance = new ReceivingAddressManagePresenter(modelProvider.get(), rootViewProvider.get());
    ReceivingAddressManagePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ReceivingAddressManagePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ReceivingAddressManagePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    ReceivingAddressManagePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    ReceivingAddressManagePresenter_MembersInjector.injectMAdapter(instance, mAdapterProvider.get());
    return instance;
  }

  /**
   * create() takes the adapter fourth and the application last, unlike the constructor. The body
   * reorders the arguments by name, and because the provider types differ, a mix-up fails to
   * compile.
   */
  public static ReceivingAddressManagePresenter_Factory create(
      Provider<ReceivingAddressManageContract.Model> modelProvider,
      Provider<ReceivingAddressManageContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AddressManageAdapter> mAdapterProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new ReceivingAddressManagePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, mAdapterProvider);
  }

  /**
   * Returns a presenter with only model and view; mApplication stays null, so calling a request
   * method on it before injection would pass null to DeviceUtils.hasInternet.
   */
  public static ReceivingAddressManagePresenter newInstance(
      ReceivingAddressManageContract.Model model, ReceivingAddressManageContract.View rootView) {
    return new ReceivingAddressManagePresenter(model, rootView);
  }
}
