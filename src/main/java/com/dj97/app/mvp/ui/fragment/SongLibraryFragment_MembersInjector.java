/*
 * Supplies a SongLibraryFragment with its presenter: create wraps a presenter Provider in an
 * injector, and each injectMembers call takes one presenter from that Provider and hands it to the
 * shared base-fragment setter.
 */
package com.dj97.app.mvp.ui.fragment;

import com.dj97.app.mvp.presenter.SongLibraryPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SongLibraryFragment_MembersInjector implements MembersInjector<SongLibraryFragment> {
  private final Provider<SongLibraryPresenter> mPresenterProvider;

  public SongLibraryFragment_MembersInjector(Provider<SongLibraryPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SongLibraryFragment> create(
      Provider<SongLibraryPresenter> mPresenterProvider) {
    return new SongLibraryFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SongLibraryFragment instance) {
    // The Provider is asked anew on every call, so whether two fragments share a presenter depends
    // on how the Provider was bound.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
