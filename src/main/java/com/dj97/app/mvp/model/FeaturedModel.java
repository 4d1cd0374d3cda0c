/*
 * Serves the featured page's data needs by forwarding each request map to one UserService call.
 * The calls cover banners, recommendations, hot dance items, a dance listing and hot search tags.
 * Each method returns the service Observable unsubscribed and does not transform it, so the
 * response types here must match UserService's signatures exactly. Gson and Application are
 * field-injected after construction and cleared in onDestroy.
 */
package com.dj97.app.mvp.model;

import android.app.Application;

import com.dj97.app.mvp.contract.FeaturedContract;
import com.dj97.app.mvp.model.api.service.UserService;
import com.dj97.app.mvp.model.entity.BaseJson;
import com.dj97.app.mvp.model.entity.DanceWorldBean;
import com.dj97.app.mvp.model.entity.HomePageBannerBean;
import com.dj97.app.mvp.model.entity.HomePageRecommendNewBean;
import com.dj97.app.mvp.model.entity.HomePageZhuantiHotDanceBean;
import com.dj97.app.mvp.model.entity.HotSearchTagBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@FragmentScope
public class FeaturedModel extends BaseModel implements FeaturedContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public FeaturedModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // After base teardown both injected fields become null. Any later use of mGson or
        // mApplication from this model would fail, but the request methods below read only
        // mRepositoryManager.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson<List<HomePageBannerBean>>> getFeaturedRecommendBanner(Map<String, String> map) {
        // Asks the repository manager for the UserService implementation on each call. The
        // returned Observable carries the whole BaseJson wrapper, so checking its status is left
        // to the subscriber.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getFeaturedRecommendBanner(map);
    }

    @Override
    public Observable<BaseJson<HomePageRecommendNewBean>> getFeaturedRecommend(Map<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getFeaturedRecommend(map);
    }

    @Override
    public Observable<BaseJson<List<HomePageZhuantiHotDanceBean.DanceHotBean>>> getFeaturedRecommendHotDance(Map<String, String> map) {
        // The element type is the nested HomePageZhuantiHotDanceBean.DanceHotBean, so changing it
        // means changing both this contract and the service method together.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getFeaturedRecommendHotDance(map);
    }

    @Override
    public Observable<BaseJson<DanceWorldBean>> getNewDance(Map<String, String> map) {
        // The contract method is named getNewDance, but it calls the service's getDance endpoint
        // with the same map.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getDance(map);
    }

    @Override
    public Observable<BaseJson<List<HotSearchTagBean>>> getHotTag(Map<String, String> map) {
        // The tag list comes back inside BaseJson. An empty list or a null data field is passed
        // through to the caller unchanged.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getHotTag(map);
    }
}
