/*
 * Dagger module binding LyricContract.Model to LyricModel, so injecting the contract model yields
 * a LyricModel instance.
 */
package com.dj97.app.di.module;

import com.dj97.app.mvp.contract.LyricContract;
import com.dj97.app.mvp.model.LyricModel;

import dagger.Binds;
import dagger.Module;

/**
 * 模版 modle层值
 */

@Module
public abstract class LyricModule {
    
    @Binds
    abstract LyricContract.Model bindLyricModel(LyricModel model);
}
