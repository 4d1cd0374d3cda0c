/*
 * Supplies a MessageCenterFragment with its presenter. Each injectMembers call takes one instance
 * from the provider and passes it to the base fragment's injector, which sets the field; initData
 * checks that field for null before using it.
 */
package com.dj97.app.mvp.ui.fragment;

import com.dj97.app.mvp.presenter.MessageCenterPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageCenterFragment_MembersInjector implements MembersInjector<MessageCenterFragment> {
  private final Provider<MessageCenterPresenter> mPresenterProvider;

  public MessageCenterFragment_MembersInjector(Provider<MessageCenterPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MessageCenterFragment> create(
      Provider<MessageCenterPresenter> mPresenterProvider) {
    return new MessageCenterFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MessageCenterFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
