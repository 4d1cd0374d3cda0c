/*
 * Supplies a NewSongListFragment with its presenter. create wraps a Provider in an injector, and
 * each injectMembers call takes one presenter from that Provider. It then passes the presenter to
 * the base-fragment helper, which stores it in the fragment. The Provider is fixed at
 * construction, so every fragment this injector handles draws from the same source.
 */
package com.dj97.app.mvp.ui.fragment;

import com.dj97.app.mvp.presenter.NewSongListPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewSongListFragment_MembersInjector implements MembersInjector<NewSongListFragment> {
  private final Provider<NewSongListPresenter> mPresenterProvider;

  public NewSongListFragment_MembersInjector(Provider<NewSongListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewSongListFragment> create(
      Provider<NewSongListPresenter> mPresenterProvider) {
    return new NewSongListFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewSongListFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
