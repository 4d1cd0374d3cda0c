/*
 * Sets the six injected fields of an existing MoreSonglistPresenter: error handler, application,
 * image loader, app manager, song list adapter and data list. injectMembers pulls one value from
 * each stored provider and passes it to the matching static setter. MoreSonglistPresenter_Factory
 * calls the same setters right after construction, so both routes assign the fields the same way.
 */
package com.dj97.app.mvp.presenter;

import android.app.Application;

import com.dj97.app.mvp.model.entity.SongListBean;
import com.dj97.app.mvp.ui.adapter.MusicAddSongListAdapter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MoreSonglistPresenter_MembersInjector implements MembersInjector<MoreSonglistPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<MusicAddSongListAdapter> adapterProvider;

  private final Provider<List<SongListBean>> mDatasProvider;

  public MoreSonglistPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<MusicAddSongListAdapter> adapterProvider,
      Provider<List<SongListBean>> mDatasProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.adapterProvider = adapterProvider;
    this.mDatasProvider = mDatasProvider;
  }

  public static MembersInjector<MoreSonglistPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider,
      Provider<MusicAddSongListAdapter> adapterProvider,
      Provider<List<SongListBean>> mDatasProvider) {
    return new MoreSonglistPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, adapterProvider, mDatasProvider);
  }

  @Override
  public void injectMembers(MoreSonglistPresenter instance) {
    // Each setter writes a single field, so the order is free. If a provider throws, fields set
    // before it keep their new values and the later ones are left as they were.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectMDatas(instance, mDatasProvider.get());
  }

  public static void injectMErrorHandler(MoreSonglistPresenter instance,
      RxErrorHandler mErrorHandler) {
    // Direct field writes require the presenter's injected fields to stay non-private and visible
    // from this package.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(MoreSonglistPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(MoreSonglistPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(MoreSonglistPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  /**
   * The presenter's onDestroy clears only the four framework fields, so the adapter and list set
   * here stay referenced after it.
   */
  public static void injectAdapter(MoreSonglistPresenter instance, MusicAddSongListAdapter adapter) {
    instance.adapter = adapter;
  }

  /**
   * The list reference is stored as given, so the presenter shares the same list object with
   * whatever provided it.
   */
  public static void injectMDatas(MoreSonglistPresenter instance, List<SongListBean> mDatas) {
    instance.mDatas = mDatas;
  }
}
