/*
 * Model for the crystal detail list. Its one request forwards a parameter map to
 * UserService.amountDetail and returns the Observable of a list of detail beans without
 * subscribing. Gson and Application are field-injected and nulled in onDestroy; the request does
 * not touch them.
 */
package com.dj97.app.mvp.model;

import android.app.Application;

import com.dj97.app.mvp.contract.CrystalDetailContract;
import com.dj97.app.mvp.model.api.service.UserService;
import com.dj97.app.mvp.model.entity.BaseJson;
import com.dj97.app.mvp.model.entity.CrystalDetailBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@FragmentScope
public class CrystalDetailModel extends BaseModel implements CrystalDetailContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CrystalDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after base cleanup so no reference to the injected objects survives destruction.
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * 获取水晶明细
     */
    @Override
    public Observable<BaseJson<List<CrystalDetailBean>>> amountDetail(Map<String, String> map) {
        // The service comes from the repository manager on each call; the caller subscribes and
        // chooses the thread.
        return mRepositoryManager.obtainRetrofitService(UserService.class).amountDetail(map);
    }
}
