/*
 * Supplies a LyricFragment with its presenter. Each injectMembers call takes one instance from the
 * provider and hands it to the base fragment's injector, which sets the field.
 */
package com.dj97.app.mvp.ui.fragment;

import com.dj97.app.mvp.presenter.LyricPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LyricFragment_MembersInjector implements MembersInjector<LyricFragment> {
  private final Provider<LyricPresenter> mPresenterProvider;

  public LyricFragment_MembersInjector(Provider<LyricPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LyricFragment> create(
      Provider<LyricPresenter> mPresenterProvider) {
    return new LyricFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LyricFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
