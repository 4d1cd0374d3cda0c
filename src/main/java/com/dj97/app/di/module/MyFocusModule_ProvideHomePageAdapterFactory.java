/*
 * Builds the FocusAdapter for Dagger. It fetches the focus view and the FocusBean list from two
 * providers and passes both to MyFocusModule.provideHomePageAdapter, which also installs the item
 * click handler.
 */
package com.dj97.app.di.module;

import com.dj97.app.mvp.contract.MyFocusContract;
import com.dj97.app.mvp.model.entity.FocusBean;
import com.dj97.app.mvp.ui.adapter.FocusAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class MyFocusModule_ProvideHomePageAdapterFactory implements Factory<FocusAdapter> {
  private final Provider<MyFocusContract.View> viewProvider;

  private final Provider<List<FocusBean>> listProvider;

  public MyFocusModule_ProvideHomePageAdapterFactory(Provider<MyFocusContract.View> viewProvider,
      Provider<List<FocusBean>> listProvider) {
    this.viewProvider = viewProvider;
    this.listProvider = listProvider;
  }

  @Override
  public FocusAdapter get() {
    // Both providers are queried on each get, view first, and this class holds no adapter it has
    // already built.
    return provideHomePageAdapter(viewProvider.get(), listProvider.get());
  }

  public static MyFocusModule_ProvideHomePageAdapterFactory create(
      Provider<MyFocusContract.View> viewProvider, Provider<List<FocusBean>> listProvider) {
    return new MyFocusModule_ProvideHomePageAdapterFactory(viewProvider, listProvider);
  }

  public static FocusAdapter provideHomePageAdapter(MyFocusContract.View view,
      List<FocusBean> list) {
    // A null adapter from the module method throws a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        MyFocusModule.provideHomePageAdapter(view, list), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
