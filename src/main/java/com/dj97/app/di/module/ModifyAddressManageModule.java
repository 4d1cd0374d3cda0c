/*
 * Dagger module binding ModifyAddressManageContract.Model to ModifyAddressManageModel, so any
 * request for the contract model receives that implementation.
 */
package com.dj97.app.di.module;

import com.dj97.app.mvp.contract.ModifyAddressManageContract;
import com.dj97.app.mvp.model.ModifyAddressManageModel;

import dagger.Binds;
import dagger.Module;

/**
 * 模版 modle层值
 */

@Module
public abstract class ModifyAddressManageModule {
    
    @Binds
    abstract ModifyAddressManageContract.Model bindModifyAddressManageModel(ModifyAddressManageModel model);
}
