/*
 * Injects DownloadCompleteFragment's presenter. Each injectMembers call asks the stored provider
 * for a presenter and hands it to the base fragment's presenter injector. The provider is fixed at
 * construction, and create is a static factory that does the same as the constructor.
 */
package com.dj97.app.mvp.ui.fragment;

import com.dj97.app.mvp.presenter.DownloadCompletePresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class DownloadCompleteFragment_MembersInjector implements MembersInjector<DownloadCompleteFragment> {
  private final Provider<DownloadCompletePresenter> mPresenterProvider;

  public DownloadCompleteFragment_MembersInjector(Provider<DownloadCompletePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DownloadCompleteFragment> create(Provider<DownloadCompletePresenter> mPresenterProvider) {
    return new DownloadCompleteFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DownloadCompleteFragment instance) {
    // The presenter is set through the base fragment's injector because the field lives on
    // BaseFragment.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
