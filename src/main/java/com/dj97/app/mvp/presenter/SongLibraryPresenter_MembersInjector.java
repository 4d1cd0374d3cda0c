/*
 * Fills the six @Inject fields of a SongLibraryPresenter that already exists: the error handler,
 * the application, the image loader, the app manager, the list adapter and the data list. The
 * constructor and create only store the providers. injectMembers calls get() on each provider and
 * passes the result to the matching static setter, which writes the field directly.
 * SongLibraryPresenter_Factory calls the same static setters after building the presenter, so both
 * paths set the fields the same way.
 */
package com.dj97.app.mvp.presenter;

import android.app.Application;

import com.dj97.app.mvp.model.entity.SongLibraryBean;
import com.dj97.app.mvp.ui.adapter.SongLibraryAdapter;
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
public final class SongLibraryPresenter_MembersInjector implements MembersInjector<SongLibraryPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<SongLibraryAdapter> mAdapterProvider;

  private final Provider<List<SongLibraryBean>> mDataProvider;

  public SongLibraryPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider, Provider<SongLibraryAdapter> mAdapterProvider,
      Provider<List<SongLibraryBean>> mDataProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mDataProvider = mDataProvider;
  }

  public static MembersInjector<SongLibraryPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider,
      Provider<SongLibraryAdapter> mAdapterProvider,
      Provider<List<SongLibraryBean>> mDataProvider) {
    return new SongLibraryPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, mAdapterProvider, mDataProvider);
  }

  @Override
  public void injectMembers(SongLibraryPresenter instance) {
    // The fields are set one by one with no check, so a null from any provider is stored as is.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectMData(instance, mDataProvider.get());
  }

  public static void injectMErrorHandler(SongLibraryPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(SongLibraryPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(SongLibraryPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(SongLibraryPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectMAdapter(SongLibraryPresenter instance, SongLibraryAdapter mAdapter) {
    // The adapter and the list are set separately, but dealData hands mData to this adapter, so
    // both must be set before any data loads.
    instance.mAdapter = mAdapter;
  }

  public static void injectMData(SongLibraryPresenter instance, List<SongLibraryBean> mData) {
    // The list is stored by reference, and dealData later clears and refills this very object.
    instance.mData = mData;
  }
}
