/*
 * Supplies the FocusBean list through MyFocusModule.provideList, which creates a new empty
 * ArrayList per call. A null result is refused.
 */
package com.dj97.app.di.module;

import com.dj97.app.mvp.model.entity.FocusBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class MyFocusModule_ProvideListFactory implements Factory<List<FocusBean>> {
  /**
   * The factory is stateless, so create always returns this single shared instance.
   */
  private static final MyFocusModule_ProvideListFactory INSTANCE = new MyFocusModule_ProvideListFactory();

  @Override
  public List<FocusBean> get() {
    return provideList();
  }

  public static MyFocusModule_ProvideListFactory create() {
    return INSTANCE;
  }

  public static List<FocusBean> provideList() {
    return Preconditions.checkNotNull(
        MyFocusModule.provideList(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
