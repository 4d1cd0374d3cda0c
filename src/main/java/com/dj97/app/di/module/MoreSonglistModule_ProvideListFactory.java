/*
 * Supplies the SongListBean list by calling MoreSonglistModule.provideList, which creates a new
 * empty ArrayList on each call. A null result is refused.
 */
package com.dj97.app.di.module;

import com.dj97.app.mvp.model.entity.SongListBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class MoreSonglistModule_ProvideListFactory implements Factory<List<SongListBean>> {
  /**
   * The factory is stateless, so create hands out this single shared instance.
   */
  private static final MoreSonglistModule_ProvideListFactory INSTANCE = new MoreSonglistModule_ProvideListFactory();

  @Override
  public List<SongListBean> get() {
    return provideList();
  }

  public static MoreSonglistModule_ProvideListFactory create() {
    return INSTANCE;
  }

  public static List<SongListBean> provideList() {
    return Preconditions.checkNotNull(
        MoreSonglistModule.provideList(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
