/*
 * Dagger module for the more-songlist screen. Within one fragment scope it supplies an empty
 * SongListBean list and a MusicAddSongListAdapter built around that list. It also binds the
 * contract model to MoreSonglistModel.
 */
package com.dj97.app.di.module;

import com.dj97.app.mvp.contract.MoreSonglistContract;
import com.dj97.app.mvp.model.MoreSonglistModel;
import com.dj97.app.mvp.model.entity.SongListBean;
import com.dj97.app.mvp.ui.adapter.MusicAddSongListAdapter;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@Module
public abstract class MoreSonglistModule {

    @FragmentScope
    @Provides
    static List<SongListBean> provideList() {
        return new ArrayList<>();
    }

    @FragmentScope
    @Provides
    static MusicAddSongListAdapter provideHomePageAdapter(List<SongListBean> list){
        return new MusicAddSongListAdapter(list);
    }
    
    @Binds
    abstract MoreSonglistContract.Model bindMoreSonglistModel(MoreSonglistModel model);

}
