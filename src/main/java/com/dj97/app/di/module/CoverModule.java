/*
 * Binds CoverModel as the implementation injected wherever CoverContract.Model is requested.
 */
package com.dj97.app.di.module;

import com.dj97.app.mvp.contract.CoverContract;
import com.dj97.app.mvp.model.CoverModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class CoverModule {
    @Binds
    abstract CoverContract.Model bindCoverModel(CoverModel model);
}
