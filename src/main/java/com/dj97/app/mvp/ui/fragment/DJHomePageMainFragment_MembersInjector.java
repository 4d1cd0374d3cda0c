/*
 * Fills a DJHomePageMainFragment's injected fields from three providers. injectMembers pulls the
 * presenter, the row list and the adapter in that order, calling get() on each provider per call.
 * The presenter goes through the base fragment's injector because that field belongs to the base
 * class. The other two are written straight into the fragment's package-private fields, which
 * needs both classes in the same package.
 */
package com.dj97.app.mvp.ui.fragment;

import com.dj97.app.mvp.model.entity.DJHomePageBean;
import com.dj97.app.mvp.presenter.DJHomePageMainFragmentPresenter;
import com.dj97.app.mvp.ui.adapter.DJHomePageMainAdapter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class DJHomePageMainFragment_MembersInjector implements MembersInjector<DJHomePageMainFragment> {
    /**
     * Providers are kept instead of values; whether each injection gets a fresh or shared instance
     * depends on each provider's scope.
     */
    private final Provider<DJHomePageMainFragmentPresenter> mPresenterProvider;
    private final Provider<List<DJHomePageBean>> djHomePageBeansProvider;
    private final Provider<DJHomePageMainAdapter> mainAdapterProvider;

    public DJHomePageMainFragment_MembersInjector(Provider<DJHomePageMainFragmentPresenter> mPresenterProvider, Provider<List<DJHomePageBean>> djHomePageBeansProvider, Provider<DJHomePageMainAdapter> mainAdapterProvider) {
        this.mPresenterProvider = mPresenterProvider;
        this.djHomePageBeansProvider = djHomePageBeansProvider;
        this.mainAdapterProvider = mainAdapterProvider;
    }

    /**
     * Static factory equal to calling the constructor with the same three providers.
     */
    public static MembersInjector<DJHomePageMainFragment> create(Provider<DJHomePageMainFragmentPresenter> mPresenterProvider, Provider<List<DJHomePageBean>> djHomePageBeansProvider, Provider<DJHomePageMainAdapter> mainAdapterProvider) {
        return new DJHomePageMainFragment_MembersInjector(mPresenterProvider, djHomePageBeansProvider, mainAdapterProvider);
    }

    @Override
    public void injectMembers(DJHomePageMainFragment instance) {
        // mPresenter is declared in the base fragment, so its own injector sets it.
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
        injectDjHomePageBeans(instance, djHomePageBeansProvider.get());
        injectMainAdapter(instance, mainAdapterProvider.get());
    }

    /**
     * Direct field write; works only because djHomePageBeans has package access.
     */
    public static void injectDjHomePageBeans(DJHomePageMainFragment instance, List<DJHomePageBean> djHomePageBeans) {
        instance.djHomePageBeans = djHomePageBeans;
    }

    public static void injectMainAdapter(DJHomePageMainFragment instance, DJHomePageMainAdapter mainAdapter) {
        instance.mainAdapter = mainAdapter;
    }
}
