/*
 * Wraps DJHomePageMainFragmentFragmentModule.provideList, which returns a new empty ArrayList on
 * each call. The factory has no inputs, so create() always returns the one static INSTANCE.
 */
package com.dj97.app.di.module;

import com.dj97.app.mvp.model.entity.DJHomePageBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class DJHomePageMainFragmentFragmentModule_ProvideListFactory implements Factory<List<DJHomePageBean>> {
  private static final DJHomePageMainFragmentFragmentModule_ProvideListFactory INSTANCE = new DJHomePageMainFragmentFragmentModule_ProvideListFactory();

  @Override
  public List<DJHomePageBean> get() {
    return provideList();
  }

  public static DJHomePageMainFragmentFragmentModule_ProvideListFactory create() {
    return INSTANCE;
  }

  public static List<DJHomePageBean> provideList() {
    // An empty list passes this check. Only a null result throws NullPointerException with this
    // message.
    return Preconditions.checkNotNull(
        DJHomePageMainFragmentFragmentModule.provideList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
