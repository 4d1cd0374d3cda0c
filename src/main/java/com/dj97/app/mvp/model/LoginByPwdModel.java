/*
 * Provides password login for its presenter by sending a parameter map through the UserService
 * Retrofit interface. The result comes back as an Observable of the wrapped user data. Gson and
 * Application are injected into fields after construction and cleared in onDestroy.
 */
package com.dj97.app.mvp.model;

import android.app.Application;

import com.dj97.app.mvp.contract.LoginByPwdContract;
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
public class LoginByPwdModel extends BaseModel implements LoginByPwdContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public LoginByPwdModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The base class cleanup runs before the injected fields are nulled. Once this returns, mGson
     * and mApplication are unusable on this instance.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson<UserJsonBean>> loginPassword(Map<String, String> params) {
        // The service is looked up on each call, and the map passes through unchanged. The caller
        // has to supply whatever credentials and keys the service expects.
        return mRepositoryManager.obtainRetrofitService(UserService.class).loginPassword(params);
    }

}
