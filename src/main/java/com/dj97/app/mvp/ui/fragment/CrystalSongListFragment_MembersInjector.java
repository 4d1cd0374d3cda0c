/*
 * Fills the fragment's mPresenter from a Provider by way of the base fragment's injector, so the
 * presenter is set when this fragment is injected.
 */
package com.dj97.app.mvp.ui.fragment;

import com.dj97.app.mvp.presenter.CrystalSongListPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CrystalSongListFragment_MembersInjector implements MembersInjector<CrystalSongListFragment> {
  private final Provider<CrystalSongListPresenter> mPresenterProvider;

  public CrystalSongListFragment_MembersInjector(
      Provider<CrystalSongListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that does the same as calling the constructor.
   */
  public static MembersInjector<CrystalSongListFragment> create(
      Provider<CrystalSongListPresenter> mPresenterProvider) {
    return new CrystalSongListFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CrystalSongListFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
