/*
 * Supplies DownloadBoughtAdapter instances by fetching the View from the Provider on each get()
 * and delegating to DownloadBoughtModule.provideAdapter. A null result becomes a
 * NullPointerException. The static create() builds the factory, and the static provideAdapter()
 * calls the module directly, producing a new adapter each time.
 */
package com.dj97.app.di.module;

import com.dj97.app.mvp.contract.DownloadBoughtContract;
import com.dj97.app.mvp.ui.adapter.DownloadBoughtAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DownloadBoughtModule_ProvideAdapterFactory implements Factory<DownloadBoughtAdapter> {
  private final Provider<DownloadBoughtContract.View> viewProvider;

  public DownloadBoughtModule_ProvideAdapterFactory(
      Provider<DownloadBoughtContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public DownloadBoughtAdapter get() {
    // The View is resolved on every call before delegation.
    return provideAdapter(viewProvider.get());
  }

  public static DownloadBoughtModule_ProvideAdapterFactory create(
      Provider<DownloadBoughtContract.View> viewProvider) {
    return new DownloadBoughtModule_ProvideAdapterFactory(viewProvider);
  }

  public static DownloadBoughtAdapter provideAdapter(DownloadBoughtContract.View view) {
    // A null return from the module fails here with the given message.
    return Preconditions.checkNotNull(
        DownloadBoughtModule.provideAdapter(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
