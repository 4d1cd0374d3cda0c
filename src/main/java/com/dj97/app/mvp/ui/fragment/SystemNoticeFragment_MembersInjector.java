/*
 * Supplies a SystemNoticeFragment with its presenter: create wraps a presenter Provider, and each
 * injectMembers call takes one presenter from it and passes it to the base-fragment setter.
 */
package com.dj97.app.mvp.ui.fragment;

import com.dj97.app.mvp.presenter.SystemNoticePresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SystemNoticeFragment_MembersInjector implements MembersInjector<SystemNoticeFragment> {
  private final Provider<SystemNoticePresenter> mPresenterProvider;

  public SystemNoticeFragment_MembersInjector(
      Provider<SystemNoticePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SystemNoticeFragment> create(
      Provider<SystemNoticePresenter> mPresenterProvider) {
    return new SystemNoticeFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SystemNoticeFragment instance) {
    // The Provider is asked anew on every call, so sharing a presenter between fragments depends
    // on how it was bound.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
