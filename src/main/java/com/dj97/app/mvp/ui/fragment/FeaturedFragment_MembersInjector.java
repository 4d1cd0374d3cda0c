/*
 * Injects FeaturedFragment's presenter. Each injectMembers call takes a value from the stored
 * provider and assigns it through the base fragment's presenter injector.
 */
package com.dj97.app.mvp.ui.fragment;

import com.dj97.app.mvp.presenter.FeaturedPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeaturedFragment_MembersInjector implements MembersInjector<FeaturedFragment> {
    private final Provider<FeaturedPresenter> mPresenterProvider;

    public FeaturedFragment_MembersInjector(Provider<FeaturedPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<FeaturedFragment> create(Provider<FeaturedPresenter> mPresenterProvider) {
        return new FeaturedFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(FeaturedFragment instance) {
        // Uses get(), so the provider's scope decides whether a new or a shared presenter arrives.
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
