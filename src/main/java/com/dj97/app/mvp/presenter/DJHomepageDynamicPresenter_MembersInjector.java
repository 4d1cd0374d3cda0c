/*
 * Sets the injected fields of a DJHomepageDynamicPresenter that already exists. injectMembers()
 * reads each of the six providers once and passes the value to a static setter that assigns the
 * presenter's field directly. DJHomepageDynamicPresenter_Factory calls the same setters after
 * constructing a presenter. Both paths assign the error handler, application, image loader, app
 * manager, data list and adapter in that order.
 */
package com.dj97.app.mvp.presenter;

import android.app.Application;

import com.dj97.app.mvp.model.entity.CircleBean;
import com.dj97.app.mvp.ui.adapter.CircleAdapter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DJHomepageDynamicPresenter_MembersInjector implements MembersInjector<DJHomepageDynamicPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<List<CircleBean>> mDataProvider;

  private final Provider<CircleAdapter> mAdapterProvider;

  public DJHomepageDynamicPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<List<CircleBean>> mDataProvider,
      Provider<CircleAdapter> mAdapterProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mDataProvider = mDataProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  // This create takes its parameters in the same order as the constructor, unlike the factory's
  // create.
  public static MembersInjector<DJHomepageDynamicPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<List<CircleBean>> mDataProvider,
      Provider<CircleAdapter> mAdapterProvider) {
    return new DJHomepageDynamicPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, mDataProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(DJHomepageDynamicPresenter instance) {
    // Injecting an instance a second time overwrites every field; a RecyclerView already set up by
    // onCreate keeps the old adapter, because nothing here rebinds it.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMData(instance, mDataProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  // Each setter stores its argument with no null check; the presenter declares these fields
  // without an access modifier, which lets these setters in the same package write them.
  public static void injectMErrorHandler(DJHomepageDynamicPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(DJHomepageDynamicPresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(DJHomepageDynamicPresenter instance,
      ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(DJHomepageDynamicPresenter instance,
      AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  // The list is stored, not copied: the presenter holds the exact object the provider returned.
  public static void injectMData(DJHomepageDynamicPresenter instance, List<CircleBean> mData) {
    instance.mData = mData;
  }

  public static void injectMAdapter(DJHomepageDynamicPresenter instance, CircleAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
