/*
 * Data layer for the order list screen. It loads the user's orders, cancels one, and fetches
 * payment information. Each method gets UserService from the repository manager and returns its
 * Observable unchanged. cancelOneOrder and getPayInfo call the same service methods as
 * OrderDetailsModel, so both models send these requests the same way.
 */
package com.dj97.app.mvp.model;

import android.app.Application;

import com.dj97.app.mvp.contract.OrderManagerContract;
import com.dj97.app.mvp.model.api.service.UserService;
import com.dj97.app.mvp.model.entity.BaseJson;
import com.dj97.app.mvp.model.entity.OrderDataBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class OrderManagerModel extends BaseModel implements OrderManagerContract.Model {
    /**
     * Set by field injection after construction, so it is still unset during the constructor.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public OrderManagerModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Clears the injected references after the base teardown, so the model must not be used once
     * this has run.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson<List<OrderDataBean>>> getMyOrderList(Map<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getMyOrderList(map);
    }

    @Override
    public Observable<BaseJson<Object>> cancelOneOrder(Map<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).cancelOneOrder(map);
    }

    @Override
    public Observable<BaseJson<Object>> getPayInfo(Map<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getPayInfo(map);
    }
}
