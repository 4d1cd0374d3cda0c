/*
 * Fills a CommentsInteractFragment's injected fields from three Provider sources. The presenter
 * goes through the base fragment's injector, while the data list and the adapter are written
 * straight into the fragment's fields. The constructor and create only store the providers.
 * Nothing is fetched until injectMembers runs, and each run calls get() once on each provider.
 */
package com.dj97.app.mvp.ui.fragment;

import com.dj97.app.mvp.model.entity.CommentsInteractBean;
import com.dj97.app.mvp.presenter.CommentsInteractPresenter;
import com.dj97.app.mvp.ui.adapter.CommentsInteractAdapter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class CommentsInteractFragment_MembersInjector implements MembersInjector<CommentsInteractFragment> {
  private final Provider<CommentsInteractPresenter> mPresenterProvider;

  private final Provider<List<CommentsInteractBean>> mDatasProvider;

  private final Provider<CommentsInteractAdapter> mAdapterProvider;

  public CommentsInteractFragment_MembersInjector(
      Provider<CommentsInteractPresenter> mPresenterProvider,
      Provider<List<CommentsInteractBean>> mDatasProvider,
      Provider<CommentsInteractAdapter> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mDatasProvider = mDatasProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<CommentsInteractFragment> create(
      Provider<CommentsInteractPresenter> mPresenterProvider,
      Provider<List<CommentsInteractBean>> mDatasProvider,
      Provider<CommentsInteractAdapter> mAdapterProvider) {
    return new CommentsInteractFragment_MembersInjector(mPresenterProvider, mDatasProvider, mAdapterProvider);
  }

  /**
   * Fields are set in a fixed order: presenter, then list, then adapter. Each get() result is
   * stored exactly as returned, so whether the list and the adapter share any state depends on the
   * provider bindings, not on this class.
   */
  @Override
  public void injectMembers(CommentsInteractFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMDatas(instance, mDatasProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * Static, so a caller that already holds a resolved list can set it without a provider; the
   * direct field write needs mDatas to be visible from this package.
   */
  public static void injectMDatas(CommentsInteractFragment instance,
      List<CommentsInteractBean> mDatas) {
    instance.mDatas = mDatas;
  }

  public static void injectMAdapter(CommentsInteractFragment instance,
      CommentsInteractAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
