/*
 * Dagger module binding DownloadingContract.Model to DownloadingModel whenever the Model type is
 * injected.
 */
package com.dj97.app.di.module;

import com.dj97.app.mvp.contract.DownloadingContract;
import com.dj97.app.mvp.model.DownloadingModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class DownloadingModule {

    @Binds
    abstract DownloadingContract.Model bindDownloadingModel(DownloadingModel model);
}
