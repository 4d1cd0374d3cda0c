/*
 * Fills the injected fields of a LocalMusicFragment. The presenter is set through the base
 * fragment's injector, and the RxErrorHandler is written straight into its field. Each
 * injectMembers call takes a fresh instance from both providers, presenter first.
 */
package com.dj97.app.mvp.ui.fragment;

import com.dj97.app.mvp.presenter.LocalMusicPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LocalMusicFragment_MembersInjector implements MembersInjector<LocalMusicFragment> {
  private final Provider<LocalMusicPresenter> mPresenterProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public LocalMusicFragment_MembersInjector(
      Provider<LocalMusicPresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<LocalMusicFragment> create(
      Provider<LocalMusicPresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new LocalMusicFragment_MembersInjector(mPresenterProvider, mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(LocalMusicFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());

    injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

  /**
   * Works only because the field in LocalMusicFragment is package-visible rather than private.
   */
  public static void injectMErrorHandler(LocalMusicFragment instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }
}
