/*
 * Stateless factory for the search list, so create() always returns the single INSTANCE. Each
 * get() still calls SearchModule.provideList, which makes a new empty ArrayList, so ActivityScope
 * reuse depends on the component.
 */
package com.dj97.app.di.module;

import com.dj97.app.mvp.model.dbentity.SearchDbBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class SearchModule_ProvideListFactory implements Factory<List<SearchDbBean>> {
  private static final SearchModule_ProvideListFactory INSTANCE = new SearchModule_ProvideListFactory();

  @Override
  public List<SearchDbBean> get() {
    return provideList();
  }

  public static SearchModule_ProvideListFactory create() {
    return INSTANCE;
  }

  public static List<SearchDbBean> provideList() {
    return Preconditions.checkNotNull(SearchModule.provideList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
