/*
 * Builds a GeneralCommentAdapter for Dagger. It pulls a comment view and a comment list from two
 * providers, passes both to GeneralCommentModule.provideAdapter, and null-checks the result.
 */
package com.dj97.app.di.module;

import com.dj97.app.mvp.contract.GeneralCommentContract;
import com.dj97.app.mvp.model.entity.CommentJsonBean;
import com.dj97.app.mvp.ui.adapter.GeneralCommentAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class GeneralCommentModule_ProvideAdapterFactory implements Factory<GeneralCommentAdapter> {
  private final Provider<GeneralCommentContract.View> viewProvider;

  private final Provider<List<CommentJsonBean>> listProvider;

  public GeneralCommentModule_ProvideAdapterFactory(Provider<GeneralCommentContract.View> viewProvider,
      Provider<List<CommentJsonBean>> listProvider) {
    this.viewProvider = viewProvider;
    this.listProvider = listProvider;
  }

  @Override
  public GeneralCommentAdapter get() {
    // Both providers are asked again on each get call, view first. Whether the same view or list
    // comes back each time is decided by those providers; this class caches nothing.
    return provideAdapter(viewProvider.get(), listProvider.get());
  }

  public static GeneralCommentModule_ProvideAdapterFactory create(
      Provider<GeneralCommentContract.View> viewProvider,
      Provider<List<CommentJsonBean>> listProvider) {
    return new GeneralCommentModule_ProvideAdapterFactory(viewProvider, listProvider);
  }

  public static GeneralCommentAdapter provideAdapter(GeneralCommentContract.View view,
      List<CommentJsonBean> list) {
    // If the module method returns null, this call throws a NullPointerException with the message
    // below, so no null adapter reaches the injection site.
    return Preconditions.checkNotNull(
        GeneralCommentModule.provideAdapter(view, list), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
