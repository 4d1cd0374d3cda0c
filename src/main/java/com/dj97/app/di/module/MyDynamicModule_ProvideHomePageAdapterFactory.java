/*
 * Builds the CircleAdapter for Dagger. It fetches the dynamic view and the CircleBean list from
 * two providers and passes both to MyDynamicModule.provideHomePageAdapter, which uses the view's
 * activity and that list.
 */
package com.dj97.app.di.module;

import com.dj97.app.mvp.contract.MyDynamicContract;
import com.dj97.app.mvp.model.entity.CircleBean;
import com.dj97.app.mvp.ui.adapter.CircleAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class MyDynamicModule_ProvideHomePageAdapterFactory implements Factory<CircleAdapter> {
  private final Provider<MyDynamicContract.View> viewProvider;

  private final Provider<List<CircleBean>> listProvider;

  public MyDynamicModule_ProvideHomePageAdapterFactory(Provider<MyDynamicContract.View> viewProvider,
      Provider<List<CircleBean>> listProvider) {
    this.viewProvider = viewProvider;
    this.listProvider = listProvider;
  }

  @Override
  public CircleAdapter get() {
    // Both providers are asked on every get, view before list. This class keeps no adapter it has
    // already built.
    return provideHomePageAdapter(viewProvider.get(), listProvider.get());
  }

  public static MyDynamicModule_ProvideHomePageAdapterFactory create(
      Provider<MyDynamicContract.View> viewProvider, Provider<List<CircleBean>> listProvider) {
    return new MyDynamicModule_ProvideHomePageAdapterFactory(viewProvider, listProvider);
  }

  public static CircleAdapter provideHomePageAdapter(MyDynamicContract.View view,
      List<CircleBean> list) {
    // A null adapter from the module method stops here with a NullPointerException and the message
    // below.
    return Preconditions.checkNotNull(
        MyDynamicModule.provideHomePageAdapter(view, list), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
