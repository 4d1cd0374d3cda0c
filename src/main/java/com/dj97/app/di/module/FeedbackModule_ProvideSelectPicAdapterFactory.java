/*
 * Supplies the feedback InDynamicAdapter. On each get() it pulls a View and a SelectPicBean list
 * from its two Providers and passes both to FeedbackModule.provideSelectPicAdapter, throwing if
 * that returns null. The static create() wires the two Providers, and the static
 * provideSelectPicAdapter() calls the module directly. Whether the adapter shares its list with
 * other injections depends on the list Provider passed in being scoped.
 */
package com.dj97.app.di.module;

import com.dj97.app.mvp.contract.FeedbackContract;
import com.dj97.app.mvp.model.entity.SelectPicBean;
import com.dj97.app.mvp.ui.adapter.InDynamicAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class FeedbackModule_ProvideSelectPicAdapterFactory implements Factory<InDynamicAdapter> {
  private final Provider<FeedbackContract.View> viewProvider;

  /**
   * Supplies the list the adapter is built on; a scoped Provider makes it the fragment's shared
   * list.
   */
  private final Provider<List<SelectPicBean>> listProvider;

  public FeedbackModule_ProvideSelectPicAdapterFactory(Provider<FeedbackContract.View> viewProvider,
      Provider<List<SelectPicBean>> listProvider) {
    this.viewProvider = viewProvider;
    this.listProvider = listProvider;
  }

  @Override
  public InDynamicAdapter get() {
    // The View is resolved before the list, then both go to the module method.
    return provideSelectPicAdapter(viewProvider.get(), listProvider.get());
  }

  public static FeedbackModule_ProvideSelectPicAdapterFactory create(
      Provider<FeedbackContract.View> viewProvider, Provider<List<SelectPicBean>> listProvider) {
    return new FeedbackModule_ProvideSelectPicAdapterFactory(viewProvider, listProvider);
  }

  public static InDynamicAdapter provideSelectPicAdapter(FeedbackContract.View view,
      List<SelectPicBean> list) {
    // A null adapter from the module fails here with the given message.
    return Preconditions.checkNotNull(
        FeedbackModule.provideSelectPicAdapter(view, list), "Cannot return null from a non-@Nullable @Provides method");
  }
}
