/*
 * Supplies the song-library fragment under FragmentScope. It binds the contract Model to
 * SongLibraryModel and provides an empty SongLibraryBean list and a LinearLayoutManager on the
 * view's Activity. It also provides a SongLibraryAdapter built from that Activity and list.
 */
package com.dj97.app.di.module;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dj97.app.mvp.contract.SongLibraryContract;
import com.dj97.app.mvp.model.SongLibraryModel;
import com.dj97.app.mvp.model.entity.SongLibraryBean;
import com.dj97.app.mvp.ui.adapter.SongLibraryAdapter;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@Module
public abstract class SongLibraryModule {

    @Binds
    abstract SongLibraryContract.Model bindSongLibraryModel(SongLibraryModel model);

    @FragmentScope
    @Provides
    static List<SongLibraryBean> provideList() {
        return new ArrayList<>();
    }

    @FragmentScope
    @Provides
    static LinearLayoutManager layoutManager(SongLibraryContract.View view) {
        return new LinearLayoutManager(view.getActivity());
    }

    @FragmentScope
    @Provides
    static SongLibraryAdapter provideAdapter(SongLibraryContract.View view, List<SongLibraryBean> list) {
        // The scoped list passed here is the same instance that other consumers in the component
        // get, so their changes to it are what the adapter holds.
        return new SongLibraryAdapter(view.getActivity(), list);
    }

}
