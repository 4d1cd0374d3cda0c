/*
 * Fills only the presenter of a MusicDetailsFragment, through the base fragment's injector,
 * calling the provider's get once for each injectMembers call.
 */
package com.dj97.app.mvp.ui.fragment;

import com.dj97.app.mvp.presenter.MusicDetailsPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MusicDetailsFragment_MembersInjector implements MembersInjector<MusicDetailsFragment> {
  private final Provider<MusicDetailsPresenter> mPresenterProvider;

  public MusicDetailsFragment_MembersInjector(
      Provider<MusicDetailsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MusicDetailsFragment> create(
      Provider<MusicDetailsPresenter> mPresenterProvider) {
    return new MusicDetailsFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MusicDetailsFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
