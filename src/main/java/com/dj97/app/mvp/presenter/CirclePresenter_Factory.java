/*
 * Builds a CirclePresenter from eight providers: the model and view go to its constructor, and the
 * other six values are written straight into its fields. get creates a new presenter on every call
 * and fills all six fields before returning it. newInstance only runs the constructor and leaves
 * the injected fields unset.
 */
package com.dj97.app.mvp.presenter;

import android.app.Application;

import com.dj97.app.mvp.contract.CircleContract;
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
public final class CirclePresenter_Factory implements Factory<CirclePresenter> {
  // Each provider is read only inside get, so every presenter receives whatever its providers
  // supply at that moment.
  private final Provider<CircleContract.Model> modelProvider;

  private final Provider<CircleContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<List<CircleBean>> mDataProvider;

  private final Provider<CircleAdapter> mAdapterProvider;

  public CirclePresenter_Factory(
      Provider<CircleContract.Model> modelProvider,
      Provider<CircleContract.View> rootViewProvider,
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

  // The constructor has to run first because the static setters need an instance to write into.
  // The six fields are then set one after another from their providers.
  @Override
  public CirclePresenter get() {
    CirclePresenter instance = new CirclePresenter(modelProvider.get(), rootViewProvider.get());
    CirclePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    CirclePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    CirclePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    CirclePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    CirclePresenter_MembersInjector.injectMData(instance, mDataProvider.get());
    CirclePresenter_MembersInjector.injectMAdapter(instance, mAdapterProvider.get());
    return instance;
  }

  // create takes the adapter provider before the data provider, the reverse of the constructor,
  // and passes them on in constructor order.
  public static CirclePresenter_Factory create(
      Provider<CircleContract.Model> modelProvider,
      Provider<CircleContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<CircleAdapter> mAdapterProvider,
      Provider<List<CircleBean>> mDataProvider) {
    return new CirclePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, mDataProvider, mAdapterProvider);
  }

  // Only the constructor runs here, so the six injected fields stay null until a members injector
  // fills them.
  public static CirclePresenter newInstance(CircleContract.Model model,
      CircleContract.View rootView) {
    return new CirclePresenter(model, rootView);
  }
}
