/*
 * Supplies the VipPriceBean list. With no dependencies, it keeps one shared INSTANCE that create()
 * always returns. Each get() still calls VipCentreModule.provideList, so it yields a new empty
 * ArrayList.
 */
package com.dj97.app.di.module;

import com.dj97.app.mvp.model.entity.VipPriceBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class VipCentreModule_ProvideListFactory implements Factory<List<VipPriceBean>> {
  private static final VipCentreModule_ProvideListFactory INSTANCE = new VipCentreModule_ProvideListFactory();

  @Override
  public List<VipPriceBean> get() {
    return provideList();
  }

  public static VipCentreModule_ProvideListFactory create() {
    return INSTANCE;
  }

  public static List<VipPriceBean> provideList() {
    // Null from the module is turned into a NullPointerException here.
    return Preconditions.checkNotNull(VipCentreModule.provideList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
