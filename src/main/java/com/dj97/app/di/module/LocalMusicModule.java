/*
 * Dagger module binding LocalMusicContract.Model to LocalMusicModel, so any injection of the
 * contract model receives that implementation.
 */
package com.dj97.app.di.module;

import com.dj97.app.mvp.contract.LocalMusicContract;
import com.dj97.app.mvp.model.LocalMusicModel;

import dagger.Binds;
import dagger.Module;

/**
 * 模版 modle层值
 */

@Module
public abstract class LocalMusicModule {

    @Binds
    abstract LocalMusicContract.Model bindLocalMusicModel(LocalMusicModel model);
}
