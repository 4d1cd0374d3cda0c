/*
 * Fills a DJHomePageSongListFragment's injected fields from three providers. injectMembers pulls
 * the presenter, the adapter and the row list in that order, calling get() on each provider per
 * call. The presenter is set through the base fragment's injector because that field belongs to
 * the base class. The adapter and list are written straight into the fragment's package-private
 * fields, which needs both classes in the same package.
 */
package com.dj97.app.mvp.ui.fragment;

import com.dj97.app.mvp.model.entity.DJHomePageBean;
import com.dj97.app.mvp.presenter.DJHomePageSongListPresenter;
import com.dj97.app.mvp.ui.adapter.DJHomePageSonglistAdapter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class DJHomePageSongListFragment_MembersInjector implements MembersInjector<DJHomePageSongListFragment> {
    /**
     * Providers are kept instead of values; get() runs on every injectMembers call, so sharing
     * depends on each provider's scope.
     */
    private final Provider<DJHomePageSongListPresenter> mPresenterProvider;
    private final Provider<DJHomePageSonglistAdapter> adapterProvider;
    private final Provider<List<DJHomePageBean>> mDatasProvider;

    public DJHomePageSongListFragment_MembersInjector(Provider<DJHomePageSongListPresenter> mPresenterProvider, Provider<DJHomePageSonglistAdapter> adapterProvider, Provider<List<DJHomePageBean>> mDatasProvider) {
        this.mPresenterProvider = mPresenterProvider;
        this.adapterProvider = adapterProvider;
        this.mDatasProvider = mDatasProvider;
    }

    /**
     * Static factory equal to calling the constructor with the same providers.
     */
    public static MembersInjector<DJHomePageSongListFragment> create(Provider<DJHomePageSongListPresenter> mPresenterProvider, Provider<DJHomePageSonglistAdapter> adapterProvider, Provider<List<DJHomePageBean>> mDatasProvider) {
        return new DJHomePageSongListFragment_MembersInjector(mPresenterProvider, adapterProvider, mDatasProvider);
    }

    @Override
    public void injectMembers(DJHomePageSongListFragment instance) {
        // mPresenter is declared in the base fragment, so its own injector sets it.
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
        injectAdapter(instance, adapterProvider.get());
        injectMDatas(instance, mDatasProvider.get());
    }

    public static void injectAdapter(DJHomePageSongListFragment instance, DJHomePageSonglistAdapter adapter) {
        instance.adapter = adapter;
    }

    /**
     * Direct field write; works only because mDatas has package access.
     */
    public static void injectMDatas(DJHomePageSongListFragment instance, List<DJHomePageBean> mDatas) {
        instance.mDatas = mDatas;
    }
}
