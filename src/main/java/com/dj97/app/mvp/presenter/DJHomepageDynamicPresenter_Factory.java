/*
 * Builds DJHomepageDynamicPresenter instances for dependency injection. It stores eight providers.
 * get() uses the model and view providers for the constructor, then sets the other six fields
 * through the static setters of DJHomepageDynamicPresenter_MembersInjector. create() wires a
 * factory from providers, and newInstance() runs the constructor alone.
 */
package com.dj97.app.mvp.presenter;

import android.app.Application;

import com.dj97.app.mvp.contract.DJHomepageDynamicContract;
import com.dj97.app.mvp.model.entity.CircleBean;
import com.dj97.app.mvp.ui.adapter.CircleAdapter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DJHomepageDynamicPresenter_Factory implements Factory<DJHomepageDynamicPresenter> {
  // Model and view go to the constructor; the six providers below feed the @Inject fields that are
  // set after it.
  private final Provider<DJHomepageDynamicContract.Model> modelProvider;

  private final Provider<DJHomepageDynamicContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<List<CircleBean>> mDataProvider;

  private final Provider<CircleAdapter> mAdapterProvider;

  public DJHomepageDynamicPresenter_Factory(
      Provider<DJHomepageDynamicContract.Model> modelProvider,
      Provider<DJHomepageDynamicContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<List<CircleBean>> mDataProvider,
      Provider<CircleAdapter> mAdapterProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mDataProvider = mDataProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  @Override
  public DJHomepageDynamicPresenter get() {
    // A new presenter is built on every get(), and every provider is asked for a value each time;
    // no instance is cached here.
    DJHomepageDynamicPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // Fields are injected after construction, so mData and mAdapter are ready by the time onCreate
    // is called but not inside the presenter's constructor; neither setter reads another field, so
    // their relative order has no effect.
    DJHomepageDynamicPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    DJHomepageDynamicPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    DJHomepageDynamicPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    DJHomepageDynamicPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    DJHomepageDynamicPresenter_MembersInjector.injectMData(instance, mDataProvider.get());
    DJHomepageDynamicPresenter_MembersInjector.injectMAdapter(instance, mAdapterProvider.get());
    return instance;
  }

  // create takes the app manager before the application and the adapter before the data list,
  // unlike the constructor; each argument is forwarded to its matching constructor slot, so
  // callers must use this method's own order.
  public static DJHomepageDynamicPresenter_Factory create(
      Provider<DJHomepageDynamicContract.Model> modelProvider,
      Provider<DJHomepageDynamicContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<Application> mApplicationProvider,
      Provider<CircleAdapter> mAdapterProvider,
      Provider<List<CircleBean>> mDataProvider) {
    return new DJHomepageDynamicPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, mDataProvider, mAdapterProvider);
  }

  // Constructor only: none of the six @Inject fields, including the mAdapter and mData that
  // onCreate uses, is set here.
  public static DJHomepageDynamicPresenter newInstance(DJHomepageDynamicContract.Model model,
      DJHomepageDynamicContract.View rootView) {
    return new DJHomepageDynamicPresenter(model, rootView);
  }
}
