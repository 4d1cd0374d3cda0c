/*
 * Data layer for a single order. It can submit the order, load its details, cancel it, and fetch
 * payment information. Each method obtains UserService from the repository manager and returns the
 * Observable as it is, so the caller decides when the request runs and how failures are handled.
 * Submit, cancel and pay info return an untyped Object payload that the caller must interpret.
 */
package com.dj97.app.mvp.model;

import android.app.Application;

import com.dj97.app.mvp.contract.OrderDetailsContract;
import com.dj97.app.mvp.model.api.service.UserService;
import com.dj97.app.mvp.model.entity.BaseJson;
import com.dj97.app.mvp.model.entity.OrderDetailsDataBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class OrderDetailsModel extends BaseModel implements OrderDetailsContract.Model {
    /**
     * Filled in by field injection only after construction, so it is unset while the constructor
     * runs.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public OrderDetailsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Drops the injected references after the base teardown, so later calls that read mGson or
     * mApplication would see null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson<Object>> submitOrder(Map<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).submitOrder(map);
    }

    @Override
    public Observable<BaseJson<OrderDetailsDataBean>> getOrderDetail(Map<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getOrderDetail(map);
    }

    @Override
    public Observable<BaseJson<Object>> cancelOneOrder(Map<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).cancelOneOrder(map);
    }

    /**
     * The result is typed as Object, so its shape is decided by the JSON converter and by whoever
     * consumes it.
     */
    @Override
    public Observable<BaseJson<Object>> getPayInfo(Map<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getPayInfo(map);
    }
}
