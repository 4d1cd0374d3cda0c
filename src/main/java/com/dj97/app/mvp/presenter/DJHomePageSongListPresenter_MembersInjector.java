/*
 * Fills the injected fields of a DJHomePageSongListPresenter that already exists. The instance
 * holds six providers, and injectMembers() reads each once and hands the value to a matching
 * static setter, which assigns the presenter's field directly. DJHomePageSongListPresenter_Factory
 * calls the same static setters after it constructs a presenter. Both paths write the fields in
 * the same order: error handler, application, image loader, app manager, adapter, data list.
 */
package com.dj97.app.mvp.presenter;

import android.app.Application;

import com.dj97.app.mvp.model.entity.DJHomePageBean;
import com.dj97.app.mvp.ui.adapter.DJHomePageSonglistAdapter;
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
public final class DJHomePageSongListPresenter_MembersInjector implements MembersInjector<DJHomePageSongListPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<DJHomePageSonglistAdapter> adapterProvider;

  private final Provider<List<DJHomePageBean>> mDatasProvider;

  public DJHomePageSongListPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<DJHomePageSonglistAdapter> adapterProvider,
      Provider<List<DJHomePageBean>> mDatasProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.adapterProvider = adapterProvider;
    this.mDatasProvider = mDatasProvider;
  }

  // Returns the injector typed as the MembersInjector interface and takes its parameters in the
  // same order as the constructor, unlike the factory's create.
  public static MembersInjector<DJHomePageSongListPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<DJHomePageSonglistAdapter> adapterProvider,
      Provider<List<DJHomePageBean>> mDatasProvider) {
    return new DJHomePageSongListPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, adapterProvider, mDatasProvider);
  }

  @Override
  public void injectMembers(DJHomePageSongListPresenter instance) {
    // Each call pulls a value from every provider again, so injecting the same presenter twice
    // overwrites all six fields with whatever the providers return the second time.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectMDatas(instance, mDatasProvider.get());
  }

  // Static setters store their argument with no null check; a null value is written into the field
  // as is.
  public static void injectMErrorHandler(DJHomePageSongListPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(DJHomePageSongListPresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(DJHomePageSongListPresenter instance,
      ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(DJHomePageSongListPresenter instance,
      AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectAdapter(DJHomePageSongListPresenter instance,
      DJHomePageSonglistAdapter adapter) {
    instance.adapter = adapter;
  }

  // The reference is stored, not copied: the presenter holds the exact list object the provider
  // returned.
  public static void injectMDatas(DJHomePageSongListPresenter instance,
      List<DJHomePageBean> mDatas) {
    instance.mDatas = mDatas;
  }
}
