/*
 * Remote access for a fragment-scoped dynamic feed: one call fetches a list of CircleBean items,
 * and two others send actions whose BaseJson payload is typed as Object. Every method gets
 * UserService from the inherited repository manager, forwards the caller's map unchanged and
 * returns the service's Observable for the presenter to subscribe to.
 */
package com.dj97.app.mvp.model;

import android.app.Application;

import com.dj97.app.mvp.contract.DJHomepageDynamicContract;
import com.dj97.app.mvp.model.api.service.UserService;
import com.dj97.app.mvp.model.entity.BaseJson;
import com.dj97.app.mvp.model.entity.CircleBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@FragmentScope
public class DJHomepageDynamicModel extends BaseModel implements DJHomepageDynamicContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public DJHomepageDynamicModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // These are nulled after the base teardown so the model drops its references to Gson and
        // the Application, and any read after onDestroy sees null.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson<List<CircleBean>>> getCircleList(Map<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getCircleList(map);
    }

    @Override
    public Observable<BaseJson<Object>> focusUser(Map<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).focusUser(map);
    }

    @Override
    public Observable<BaseJson<Object>> dianzanDynamic(Map<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).dianzanDynamic(map);
    }
}
