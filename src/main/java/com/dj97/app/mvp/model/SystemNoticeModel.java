/*
 * Fragment-scoped model for the system-notice screen that holds the inherited repository manager
 * plus injected Gson and Application references, and defines no data calls of its own.
 */
package com.dj97.app.mvp.model;

import android.app.Application;

import com.dj97.app.mvp.contract.SystemNoticeContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@FragmentScope
public class SystemNoticeModel extends BaseModel implements SystemNoticeContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SystemNoticeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs first. Then both injected references are cleared so the model
        // keeps no hold on them.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

}
