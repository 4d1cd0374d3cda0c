/*
 * Factory for the song-library LinearLayoutManager. Each get() resolves the View from viewProvider
 * and passes it to the static layoutManager, which calls SongLibraryModule.layoutManager.
 */
package com.dj97.app.di.module;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dj97.app.mvp.contract.SongLibraryContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SongLibraryModule_LayoutManagerFactory implements Factory<LinearLayoutManager> {
  private final Provider<SongLibraryContract.View> viewProvider;

  public SongLibraryModule_LayoutManagerFactory(Provider<SongLibraryContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public LinearLayoutManager get() {
    return layoutManager(viewProvider.get());
  }

  public static SongLibraryModule_LayoutManagerFactory create(
      Provider<SongLibraryContract.View> viewProvider) {
    return new SongLibraryModule_LayoutManagerFactory(viewProvider);
  }

  public static LinearLayoutManager layoutManager(SongLibraryContract.View view) {
    // A null return from the module raises NullPointerException with this message. Keeping one
    // manager per fragment is up to the scoped component.
    return Preconditions.checkNotNull(SongLibraryModule.layoutManager(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
