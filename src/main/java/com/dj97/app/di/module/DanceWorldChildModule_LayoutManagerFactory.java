/*
 * Supplies a LinearLayoutManager. get() pulls the View from viewProvider, and
 * DanceWorldChildModule.layoutManager builds a new manager from view.getActivity() using the
 * single-argument constructor, which lays items out vertically.
 */
package com.dj97.app.di.module;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dj97.app.mvp.contract.DanceWorldChildContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DanceWorldChildModule_LayoutManagerFactory
    implements Factory<LinearLayoutManager> {
  private final Provider<DanceWorldChildContract.View> viewProvider;

  public DanceWorldChildModule_LayoutManagerFactory(
      Provider<DanceWorldChildContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public LinearLayoutManager get() {
    // Nothing is cached here, so each call returns a separate manager bound to the View's current
    // Activity.
    return layoutManager(viewProvider.get());
  }

  public static DanceWorldChildModule_LayoutManagerFactory create(
      Provider<DanceWorldChildContract.View> viewProvider) {
    return new DanceWorldChildModule_LayoutManagerFactory(viewProvider);
  }

  public static LinearLayoutManager layoutManager(DanceWorldChildContract.View view) {
    // Throws NullPointerException with this message if the module method returns null.
    return Preconditions.checkNotNull(
        DanceWorldChildModule.layoutManager(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
