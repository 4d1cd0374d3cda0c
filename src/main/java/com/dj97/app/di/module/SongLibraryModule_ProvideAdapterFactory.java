/*
 * Factory for SongLibraryAdapter with two inputs. get() resolves the View and then the
 * SongLibraryBean list from their providers and passes both to provideAdapter. That method
 * delegates to SongLibraryModule.provideAdapter and checks that the result is non-null.
 */
package com.dj97.app.di.module;

import com.dj97.app.mvp.contract.SongLibraryContract;
import com.dj97.app.mvp.model.entity.SongLibraryBean;
import com.dj97.app.mvp.ui.adapter.SongLibraryAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class SongLibraryModule_ProvideAdapterFactory implements Factory<SongLibraryAdapter> {
  private final Provider<SongLibraryContract.View> viewProvider;

  /**
   * Supplies the list the adapter wraps. Under the FragmentScope list binding, this is the shared
   * instance.
   */
  private final Provider<List<SongLibraryBean>> listProvider;

  public SongLibraryModule_ProvideAdapterFactory(Provider<SongLibraryContract.View> viewProvider,
      Provider<List<SongLibraryBean>> listProvider) {
    this.viewProvider = viewProvider;
    this.listProvider = listProvider;
  }

  @Override
  public SongLibraryAdapter get() {
    return provideAdapter(viewProvider.get(), listProvider.get());
  }

  public static SongLibraryModule_ProvideAdapterFactory create(
      Provider<SongLibraryContract.View> viewProvider,
      Provider<List<SongLibraryBean>> listProvider) {
    return new SongLibraryModule_ProvideAdapterFactory(viewProvider, listProvider);
  }

  public static SongLibraryAdapter provideAdapter(SongLibraryContract.View view,
      List<SongLibraryBean> list) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(SongLibraryModule.provideAdapter(view, list), "Cannot return null from a non-@Nullable @Provides method");
  }
}
