/*
 * Stateless factory for the song-list child DanceHotBean list; because it has no dependencies,
 * create() hands out the one static INSTANCE. Each get() calls SongListChildModule.provideList,
 * which returns a new empty ArrayList, and checkNotNull rejects a null result.
 */
package com.dj97.app.di.module;

import com.dj97.app.mvp.model.entity.HomePageZhuantiHotDanceBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class SongListChildModule_ProvideListFactory implements Factory<List<HomePageZhuantiHotDanceBean.DanceHotBean>> {
  private static final SongListChildModule_ProvideListFactory INSTANCE = new SongListChildModule_ProvideListFactory();

  @Override
  public List<HomePageZhuantiHotDanceBean.DanceHotBean> get() {
    return provideList();
  }

  public static SongListChildModule_ProvideListFactory create() {
    return INSTANCE;
  }

  public static List<HomePageZhuantiHotDanceBean.DanceHotBean> provideList() {
    return Preconditions.checkNotNull(SongListChildModule.provideList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
