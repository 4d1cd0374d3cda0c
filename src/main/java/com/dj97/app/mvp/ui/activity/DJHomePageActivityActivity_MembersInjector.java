/*
 * Dagger members injector for DJHomePageActivityActivity. It holds a Provider of the presenter,
 * and each injectMembers call takes a presenter from it and stores it in the activity's mPresenter
 * field. create is a static factory that does the same as the constructor.
 */
package com.dj97.app.mvp.ui.activity;

import com.dj97.app.mvp.presenter.DJHomePageActivityPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class DJHomePageActivityActivity_MembersInjector implements MembersInjector<DJHomePageActivityActivity> {
    private final Provider<DJHomePageActivityPresenter> mPresenterProvider;

    public DJHomePageActivityActivity_MembersInjector(
            Provider<DJHomePageActivityPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<DJHomePageActivityActivity> create(
            Provider<DJHomePageActivityPresenter> mPresenterProvider) {
        return new DJHomePageActivityActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(DJHomePageActivityActivity instance) {
        // The field is set through BaseActivity_MembersInjector because mPresenter is declared on
        // BaseActivity.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
