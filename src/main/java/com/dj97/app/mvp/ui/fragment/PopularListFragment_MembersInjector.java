/*
 * Fills the injected members of PopularListFragment. It holds a presenter provider, and
 * injectMembers takes one presenter from it and stores it through the base fragment's injector,
 * which sets mPresenter.
 */
package com.dj97.app.mvp.ui.fragment;

import com.dj97.app.mvp.presenter.PopularListPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PopularListFragment_MembersInjector implements MembersInjector<PopularListFragment> {
  private final Provider<PopularListPresenter> mPresenterProvider;

  public PopularListFragment_MembersInjector(Provider<PopularListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PopularListFragment> create(
      Provider<PopularListPresenter> mPresenterProvider) {
    return new PopularListFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PopularListFragment instance) {
    // get() is called on each injection, so whether the presenter is new or shared depends on the
    // provider's scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
