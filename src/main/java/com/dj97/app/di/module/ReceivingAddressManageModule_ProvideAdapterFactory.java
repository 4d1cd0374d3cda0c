/*
 * Factory for the address-management AddressManageAdapter. The constructor stores a View provider,
 * and get() resolves that View each time and routes it through the static provideAdapter. That
 * method calls the module and rejects null. create() and the constructor build equivalent
 * instances, and no scope caching happens in this class.
 */
package com.dj97.app.di.module;

import com.dj97.app.mvp.contract.ReceivingAddressManageContract;
import com.dj97.app.mvp.ui.adapter.AddressManageAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReceivingAddressManageModule_ProvideAdapterFactory implements Factory<AddressManageAdapter> {
  private final Provider<ReceivingAddressManageContract.View> viewProvider;

  public ReceivingAddressManageModule_ProvideAdapterFactory(
      Provider<ReceivingAddressManageContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public AddressManageAdapter get() {
    return provideAdapter(viewProvider.get());
  }

  public static ReceivingAddressManageModule_ProvideAdapterFactory create(
      Provider<ReceivingAddressManageContract.View> viewProvider) {
    return new ReceivingAddressManageModule_ProvideAdapterFactory(viewProvider);
  }

  public static AddressManageAdapter provideAdapter(ReceivingAddressManageContract.View view) {
    // Throws NullPointerException carrying this message if the module returns null.
    return Preconditions.checkNotNull(ReceivingAddressManageModule.provideAdapter(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
