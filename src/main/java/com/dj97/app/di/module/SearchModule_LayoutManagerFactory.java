/*
 * Factory for the search screen's LinearLayoutManager. get() fetches the View from viewProvider
 * and calls the static layoutManager, which delegates to SearchModule.layoutManager and rejects
 * null with NullPointerException. A new manager is built per get() call, so the ActivityScope
 * single instance comes from the component, not from this class.
 */
package com.dj97.app.di.module;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dj97.app.mvp.contract.SearchContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchModule_LayoutManagerFactory implements Factory<LinearLayoutManager> {
  private final Provider<SearchContract.View> viewProvider;

  public SearchModule_LayoutManagerFactory(Provider<SearchContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public LinearLayoutManager get() {
    return layoutManager(viewProvider.get());
  }

  public static SearchModule_LayoutManagerFactory create(
      Provider<SearchContract.View> viewProvider) {
    return new SearchModule_LayoutManagerFactory(viewProvider);
  }

  public static LinearLayoutManager layoutManager(SearchContract.View view) {
    return Preconditions.checkNotNull(SearchModule.layoutManager(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
