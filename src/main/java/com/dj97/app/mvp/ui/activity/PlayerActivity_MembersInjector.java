/*
 * Supplies PlayerActivity's presenter: injectMembers obtains a PlayerPresenter from the provider
 * it was created with and stores it on the activity through BaseActivity_MembersInjector. Each
 * call asks the provider again.
 */
package com.dj97.app.mvp.ui.activity;

import com.dj97.app.mvp.presenter.PlayerPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlayerActivity_MembersInjector implements MembersInjector<PlayerActivity> {
  private final Provider<PlayerPresenter> mPresenterProvider;

  public PlayerActivity_MembersInjector(Provider<PlayerPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PlayerActivity> create(
      Provider<PlayerPresenter> mPresenterProvider) {
    return new PlayerActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PlayerActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
