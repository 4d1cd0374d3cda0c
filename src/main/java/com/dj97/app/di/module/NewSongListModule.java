/*
 * Dagger module binding NewSongListContract.Model to NewSongListModel, so requests for the
 * contract model receive that implementation.
 */
package com.dj97.app.di.module;

import com.dj97.app.mvp.contract.NewSongListContract;
import com.dj97.app.mvp.model.NewSongListModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class NewSongListModule {

    @Binds
    abstract NewSongListContract.Model bindNewSongListModel(NewSongListModel model);

}
