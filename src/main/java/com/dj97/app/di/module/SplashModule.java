/*
 * Binds the splash contract Model to SplashModel, and the module provides nothing else.
 */
package com.dj97.app.di.module;

import com.dj97.app.mvp.contract.SplashContract;
import com.dj97.app.mvp.model.SplashModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SplashModule {

    @Binds
    abstract SplashContract.Model bindSplashModel(SplashModel model);

}
