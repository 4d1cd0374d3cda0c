/*
 * Supplies the VipSTAdapter by resolving the View from the Provider on each get() and delegating
 * to VipSTModule.provideAdapter. create() and the static provideAdapter() are the entry points
 * with and without an instance.
 */
package com.dj97.app.di.module;

import com.dj97.app.mvp.contract.VipSTContract;
import com.dj97.app.mvp.ui.adapter.VipSTAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VipSTModule_ProvideAdapterFactory implements Factory<VipSTAdapter> {
  private final Provider<VipSTContract.View> viewProvider;

  public VipSTModule_ProvideAdapterFactory(Provider<VipSTContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public VipSTAdapter get() {
    return provideAdapter(viewProvider.get());
  }

  public static VipSTModule_ProvideAdapterFactory create(
      Provider<VipSTContract.View> viewProvider) {
    return new VipSTModule_ProvideAdapterFactory(viewProvider);
  }

  public static VipSTAdapter provideAdapter(VipSTContract.View view) {
    // A null adapter from the module becomes a NullPointerException here.
    return Preconditions.checkNotNull(VipSTModule.provideAdapter(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
