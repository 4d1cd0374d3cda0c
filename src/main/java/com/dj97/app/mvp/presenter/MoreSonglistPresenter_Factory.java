/*
 * Builds MoreSonglistPresenter objects. get() constructs a new presenter from the model and view
 * providers, then sets six fields through MoreSonglistPresenter_MembersInjector's static setters:
 * the four framework fields, the song list adapter and its data list. Each get() call reads every
 * provider once, so the adapter and list a presenter receives depend on how those providers are
 * bound.
 */
package com.dj97.app.mvp.presenter;

import android.app.Application;

import com.dj97.app.mvp.contract.MoreSonglistContract;
import com.dj97.app.mvp.model.entity.SongListBean;
import com.dj97.app.mvp.ui.adapter.MusicAddSongListAdapter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MoreSonglistPresenter_Factory implements Factory<MoreSonglistPresenter> {
  private final Provider<MoreSonglistContract.Model> modelProvider;

  private final Provider<MoreSonglistContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Supply the adapter and backing list that initRecyclerView later attaches, so both must be
   * injected before that method runs.
   */
  private final Provider<MusicAddSongListAdapter> adapterProvider;

  private final Provider<List<SongListBean>> mDatasProvider;

  public MoreSonglistPresenter_Factory(Provider<MoreSonglistContract.Model> modelProvider,
      Provider<MoreSonglistContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider,
      Provider<MusicAddSongListAdapter> adapterProvider,
      Provider<List<SongListBean>> mDatasProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.adapterProvider = adapterProvider;
    this.mDatasProvider = mDatasProvider;
  }

  @Override
  public MoreSonglistPresenter get() {
    // The presenter constructor runs before any field is set, so it cannot use the adapter, mDatas
    // or the framework fields.
    MoreSonglistPresenter instance = new MoreSonglistPresenter(modelProvider.get(), rootViewProvider.get());
    MoreSonglistPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    MoreSonglistPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    MoreSonglistPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    MoreSonglistPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    // adapter and mDatas come from separate providers; nothing here links the list to the adapter
    // until initRecyclerView calls setNewData.
    MoreSonglistPresenter_MembersInjector.injectAdapter(instance, adapterProvider.get());
    MoreSonglistPresenter_MembersInjector.injectMDatas(instance, mDatasProvider.get());
    return instance;
  }

  public static MoreSonglistPresenter_Factory create(
      Provider<MoreSonglistContract.Model> modelProvider,
      Provider<MoreSonglistContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<Application> mApplicationProvider,
      Provider<MusicAddSongListAdapter> adapterProvider,
      Provider<List<SongListBean>> mDatasProvider) {
    return new MoreSonglistPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, adapterProvider, mDatasProvider);
  }

  /**
   * Constructs without field injection, leaving all six injected fields unset until a
   * MembersInjector fills them.
   */
  public static MoreSonglistPresenter newInstance(MoreSonglistContract.Model model,
      MoreSonglistContract.View rootView) {
    return new MoreSonglistPresenter(model, rootView);
  }
}
