/*
 * Activity-scoped model for EditPasswodContract that exposes two UserService calls: sending an SMS
 * and changing a password. Each call fetches the Retrofit service from the repository manager and
 * returns its Observable unchanged, leaving threading and result handling to the caller. Gson and
 * Application are field-injected after construction.
 */
package com.dj97.app.mvp.model;

import android.app.Application;

import com.dj97.app.mvp.contract.EditPasswodContract;
import com.dj97.app.mvp.model.api.service.UserService;
import com.dj97.app.mvp.model.entity.BaseJson;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class EditPasswodModel extends BaseModel implements EditPasswodContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public EditPasswodModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    /**
     * After base teardown, both injected fields become null and must not be used again.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Passes the parameter map straight to UserService.sendSms. The response payload is typed as a
     * String inside BaseJson.
     */
    @Override
    public Observable<BaseJson<String>> sendSms(Map<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).sendSms(map);
    }

    /**
     * Same lookup as sendSms, but the payload is typed as Object. Callers therefore get nothing
     * more specific than the BaseJson wrapper.
     */
    @Override
    public Observable<BaseJson<Object>> changePassword(Map<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).changePassword(map);
    }
}
