/*
 * Stateless factory for the song-library list, so create() returns the one static INSTANCE. Every
 * get() calls SongLibraryModule.provideList and so yields a fresh empty ArrayList, unless the
 * scoped component reuses an earlier one.
 */
package com.dj97.app.di.module;

import com.dj97.app.mvp.model.entity.SongLibraryBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class SongLibraryModule_ProvideListFactory implements Factory<List<SongLibraryBean>> {
  private static final SongLibraryModule_ProvideListFactory INSTANCE = new SongLibraryModule_ProvideListFactory();

  @Override
  public List<SongLibraryBean> get() {
    return provideList();
  }

  public static SongLibraryModule_ProvideListFactory create() {
    return INSTANCE;
  }

  public static List<SongLibraryBean> provideList() {
    return Preconditions.checkNotNull(SongLibraryModule.provideList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
