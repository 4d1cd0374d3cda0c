/*
 * Factory for the popular-list adapter. get() pulls the View from viewProvider and passes it to
 * the static provideAdapter, which calls PopularListModule.provideAdapter. Each call builds a
 * fresh adapter, and keeping one per fragment is left to the scoped component.
 */
package com.dj97.app.di.module;

import com.dj97.app.mvp.contract.PopularListContract;
import com.dj97.app.mvp.ui.adapter.PopularListAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PopularListModule_ProvideAdapterFactory implements Factory<PopularListAdapter> {
  private final Provider<PopularListContract.View> viewProvider;

  public PopularListModule_ProvideAdapterFactory(Provider<PopularListContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public PopularListAdapter get() {
    return provideAdapter(viewProvider.get());
  }

  public static PopularListModule_ProvideAdapterFactory create(
      Provider<PopularListContract.View> viewProvider) {
    return new PopularListModule_ProvideAdapterFactory(viewProvider);
  }

  public static PopularListAdapter provideAdapter(PopularListContract.View view) {
    // A null return from the module method raises NullPointerException with the message shown.
    return Preconditions.checkNotNull(PopularListModule.provideAdapter(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
