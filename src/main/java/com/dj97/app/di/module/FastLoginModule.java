/*
 * Dagger module binding FastLoginContract.Model to FastLoginModel for injection requests of the
 * Model.
 */
package com.dj97.app.di.module;

import com.dj97.app.mvp.contract.FastLoginContract;
import com.dj97.app.mvp.model.FastLoginModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class FastLoginModule {

    @Binds
    abstract FastLoginContract.Model bindFastLoginModel(FastLoginModel model);

}
