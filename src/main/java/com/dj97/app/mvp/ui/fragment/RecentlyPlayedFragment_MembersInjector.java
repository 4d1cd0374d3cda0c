/*
 * Supplies the fragment's presenter during member injection. Each injectMembers call takes a value
 * from the provider and stores it through the base fragment's injector. The constructor and create
 * only keep the provider.
 */
package com.dj97.app.mvp.ui.fragment;

import com.dj97.app.mvp.presenter.RecentlyPlayedPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecentlyPlayedFragment_MembersInjector implements MembersInjector<RecentlyPlayedFragment> {
  private final Provider<RecentlyPlayedPresenter> mPresenterProvider;

  public RecentlyPlayedFragment_MembersInjector(Provider<RecentlyPlayedPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RecentlyPlayedFragment> create(Provider<RecentlyPlayedPresenter> mPresenterProvider) {
    return new RecentlyPlayedFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RecentlyPlayedFragment instance) {
    // Assigns the presenter through the base fragment injector, since the presenter field belongs
    // to the base class.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
