/*
 * Factory for the address-management LinearLayoutManager. get() resolves the View from
 * viewProvider on every call and passes it to provideManager, which builds the manager through
 * ReceivingAddressManageModule. With no instance held here, repeated get() calls yield separate
 * managers unless the component caches them.
 */
package com.dj97.app.di.module;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dj97.app.mvp.contract.ReceivingAddressManageContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReceivingAddressManageModule_ProvideManagerFactory implements Factory<LinearLayoutManager> {
  private final Provider<ReceivingAddressManageContract.View> viewProvider;

  public ReceivingAddressManageModule_ProvideManagerFactory(
      Provider<ReceivingAddressManageContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public LinearLayoutManager get() {
    return provideManager(viewProvider.get());
  }

  public static ReceivingAddressManageModule_ProvideManagerFactory create(
      Provider<ReceivingAddressManageContract.View> viewProvider) {
    return new ReceivingAddressManageModule_ProvideManagerFactory(viewProvider);
  }

  public static LinearLayoutManager provideManager(ReceivingAddressManageContract.View view) {
    // NullPointerException with this message is thrown if the module result is null.
    return Preconditions.checkNotNull(ReceivingAddressManageModule.provideManager(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
