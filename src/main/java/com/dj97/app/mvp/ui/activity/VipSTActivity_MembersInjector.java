/*
 * Fills a VipSTActivity's injected fields from four providers. injectMembers sets the presenter
 * through the base activity's injector, then sets the adapter, the plan list and the layout
 * manager. Each call takes one get() from every provider, so whether the instances are shared
 * depends on how those providers are scoped.
 */
package com.dj97.app.mvp.ui.activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dj97.app.mvp.model.entity.VipSTBean;
import com.dj97.app.mvp.presenter.VipSTPresenter;
import com.dj97.app.mvp.ui.adapter.VipSTAdapter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class VipSTActivity_MembersInjector implements MembersInjector<VipSTActivity> {
  /**
   * The providers are held unchanged and only read when injectMembers runs.
   */
  private final Provider<VipSTPresenter> mPresenterProvider;

  private final Provider<VipSTAdapter> mAdapterProvider;

  private final Provider<List<VipSTBean>> mDatasProvider;

  private final Provider<LinearLayoutManager> mLinearLayoutManagerProvider;

  public VipSTActivity_MembersInjector(
      Provider<VipSTPresenter> mPresenterProvider,
      Provider<VipSTAdapter> mAdapterProvider,
      Provider<List<VipSTBean>> mDatasProvider,
      Provider<LinearLayoutManager> mLinearLayoutManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mDatasProvider = mDatasProvider;
    this.mLinearLayoutManagerProvider = mLinearLayoutManagerProvider;
  }

  /**
   * Static factory equal to calling the constructor.
   */
  public static MembersInjector<VipSTActivity> create(
      Provider<VipSTPresenter> mPresenterProvider,
      Provider<VipSTAdapter> mAdapterProvider,
      Provider<List<VipSTBean>> mDatasProvider,
      Provider<LinearLayoutManager> mLinearLayoutManagerProvider) {
    return new VipSTActivity_MembersInjector(
        mPresenterProvider, mAdapterProvider, mDatasProvider, mLinearLayoutManagerProvider);
  }

  /**
   * The presenter is set first, then the fields in this order.
   */
  @Override
  public void injectMembers(VipSTActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectMDatas(instance, mDatasProvider.get());
    injectMLinearLayoutManager(instance, mLinearLayoutManagerProvider.get());
  }

  /**
   * These setters assign the activity's package-private fields directly and can be called apart
   * from injectMembers.
   */
  public static void injectMAdapter(VipSTActivity instance, VipSTAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectMDatas(VipSTActivity instance, List<VipSTBean> mDatas) {
    instance.mDatas = mDatas;
  }

  public static void injectMLinearLayoutManager(
      VipSTActivity instance, LinearLayoutManager mLinearLayoutManager) {
    instance.mLinearLayoutManager = mLinearLayoutManager;
  }
}
