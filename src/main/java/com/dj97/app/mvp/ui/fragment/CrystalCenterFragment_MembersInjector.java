/*
 * Fills a CrystalCenterFragment's injected fields from five Providers. The presenter goes through
 * the base fragment injector, while the two lists and two adapters are written directly to the
 * fragment's package-visible fields. injectMembers calls get() once on each provider per call, so
 * whether values are shared or fresh depends on how each provider is scoped.
 */
package com.dj97.app.mvp.ui.fragment;

import com.dj97.app.mvp.model.entity.SignBean;
import com.dj97.app.mvp.model.entity.TaskBean;
import com.dj97.app.mvp.presenter.CrystalCenterPresenter;
import com.dj97.app.mvp.ui.adapter.SignAdapter;
import com.dj97.app.mvp.ui.adapter.TaskAdapter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class CrystalCenterFragment_MembersInjector
    implements MembersInjector<CrystalCenterFragment> {
  /**
   * The value from this provider is assigned by BaseFragment_MembersInjector.injectMPresenter to
   * the mPresenter field the fragment inherits.
   */
  private final Provider<CrystalCenterPresenter> mPresenterProvider;

  private final Provider<List<TaskBean>> taskBeansProvider;

  private final Provider<TaskAdapter> taskAdapterProvider;

  private final Provider<SignAdapter> signAdapterProvider;

  private final Provider<List<SignBean>> signDatasProvider;

  public CrystalCenterFragment_MembersInjector(
      Provider<CrystalCenterPresenter> mPresenterProvider,
      Provider<List<TaskBean>> taskBeansProvider,
      Provider<TaskAdapter> taskAdapterProvider,
      Provider<SignAdapter> signAdapterProvider,
      Provider<List<SignBean>> signDatasProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.taskBeansProvider = taskBeansProvider;
    this.taskAdapterProvider = taskAdapterProvider;
    this.signAdapterProvider = signAdapterProvider;
    this.signDatasProvider = signDatasProvider;
  }

  /**
   * Static factory that wraps the same five providers, in place of calling the constructor.
   */
  public static MembersInjector<CrystalCenterFragment> create(
      Provider<CrystalCenterPresenter> mPresenterProvider,
      Provider<List<TaskBean>> taskBeansProvider,
      Provider<TaskAdapter> taskAdapterProvider,
      Provider<SignAdapter> signAdapterProvider,
      Provider<List<SignBean>> signDatasProvider) {
    return new CrystalCenterFragment_MembersInjector(mPresenterProvider, taskBeansProvider, taskAdapterProvider, signAdapterProvider, signDatasProvider);
  }

  @Override
  public void injectMembers(CrystalCenterFragment instance) {
    // Each step only sets a field, so the presenter-first order has no effect on the values
    // assigned.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectTaskBeans(instance, taskBeansProvider.get());
    injectTaskAdapter(instance, taskAdapterProvider.get());
    injectSignAdapter(instance, signAdapterProvider.get());
    injectSignDatas(instance, signDatasProvider.get());
  }

  /**
   * These static setters write package-private fields directly, which is why this class lives in
   * the fragment's package.
   */
  public static void injectTaskBeans(CrystalCenterFragment instance, List<TaskBean> taskBeans) {
    instance.taskBeans = taskBeans;
  }

  public static void injectTaskAdapter(CrystalCenterFragment instance, TaskAdapter taskAdapter) {
    instance.taskAdapter = taskAdapter;
  }

  public static void injectSignAdapter(CrystalCenterFragment instance, SignAdapter signAdapter) {
    instance.signAdapter = signAdapter;
  }

  public static void injectSignDatas(CrystalCenterFragment instance, List<SignBean> signDatas) {
    instance.signDatas = signDatas;
  }
}
