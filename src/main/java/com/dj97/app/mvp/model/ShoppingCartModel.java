/*
 * Fragment-scoped model for the shopping cart. Each of its four methods forwards a parameter map
 * to the matching UserService Retrofit call, obtained from the repository manager, and returns the
 * resulting Observable untouched. Three of the calls return BaseJson of Object, while
 * choiceAddressBuy is typed to a PreOrderBean payload. onDestroy releases the injected Gson and
 * Application.
 */
package com.dj97.app.mvp.model;

import android.app.Application;

import com.dj97.app.mvp.contract.ShoppingCartContract;
import com.dj97.app.mvp.model.api.service.UserService;
import com.dj97.app.mvp.model.entity.BaseJson;
import com.dj97.app.mvp.model.entity.PreOrderBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

@FragmentScope
public class ShoppingCartModel extends BaseModel implements ShoppingCartContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ShoppingCartModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The fields are cleared after the base cleanup, so none of them may be used once the
        // model is destroyed.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson<Object>> getCarListData(Map<String, String> map) {
        // The contract method getCarListData calls the service method getCarList, and its payload
        // is untyped.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getCarList(map);
    }

    @Override
    public Observable<BaseJson<Object>> chargeCarNumber(Map<String, String> map) {
        // Whatever quantity fields the map carries are sent as they are; nothing here validates
        // them.
        return mRepositoryManager.obtainRetrofitService(UserService.class).chargeCarNumber(map);
    }

    @Override
    public Observable<BaseJson<Object>> delCarIds(Map<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).delCarIds(map);
    }

    @Override
    public Observable<BaseJson<PreOrderBean>> choiceAddressBuy(Map<String, String> map) {
        // This is the only cart request with a typed payload, so its response parses straight into
        // a PreOrderBean.
        return mRepositoryManager.obtainRetrofitService(UserService.class).choiceAddressBuy(map);
    }

}
