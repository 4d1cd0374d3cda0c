/*
 * Wraps DJHomePageSongListModule.provideList, which returns a new empty ArrayList per call. Having
 * no inputs, the factory hands out a single static INSTANCE from create().
 */
package com.dj97.app.di.module;

import com.dj97.app.mvp.model.entity.DJHomePageBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class DJHomePageSongListModule_ProvideListFactory implements Factory<List<DJHomePageBean>> {
  private static final DJHomePageSongListModule_ProvideListFactory INSTANCE = new DJHomePageSongListModule_ProvideListFactory();

  @Override
  public List<DJHomePageBean> get() {
    return provideList();
  }

  public static DJHomePageSongListModule_ProvideListFactory create() {
    return INSTANCE;
  }

  public static List<DJHomePageBean> provideList() {
    // An empty list passes. Only null throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        DJHomePageSongListModule.provideList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
