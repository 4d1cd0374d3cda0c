/*
 * Fills the injected members of ReceivingAddressManageFragment. It holds providers for the
 * presenter and the address adapter. injectMembers takes one of each: the presenter goes through
 * the base fragment's injector, and the adapter is written straight into the fragment's field.
 */
package com.dj97.app.mvp.ui.fragment;

import com.dj97.app.mvp.presenter.ReceivingAddressManagePresenter;
import com.dj97.app.mvp.ui.adapter.AddressManageAdapter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReceivingAddressManageFragment_MembersInjector implements MembersInjector<ReceivingAddressManageFragment> {
  private final Provider<ReceivingAddressManagePresenter> mPresenterProvider;

  private final Provider<AddressManageAdapter> mAdapterProvider;

  public ReceivingAddressManageFragment_MembersInjector(
      Provider<ReceivingAddressManagePresenter> mPresenterProvider,
      Provider<AddressManageAdapter> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<ReceivingAddressManageFragment> create(
      Provider<ReceivingAddressManagePresenter> mPresenterProvider,
      Provider<AddressManageAdapter> mAdapterProvider) {
    return new ReceivingAddressManageFragment_MembersInjector(mPresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(ReceivingAddressManageFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    // The adapter is injected after the presenter, and both arrive before initData attaches the
    // adapter to the RecyclerView.
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * This works because mAdapter is not private, so code in the same package can assign it
   * directly.
   */
  public static void injectMAdapter(ReceivingAddressManageFragment instance,
      AddressManageAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
