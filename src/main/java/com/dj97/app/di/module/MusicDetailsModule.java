/*
 * Dagger module binding MusicDetailsContract.Model to MusicDetailsModel, so requests for the
 * contract model receive that implementation.
 */
package com.dj97.app.di.module;

import com.dj97.app.mvp.contract.MusicDetailsContract;
import com.dj97.app.mvp.model.MusicDetailsModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MusicDetailsModule {
    @Binds
    abstract MusicDetailsContract.Model bindMusicDetailsModel(MusicDetailsModel model);
}
