/*
 * Binds VideoReleaseContract.Model to VideoReleaseModel, so requests for the interface get that
 * model class.
 */
package com.dj97.app.di.module;

import com.dj97.app.mvp.contract.VideoReleaseContract;
import com.dj97.app.mvp.model.VideoReleaseModel;

import dagger.Binds;

@dagger.Module
public abstract class VideoReleaseModule {

    @Binds
    abstract VideoReleaseContract.Model bindVideoReleaseModel(VideoReleaseModel model);

}
