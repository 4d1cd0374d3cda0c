/*
 * Supplies a song-list child fragment under FragmentScope. It binds the contract Model to
 * SongListChildModel and provides an empty DanceHotBean list. It also builds a MusicCommonAdapter
 * from the view's Activity, the fixed value 2 and that list.
 */
package com.dj97.app.di.module;

import com.dj97.app.mvp.contract.SongListChildContract;
import com.dj97.app.mvp.model.SongListChildModel;
import com.dj97.app.mvp.model.entity.HomePageZhuantiHotDanceBean;
import com.dj97.app.mvp.ui.adapter.MusicCommonAdapter;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@Module
public abstract class SongListChildModule {

    @Binds
    abstract SongListChildContract.Model bindSongListChildModel(SongListChildModel model);

    @FragmentScope
    @Provides
    static List<HomePageZhuantiHotDanceBean.DanceHotBean> provideList() {
        return new ArrayList<>();
    }

    @FragmentScope
    @Provides
    static MusicCommonAdapter provideHomePageAdapter(SongListChildContract.View view, List<HomePageZhuantiHotDanceBean.DanceHotBean> list) {
        // The adapter receives the scoped list instance that other consumers in the component also
        // get.
        return new MusicCommonAdapter(view.getActivity(), 2, list);
    }

}
