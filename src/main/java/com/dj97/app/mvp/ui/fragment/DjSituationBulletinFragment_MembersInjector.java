/*
 * Fills a DjSituationBulletinFragment's presenter: create wraps a presenter provider, and each
 * injectMembers call takes one presenter from it and passes it, with the fragment, to
 * BaseFragment_MembersInjector.injectMPresenter.
 */
package com.dj97.app.mvp.ui.fragment;

import com.dj97.app.mvp.presenter.DjSituationBulletinPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DjSituationBulletinFragment_MembersInjector implements MembersInjector<DjSituationBulletinFragment> {
  private final Provider<DjSituationBulletinPresenter> mPresenterProvider;

  public DjSituationBulletinFragment_MembersInjector(
      Provider<DjSituationBulletinPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DjSituationBulletinFragment> create(
      Provider<DjSituationBulletinPresenter> mPresenterProvider) {
    return new DjSituationBulletinFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DjSituationBulletinFragment instance) {
    // Whether each call gets a new or a shared presenter depends on how the provider was built.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
