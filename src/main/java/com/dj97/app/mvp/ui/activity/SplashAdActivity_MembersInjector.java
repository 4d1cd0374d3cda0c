/*
 * Dagger members injector for SplashAdActivity. It is built with a presenter provider, and
 * injectMembers fetches a SplashAdPresenter from that provider and stores it as the activity's
 * mPresenter through BaseActivity's injector.
 */
package com.dj97.app.mvp.ui.activity;

import com.dj97.app.mvp.presenter.SplashAdPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class SplashAdActivity_MembersInjector implements MembersInjector<SplashAdActivity> {
  private final Provider<SplashAdPresenter> mPresenterProvider;

  public SplashAdActivity_MembersInjector(Provider<SplashAdPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SplashAdActivity> create(
      Provider<SplashAdPresenter> mPresenterProvider) {
    return new SplashAdActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SplashAdActivity instance) {
    // Calls get() once per injection; whether each call returns the same presenter depends on the
    // provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
