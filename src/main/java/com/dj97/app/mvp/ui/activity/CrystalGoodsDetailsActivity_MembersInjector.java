/*
 * Supplies the activity's presenter from a Provider: create wraps the provider, and injectMembers
 * fetches a presenter and hands it to the base activity's presenter setter, which is how
 * mPresenter is filled when the component's inject runs.
 */
package com.dj97.app.mvp.ui.activity;

import com.dj97.app.mvp.presenter.GoodsDetailsPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CrystalGoodsDetailsActivity_MembersInjector implements MembersInjector<CrystalGoodsDetailsActivity> {
  private final Provider<GoodsDetailsPresenter> mPresenterProvider;

  public CrystalGoodsDetailsActivity_MembersInjector(
      Provider<GoodsDetailsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CrystalGoodsDetailsActivity> create(
      Provider<GoodsDetailsPresenter> mPresenterProvider) {
    return new CrystalGoodsDetailsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CrystalGoodsDetailsActivity instance) {
    // The provider is queried on each injectMembers call, so whether the presenter instance is
    // shared depends on the provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
