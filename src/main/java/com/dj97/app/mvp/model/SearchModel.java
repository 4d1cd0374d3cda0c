/*
 * Supplies SearchContract with one server call, getHotTag, which forwards the caller's map to the
 * same-named UserService method obtained from the repository manager in BaseModel. Gson and
 * Application are injected after construction and cleared in onDestroy, but the call does not use
 * them.
 */
package com.dj97.app.mvp.model;

import android.app.Application;

import com.dj97.app.mvp.contract.SearchContract;
import com.dj97.app.mvp.model.api.service.UserService;
import com.dj97.app.mvp.model.entity.BaseJson;
import com.dj97.app.mvp.model.entity.HotSearchTagBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class SearchModel extends BaseModel implements SearchContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SearchModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Returns the service's Observable untouched; the list inside BaseJson is as the service
     * parsed it, and any empty or null result is handled by the caller.
     */
    @Override
    public Observable<BaseJson<List<HotSearchTagBean>>> getHotTag(Map<String, String> map){
        return mRepositoryManager.obtainRetrofitService(UserService.class).getHotTag(map);
    }
}
