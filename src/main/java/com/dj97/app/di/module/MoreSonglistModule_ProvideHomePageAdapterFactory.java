/*
 * Creates the MusicAddSongListAdapter for Dagger. It fetches the SongListBean list from its
 * provider, passes it to MoreSonglistModule.provideHomePageAdapter, and rejects a null result.
 */
package com.dj97.app.di.module;

import com.dj97.app.mvp.model.entity.SongListBean;
import com.dj97.app.mvp.ui.adapter.MusicAddSongListAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class MoreSonglistModule_ProvideHomePageAdapterFactory implements Factory<MusicAddSongListAdapter> {
  private final Provider<List<SongListBean>> listProvider;

  public MoreSonglistModule_ProvideHomePageAdapterFactory(Provider<List<SongListBean>> listProvider) {
    this.listProvider = listProvider;
  }

  @Override
  public MusicAddSongListAdapter get() {
    // Each get fetches the list and calls the module method again. Any reuse of one adapter comes
    // from scoping outside this class.
    return provideHomePageAdapter(listProvider.get());
  }

  public static MoreSonglistModule_ProvideHomePageAdapterFactory create(
      Provider<List<SongListBean>> listProvider) {
    return new MoreSonglistModule_ProvideHomePageAdapterFactory(listProvider);
  }

  public static MusicAddSongListAdapter provideHomePageAdapter(List<SongListBean> list) {
    return Preconditions.checkNotNull(
        MoreSonglistModule.provideHomePageAdapter(list), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
