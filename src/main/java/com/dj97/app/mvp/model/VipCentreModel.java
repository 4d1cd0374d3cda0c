/*
 * Activity-scoped model for the VIP centre with three server calls: listing VIP price options,
 * starting a payment that yields a PayJsonBean, and confirming an order. Each call obtains
 * UserService from the inherited repository manager and forwards the caller's parameter map
 * unchanged, returning the Observable for the caller to subscribe to.
 */
package com.dj97.app.mvp.model;

import android.app.Application;

import com.dj97.app.mvp.contract.VipCentreContract;
import com.dj97.app.mvp.model.api.service.UserService;
import com.dj97.app.mvp.model.entity.BaseJson;
import com.dj97.app.mvp.model.entity.PayJsonBean;
import com.dj97.app.mvp.model.entity.VipPriceBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class VipCentreModel extends BaseModel implements VipCentreContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public VipCentreModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Runs the base cleanup, then nulls the injected references so this model keeps no hold on
        // them after destruction.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson<List<VipPriceBean>>> vipScheme(Map<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .vipScheme(params);
    }

    @Override
    public Observable<BaseJson<PayJsonBean>> userPay(Map<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .userPay(params);
    }

    @Override
    public Observable<BaseJson<Object>> confirmOrder(Map<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .confirmOrder(params);
    }
}
