/*
 * Injects the presenter, adapter and row list into CrystalDetailFragment, drawing each from its
 * own Provider. injectMembers sets the presenter through the base fragment's injector. It then
 * assigns the two fragment fields directly through the static helpers, which works because those
 * fields are package-private and in the same package. Each injectMembers call asks every provider
 * for a value once, so whether the adapter and list are shared instances depends on how the
 * providers are scoped.
 */
package com.dj97.app.mvp.ui.fragment;

import com.dj97.app.mvp.model.entity.CrystalDetailBean;
import com.dj97.app.mvp.presenter.CrystalDetailPresenter;
import com.dj97.app.mvp.ui.adapter.CrystalDetailAdapter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class CrystalDetailFragment_MembersInjector implements MembersInjector<CrystalDetailFragment> {
  private final Provider<CrystalDetailPresenter> mPresenterProvider;

  private final Provider<CrystalDetailAdapter> detailAdapterProvider;

  private final Provider<List<CrystalDetailBean>> detailBeansProvider;

  public CrystalDetailFragment_MembersInjector(
      Provider<CrystalDetailPresenter> mPresenterProvider,
      Provider<CrystalDetailAdapter> detailAdapterProvider,
      Provider<List<CrystalDetailBean>> detailBeansProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.detailAdapterProvider = detailAdapterProvider;
    this.detailBeansProvider = detailBeansProvider;
  }

  /**
   * Builds exactly the same injector as the constructor, from the same three providers.
   */
  public static MembersInjector<CrystalDetailFragment> create(
      Provider<CrystalDetailPresenter> mPresenterProvider,
      Provider<CrystalDetailAdapter> detailAdapterProvider,
      Provider<List<CrystalDetailBean>> detailBeansProvider) {
    return new CrystalDetailFragment_MembersInjector(
        mPresenterProvider, detailAdapterProvider, detailBeansProvider);
  }

  @Override
  public void injectMembers(CrystalDetailFragment instance) {
    // Sets the presenter first, then the adapter, then the list; none of these assignments reads
    // another.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectDetailAdapter(instance, detailAdapterProvider.get());
    injectDetailBeans(instance, detailBeansProvider.get());
  }

  public static void injectDetailAdapter(
      CrystalDetailFragment instance, CrystalDetailAdapter detailAdapter) {
    instance.detailAdapter = detailAdapter;
  }

  public static void injectDetailBeans(
      CrystalDetailFragment instance, List<CrystalDetailBean> detailBeans) {
    instance.detailBeans = detailBeans;
  }
}
