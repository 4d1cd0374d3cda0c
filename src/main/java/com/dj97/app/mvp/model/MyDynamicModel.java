/*
 * Reads and deletes the user's circle posts through UserService. Both methods forward the caller's
 * map as request parameters and return the Retrofit Observable unchanged. Gson and Application are
 * injected into fields after construction and nulled in onDestroy. Neither method shown reads
 * them.
 */
package com.dj97.app.mvp.model;

import android.app.Application;

import com.dj97.app.mvp.contract.MyDynamicContract;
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
public class MyDynamicModel extends BaseModel implements MyDynamicContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MyDynamicModel(IRepositoryManager repositoryManager) {
        // The injected fields are still null at this point and are set afterwards.
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs before the injected references are released.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson<List<CircleBean>>> getCircleList(Map<String, String> map) {
        // The request is made only when the returned Observable is subscribed.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getCircleList(map);
    }

    @Override
    public Observable<BaseJson<List<String>>> deleteActivity(Map<String, String> map) {
        // Unlike the other action calls in these models, the delete result is typed as a list of
        // strings rather than Object.
        return mRepositoryManager.obtainRetrofitService(UserService.class).deleteActivity(map);
    }
}
