/*
 * Sets the fragment's presenter from a Provider through the base fragment's injector; each
 * injectMembers call asks the provider for a presenter again.
 */
package com.dj97.app.mvp.ui.fragment;

import com.dj97.app.mvp.presenter.CrystalSongListChildPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CrystalSongListChildFragment_MembersInjector implements MembersInjector<CrystalSongListChildFragment> {
  /**
   * Whether get returns a new or a shared presenter depends on how the provider was bound.
   */
  private final Provider<CrystalSongListChildPresenter> mPresenterProvider;

  public CrystalSongListChildFragment_MembersInjector(
      Provider<CrystalSongListChildPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CrystalSongListChildFragment> create(
      Provider<CrystalSongListChildPresenter> mPresenterProvider) {
    return new CrystalSongListChildFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CrystalSongListChildFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
