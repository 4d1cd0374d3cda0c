/*
 * Binds VideoPlayContract.Model to VideoPlayModel, so requests for the contract interface receive
 * a VideoPlayModel.
 */
package com.dj97.app.di.module;

import com.dj97.app.mvp.contract.VideoPlayContract;
import com.dj97.app.mvp.model.VideoPlayModel;

import dagger.Binds;

@dagger.Module
public abstract class VideoPlayModule {

    @Binds
    abstract VideoPlayContract.Model bindVideoPlayModel(VideoPlayModel model);
}
