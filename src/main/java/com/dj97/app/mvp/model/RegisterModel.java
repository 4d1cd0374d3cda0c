/*
 * Provides RegisterContract with two server calls, sendSms and register. Each passes the caller's
 * map straight to the same-named UserService method, obtained from the repository manager in
 * BaseModel. Gson and Application are injected after construction and released in onDestroy, but
 * neither call uses them.
 */
package com.dj97.app.mvp.model;

import android.app.Application;

import com.dj97.app.mvp.contract.RegisterContract;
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
public class RegisterModel extends BaseModel implements RegisterContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public RegisterModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Returns BaseJson<String>, so any payload beyond a string has to be parsed by the caller.
     */
    @Override
    public Observable<BaseJson<String>> sendSms(Map<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).sendSms(map);
    }

    /**
     * The result carries a UserJsonBean inside BaseJson; handling success, failure and threading
     * is left to the subscriber.
     */
    @Override
    public Observable<BaseJson<UserJsonBean>> register(Map<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).register(map);
    }
}
