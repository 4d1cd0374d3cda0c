/*
 * Supplies the popular music MusicCommonAdapter by resolving the View on each get() and calling
 * FeaturedModule.provideHomePagePopularMusicAdapter. That module method also attaches the item and
 * child click listeners. A null result throws. The static create() builds the factory, and the
 * static method lets callers skip it, with each call building a new listener-equipped adapter.
 */
package com.dj97.app.di.module;

import com.dj97.app.mvp.contract.FeaturedContract;
import com.dj97.app.mvp.ui.adapter.MusicCommonAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeaturedModule_ProvideHomePagePopularMusicAdapterFactory implements Factory<MusicCommonAdapter> {
  private final Provider<FeaturedContract.View> viewProvider;

  public FeaturedModule_ProvideHomePagePopularMusicAdapterFactory(
      Provider<FeaturedContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public MusicCommonAdapter get() {
    // Each call yields a new adapter with its own listeners bound to the View passed in.
    return provideHomePagePopularMusicAdapter(viewProvider.get());
  }

  public static FeaturedModule_ProvideHomePagePopularMusicAdapterFactory create(
      Provider<FeaturedContract.View> viewProvider) {
    return new FeaturedModule_ProvideHomePagePopularMusicAdapterFactory(viewProvider);
  }

  public static MusicCommonAdapter provideHomePagePopularMusicAdapter(FeaturedContract.View view) {
    // checkNotNull turns a null module result into a NullPointerException with this message.
    return Preconditions.checkNotNull(
        FeaturedModule.provideHomePagePopularMusicAdapter(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
