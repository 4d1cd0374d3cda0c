/*
 * Supplies a MusicCommonAdapter. get() pulls the View from viewProvider, and
 * DanceWorldChildModule.provideAdapter builds a new adapter from view.getActivity(), the fixed
 * value 2 and a null third argument.
 */
package com.dj97.app.di.module;

import com.dj97.app.mvp.contract.DanceWorldChildContract;
import com.dj97.app.mvp.ui.adapter.MusicCommonAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DanceWorldChildModule_ProvideAdapterFactory implements Factory<MusicCommonAdapter> {
  private final Provider<DanceWorldChildContract.View> viewProvider;

  public DanceWorldChildModule_ProvideAdapterFactory(Provider<DanceWorldChildContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public MusicCommonAdapter get() {
    // This class holds no adapter, so each call reaches the module method and builds another one.
    return provideAdapter(viewProvider.get());
  }

  public static DanceWorldChildModule_ProvideAdapterFactory create(
      Provider<DanceWorldChildContract.View> viewProvider) {
    return new DanceWorldChildModule_ProvideAdapterFactory(viewProvider);
  }

  public static MusicCommonAdapter provideAdapter(DanceWorldChildContract.View view) {
    // Throws NullPointerException with this message if the module method returns null.
    return Preconditions.checkNotNull(
        DanceWorldChildModule.provideAdapter(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
