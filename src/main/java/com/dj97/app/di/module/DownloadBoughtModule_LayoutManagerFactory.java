/*
 * Supplies the bought-downloads LinearLayoutManager by taking a View from the Provider on each
 * get() and calling DownloadBoughtModule.layoutManager with it. A null result throws. The static
 * create() and layoutManager() let callers build the factory or call the module method directly,
 * and every get() returns a new manager.
 */
package com.dj97.app.di.module;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dj97.app.mvp.contract.DownloadBoughtContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DownloadBoughtModule_LayoutManagerFactory implements Factory<LinearLayoutManager> {
  private final Provider<DownloadBoughtContract.View> viewProvider;

  public DownloadBoughtModule_LayoutManagerFactory(
      Provider<DownloadBoughtContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public LinearLayoutManager get() {
    // The View is resolved here on each call.
    return layoutManager(viewProvider.get());
  }

  public static DownloadBoughtModule_LayoutManagerFactory create(
      Provider<DownloadBoughtContract.View> viewProvider) {
    return new DownloadBoughtModule_LayoutManagerFactory(viewProvider);
  }

  public static LinearLayoutManager layoutManager(DownloadBoughtContract.View view) {
    // checkNotNull throws NullPointerException with this message if the module method returns
    // null.
    return Preconditions.checkNotNull(
        DownloadBoughtModule.layoutManager(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
