/*
 * Builds a DJHomePageMainAdapter from the List of DJHomePageBean that listProvider yields, through
 * DJHomePageMainFragmentFragmentModule.provideHomePageAdapter, which passes that list straight to
 * the adapter constructor. The same module's provideList supplies a new empty ArrayList.
 */
package com.dj97.app.di.module;

import com.dj97.app.mvp.model.entity.DJHomePageBean;
import com.dj97.app.mvp.ui.adapter.DJHomePageMainAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class DJHomePageMainFragmentFragmentModule_ProvideHomePageAdapterFactory
    implements Factory<DJHomePageMainAdapter> {
  private final Provider<List<DJHomePageBean>> listProvider;

  public DJHomePageMainFragmentFragmentModule_ProvideHomePageAdapterFactory(
      Provider<List<DJHomePageBean>> listProvider) {
    this.listProvider = listProvider;
  }

  @Override
  public DJHomePageMainAdapter get() {
    // This class makes no copy: the adapter is handed the exact list object that listProvider
    // returns on this call.
    return provideHomePageAdapter(listProvider.get());
  }

  public static DJHomePageMainFragmentFragmentModule_ProvideHomePageAdapterFactory create(
      Provider<List<DJHomePageBean>> listProvider) {
    return new DJHomePageMainFragmentFragmentModule_ProvideHomePageAdapterFactory(listProvider);
  }

  public static DJHomePageMainAdapter provideHomePageAdapter(List<DJHomePageBean> list) {
    // Throws NullPointerException with this message if the module method returns null.
    return Preconditions.checkNotNull(
        DJHomePageMainFragmentFragmentModule.provideHomePageAdapter(list), "Cannot return null from a non-@Nullable @Provides method");
  }
}
