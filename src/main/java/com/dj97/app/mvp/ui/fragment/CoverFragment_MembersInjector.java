/*
 * Supplies a CoverFragment's presenter. The provider is stored at construction and read once per
 * injectMembers call, and the result is handed to the base fragment's injector, which sets
 * mPresenter.
 */
package com.dj97.app.mvp.ui.fragment;

import com.dj97.app.mvp.presenter.CoverPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CoverFragment_MembersInjector implements MembersInjector<CoverFragment> {
  private final Provider<CoverPresenter> mPresenterProvider;

  public CoverFragment_MembersInjector(Provider<CoverPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CoverFragment> create(Provider<CoverPresenter> mPresenterProvider) {
    return new CoverFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CoverFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
