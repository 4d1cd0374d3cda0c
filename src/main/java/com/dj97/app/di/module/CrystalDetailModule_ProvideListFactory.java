/*
 * Exposes CrystalDetailModule.provideList as a Factory for a List of CrystalDetailBean. It needs
 * no inputs, so one shared INSTANCE serves every create() call.
 */
package com.dj97.app.di.module;

import com.dj97.app.mvp.model.entity.CrystalDetailBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class CrystalDetailModule_ProvideListFactory implements Factory<List<CrystalDetailBean>> {
  private static final CrystalDetailModule_ProvideListFactory INSTANCE = new CrystalDetailModule_ProvideListFactory();

  @Override
  public List<CrystalDetailBean> get() {
    return provideList();
  }

  public static CrystalDetailModule_ProvideListFactory create() {
    return INSTANCE;
  }

  public static List<CrystalDetailBean> provideList() {
    // Each get() calls the module method again, and a null result throws NullPointerException with
    // this message.
    return Preconditions.checkNotNull(
        CrystalDetailModule.provideList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
