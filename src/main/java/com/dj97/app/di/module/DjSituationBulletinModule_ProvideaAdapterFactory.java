/*
 * Supplies the bulletin DjSituationAdapter by fetching the View from its Provider on each get()
 * and delegating to DjSituationBulletinModule.provideaAdapter. A null result is turned into a
 * NullPointerException. The static create() and provideaAdapter() let callers build the factory or
 * call the module method directly, and every get() yields a new adapter.
 */
package com.dj97.app.di.module;

import com.dj97.app.mvp.contract.DjSituationBulletinContract;
import com.dj97.app.mvp.ui.adapter.DjSituationAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DjSituationBulletinModule_ProvideaAdapterFactory implements Factory<DjSituationAdapter> {
  private final Provider<DjSituationBulletinContract.View> viewProvider;

  public DjSituationBulletinModule_ProvideaAdapterFactory(
      Provider<DjSituationBulletinContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public DjSituationAdapter get() {
    // The View is resolved here before the module method receives it.
    return provideaAdapter(viewProvider.get());
  }

  public static DjSituationBulletinModule_ProvideaAdapterFactory create(
      Provider<DjSituationBulletinContract.View> viewProvider) {
    return new DjSituationBulletinModule_ProvideaAdapterFactory(viewProvider);
  }

  public static DjSituationAdapter provideaAdapter(DjSituationBulletinContract.View view) {
    // A null adapter from the module fails here with the given message instead of being injected.
    return Preconditions.checkNotNull(
        DjSituationBulletinModule.provideaAdapter(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
