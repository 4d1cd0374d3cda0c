/*
 * Supplies a CrystalSongListAdapter. get() takes the View from viewProvider and hands it to
 * CrystalSongListChildModule.provideAdapter, which returns a new adapter built with a null
 * constructor argument.
 */
package com.dj97.app.di.module;

import com.dj97.app.mvp.contract.CrystalSongListChildContract;
import com.dj97.app.mvp.ui.adapter.CrystalSongListAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CrystalSongListChildModule_ProvideAdapterFactory implements Factory<CrystalSongListAdapter> {
  private final Provider<CrystalSongListChildContract.View> viewProvider;

  public CrystalSongListChildModule_ProvideAdapterFactory(
      Provider<CrystalSongListChildContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public CrystalSongListAdapter get() {
    // The module method carries @FragmentScope, but this class keeps no instance of its own, so
    // each get() here yields a new adapter.
    return provideAdapter(viewProvider.get());
  }

  public static CrystalSongListChildModule_ProvideAdapterFactory create(
      Provider<CrystalSongListChildContract.View> viewProvider) {
    return new CrystalSongListChildModule_ProvideAdapterFactory(viewProvider);
  }

  public static CrystalSongListAdapter provideAdapter(CrystalSongListChildContract.View view) {
    // Throws NullPointerException with this message if the module method returns null.
    return Preconditions.checkNotNull(
        CrystalSongListChildModule.provideAdapter(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
