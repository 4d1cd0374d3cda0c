/*
 * Builds a MyDynamicPresenter with all of its dependencies: the model and view go to the
 * constructor, and get then fills the six injected fields through the static setters of
 * MyDynamicPresenter_MembersInjector. Eight providers are held, one per constructor argument or
 * field, and each get call asks each of them once and returns a new presenter. Field values arrive
 * only after the constructor returns, so the constructor cannot use them.
 */
package com.dj97.app.mvp.presenter;

import android.app.Application;

import com.dj97.app.mvp.contract.MyDynamicContract;
import com.dj97.app.mvp.model.entity.CircleBean;
import com.dj97.app.mvp.ui.adapter.CircleAdapter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyDynamicPresenter_Factory implements Factory<MyDynamicPresenter> {
  private final Provider<MyDynamicContract.Model> modelProvider;

  private final Provider<MyDynamicContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<List<CircleBean>> mDataProvider;

  private final Provider<CircleAdapter> mAdapterProvider;

  public MyDynamicPresenter_Factory(Provider<MyDynamicContract.Model> modelProvider,
      Provider<MyDynamicContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider,
      Provider<List<CircleBean>> mDataProvider, Provider<CircleAdapter> mAdapterProvider) {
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
  public MyDynamicPresenter get() {
    // Constructor injection comes first; the fields are set afterwards in the order error handler,
    // application, image loader, app manager, data list, adapter.
    MyDynamicPresenter instance = new MyDynamicPresenter(modelProvider.get(), rootViewProvider.get());
    MyDynamicPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    MyDynamicPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    MyDynamicPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    MyDynamicPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    MyDynamicPresenter_MembersInjector.injectMData(instance, mDataProvider.get());
    MyDynamicPresenter_MembersInjector.injectMAdapter(instance, mAdapterProvider.get());
    return instance;
  }

  /**
   * Takes its providers in a different order from the constructor, with app manager before image
   * loader and application, and adapter before data list, then reorders them in the call below;
   * callers must follow this method's order, not the constructor's.
   */
  public static MyDynamicPresenter_Factory create(
      Provider<MyDynamicContract.Model> modelProvider,
      Provider<MyDynamicContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<Application> mApplicationProvider,
      Provider<CircleAdapter> mAdapterProvider,
      Provider<List<CircleBean>> mDataProvider) {
    return new MyDynamicPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, mDataProvider, mAdapterProvider);
  }

  /**
   * Runs only the constructor and sets none of the injected fields, so they must be filled before
   * onCreate or either request is used, since those read mData, mAdapter and mApplication.
   */
  public static MyDynamicPresenter newInstance(MyDynamicContract.Model model,
      MyDynamicContract.View rootView) {
    return new MyDynamicPresenter(model, rootView);
  }
}
