/*
 * Supplies the comment list's LinearLayoutManager by resolving the View from its Provider on each
 * get() and passing it to GeneralCommentModule.layoutManager. A null result is rejected. The
 * static create() builds the factory, and the static layoutManager() calls the module directly, so
 * every get() builds a new manager unless a caller caches it.
 */
package com.dj97.app.di.module;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dj97.app.mvp.contract.GeneralCommentContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GeneralCommentModule_LayoutManagerFactory implements Factory<LinearLayoutManager> {
  private final Provider<GeneralCommentContract.View> viewProvider;

  public GeneralCommentModule_LayoutManagerFactory(
      Provider<GeneralCommentContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public LinearLayoutManager get() {
    // The View is fetched from the Provider on every call.
    return layoutManager(viewProvider.get());
  }

  public static GeneralCommentModule_LayoutManagerFactory create(
      Provider<GeneralCommentContract.View> viewProvider) {
    return new GeneralCommentModule_LayoutManagerFactory(viewProvider);
  }

  public static LinearLayoutManager layoutManager(GeneralCommentContract.View view) {
    // checkNotNull throws NullPointerException with this message if the module method returns
    // null.
    return Preconditions.checkNotNull(
        GeneralCommentModule.layoutManager(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
