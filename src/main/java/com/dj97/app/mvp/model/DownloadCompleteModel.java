/*
 * Model for DownloadCompleteContract that declares no data calls of its own. It keeps the
 * repository manager through BaseModel and gets Gson and Application by field injection after
 * construction.
 */
package com.dj97.app.mvp.model;

import android.app.Application;

import com.dj97.app.mvp.contract.DownloadCompleteContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@FragmentScope
public class DownloadCompleteModel extends BaseModel implements DownloadCompleteContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public DownloadCompleteModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    /**
     * Base cleanup runs first, then both injected references are dropped. Any use of them after
     * teardown sees null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
