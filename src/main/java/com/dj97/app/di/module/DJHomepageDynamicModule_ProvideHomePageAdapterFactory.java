/*
 * Creates a CircleAdapter from two inputs, the View and a List of CircleBean, each drawn from its
 * own provider on every get(). DJHomepageDynamicModule.provideHomePageAdapter passes
 * view.getActivity() and the list to the CircleAdapter constructor, so the adapter gets whatever
 * Activity the View returns at that moment.
 */
package com.dj97.app.di.module;

import com.dj97.app.mvp.contract.DJHomepageDynamicContract;
import com.dj97.app.mvp.model.entity.CircleBean;
import com.dj97.app.mvp.ui.adapter.CircleAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class DJHomepageDynamicModule_ProvideHomePageAdapterFactory
    implements Factory<CircleAdapter> {
  /**
   * Source of the View whose getActivity() result the adapter is built with.
   */
  private final Provider<DJHomepageDynamicContract.View> viewProvider;

  /**
   * Source of the list handed unchanged to the adapter. The module's provideList gives a new empty
   * ArrayList.
   */
  private final Provider<List<CircleBean>> listProvider;

  public DJHomepageDynamicModule_ProvideHomePageAdapterFactory(
      Provider<DJHomepageDynamicContract.View> viewProvider,
      Provider<List<CircleBean>> listProvider) {
    this.viewProvider = viewProvider;
    this.listProvider = listProvider;
  }

  @Override
  public CircleAdapter get() {
    // Java evaluates arguments left to right, so the View is fetched before the list. Neither is
    // kept after the call.
    return provideHomePageAdapter(viewProvider.get(), listProvider.get());
  }

  public static DJHomepageDynamicModule_ProvideHomePageAdapterFactory create(
      Provider<DJHomepageDynamicContract.View> viewProvider,
      Provider<List<CircleBean>> listProvider) {
    return new DJHomepageDynamicModule_ProvideHomePageAdapterFactory(viewProvider, listProvider);
  }

  public static CircleAdapter provideHomePageAdapter(DJHomepageDynamicContract.View view, List<CircleBean> list) {
    // Throws NullPointerException with this message if the module method returns null.
    return Preconditions.checkNotNull(
        DJHomepageDynamicModule.provideHomePageAdapter(view, list), "Cannot return null from a non-@Nullable @Provides method");
  }
}
