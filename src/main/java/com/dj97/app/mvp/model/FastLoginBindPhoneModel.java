/*
 * Activity-scoped model for FastLoginBindPhoneContract that makes two UserService requests:
 * sending an SMS and changing the mobile number. Both take a parameter map and return the Retrofit
 * Observable as is. Gson and Application are field-injected after the constructor stores the
 * repository manager through BaseModel.
 */
package com.dj97.app.mvp.model;

import android.app.Application;

import com.dj97.app.mvp.contract.FastLoginBindPhoneContract;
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
public class FastLoginBindPhoneModel extends BaseModel implements FastLoginBindPhoneContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public FastLoginBindPhoneModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Runs base cleanup, then clears both injected fields so they read as null after teardown.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Fetches UserService from the repository manager on each call and forwards the map unchanged.
     * The BaseJson payload is a String.
     */
    @Override
    public Observable<BaseJson<String>> sendSms(Map<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).sendSms(map);
    }

    /**
     * Uses the same lookup as sendSms, but the result is typed as a UserJsonBean inside BaseJson.
     * Any unpacking of that bean happens in the caller.
     */
    @Override
    public Observable<BaseJson<UserJsonBean>> editMobile(Map<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).editMobile(map);
    }
}
