/*
 * Sends address changes to the server through UserService. Both methods forward the caller's map
 * unchanged as request parameters and return the Retrofit Observable as is. The injected Gson and
 * Application fields are released in onDestroy and are not read here.
 */
package com.dj97.app.mvp.model;

import android.app.Application;

import com.dj97.app.mvp.contract.ModifyAddressManageContract;
import com.dj97.app.mvp.model.api.service.UserService;
import com.dj97.app.mvp.model.entity.BaseJson;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

@FragmentScope
public class ModifyAddressManageModel extends BaseModel implements ModifyAddressManageContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ModifyAddressManageModel(IRepositoryManager repositoryManager) {
        // The injected fields are set only after this constructor finishes.
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // The base model is cleaned up before the injected references are dropped.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson<Object>> editAddress(Map<String, String> map) {
        // Which keys the map must hold is decided by the caller and the service. The result is
        // typed as Object, so the response data is not parsed into a bean.
        return mRepositoryManager.obtainRetrofitService(UserService.class).editAddress(map);
    }

    @Override
    public Observable<BaseJson<Object>> createAddress(Map<String, String> map) {
        // This uses the same pattern as editAddress but calls the service's create endpoint.
        // Nothing is sent until the returned Observable is subscribed.
        return mRepositoryManager.obtainRetrofitService(UserService.class).createAddress(map);
    }
}
