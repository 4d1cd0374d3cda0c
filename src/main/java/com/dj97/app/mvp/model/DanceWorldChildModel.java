/*
 * Fetches one DanceWorldBean for a fragment-scoped screen. getDance gets UserService from the
 * inherited repository manager, forwards the caller's map unchanged and returns the service's
 * Observable. Gson and Application are field-injected after construction and cleared in onDestroy.
 */
package com.dj97.app.mvp.model;

import android.app.Application;

import com.dj97.app.mvp.contract.DanceWorldChildContract;
import com.dj97.app.mvp.model.api.service.UserService;
import com.dj97.app.mvp.model.entity.BaseJson;
import com.dj97.app.mvp.model.entity.DanceWorldBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

@FragmentScope
public class DanceWorldChildModel extends BaseModel implements DanceWorldChildContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public DanceWorldChildModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The fields are cleared after the base teardown, so any read of them after onDestroy gets
        // null.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson<DanceWorldBean>> getDance(Map<String,String> map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getDance(map);
    }
}
