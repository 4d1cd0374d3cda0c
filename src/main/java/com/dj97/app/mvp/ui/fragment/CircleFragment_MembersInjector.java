/*
 * Fills CircleFragment's injected fields from three providers. The presenter goes in through the
 * base fragment's injector, followed by the data list and the adapter. Each injectMembers call
 * takes one value from every provider; whether that value is shared depends on how the provider is
 * scoped. The static inject methods let a component set a single field directly.
 */
package com.dj97.app.mvp.ui.fragment;

import com.dj97.app.mvp.model.entity.CircleBean;
import com.dj97.app.mvp.presenter.CirclePresenter;
import com.dj97.app.mvp.ui.adapter.CircleAdapter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class CircleFragment_MembersInjector implements MembersInjector<CircleFragment> {
  private final Provider<CirclePresenter> mPresenterProvider;

  private final Provider<List<CircleBean>> mDataProvider;

  private final Provider<CircleAdapter> mAdapterProvider;

  public CircleFragment_MembersInjector(
      Provider<CirclePresenter> mPresenterProvider,
      Provider<List<CircleBean>> mDataProvider,
      Provider<CircleAdapter> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mDataProvider = mDataProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  /**
   * Factory that takes the same providers as the constructor, so a component can build this
   * injector without calling new.
   */
  public static MembersInjector<CircleFragment> create(
      Provider<CirclePresenter> mPresenterProvider,
      Provider<List<CircleBean>> mDataProvider,
      Provider<CircleAdapter> mAdapterProvider) {
    return new CircleFragment_MembersInjector(
        mPresenterProvider, mDataProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(CircleFragment instance) {
    // The presenter is set first, then mData, then mAdapter.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMData(instance, mDataProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  public static void injectMData(CircleFragment instance, List<CircleBean> mData) {
    instance.mData = mData;
  }

  public static void injectMAdapter(CircleFragment instance, CircleAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
