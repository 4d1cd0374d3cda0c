/*
 * Model for the cover screen. It exposes two requests, one that collects a dance and one that
 * checks whether a dance is collected. Each request forwards its parameter map unchanged to the
 * same-named UserService method and returns the resulting Observable. Injected Gson and
 * Application are cleared on destruction.
 */
package com.dj97.app.mvp.model;

import android.app.Application;

import com.dj97.app.mvp.contract.CoverContract;
import com.dj97.app.mvp.model.api.service.UserService;
import com.dj97.app.mvp.model.entity.BaseJson;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

@FragmentScope
public class CoverModel extends BaseModel implements CoverContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CoverModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public Observable<BaseJson<Object>> collectDance(Map<String, String> map) {
        // Both request and response are untyped (Map in, Object out), so what the server expects
        // and returns is not checked here.
        return mRepositoryManager.obtainRetrofitService(UserService.class).collectDance(map);
    }

    @Override
    public Observable<BaseJson<Object>> isCollectDance(Map<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).isCollectDance(map);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropped after base cleanup so the model no longer retains these injected objects.
        this.mGson = null;
        this.mApplication = null;
    }
}
