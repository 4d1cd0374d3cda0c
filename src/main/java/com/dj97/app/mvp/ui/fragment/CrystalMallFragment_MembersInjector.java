/*
 * Injects CrystalMallFragment's presenter from a single Provider through the base fragment's
 * injector, because the fragment declares no injected fields of its own. create builds the same
 * injector as the constructor, and each injectMembers call asks the provider for one presenter.
 */
package com.dj97.app.mvp.ui.fragment;

import com.dj97.app.mvp.presenter.CrystalMallPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CrystalMallFragment_MembersInjector implements MembersInjector<CrystalMallFragment> {
  private final Provider<CrystalMallPresenter> mPresenterProvider;

  public CrystalMallFragment_MembersInjector(
      Provider<CrystalMallPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CrystalMallFragment> create(
      Provider<CrystalMallPresenter> mPresenterProvider) {
    return new CrystalMallFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CrystalMallFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
