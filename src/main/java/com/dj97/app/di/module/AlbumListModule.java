/*
 * Supplies the album list screen's dependencies: an empty SongListBean list, a
 * MusicAddSongListAdapter built on that list, and AlbumListModel bound as the contract's Model.
 */
package com.dj97.app.di.module;

import com.dj97.app.mvp.contract.AlbumListContract;
import com.dj97.app.mvp.model.AlbumListModel;
import com.dj97.app.mvp.model.entity.SongListBean;
import com.dj97.app.mvp.ui.adapter.MusicAddSongListAdapter;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@Module
public abstract class AlbumListModule {

    /**
     * Because this list is fragment-scoped, the adapter and every other List<SongListBean>
     * injection point in one component share this single list object.
     */
    @FragmentScope
    @Provides
    static List<SongListBean> provideList() {
        return new ArrayList<>();
    }

    @FragmentScope
    @Provides
    static MusicAddSongListAdapter provideHomePageAdapter(List<SongListBean> list) {
        return new MusicAddSongListAdapter(list);
    }


    @Binds
    abstract AlbumListContract.Model bindAlbumListModel(AlbumListModel model);
}
