/*
 * A single static INSTANCE serves every caller because this factory has no dependencies. Each
 * get() still calls FeaturedModule.provideList and returns a new empty list, checked for null.
 */
package com.dj97.app.di.module;

import com.dj97.app.mvp.model.entity.HomePageBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class FeaturedModule_ProvideListFactory implements Factory<List<HomePageBean>> {
  /**
   * Safe to share because the factory holds no state.
   */
  private static final FeaturedModule_ProvideListFactory INSTANCE = new FeaturedModule_ProvideListFactory();

  @Override
  public List<HomePageBean> get() {
    return provideList();
  }

  public static FeaturedModule_ProvideListFactory create() {
    // Returns the shared instance rather than allocating a new factory.
    return INSTANCE;
  }

  public static List<HomePageBean> provideList() {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        FeaturedModule.provideList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
