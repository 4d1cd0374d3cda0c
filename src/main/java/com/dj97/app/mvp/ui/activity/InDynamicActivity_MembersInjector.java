/*
 * Supplies an InDynamicActivity with its presenter. injectMembers takes one InDynamicPresenter
 * from the provider and stores it through the base-activity injector; create is a static shortcut
 * for the constructor.
 */
package com.dj97.app.mvp.ui.activity;

import com.dj97.app.mvp.presenter.InDynamicPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InDynamicActivity_MembersInjector implements MembersInjector<InDynamicActivity> {
  private final Provider<InDynamicPresenter> mPresenterProvider;

  public InDynamicActivity_MembersInjector(Provider<InDynamicPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<InDynamicActivity> create(
      Provider<InDynamicPresenter> mPresenterProvider) {
    return new InDynamicActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(InDynamicActivity instance) {
    // Calls get on every injection, so each activity receives whatever the provider returns at
    // that moment.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
