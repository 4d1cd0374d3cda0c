/*
 * Supplies the home screen's model with two network calls, getTask and completeTask. Each call
 * forwards its parameter map unchanged to the UserService Retrofit interface taken from the
 * repository manager. Gson and Application arrive by field injection after construction and are
 * cleared again in onDestroy.
 */
package com.dj97.app.mvp.model;

import android.app.Application;

import com.dj97.app.mvp.contract.HomeContract;
import com.dj97.app.mvp.model.api.service.UserService;
import com.dj97.app.mvp.model.entity.BaseJson;
import com.dj97.app.mvp.model.entity.TaskJsonBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

/**
 * The scope annotation marks this type so a DI graph can reuse one instance within a component of
 * that scope.
 */
@ActivityScope
public class HomeModel extends BaseModel implements HomeContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public HomeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The base class cleanup runs before the fields are cleared. After this call mGson and
     * mApplication are null, so no code path may rely on them once the model is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson<TaskJsonBean>> getTask(Map<String, String> params) {
        // The service is looked up from the repository manager on every call instead of being kept
        // in a field. The returned Observable is handed back untouched, so the caller picks the
        // threads and subscribes.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getTask(params);
    }

    @Override
    public Observable<BaseJson<Object>> completeTask(Map<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).completeTask(params);
    }
}
