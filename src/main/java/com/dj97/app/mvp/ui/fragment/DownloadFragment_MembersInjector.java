/*
 * Injects DownloadFragment's presenter. Each injectMembers call asks the stored provider for a
 * presenter and passes it to the base fragment's presenter injector, and create is a static
 * factory equal to calling the constructor.
 */
package com.dj97.app.mvp.ui.fragment;

import com.dj97.app.mvp.presenter.DownloadPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class DownloadFragment_MembersInjector implements MembersInjector<DownloadFragment> {
  private final Provider<DownloadPresenter> mPresenterProvider;

  public DownloadFragment_MembersInjector(Provider<DownloadPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DownloadFragment> create(
      Provider<DownloadPresenter> mPresenterProvider) {
    return new DownloadFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DownloadFragment instance) {
    // The presenter is set through the base fragment's injector because the field lives on
    // BaseFragment.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
