/*
 * Fills a MyDynamicFragment's injected fields from three providers. The presenter is set through
 * the base fragment's injector, then the post list and the adapter are assigned directly to the
 * fragment's package-visible fields. Each injectMembers call takes a new get() from every
 * provider, so whether instances are shared between fragments depends on how those providers are
 * scoped.
 */
package com.dj97.app.mvp.ui.fragment;

import com.dj97.app.mvp.model.entity.CircleBean;
import com.dj97.app.mvp.presenter.MyDynamicPresenter;
import com.dj97.app.mvp.ui.adapter.CircleAdapter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class MyDynamicFragment_MembersInjector implements MembersInjector<MyDynamicFragment> {
  private final Provider<MyDynamicPresenter> mPresenterProvider;

  private final Provider<List<CircleBean>> mDataProvider;

  private final Provider<CircleAdapter> mAdapterProvider;

  public MyDynamicFragment_MembersInjector(Provider<MyDynamicPresenter> mPresenterProvider,
      Provider<List<CircleBean>> mDataProvider, Provider<CircleAdapter> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mDataProvider = mDataProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<MyDynamicFragment> create(
      Provider<MyDynamicPresenter> mPresenterProvider, Provider<List<CircleBean>> mDataProvider,
      Provider<CircleAdapter> mAdapterProvider) {
    return new MyDynamicFragment_MembersInjector(mPresenterProvider, mDataProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(MyDynamicFragment instance) {
    // The presenter comes first, through the base class injector, because mPresenter is declared
    // on the base fragment.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMData(instance, mDataProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * Writes the field directly, which requires mData to be package-visible rather than private.
   */
  public static void injectMData(MyDynamicFragment instance, List<CircleBean> mData) {
    instance.mData = mData;
  }

  public static void injectMAdapter(MyDynamicFragment instance, CircleAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
