/*
 * Gives ReceivingAddressManageContract three server calls, getMyAddress, delAddress and
 * setDefault. Each one passes the caller's map unchanged to the UserService method of the same
 * name, obtained through the repository manager held by BaseModel. Gson and Application are
 * injected after construction and cleared on destroy, but none of the three calls uses them.
 */
package com.dj97.app.mvp.model;

import android.app.Application;

import com.dj97.app.mvp.contract.ReceivingAddressManageContract;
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
public class ReceivingAddressManageModel extends BaseModel implements ReceivingAddressManageContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ReceivingAddressManageModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * The result is typed BaseJson<Object>, so the concrete shape of the payload is left for the
     * caller to interpret.
     */
    @Override
    public Observable<BaseJson<Object>> getMyAddress(Map<String, String> map){
        return mRepositoryManager.obtainRetrofitService(UserService.class).getMyAddress(map);
    }

    /**
     * Like the other calls, this fetches the service from the repository manager each time instead
     * of keeping it in a field.
     */
    @Override
    public Observable<BaseJson<Object>> delAddress(Map<String, String> map){
        return mRepositoryManager.obtainRetrofitService(UserService.class).delAddress(map);
    }

    /**
     * Adds no checks on the map; whatever keys the caller supplies reach UserService as given.
     */
    @Override
    public Observable<BaseJson<Object>> setDefault(Map<String, String> map){
        return mRepositoryManager.obtainRetrofitService(UserService.class).setDefault(map);
    }
}
