/*
 * Gives a LoginByPwdActivity its presenter. create or the constructor captures a provider, and
 * each injectMembers call takes one LoginByPwdPresenter from it and stores it through the
 * base-activity injector, setting no other fields.
 */
package com.dj97.app.mvp.ui.activity;

import com.dj97.app.mvp.presenter.LoginByPwdPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginByPwdActivity_MembersInjector implements MembersInjector<LoginByPwdActivity> {
  private final Provider<LoginByPwdPresenter> mPresenterProvider;

  public LoginByPwdActivity_MembersInjector(Provider<LoginByPwdPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LoginByPwdActivity> create(
      Provider<LoginByPwdPresenter> mPresenterProvider) {
    return new LoginByPwdActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LoginByPwdActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
