/*
 * Supplies HomePageAdapter instances by fetching the View from the Provider on each get() and
 * delegating to FeaturedModule.provideHomePageAdapter. A null result throws NullPointerException.
 * The static create() and provideHomePageAdapter() let callers build the factory or call the
 * module method directly, and every get() produces a new adapter.
 */
package com.dj97.app.di.module;

import com.dj97.app.mvp.contract.FeaturedContract;
import com.dj97.app.mvp.ui.adapter.HomePageAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeaturedModule_ProvideHomePageAdapterFactory implements Factory<HomePageAdapter> {
  private final Provider<FeaturedContract.View> viewProvider;

  public FeaturedModule_ProvideHomePageAdapterFactory(Provider<FeaturedContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public HomePageAdapter get() {
    // The View is resolved first, then handed to the module method.
    return provideHomePageAdapter(viewProvider.get());
  }

  public static FeaturedModule_ProvideHomePageAdapterFactory create(
      Provider<FeaturedContract.View> viewProvider) {
    return new FeaturedModule_ProvideHomePageAdapterFactory(viewProvider);
  }

  public static HomePageAdapter provideHomePageAdapter(FeaturedContract.View view) {
    // A null adapter from the module fails here with the given message.
    return Preconditions.checkNotNull(
        FeaturedModule.provideHomePageAdapter(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
