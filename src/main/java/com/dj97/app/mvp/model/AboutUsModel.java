/*
 * Supplies the about-us screen's initial configuration by passing the call straight to the
 * UserService Retrofit interface from the repository manager, with no caching or mapping here. The
 * repository manager arrives through the constructor. Gson and Application are set afterwards by
 * field injection.
 */
package com.dj97.app.mvp.model;

import android.app.Application;

import com.dj97.app.mvp.contract.AboutUsContract;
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
public class AboutUsModel extends BaseModel implements AboutUsContract.Model {

    /**
     * Package-private so that AboutUsModel_MembersInjector can assign it directly; it is null
     * until that injection runs.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public AboutUsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Clears both injected fields after the base cleanup, so any use of them after this call
     * throws NullPointerException.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson< InitialConfigBean >> initialConfig() {
        // Retrofit's Rx adapter sends the request only when the returned Observable is subscribed.
        return mRepositoryManager.obtainRetrofitService(UserService.class).initialConfig();
    }

}
