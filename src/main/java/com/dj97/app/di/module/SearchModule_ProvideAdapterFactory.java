/*
 * Factory for SearchAdapter, which depends on the SearchDbBean list rather than the View. get()
 * resolves the list from listProvider and passes it to provideAdapter. That method calls
 * SearchModule.provideAdapter and checks that the result is non-null.
 */
package com.dj97.app.di.module;

import com.dj97.app.mvp.model.dbentity.SearchDbBean;
import com.dj97.app.mvp.ui.adapter.SearchAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class SearchModule_ProvideAdapterFactory implements Factory<SearchAdapter> {
  /**
   * When the component feeds the scoped list in here, the adapter and the other holders of the
   * list share one instance.
   */
  private final Provider<List<SearchDbBean>> listProvider;

  public SearchModule_ProvideAdapterFactory(Provider<List<SearchDbBean>> listProvider) {
    this.listProvider = listProvider;
  }

  @Override
  public SearchAdapter get() {
    return provideAdapter(listProvider.get());
  }

  public static SearchModule_ProvideAdapterFactory create(
      Provider<List<SearchDbBean>> listProvider) {
    return new SearchModule_ProvideAdapterFactory(listProvider);
  }

  public static SearchAdapter provideAdapter(List<SearchDbBean> list) {
    return Preconditions.checkNotNull(SearchModule.provideAdapter(list), "Cannot return null from a non-@Nullable @Provides method");
  }
}
