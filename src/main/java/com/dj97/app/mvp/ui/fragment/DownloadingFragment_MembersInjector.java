/*
 * Supplies DownloadingFragment with its presenter. Each injectMembers call takes a fresh instance
 * from the provider and stores it in the base fragment's presenter field, and create is a static
 * shortcut for the constructor.
 */
package com.dj97.app.mvp.ui.fragment;

import com.dj97.app.mvp.presenter.DownloadingPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DownloadingFragment_MembersInjector implements MembersInjector<DownloadingFragment> {
  private final Provider<DownloadingPresenter> mPresenterProvider;

  public DownloadingFragment_MembersInjector(Provider<DownloadingPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DownloadingFragment> create(
      Provider<DownloadingPresenter> mPresenterProvider) {
    return new DownloadingFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DownloadingFragment instance) {
    // Calls the provider once per injection, so the provider's scope decides whether the presenter
    // is shared or newly built.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
