/*
 * Supplies the SystemNoticeAdapter: get() reads the View from its Provider on every call and
 * delegates to SystemNoticeModule.provideAdapter. The static create() and provideAdapter() let
 * callers build the factory, or the adapter itself, without holding an instance.
 */
package com.dj97.app.di.module;

import com.dj97.app.mvp.contract.SystemNoticeContract;
import com.dj97.app.mvp.ui.adapter.SystemNoticeAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SystemNoticeModule_ProvideAdapterFactory implements Factory<SystemNoticeAdapter> {
  private final Provider<SystemNoticeContract.View> viewProvider;

  public SystemNoticeModule_ProvideAdapterFactory(
      Provider<SystemNoticeContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public SystemNoticeAdapter get() {
    return provideAdapter(viewProvider.get());
  }

  public static SystemNoticeModule_ProvideAdapterFactory create(
      Provider<SystemNoticeContract.View> viewProvider) {
    return new SystemNoticeModule_ProvideAdapterFactory(viewProvider);
  }

  public static SystemNoticeAdapter provideAdapter(SystemNoticeContract.View view) {
    // A null adapter from the module fails here with a NullPointerException rather than being
    // returned.
    return Preconditions.checkNotNull(SystemNoticeModule.provideAdapter(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
