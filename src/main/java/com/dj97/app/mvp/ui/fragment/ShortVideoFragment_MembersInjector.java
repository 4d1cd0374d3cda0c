/*
 * Supplies a ShortVideoFragment with its presenter: the provider given to create or the
 * constructor is kept, and each injectMembers call takes one presenter from it and sets it as the
 * fragment's mPresenter through the base fragment's injector.
 */
package com.dj97.app.mvp.ui.fragment;

import com.dj97.app.mvp.presenter.ShortVideoPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ShortVideoFragment_MembersInjector implements MembersInjector<ShortVideoFragment> {
  private final Provider<ShortVideoPresenter> mPresenterProvider;

  public ShortVideoFragment_MembersInjector(Provider<ShortVideoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ShortVideoFragment> create(
      Provider<ShortVideoPresenter> mPresenterProvider) {
    return new ShortVideoFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ShortVideoFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
