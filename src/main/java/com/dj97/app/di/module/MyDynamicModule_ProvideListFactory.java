/*
 * Supplies the CircleBean list through MyDynamicModule.provideList, which returns a new empty
 * ArrayList per call. A null result is rejected.
 */
package com.dj97.app.di.module;

import com.dj97.app.mvp.model.entity.CircleBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class MyDynamicModule_ProvideListFactory implements Factory<List<CircleBean>> {
  /**
   * The factory has no fields that could vary, so create returns this one shared instance.
   */
  private static final MyDynamicModule_ProvideListFactory INSTANCE = new MyDynamicModule_ProvideListFactory();

  @Override
  public List<CircleBean> get() {
    return provideList();
  }

  public static MyDynamicModule_ProvideListFactory create() {
    return INSTANCE;
  }

  public static List<CircleBean> provideList() {
    return Preconditions.checkNotNull(
        MyDynamicModule.provideList(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
