/*
 * Fills a GeneralCommentFragment's presenter and comment adapter from two providers. injectMembers
 * reads each provider once and assigns the presenter through the base class injector, then assigns
 * the adapter. The static injectMAdapter can also be called on its own.
 */
package com.dj97.app.mvp.ui.fragment;

import com.dj97.app.mvp.presenter.GeneralCommentPresenter;
import com.dj97.app.mvp.ui.adapter.GeneralCommentAdapter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class GeneralCommentFragment_MembersInjector
    implements MembersInjector<GeneralCommentFragment> {
  /**
   * Each injectMembers call reads this provider exactly once.
   */
  private final Provider<GeneralCommentPresenter> mPresenterProvider;

  private final Provider<GeneralCommentAdapter> mAdapterProvider;

  public GeneralCommentFragment_MembersInjector(
      Provider<GeneralCommentPresenter> mPresenterProvider,
      Provider<GeneralCommentAdapter> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<GeneralCommentFragment> create(
      Provider<GeneralCommentPresenter> mPresenterProvider,
      Provider<GeneralCommentAdapter> mAdapterProvider) {
    return new GeneralCommentFragment_MembersInjector(mPresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(GeneralCommentFragment instance) {
    // mPresenter is declared in BaseFragment, so it is assigned through that class's injector
    // before the adapter.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  public static void injectMAdapter(GeneralCommentFragment instance,
      GeneralCommentAdapter mAdapter) {
    // Stores the given adapter directly, with no null check.
    instance.mAdapter = mAdapter;
  }
}
