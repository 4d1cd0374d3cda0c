/*
 * Dagger module binding DownloadCompleteContract.Model to DownloadCompleteModel, so requests for
 * the Model receive that class.
 */
package com.dj97.app.di.module;

import com.dj97.app.mvp.contract.DownloadCompleteContract;
import com.dj97.app.mvp.model.DownloadCompleteModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class DownloadCompleteModule {

    @Binds
    abstract DownloadCompleteContract.Model bindDownloadCompleteModel(DownloadCompleteModel model);
}
