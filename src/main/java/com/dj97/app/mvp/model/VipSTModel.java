/*
 * Turns each of the screen's three requests into one UserService call. Each method takes the
 * caller's parameter map and gets the Retrofit proxy from the repository manager. It then returns
 * that call's Observable as is, so threading, errors and reading the reply are left to whoever
 * subscribes.
 */
package com.dj97.app.mvp.model;

import android.app.Application;

import com.dj97.app.mvp.contract.VipSTContract;
import com.dj97.app.mvp.model.api.service.UserService;
import com.dj97.app.mvp.model.entity.BaseJson;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

/**
 * The listen-VIP requests: the plan list (getListenList), the payment (createForListen) and the
 * order confirmation. All replies stay untyped; the presenter reads them.
 */
@ActivityScope
public class VipSTModel extends BaseModel implements VipSTContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public VipSTModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Runs the base cleanup first, then drops the Gson and Application references so they are not
     * held after destruction.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson<Object>> vipScheme(Map<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getVipListenList(params);
    }

    /**
     * Same pattern for the payment request: the map goes to createForListen untouched.
     */
    @Override
    public Observable<BaseJson<Object>> userPay(Map<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .createForListen(params);
    }

    @Override
    public Observable<BaseJson<Object>> confirmOrder(Map<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .confirmOrder(params);
    }
}
