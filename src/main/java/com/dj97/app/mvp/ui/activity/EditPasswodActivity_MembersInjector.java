/*
 * Supplies EditPasswodActivity with its presenter: injectMembers asks the provider for an
 * EditPasswodPresenter and hands it to the base-activity injector, which stores it as the
 * activity's mPresenter. The static create method is the same as calling the constructor.
 */
package com.dj97.app.mvp.ui.activity;

import com.dj97.app.mvp.presenter.EditPasswodPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditPasswodActivity_MembersInjector implements MembersInjector<EditPasswodActivity> {
  private final Provider<EditPasswodPresenter> mPresenterProvider;

  public EditPasswodActivity_MembersInjector(Provider<EditPasswodPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EditPasswodActivity> create(
      Provider<EditPasswodPresenter> mPresenterProvider) {
    return new EditPasswodActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(EditPasswodActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
