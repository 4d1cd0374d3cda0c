/*
 * Supplies an OrderDetailsActivity with its presenter, the only member it injects, by passing the
 * provider's value to the base activity's injector.
 */
package com.dj97.app.mvp.ui.activity;

import com.dj97.app.mvp.presenter.OrderDetailsPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OrderDetailsActivity_MembersInjector implements MembersInjector<OrderDetailsActivity> {
  private final Provider<OrderDetailsPresenter> mPresenterProvider;

  public OrderDetailsActivity_MembersInjector(
      Provider<OrderDetailsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OrderDetailsActivity> create(
      Provider<OrderDetailsPresenter> mPresenterProvider) {
    return new OrderDetailsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OrderDetailsActivity instance) {
    // Asks the provider on every injection, so each call sets the presenter field again.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
