/*
 * Binds the short-video contract Model to ShortVideoModel, so requests for the interface receive
 * it.
 */
package com.dj97.app.di.module;

import com.dj97.app.mvp.contract.ShortVideoContract;
import com.dj97.app.mvp.model.ShortVideoModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ShortVideoModule {

    @Binds
    abstract ShortVideoContract.Model bindShortVideoModel(ShortVideoModel model);

}
