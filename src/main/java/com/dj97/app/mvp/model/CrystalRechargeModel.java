/*
 * Gives the crystal recharge screen two server calls: the list of recharge options and a payment
 * request. Both calls go through the UserService obtained from the repository manager that
 * BaseModel holds. Gson and the Application are set by field injection after the constructor runs,
 * so they are null inside the constructor and again after onDestroy.
 */
package com.dj97.app.mvp.model;

import android.app.Application;

import com.dj97.app.mvp.contract.CrystalRechargeContract;
import com.dj97.app.mvp.model.api.service.UserService;
import com.dj97.app.mvp.model.entity.BaseJson;
import com.dj97.app.mvp.model.entity.CrystalRechargeBean;
import com.dj97.app.mvp.model.entity.PayJsonBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * 水晶充值
 */
@ActivityScope
public class CrystalRechargeModel extends BaseModel implements CrystalRechargeContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CrystalRechargeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Drops the injected references when the owner is torn down, so any later use of mGson or
     * mApplication sees null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * The params map is passed on unchanged and the Observable is returned without subscribing, so
     * subscription, threading and error handling are left to the caller.
     */
    @Override
    public Observable<BaseJson<List<CrystalRechargeBean>>> rechargeList(Map<String, String> params) {
        Observable<BaseJson<List<CrystalRechargeBean>>> observable = mRepositoryManager.
                obtainRetrofitService(UserService.class)
                .rechargeList(params);
        return observable;
    }

    /**
     * Same pattern as rechargeList, but the result is a single PayJsonBean inside BaseJson.
     */
    @Override
    public Observable<BaseJson<PayJsonBean>> userPay(Map<String, String> params) {
        Observable<BaseJson<PayJsonBean>> observable = mRepositoryManager.
                obtainRetrofitService(UserService.class)
                .userPay(params);
        return observable;
    }
}
