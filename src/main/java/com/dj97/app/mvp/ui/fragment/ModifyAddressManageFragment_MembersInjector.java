/*
 * Gives ModifyAddressManageFragment its presenter. injectMembers asks the provider for a presenter
 * on each call and passes it to the base fragment's injector, which sets the mPresenter field that
 * editInfo calls.
 */
package com.dj97.app.mvp.ui.fragment;

import com.dj97.app.mvp.presenter.ModifyAddressManagePresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ModifyAddressManageFragment_MembersInjector
    implements MembersInjector<ModifyAddressManageFragment> {
  private final Provider<ModifyAddressManagePresenter> mPresenterProvider;

  public ModifyAddressManageFragment_MembersInjector(
      Provider<ModifyAddressManagePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ModifyAddressManageFragment> create(
      Provider<ModifyAddressManagePresenter> mPresenterProvider) {
    return new ModifyAddressManageFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ModifyAddressManageFragment instance) {
    // Whether a new or shared presenter is returned depends on the provider's scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
