/*
 * Supplies EditNickNameFragment with its presenter. create builds the injector around a presenter
 * provider, and each injectMembers call takes an instance from that provider and stores it in the
 * base fragment's presenter field.
 */
package com.dj97.app.mvp.ui.fragment;

import com.dj97.app.mvp.presenter.EditNickNamePresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EditNickNameFragment_MembersInjector implements MembersInjector<EditNickNameFragment> {
  private final Provider<EditNickNamePresenter> mPresenterProvider;

  public EditNickNameFragment_MembersInjector(
      Provider<EditNickNamePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EditNickNameFragment> create(
      Provider<EditNickNamePresenter> mPresenterProvider) {
    return new EditNickNameFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(EditNickNameFragment instance) {
    // The provider is asked on every injection, so whether the fragment shares a presenter with
    // others depends on how that provider is scoped.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
