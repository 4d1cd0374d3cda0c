/*
 * Supplies a CrystalDetailAdapter by asking listProvider for a List of CrystalDetailBean and
 * passing it to CrystalDetailModule.provideAdapter. The instance route (create, then get) and the
 * static provideAdapter run through the same null check, so both fail the same way.
 */
package com.dj97.app.di.module;

import com.dj97.app.mvp.model.entity.CrystalDetailBean;
import com.dj97.app.mvp.ui.adapter.CrystalDetailAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class CrystalDetailModule_ProvideAdapterFactory implements Factory<CrystalDetailAdapter> {
  private final Provider<List<CrystalDetailBean>> listProvider;

  public CrystalDetailModule_ProvideAdapterFactory(Provider<List<CrystalDetailBean>> listProvider) {
    this.listProvider = listProvider;
  }

  @Override
  public CrystalDetailAdapter get() {
    // listProvider is asked again on every call, and this class keeps no adapter between calls.
    return provideAdapter(listProvider.get());
  }

  public static CrystalDetailModule_ProvideAdapterFactory create(
      Provider<List<CrystalDetailBean>> listProvider) {
    return new CrystalDetailModule_ProvideAdapterFactory(listProvider);
  }

  public static CrystalDetailAdapter provideAdapter(List<CrystalDetailBean> list) {
    // A null from the module method throws NullPointerException with this message instead of
    // reaching the caller.
    return Preconditions.checkNotNull(
        CrystalDetailModule.provideAdapter(list), "Cannot return null from a non-@Nullable @Provides method");
  }
}
