/*
 * Builds a DJHomePageSonglistAdapter from the List of DJHomePageBean that listProvider yields,
 * through DJHomePageSongListModule.provideHomePageAdapter, which hands that list directly to the
 * adapter constructor. The module's own provideList starts each list as an empty ArrayList.
 */
package com.dj97.app.di.module;

import com.dj97.app.mvp.model.entity.DJHomePageBean;
import com.dj97.app.mvp.ui.adapter.DJHomePageSonglistAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class DJHomePageSongListModule_ProvideHomePageAdapterFactory
    implements Factory<DJHomePageSonglistAdapter> {
  private final Provider<List<DJHomePageBean>> listProvider;

  public DJHomePageSongListModule_ProvideHomePageAdapterFactory(
      Provider<List<DJHomePageBean>> listProvider) {
    this.listProvider = listProvider;
  }

  @Override
  public DJHomePageSonglistAdapter get() {
    // The list is fetched anew on every call, and this class makes no copy of it before the
    // adapter receives it.
    return provideHomePageAdapter(listProvider.get());
  }

  public static DJHomePageSongListModule_ProvideHomePageAdapterFactory create(
      Provider<List<DJHomePageBean>> listProvider) {
    return new DJHomePageSongListModule_ProvideHomePageAdapterFactory(listProvider);
  }

  public static DJHomePageSonglistAdapter provideHomePageAdapter(List<DJHomePageBean> list) {
    // Throws NullPointerException with this message if the module method returns null.
    return Preconditions.checkNotNull(
        DJHomePageSongListModule.provideHomePageAdapter(list), "Cannot return null from a non-@Nullable @Provides method");
  }
}
