/*
 * Supplies the comment list binding for Dagger. It fetches the comment view from its provider,
 * hands it to GeneralCommentModule.provideList, and rejects a null result.
 */
package com.dj97.app.di.module;

import com.dj97.app.mvp.contract.GeneralCommentContract;
import com.dj97.app.mvp.model.entity.CommentJsonBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class GeneralCommentModule_ProvideListFactory implements Factory<List<CommentJsonBean>> {
  private final Provider<GeneralCommentContract.View> viewProvider;

  public GeneralCommentModule_ProvideListFactory(Provider<GeneralCommentContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public List<CommentJsonBean> get() {
    // The view provider is queried on every get call, and this factory keeps no list of its own.
    return provideList(viewProvider.get());
  }

  public static GeneralCommentModule_ProvideListFactory create(
      Provider<GeneralCommentContract.View> viewProvider) {
    return new GeneralCommentModule_ProvideListFactory(viewProvider);
  }

  public static List<CommentJsonBean> provideList(GeneralCommentContract.View view) {
    // A null list from the module method throws a NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        GeneralCommentModule.provideList(view), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
