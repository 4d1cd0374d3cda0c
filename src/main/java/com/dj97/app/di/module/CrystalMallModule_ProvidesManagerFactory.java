/*
 * Produces a GridLayoutManager. get() pulls the View from viewProvider, and
 * CrystalMallModule.providesManager builds a new manager from view.getActivity() with a span count
 * of 2, giving a grid of two columns.
 */
package com.dj97.app.di.module;

import androidx.recyclerview.widget.GridLayoutManager;

import com.dj97.app.mvp.contract.CrystalMallContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CrystalMallModule_ProvidesManagerFactory implements Factory<GridLayoutManager> {
  private final Provider<CrystalMallContract.View> viewProvider;

  public CrystalMallModule_ProvidesManagerFactory(Provider<CrystalMallContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public GridLayoutManager get() {
    // Nothing is cached, so each call builds another two-column manager from the View current at
    // that moment.
    return providesManager(viewProvider.get());
  }

  public static CrystalMallModule_ProvidesManagerFactory create(
      Provider<CrystalMallContract.View> viewProvider) {
    return new CrystalMallModule_ProvidesManagerFactory(viewProvider);
  }

  public static GridLayoutManager providesManager(CrystalMallContract.View view) {
    // Throws NullPointerException with this message if the module method returns null.
    return Preconditions.checkNotNull(
        CrystalMallModule.providesManager(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
