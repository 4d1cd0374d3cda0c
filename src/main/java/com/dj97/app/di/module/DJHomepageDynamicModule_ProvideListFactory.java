/*
 * Wraps DJHomepageDynamicModule.provideList, which returns a new empty ArrayList of CircleBean
 * each call. With no inputs, create() always returns the single static INSTANCE.
 */
package com.dj97.app.di.module;

import com.dj97.app.mvp.model.entity.CircleBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class DJHomepageDynamicModule_ProvideListFactory implements Factory<List<CircleBean>> {
  private static final DJHomepageDynamicModule_ProvideListFactory INSTANCE = new DJHomepageDynamicModule_ProvideListFactory();

  @Override
  public List<CircleBean> get() {
    return provideList();
  }

  public static DJHomepageDynamicModule_ProvideListFactory create() {
    return INSTANCE;
  }

  public static List<CircleBean> provideList() {
    // An empty list passes. Only null throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        DJHomepageDynamicModule.provideList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
