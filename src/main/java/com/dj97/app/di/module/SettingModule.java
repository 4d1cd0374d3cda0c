/*
 * Binds the settings contract Model to SettingModel, the only binding this module declares.
 */
package com.dj97.app.di.module;

import com.dj97.app.mvp.contract.SettingContract;
import com.dj97.app.mvp.model.SettingModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SettingModule {

    @Binds
    abstract SettingContract.Model bindSettingModel(SettingModel model);

}
