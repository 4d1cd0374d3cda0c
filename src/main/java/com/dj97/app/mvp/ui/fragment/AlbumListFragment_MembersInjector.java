/*
 * Fills AlbumListFragment's injected fields from three providers: the presenter through
 * BaseFragment's injector, then mDatas and mAdapter by direct assignment. Direct assignment needs
 * those fields to be non-private and in the same package. Each injectMembers call takes one value
 * from each provider; whether values are shared between calls depends on the providers' scopes.
 */
package com.dj97.app.mvp.ui.fragment;

import com.dj97.app.mvp.model.entity.SongListBean;
import com.dj97.app.mvp.presenter.AlbumListPresenter;
import com.dj97.app.mvp.ui.adapter.MusicAddSongListAdapter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class AlbumListFragment_MembersInjector implements MembersInjector<AlbumListFragment> {
    private final Provider<AlbumListPresenter> mPresenterProvider;

    private final Provider<List<SongListBean>> mDatasProvider;

    private final Provider<MusicAddSongListAdapter> mAdapterProvider;

    public AlbumListFragment_MembersInjector(
            Provider<AlbumListPresenter> mPresenterProvider,
            Provider<List<SongListBean>> mDatasProvider,
            Provider<MusicAddSongListAdapter> mAdapterProvider) {
        this.mPresenterProvider = mPresenterProvider;
        this.mDatasProvider = mDatasProvider;
        this.mAdapterProvider = mAdapterProvider;
    }

    public static MembersInjector<AlbumListFragment> create(
            Provider<AlbumListPresenter> mPresenterProvider,
            Provider<List<SongListBean>> mDatasProvider,
            Provider<MusicAddSongListAdapter> mAdapterProvider) {
        return new AlbumListFragment_MembersInjector(
                mPresenterProvider, mDatasProvider, mAdapterProvider);
    }

    @Override
    public void injectMembers(AlbumListFragment instance) {
        // Sets the presenter first, then the list and the adapter, calling get() once per
        // provider.
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
        injectMDatas(instance, mDatasProvider.get());
        injectMAdapter(instance, mAdapterProvider.get());
    }

    /**
     * Static so the component can set a single field without building an injector.
     */
    public static void injectMDatas(AlbumListFragment instance, List<SongListBean> mDatas) {
        instance.mDatas = mDatas;
    }

    public static void injectMAdapter(
            AlbumListFragment instance, MusicAddSongListAdapter mAdapter) {
        instance.mAdapter = mAdapter;
    }
}
