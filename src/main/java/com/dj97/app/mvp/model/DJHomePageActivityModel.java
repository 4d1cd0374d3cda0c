/*
 * Backs a DJ home page screen with two UserService calls: loading a user's profile and following a
 * user. Both go through the repository manager held by BaseModel and return the service's
 * Observable unchanged. Gson and the Application are injected as fields after construction and
 * cleared in onDestroy.
 */
package com.dj97.app.mvp.model;

import android.app.Application;

import com.dj97.app.mvp.contract.DJHomePageActivityContract;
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
public class DJHomePageActivityModel extends BaseModel implements DJHomePageActivityContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public DJHomePageActivityModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Clears both injected references, so any use of them after this point sees null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Params are passed through as given; the model neither subscribes nor looks at the BaseJson
     * result.
     */
    @Override
    public Observable<BaseJson<UserJsonBean>> getUserInfo(Map<String, String> params) {
        Observable<BaseJson<UserJsonBean>> observable = mRepositoryManager.
                obtainRetrofitService(UserService.class)
                .getUserInfo(params);
        return observable;
    }

    /**
     * The payload type is Object, so callers get the BaseJson wrapper without a typed body.
     */
    @Override
    public Observable<BaseJson<Object>> focusUser(Map<String, String> params) {
        Observable<BaseJson<Object>> observable = mRepositoryManager.
                obtainRetrofitService(UserService.class)
                .focusUser(params);
        return observable;
    }
}
