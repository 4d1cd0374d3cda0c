/*
 * Fills a DJHomepageDynamicFragment's injectable fields from three Dagger providers: its
 * presenter, a list of CircleBean items and a CircleAdapter. The create factory and the
 * constructor only store the providers. injectMembers then reads each provider once, in a fixed
 * order: presenter, then list, then adapter. It writes the values straight into the fragment's
 * fields. The static helpers set one field each, so other injection code can reuse them without
 * building an injector.
 */
package com.dj97.app.mvp.ui.fragment;

import com.dj97.app.mvp.model.entity.CircleBean;
import com.dj97.app.mvp.presenter.DJHomepageDynamicPresenter;
import com.dj97.app.mvp.ui.adapter.CircleAdapter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class DJHomepageDynamicFragment_MembersInjector implements MembersInjector<DJHomepageDynamicFragment> {
  private final Provider<DJHomepageDynamicPresenter> mPresenterProvider;

  private final Provider<List<CircleBean>> mDataProvider;

  private final Provider<CircleAdapter> mAdapterProvider;

  public DJHomepageDynamicFragment_MembersInjector(
      Provider<DJHomepageDynamicPresenter> mPresenterProvider,
      Provider<List<CircleBean>> mDataProvider, Provider<CircleAdapter> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mDataProvider = mDataProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<DJHomepageDynamicFragment> create(
      Provider<DJHomepageDynamicPresenter> mPresenterProvider,
      Provider<List<CircleBean>> mDataProvider, Provider<CircleAdapter> mAdapterProvider) {
    return new DJHomepageDynamicFragment_MembersInjector(mPresenterProvider, mDataProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(DJHomepageDynamicFragment instance) {
    // Nothing is cached in this injector, so every injectMembers call takes whatever the providers
    // return at that moment.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMData(instance, mDataProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * Plain field write with no null check, so the field must be reachable from this package.
   */
  public static void injectMData(DJHomepageDynamicFragment instance, List<CircleBean> mData) {
    instance.mData = mData;
  }

  public static void injectMAdapter(DJHomepageDynamicFragment instance, CircleAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
