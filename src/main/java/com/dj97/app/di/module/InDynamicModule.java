/*
 * Dagger module binding InDynamicContract.Model to InDynamicModel, so requests for the contract
 * model receive that implementation.
 */
package com.dj97.app.di.module;

import com.dj97.app.mvp.contract.InDynamicContract;
import com.dj97.app.mvp.model.InDynamicModel;

import dagger.Binds;
import dagger.Module;

/**
 * 模版 modle层值
 */

@Module
public abstract class InDynamicModule {

    @Binds
    abstract InDynamicContract.Model bindInDynamicModel(InDynamicModel model);
}
