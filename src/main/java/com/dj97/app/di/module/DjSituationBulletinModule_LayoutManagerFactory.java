/*
 * Supplies the bulletin LinearLayoutManager by resolving the View from its Provider on each get()
 * and passing it to DjSituationBulletinModule.layoutManager, rejecting a null result. The static
 * create() builds the factory, and the static layoutManager() calls the module method directly.
 * Each get() builds a new manager unless a caller caches the result.
 */
package com.dj97.app.di.module;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dj97.app.mvp.contract.DjSituationBulletinContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DjSituationBulletinModule_LayoutManagerFactory implements Factory<LinearLayoutManager> {
  private final Provider<DjSituationBulletinContract.View> viewProvider;

  public DjSituationBulletinModule_LayoutManagerFactory(
      Provider<DjSituationBulletinContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public LinearLayoutManager get() {
    // The View is fetched from the Provider on every call, not held as a field.
    return layoutManager(viewProvider.get());
  }

  public static DjSituationBulletinModule_LayoutManagerFactory create(
      Provider<DjSituationBulletinContract.View> viewProvider) {
    return new DjSituationBulletinModule_LayoutManagerFactory(viewProvider);
  }

  public static LinearLayoutManager layoutManager(DjSituationBulletinContract.View view) {
    // Preconditions.checkNotNull throws NullPointerException with this message if the module
    // method returns null.
    return Preconditions.checkNotNull(
        DjSituationBulletinModule.layoutManager(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
