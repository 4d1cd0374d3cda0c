/*
 * Provides MusicAddSongListAdapter instances by pulling a song list from its provider and passing
 * it to AlbumListModule.provideHomePageAdapter.
 */
package com.dj97.app.di.module;

import com.dj97.app.mvp.model.entity.SongListBean;
import com.dj97.app.mvp.ui.adapter.MusicAddSongListAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class AlbumListModule_ProvideHomePageAdapterFactory implements Factory<MusicAddSongListAdapter> {
    /**
     * This provider is read on every get() call. The provider given to create() therefore decides
     * whether successive adapters receive the same list.
     */
    private final Provider<List<SongListBean>> listProvider;

    public AlbumListModule_ProvideHomePageAdapterFactory(Provider<List<SongListBean>> listProvider) {
        this.listProvider = listProvider;
    }

    @Override
    public MusicAddSongListAdapter get() {
        return provideHomePageAdapter(listProvider.get());
    }

    public static AlbumListModule_ProvideHomePageAdapterFactory create(Provider<List<SongListBean>> listProvider) {
        return new AlbumListModule_ProvideHomePageAdapterFactory(listProvider);
    }

    /**
     * Delegates to the module and turns a null result into a NullPointerException with the given
     * message, so null never reaches the injection point.
     */
    public static MusicAddSongListAdapter provideHomePageAdapter(List<SongListBean> list) {
        return Preconditions.checkNotNull(AlbumListModule.provideHomePageAdapter(list), "Cannot return null from a non-@Nullable @Provides method");
    }
}
