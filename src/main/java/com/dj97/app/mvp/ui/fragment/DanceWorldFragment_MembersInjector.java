/*
 * Supplies the fragment's presenter: create wraps a Provider, and injectMembers gets one presenter
 * from it on each call and hands it to BaseFragment_MembersInjector.injectMPresenter, which sets
 * it on the fragment.
 */
package com.dj97.app.mvp.ui.fragment;

import com.dj97.app.mvp.presenter.DanceWorldPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DanceWorldFragment_MembersInjector implements MembersInjector<DanceWorldFragment> {
  private final Provider<DanceWorldPresenter> mPresenterProvider;

  public DanceWorldFragment_MembersInjector(Provider<DanceWorldPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DanceWorldFragment> create(
      Provider<DanceWorldPresenter> mPresenterProvider) {
    return new DanceWorldFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DanceWorldFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
