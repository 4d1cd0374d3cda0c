/*
 * Fills the @Inject fields of a MyFocusPresenter that has already been constructed. injectMembers
 * reads each of the six providers once and hands the value to the matching static setter, which
 * writes the field directly; MyFocusPresenter_Factory calls those same setters after construction.
 * The setters assign exactly what they receive, so the fields hold whatever the providers
 * returned.
 */
package com.dj97.app.mvp.presenter;

import android.app.Application;

import com.dj97.app.mvp.model.entity.FocusBean;
import com.dj97.app.mvp.ui.adapter.FocusAdapter;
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
public final class MyFocusPresenter_MembersInjector implements MembersInjector<MyFocusPresenter> {
  // Providers kept for injectMembers; each call to it asks them for fresh values.
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<FocusAdapter> adapterProvider;

  private final Provider<List<FocusBean>> mDatasProvider;

  public MyFocusPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider, Provider<FocusAdapter> adapterProvider,
      Provider<List<FocusBean>> mDatasProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.adapterProvider = adapterProvider;
    this.mDatasProvider = mDatasProvider;
  }

  // Static entry point that wraps the six providers in a new injector.
  public static MembersInjector<MyFocusPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider, Provider<FocusAdapter> adapterProvider,
      Provider<List<FocusBean>> mDatasProvider) {
    return new MyFocusPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, adapterProvider, mDatasProvider);
  }

  @Override
  public void injectMembers(MyFocusPresenter instance) {
    // Same order as the factory's get(); each setter touches only its own field, so the order does
    // not change the result.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectMDatas(instance, mDatasProvider.get());
  }

  // A direct field write like this works because MyFocusPresenter declares its @Inject fields
  // without private and this class is in the same package.
  public static void injectMErrorHandler(MyFocusPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(MyFocusPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(MyFocusPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(MyFocusPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectAdapter(MyFocusPresenter instance, FocusAdapter adapter) {
    instance.adapter = adapter;
  }

  // Stores the given list object itself; the presenter later clears and refills this same object.
  public static void injectMDatas(MyFocusPresenter instance, List<FocusBean> mDatas) {
    instance.mDatas = mDatas;
  }
}
