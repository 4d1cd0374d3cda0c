/*
 * Dagger module binding HomeContract.Model to HomeModel, so injecting the contract model yields a
 * HomeModel instance.
 */
package com.dj97.app.di.module;

import com.dj97.app.mvp.contract.HomeContract;
import com.dj97.app.mvp.model.HomeModel;

import dagger.Binds;
import dagger.Module;

/**
 * 模版 modle层值
 */

@Module
public abstract class HomeModule {

    @Binds
    abstract HomeContract.Model bindHomeModel(HomeModel model);
}
