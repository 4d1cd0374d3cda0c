/*
 * Dagger module binding DownloadContract.Model to DownloadModel for injection requests of the
 * Model.
 */
package com.dj97.app.di.module;

import com.dj97.app.mvp.contract.DownloadContract;
import com.dj97.app.mvp.model.DownloadModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class DownloadModule {

    @Binds
    abstract DownloadContract.Model bindDownloadModel(DownloadModel model);
}
