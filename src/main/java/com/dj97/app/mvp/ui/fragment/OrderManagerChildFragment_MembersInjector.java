/*
 * Gives an OrderManagerChildFragment its OrderManagerPresenter. create builds an injector around a
 * Provider, and each injectMembers call takes one presenter from it. It then passes that presenter
 * to the base-fragment helper, which sets the fragment's presenter field; getData and the other
 * callbacks check that field for null.
 */
package com.dj97.app.mvp.ui.fragment;

import com.dj97.app.mvp.presenter.OrderManagerPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderManagerChildFragment_MembersInjector implements MembersInjector<OrderManagerChildFragment> {
  private final Provider<OrderManagerPresenter> mPresenterProvider;

  public OrderManagerChildFragment_MembersInjector(
      Provider<OrderManagerPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OrderManagerChildFragment> create(
      Provider<OrderManagerPresenter> mPresenterProvider) {
    return new OrderManagerChildFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OrderManagerChildFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
