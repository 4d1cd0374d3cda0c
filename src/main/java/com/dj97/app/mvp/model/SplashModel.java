/*
 * Activity-scoped model for the splash screen that fetches the initial configuration. It keeps
 * injected Gson and Application references. initialConfig() reaches the server through the
 * UserService interface obtained from the inherited repository manager.
 */
package com.dj97.app.mvp.model;

import android.app.Application;

import com.dj97.app.mvp.contract.SplashContract;
import com.dj97.app.mvp.model.api.service.UserService;
import com.dj97.app.mvp.model.entity.BaseJson;
import com.dj97.app.mvp.model.entity.InitialConfigBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class SplashModel extends BaseModel implements SplashContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SplashModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the injected references after the base cleanup so the model holds neither once it
        // is destroyed.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson<InitialConfigBean>> initialConfig() {
        // Returns the Observable as is, so subscribing, scheduling and error handling are left to
        // the caller.
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .initialConfig();
    }
}
