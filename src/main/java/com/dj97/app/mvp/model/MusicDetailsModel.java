/*
 * Fetches track lists, box contents and box actions for a music details screen from UserService.
 * Every method looks up the Retrofit service from the repository manager and returns its
 * Observable unchanged. Three parameterless list methods pass the current value of
 * CommonUtils.getPageNum() as the page. exclusiveToday sends no page, and the map-taking methods
 * forward the caller's map. The injected Gson and Application are cleared in onDestroy and not
 * read here.
 */
package com.dj97.app.mvp.model;

import android.app.Application;

import com.dj97.app.mvp.contract.MusicDetailsContract;
import com.dj97.app.mvp.model.api.service.UserService;
import com.dj97.app.mvp.model.entity.BaseJson;
import com.dj97.app.mvp.model.entity.DanceByBoxBean;
import com.dj97.app.mvp.model.entity.HomePageZhuantiHotDanceBean;
import com.dj97.app.utils.CommonUtils;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@FragmentScope
public class MusicDetailsModel extends BaseModel implements MusicDetailsContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MusicDetailsModel(IRepositoryManager repositoryManager) {
        // Field injection happens after this constructor returns.
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the injected references after the base cleanup, so a destroyed model holds
        // neither.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson<List<HomePageZhuantiHotDanceBean.DanceHotBean>>> exclusiveToday() {
        // This request takes no paging argument, unlike the three list methods below.
        return mRepositoryManager.obtainRetrofitService(UserService.class).exclusiveToday();
    }

    @Override
    public Observable<BaseJson<List<HomePageZhuantiHotDanceBean.DanceHotBean>>> getRenqiDance() {
        // The page number is read when this method is called, not when the Observable is
        // subscribed. For example, if getPageNum() returns 2 now and changes before subscription,
        // the request still asks for page 2.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getRenqiDance(CommonUtils.getPageNum());
    }

    @Override
    public Observable<BaseJson<List<HomePageZhuantiHotDanceBean.DanceHotBean>>> getNewDance() {
        // The page is fixed at call time here too. Calling again after the page changes is what
        // loads a different page.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getNewDance(CommonUtils.getPageNum());
    }

    @Override
    public Observable<BaseJson<List<HomePageZhuantiHotDanceBean.DanceHotBean>>> getDownloadDance() {
        // This uses the same paging rule as getRenqiDance and getNewDance.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getDownloadDance(CommonUtils.getPageNum());
    }

    @Override
    public Observable<BaseJson<DanceByBoxBean>> getDanceByBox(Map<String, String> map) {
        // This call yields a single DanceByBoxBean rather than a list.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getDanceByBox(map);
    }

    @Override
    public Observable<BaseJson<List<HomePageZhuantiHotDanceBean.DanceHotBean>>> getalbumDetails(Map<String, String> map) {
        // The map is forwarded unchanged, and the reply is a list of the same bean type as the
        // paged methods.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getalbumDetails(map);
    }

    @Override
    public Observable<BaseJson<Object>> collectBox(Map<String, String> map) {
        // The result is typed as Object, so only success or failure is meaningful to callers.
        return mRepositoryManager.obtainRetrofitService(UserService.class).collectBox(map);
    }

    @Override
    public Observable<BaseJson<Object>> deleteBox(Map<String, String> map) {
        // This has the same shape as collectBox but calls the delete endpoint. Nothing is sent
        // until subscription.
        return mRepositoryManager.obtainRetrofitService(UserService.class).deleteBox(map);
    }
}
