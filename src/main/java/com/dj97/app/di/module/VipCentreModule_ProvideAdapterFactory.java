/*
 * Supplies the VipCenterAdapter: get() resolves the View from the Provider each time and passes it
 * to VipCentreModule.provideAdapter. It can be used through a factory instance from create(), or
 * through the static provideAdapter() with no instance.
 */
package com.dj97.app.di.module;

import com.dj97.app.mvp.contract.VipCentreContract;
import com.dj97.app.mvp.ui.adapter.VipCenterAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VipCentreModule_ProvideAdapterFactory implements Factory<VipCenterAdapter> {
  private final Provider<VipCentreContract.View> viewProvider;

  public VipCentreModule_ProvideAdapterFactory(Provider<VipCentreContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public VipCenterAdapter get() {
    return provideAdapter(viewProvider.get());
  }

  public static VipCentreModule_ProvideAdapterFactory create(
      Provider<VipCentreContract.View> viewProvider) {
    return new VipCentreModule_ProvideAdapterFactory(viewProvider);
  }

  public static VipCenterAdapter provideAdapter(VipCentreContract.View view) {
    // checkNotNull rejects a null adapter with a NullPointerException instead of returning it.
    return Preconditions.checkNotNull(VipCentreModule.provideAdapter(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
