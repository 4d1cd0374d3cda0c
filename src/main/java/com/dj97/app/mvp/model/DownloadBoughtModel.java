/*
 * Requests buyDance data for a fragment-scoped screen as a list of
 * HomePageZhuantiHotDanceBean.DanceHotBean. The call gets UserService from the inherited
 * repository manager, forwards the caller's map unchanged and returns the service's Observable
 * untouched. Gson and Application are field-injected after construction and are cleared in
 * onDestroy.
 */
package com.dj97.app.mvp.model;

import android.app.Application;

import com.dj97.app.mvp.contract.DownloadBoughtContract;
import com.dj97.app.mvp.model.api.service.UserService;
import com.dj97.app.mvp.model.entity.BaseJson;
import com.dj97.app.mvp.model.entity.HomePageZhuantiHotDanceBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@FragmentScope
public class DownloadBoughtModel extends BaseModel implements DownloadBoughtContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public DownloadBoughtModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // These are cleared after the base teardown, so the model no longer holds Gson or the
        // Application, and reads after onDestroy see null.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson<List<HomePageZhuantiHotDanceBean.DanceHotBean>>> buyDance(Map<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).buyDance(map);
    }
}
