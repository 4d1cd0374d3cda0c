/*
 * Sets the presenter of a DanceWorldChildFragment from a Dagger provider, through the base
 * fragment's presenter injector. The factory and the constructor only keep the provider; each
 * injectMembers call reads it once.
 */
package com.dj97.app.mvp.ui.fragment;

import com.dj97.app.mvp.presenter.DanceWorldChildPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DanceWorldChildFragment_MembersInjector implements MembersInjector<DanceWorldChildFragment> {
  private final Provider<DanceWorldChildPresenter> mPresenterProvider;

  public DanceWorldChildFragment_MembersInjector(
      Provider<DanceWorldChildPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DanceWorldChildFragment> create(
      Provider<DanceWorldChildPresenter> mPresenterProvider) {
    return new DanceWorldChildFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DanceWorldChildFragment instance) {
    // This is the only field filled here; the fragment's views come from ButterKnife instead.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
