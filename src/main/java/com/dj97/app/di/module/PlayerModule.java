/*
 * Dagger module binding PlayerContract.Model to PlayerModel, so requests for the contract model
 * receive that implementation.
 */
package com.dj97.app.di.module;

import com.dj97.app.mvp.contract.PlayerContract;
import com.dj97.app.mvp.model.PlayerModel;

import dagger.Binds;
import dagger.Module;

/**
 * 模版 modle层值
 */

@Module
public abstract class PlayerModule {
    
    @Binds
    abstract PlayerContract.Model bindPlayerModel(PlayerModel model);
}
