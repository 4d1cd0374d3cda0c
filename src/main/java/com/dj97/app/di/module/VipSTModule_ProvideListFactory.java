/*
 * Supplies the VipSTBean list through one shared INSTANCE, since it has no inputs. Every get()
 * calls VipSTModule.provideList and so returns a new empty ArrayList.
 */
package com.dj97.app.di.module;

import com.dj97.app.mvp.model.entity.VipSTBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class VipSTModule_ProvideListFactory implements Factory<List<VipSTBean>> {
  private static final VipSTModule_ProvideListFactory INSTANCE = new VipSTModule_ProvideListFactory();

  @Override
  public List<VipSTBean> get() {
    return provideList();
  }

  public static VipSTModule_ProvideListFactory create() {
    return INSTANCE;
  }

  public static List<VipSTBean> provideList() {
    return Preconditions.checkNotNull(VipSTModule.provideList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
