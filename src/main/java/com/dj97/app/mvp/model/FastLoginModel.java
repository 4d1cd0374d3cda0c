/*
 * Passes login requests to UserService: sending an SMS code, logging in, and qqLogin. Each method
 * hands its parameter map unchanged to the service taken from the repository manager. It returns
 * the Observable without subscribing, so the caller chooses threading and error handling. Gson and
 * Application are injected into fields after construction and dropped in onDestroy.
 */
package com.dj97.app.mvp.model;

import android.app.Application;

import com.dj97.app.mvp.contract.FastLoginContract;
import com.dj97.app.mvp.model.api.service.UserService;
import com.dj97.app.mvp.model.entity.BaseJson;
import com.dj97.app.mvp.model.entity.UserJsonBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class FastLoginModel extends BaseModel implements FastLoginContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public FastLoginModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Base teardown runs first, then both injected references are dropped. After this nothing
        // may use mGson or mApplication, although the three request methods need only
        // mRepositoryManager.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson<String>> sendSms(Map<String, String> map) {
        // The map goes to the service as given, with no check for missing or empty keys. Any
        // validation has to happen before this call.
        return mRepositoryManager.obtainRetrofitService(UserService.class).sendSms(map);
    }

    @Override
    public Observable<BaseJson<UserJsonBean>> login(Map<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).login(map);
    }

    @Override
    public Observable<BaseJson<UserJsonBean>> qqLogin(Map<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).qqLogin(map);
    }

}
