/*
 * Supplies the VIP centre's LinearLayoutManager by reading the View from its Provider on each
 * get() and calling VipCentreModule.layoutManager. No instance is kept here, so each get() builds
 * a new manager.
 */
package com.dj97.app.di.module;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dj97.app.mvp.contract.VipCentreContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VipCentreModule_LayoutManagerFactory implements Factory<LinearLayoutManager> {
  private final Provider<VipCentreContract.View> viewProvider;

  public VipCentreModule_LayoutManagerFactory(Provider<VipCentreContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public LinearLayoutManager get() {
    return layoutManager(viewProvider.get());
  }

  public static VipCentreModule_LayoutManagerFactory create(
      Provider<VipCentreContract.View> viewProvider) {
    return new VipCentreModule_LayoutManagerFactory(viewProvider);
  }

  public static LinearLayoutManager layoutManager(VipCentreContract.View view) {
    // A null result from the module method becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(VipCentreModule.layoutManager(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
