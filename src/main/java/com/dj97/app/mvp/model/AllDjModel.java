/*
 * Fetches the list of DJs for an activity-scoped screen by forwarding a parameter map to
 * UserService through the repository manager. The result comes back as an Observable of a BaseJson
 * envelope around a list of DjListBean. Gson and Application are set by field injection and
 * cleared in onDestroy.
 */
package com.dj97.app.mvp.model;

import android.app.Application;

import com.dj97.app.mvp.contract.AllDjContract;
import com.dj97.app.mvp.model.api.service.UserService;
import com.dj97.app.mvp.model.entity.BaseJson;
import com.dj97.app.mvp.model.entity.DjListBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class AllDjModel extends BaseModel implements AllDjContract.Model {

    /**
     * Package-private so that AllDjModel_MembersInjector can write it; null until injected and
     * again after onDestroy.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public AllDjModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Base cleanup runs first, then the injected references are dropped; later use of the fields
     * would fail with NullPointerException.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson< List<DjListBean>>> getDjList(Map<String,String> param) {
        // No paging or filtering is added here; everything the request needs must already be in
        // param.
        return this.mRepositoryManager.obtainRetrofitService(UserService.class)
                .getDjList(param);
    }
}
