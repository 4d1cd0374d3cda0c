/*
 * Turns the View from viewProvider into a CrystalMallAdapter through
 * CrystalMallModule.providesAdapter, which builds a new adapter, passing null to its constructor,
 * on each call. create() wraps the provider once, and get() pulls the View and then takes the
 * static route.
 */
package com.dj97.app.di.module;

import com.dj97.app.mvp.contract.CrystalMallContract;
import com.dj97.app.mvp.ui.adapter.CrystalMallAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CrystalMallModule_ProvidesAdapterFactory implements Factory<CrystalMallAdapter> {
  private final Provider<CrystalMallContract.View> viewProvider;

  public CrystalMallModule_ProvidesAdapterFactory(Provider<CrystalMallContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public CrystalMallAdapter get() {
    // No adapter is stored here, so two get() calls give two separate adapters.
    return providesAdapter(viewProvider.get());
  }

  public static CrystalMallModule_ProvidesAdapterFactory create(
      Provider<CrystalMallContract.View> viewProvider) {
    return new CrystalMallModule_ProvidesAdapterFactory(viewProvider);
  }

  public static CrystalMallAdapter providesAdapter(CrystalMallContract.View view) {
    // Throws NullPointerException with this message if the module method ever returns null.
    return Preconditions.checkNotNull(
        CrystalMallModule.providesAdapter(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
