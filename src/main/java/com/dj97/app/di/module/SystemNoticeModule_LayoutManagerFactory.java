/*
 * Supplies the LinearLayoutManager for SystemNoticeContract views. Each get() reads the current
 * View from the Provider and hands it to SystemNoticeModule.layoutManager, so this class caches no
 * instance and leaves any scoping to its user.
 */
package com.dj97.app.di.module;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dj97.app.mvp.contract.SystemNoticeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SystemNoticeModule_LayoutManagerFactory implements Factory<LinearLayoutManager> {
  private final Provider<SystemNoticeContract.View> viewProvider;

  public SystemNoticeModule_LayoutManagerFactory(Provider<SystemNoticeContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public LinearLayoutManager get() {
    return layoutManager(viewProvider.get());
  }

  public static SystemNoticeModule_LayoutManagerFactory create(
      Provider<SystemNoticeContract.View> viewProvider) {
    return new SystemNoticeModule_LayoutManagerFactory(viewProvider);
  }

  public static LinearLayoutManager layoutManager(SystemNoticeContract.View view) {
    // checkNotNull turns a null from the module method into a NullPointerException with this
    // message, so null is never passed on.
    return Preconditions.checkNotNull(SystemNoticeModule.layoutManager(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
