/*
 * Supplies the presenter to CrystalRechargeActivity: the provider is stored at construction, and
 * each injectMembers call takes a value from it and passes it to the base activity's presenter
 * setter. create is a static factory that does the same as the constructor.
 */
package com.dj97.app.mvp.ui.activity;

import com.dj97.app.mvp.presenter.CrystalRechargePresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CrystalRechargeActivity_MembersInjector implements MembersInjector<CrystalRechargeActivity> {
  private final Provider<CrystalRechargePresenter> mPresenterProvider;

  public CrystalRechargeActivity_MembersInjector(Provider<CrystalRechargePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CrystalRechargeActivity> create(
      Provider<CrystalRechargePresenter> mPresenterProvider) {
    return new CrystalRechargeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CrystalRechargeActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
