/*
 * Supplies the featured page's LinearLayoutManager by resolving the View from its Provider on each
 * get() and passing it to FeaturedModule.layoutManager. A null result is rejected. The static
 * create() builds the factory, and the static layoutManager() calls the module directly, so each
 * get() yields a new manager.
 */
package com.dj97.app.di.module;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dj97.app.mvp.contract.FeaturedContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeaturedModule_LayoutManagerFactory implements Factory<LinearLayoutManager> {
  private final Provider<FeaturedContract.View> viewProvider;

  public FeaturedModule_LayoutManagerFactory(Provider<FeaturedContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public LinearLayoutManager get() {
    // The View is taken from the Provider on each call.
    return layoutManager(viewProvider.get());
  }

  public static FeaturedModule_LayoutManagerFactory create(
      Provider<FeaturedContract.View> viewProvider) {
    return new FeaturedModule_LayoutManagerFactory(viewProvider);
  }

  public static LinearLayoutManager layoutManager(FeaturedContract.View view) {
    // checkNotNull throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        FeaturedModule.layoutManager(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
