/*
 * Model for the crystal mall screen. It fetches a page of shop goods and a banner list, each from
 * UserService, returning the Observables unsubscribed. Unlike the fragment-scoped models nearby it
 * is activity-scoped. Gson and Application are field-injected and released in onDestroy.
 */
package com.dj97.app.mvp.model;

import android.app.Application;

import com.dj97.app.mvp.contract.CrystalMallContract;
import com.dj97.app.mvp.model.api.service.UserService;
import com.dj97.app.mvp.model.entity.BaseJson;
import com.dj97.app.mvp.model.entity.HomePageBannerBean;
import com.dj97.app.mvp.model.entity.ShopGoodsDataBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class CrystalMallModel extends BaseModel implements CrystalMallContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CrystalMallModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Base cleanup runs first, then the injected references are dropped.
        this.mGson = null;
        this.mApplication = null;
    }


    @Override
    public Observable<BaseJson<ShopGoodsDataBean>> getGoodsData(String pageIndex, String token) {
        // Page index and token are passed as two separate strings, not a map, and go to
        // getShopMallGoodsData unchanged.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getShopMallGoodsData(pageIndex, token);
    }

    @Override
    public Observable<BaseJson<List<HomePageBannerBean>>> getBanner(Map<String, String> map) {
        // Banners are fetched from the featured recommend banner endpoint, with the parameter map
        // forwarded untouched.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getFeaturedRecommendBanner(map);
    }
}
