/*
 * Binds the splash-ad contract Model to SplashAdModel, and the module provides nothing else.
 */
package com.dj97.app.di.module;

import com.dj97.app.mvp.contract.SplashAdContract;
import com.dj97.app.mvp.model.SplashAdModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SplashAdModule {

    @Binds
    abstract SplashAdContract.Model bindSplashAdModel(SplashAdModel model);

}
