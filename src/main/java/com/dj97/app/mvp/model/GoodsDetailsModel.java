/*
 * Fetches goods details, adds goods to the cart, reads the cart count and places a pre-order
 * through UserService. Each method returns the service Observable unsubscribed and unchanged. Gson
 * and Application are injected into fields after construction and cleared in onDestroy.
 */
package com.dj97.app.mvp.model;

import android.app.Application;

import com.dj97.app.mvp.contract.GoodsDetailsContract;
import com.dj97.app.mvp.model.api.service.UserService;
import com.dj97.app.mvp.model.entity.BaseJson;
import com.dj97.app.mvp.model.entity.GoodsDetailsBean;
import com.dj97.app.mvp.model.entity.PreOrderBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class GoodsDetailsModel extends BaseModel implements GoodsDetailsContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public GoodsDetailsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Base teardown first, then both injected fields are set to null. The four request methods
        // below depend only on mRepositoryManager.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }


    @Override
    public Observable<BaseJson<GoodsDetailsBean>> getGoodsDetailsData(Map<String, String> goodsDetailsMap) {
        // The contract name getGoodsDetailsData maps to the service's getGoodsDetails. The map is
        // forwarded as given.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getGoodsDetails(goodsDetailsMap);
    }

    @Override
    public Observable<BaseJson<Object>> goodsAddCart(Map<String, String> goodsDetailsMap) {
        // The result is BaseJson<Object>, so callers learn only whether the add succeeded from the
        // wrapper, not any typed data.
        return mRepositoryManager.obtainRetrofitService(UserService.class).goodsAddCart(goodsDetailsMap);
    }

    @Override
    public Observable<BaseJson<Object>> getCarCount(Map<String, String> goodsDetailsMap) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getCarCount();
    }


    @Override
    public Observable<BaseJson<PreOrderBean>> choiceAddressBuy(Map<String, String> preOrderMap) {
        // Returns a PreOrderBean, unlike the add-to-cart call. The preOrderMap must already carry
        // whatever the service needs, since nothing is added here.
        return mRepositoryManager.obtainRetrofitService(UserService.class).choiceAddressBuy(preOrderMap);
    }

}
