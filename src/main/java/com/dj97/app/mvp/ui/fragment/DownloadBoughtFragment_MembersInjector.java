/*
 * Fills a DownloadBoughtFragment's presenter: create wraps a presenter provider, and each
 * injectMembers call takes one presenter from it and passes it, with the fragment, to
 * BaseFragment_MembersInjector.injectMPresenter.
 */
package com.dj97.app.mvp.ui.fragment;

import com.dj97.app.mvp.presenter.DownloadBoughtPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DownloadBoughtFragment_MembersInjector implements MembersInjector<DownloadBoughtFragment> {
  private final Provider<DownloadBoughtPresenter> mPresenterProvider;

  public DownloadBoughtFragment_MembersInjector(
      Provider<DownloadBoughtPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DownloadBoughtFragment> create(
      Provider<DownloadBoughtPresenter> mPresenterProvider) {
    return new DownloadBoughtFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DownloadBoughtFragment instance) {
    // The constructor only stores the provider; the presenter is fetched here, once per injection.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
