/*
 * Factory for the popular-list LinearLayoutManager. Each get() asks viewProvider for the View and
 * hands it to the static layoutManager, which delegates to PopularListModule. This class keeps no
 * instance, so one-per-fragment reuse depends on how the scoped component wraps it.
 */
package com.dj97.app.di.module;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dj97.app.mvp.contract.PopularListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PopularListModule_LayoutManagerFactory implements Factory<LinearLayoutManager> {
  private final Provider<PopularListContract.View> viewProvider;

  public PopularListModule_LayoutManagerFactory(Provider<PopularListContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public LinearLayoutManager get() {
    return layoutManager(viewProvider.get());
  }

  public static PopularListModule_LayoutManagerFactory create(
      Provider<PopularListContract.View> viewProvider) {
    return new PopularListModule_LayoutManagerFactory(viewProvider);
  }

  public static LinearLayoutManager layoutManager(PopularListContract.View view) {
    // checkNotNull throws NullPointerException with this message if the module method returns
    // null.
    return Preconditions.checkNotNull(PopularListModule.layoutManager(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
