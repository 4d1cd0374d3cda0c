/*
 * Supplies the VipST LinearLayoutManager: each get() takes the View from its Provider and calls
 * VipSTModule.layoutManager. Nothing is cached here, so repeated get() calls build new managers.
 */
package com.dj97.app.di.module;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dj97.app.mvp.contract.VipSTContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VipSTModule_LayoutManagerFactory implements Factory<LinearLayoutManager> {
  private final Provider<VipSTContract.View> viewProvider;

  public VipSTModule_LayoutManagerFactory(Provider<VipSTContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public LinearLayoutManager get() {
    return layoutManager(viewProvider.get());
  }

  public static VipSTModule_LayoutManagerFactory create(
      Provider<VipSTContract.View> viewProvider) {
    return new VipSTModule_LayoutManagerFactory(viewProvider);
  }

  public static LinearLayoutManager layoutManager(VipSTContract.View view) {
    // Rejects a null layout manager with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(VipSTModule.layoutManager(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
