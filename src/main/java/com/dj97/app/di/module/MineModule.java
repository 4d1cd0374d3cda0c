/*
 * Dagger module binding MineContract.Model to MineModel, so injecting the contract model yields a
 * MineModel instance.
 */
package com.dj97.app.di.module;

import com.dj97.app.mvp.contract.MineContract;
import com.dj97.app.mvp.model.MineModel;

import dagger.Binds;
import dagger.Module;

/**
 * 模版 modle层值
 */

@Module
public abstract class MineModule {
    
    @Binds
    abstract MineContract.Model bindMineModel(MineModel model);
}
