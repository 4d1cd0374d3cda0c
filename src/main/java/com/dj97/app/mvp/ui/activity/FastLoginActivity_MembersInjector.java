/*
 * Supplies FastLoginActivity with its presenter: injectMembers takes a FastLoginPresenter from the
 * provider and gives it to the base-activity injector, which stores it as mPresenter. The static
 * create method only wraps the constructor, so both build the same injector.
 */
package com.dj97.app.mvp.ui.activity;

import com.dj97.app.mvp.presenter.FastLoginPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FastLoginActivity_MembersInjector implements MembersInjector<FastLoginActivity> {
  private final Provider<FastLoginPresenter> mPresenterProvider;

  public FastLoginActivity_MembersInjector(Provider<FastLoginPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FastLoginActivity> create(
      Provider<FastLoginPresenter> mPresenterProvider) {
    return new FastLoginActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FastLoginActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
