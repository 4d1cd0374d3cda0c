/*
 * Serves a fragment-scoped circle feed. It loads a list of CircleBean posts, follows a user and
 * likes a dynamic, each by passing a parameter map to UserService through the repository manager.
 * The Observables are returned without mapping, so all error handling belongs to the subscriber.
 * Gson and Application are field-injected and cleared in onDestroy.
 */
package com.dj97.app.mvp.model;

import android.app.Application;

import com.dj97.app.mvp.contract.CircleContract;
import com.dj97.app.mvp.model.api.service.UserService;
import com.dj97.app.mvp.model.entity.BaseJson;
import com.dj97.app.mvp.model.entity.CircleBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@FragmentScope
public class CircleModel extends BaseModel implements CircleContract.Model {

    /**
     * Package-private so that field injection can assign it directly; null before injection and
     * after onDestroy.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CircleModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * After base cleanup, both injected fields are set to null, so no later call should read them.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson< List< CircleBean >>> getCircleList(Map<String, String> map) {
        // Paging or filter values, if any, must already be in the map; this method adds and checks
        // nothing.
        return this.mRepositoryManager.obtainRetrofitService(UserService.class)
                .getCircleList(map);
    }

    /**
     * The result payload is untyped Object, so the caller gets no typed confirmation of the new
     * follow state.
     */
    @Override
    public Observable<BaseJson<Object>> focusUser(Map<String, String> map) {
        return this.mRepositoryManager.obtainRetrofitService(UserService.class)
                .focusUser(map);
    }

    /**
     * Also returns an Object payload, so the updated like count or state is not available as a
     * typed field.
     */
    @Override
    public Observable<BaseJson<Object>> dianzanDynamic(Map<String, String> map) {
        return this.mRepositoryManager.obtainRetrofitService(UserService.class)
                .dianzanDynamic(map);
    }
}
