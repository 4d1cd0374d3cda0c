/*
 * Fills a VipCentreActivity with its presenter, adapter, plan list and layout manager, taken from
 * four providers held since construction. injectMembers fetches one value from each provider on
 * each call. It sets the presenter through the base activity's injector and the other three fields
 * through the static helpers, which write the package-visible fields directly. create is a static
 * factory that does the same as the constructor.
 */
package com.dj97.app.mvp.ui.activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dj97.app.mvp.model.entity.VipPriceBean;
import com.dj97.app.mvp.presenter.VipCentrePresenter;
import com.dj97.app.mvp.ui.adapter.VipCenterAdapter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class VipCentreActivity_MembersInjector implements MembersInjector<VipCentreActivity> {
  private final Provider<VipCentrePresenter> mPresenterProvider;

  private final Provider<VipCenterAdapter> mAdapterProvider;

  private final Provider<List<VipPriceBean>> mDatasProvider;

  private final Provider<LinearLayoutManager> mLinearLayoutManagerProvider;

  public VipCentreActivity_MembersInjector(Provider<VipCentrePresenter> mPresenterProvider,
      Provider<VipCenterAdapter> mAdapterProvider,
      Provider<List<VipPriceBean>> mDatasProvider,
      Provider<LinearLayoutManager> mLinearLayoutManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mDatasProvider = mDatasProvider;
    this.mLinearLayoutManagerProvider = mLinearLayoutManagerProvider;
  }

  public static MembersInjector<VipCentreActivity> create(
      Provider<VipCentrePresenter> mPresenterProvider,
      Provider<VipCenterAdapter> mAdapterProvider,
      Provider<List<VipPriceBean>> mDatasProvider,
      Provider<LinearLayoutManager> mLinearLayoutManagerProvider) {
    return new VipCentreActivity_MembersInjector(mPresenterProvider, mAdapterProvider, mDatasProvider, mLinearLayoutManagerProvider);
  }

  @Override
  public void injectMembers(VipCentreActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    // This is the list that initData hands to the adapter and that showVipScheme appends to.
    injectMDatas(instance, mDatasProvider.get());
    injectMLinearLayoutManager(instance, mLinearLayoutManagerProvider.get());
  }

  /**
   * The helpers are static so that other code in the package can set a single field without an
   * injector instance; this only works because the fields are not private.
   */
  public static void injectMAdapter(VipCentreActivity instance, VipCenterAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectMDatas(VipCentreActivity instance, List<VipPriceBean> mDatas) {
    instance.mDatas = mDatas;
  }

  public static void injectMLinearLayoutManager(VipCentreActivity instance,
      LinearLayoutManager mLinearLayoutManager) {
    instance.mLinearLayoutManager = mLinearLayoutManager;
  }
}
