/*
 * A single static INSTANCE serves every caller because this factory needs no providers. Each get()
 * still calls FeedbackModule.provideList, so a new empty list is returned every time, and a null
 * result throws.
 */
package com.dj97.app.di.module;

import com.dj97.app.mvp.model.entity.SelectPicBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class FeedbackModule_ProvideListFactory implements Factory<List<SelectPicBean>> {
  private static final FeedbackModule_ProvideListFactory INSTANCE = new FeedbackModule_ProvideListFactory();

  @Override
  public List<SelectPicBean> get() {
    return provideList();
  }

  public static FeedbackModule_ProvideListFactory create() {
    // Returns the shared factory instead of creating one.
    return INSTANCE;
  }

  public static List<SelectPicBean> provideList() {
    // Fails with a NullPointerException and this message if the module returns null.
    return Preconditions.checkNotNull(
        FeedbackModule.provideList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
