/*
 * Factory for the song-list child MusicCommonAdapter. It holds providers for the View and the
 * DanceHotBean list, and get() resolves both, View first, before calling provideHomePageAdapter.
 * That static method delegates to SongListChildModule.provideHomePageAdapter and throws
 * NullPointerException on a null result.
 */
package com.dj97.app.di.module;

import com.dj97.app.mvp.contract.SongListChildContract;
import com.dj97.app.mvp.model.entity.HomePageZhuantiHotDanceBean;
import com.dj97.app.mvp.ui.adapter.MusicCommonAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class SongListChildModule_ProvideHomePageAdapterFactory implements Factory<MusicCommonAdapter> {
  private final Provider<SongListChildContract.View> viewProvider;

  /**
   * Source of the list handed to the adapter. Under the module's FragmentScope list binding, it is
   * the shared instance.
   */
  private final Provider<List<HomePageZhuantiHotDanceBean.DanceHotBean>> listProvider;

  public SongListChildModule_ProvideHomePageAdapterFactory(
      Provider<SongListChildContract.View> viewProvider,
      Provider<List<HomePageZhuantiHotDanceBean.DanceHotBean>> listProvider) {
    this.viewProvider = viewProvider;
    this.listProvider = listProvider;
  }

  @Override
  public MusicCommonAdapter get() {
    // Both providers are queried on every call, so without caching in the component each call
    // builds a new adapter.
    return provideHomePageAdapter(viewProvider.get(), listProvider.get());
  }

  public static SongListChildModule_ProvideHomePageAdapterFactory create(
      Provider<SongListChildContract.View> viewProvider,
      Provider<List<HomePageZhuantiHotDanceBean.DanceHotBean>> listProvider) {
    return new SongListChildModule_ProvideHomePageAdapterFactory(viewProvider, listProvider);
  }

  public static MusicCommonAdapter provideHomePageAdapter(SongListChildContract.View view,
      List<HomePageZhuantiHotDanceBean.DanceHotBean> list) {
    return Preconditions.checkNotNull(SongListChildModule.provideHomePageAdapter(view, list), "Cannot return null from a non-@Nullable @Provides method");
  }
}
