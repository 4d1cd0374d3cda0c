/*
 * Dagger module binding FastLoginBindPhoneContract.Model to FastLoginBindPhoneModel, so requests
 * for that Model receive this class.
 */
package com.dj97.app.di.module;

import com.dj97.app.mvp.contract.FastLoginBindPhoneContract;
import com.dj97.app.mvp.model.FastLoginBindPhoneModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class FastLoginBindPhoneModule {

    @Binds
    abstract FastLoginBindPhoneContract.Model bindFastLoginBindPhoneModel(FastLoginBindPhoneModel model);

}
