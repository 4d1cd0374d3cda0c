/*
 * Serves the main tab of a DJ home page with two UserService calls, an album list and a dance
 * listing, each made through the service obtained from BaseModel's repository manager. The
 * Observables are returned as they are, leaving subscription to the caller. Gson and the
 * Application come in by field injection after the constructor runs and are set to null by
 * onDestroy.
 */
package com.dj97.app.mvp.model;

import android.app.Application;

import com.dj97.app.mvp.contract.DJHomePageMainFragmentFragmentContract;
import com.dj97.app.mvp.model.api.service.UserService;
import com.dj97.app.mvp.model.entity.BaseJson;
import com.dj97.app.mvp.model.entity.DanceWorldBean;
import com.dj97.app.mvp.model.entity.SongListBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@FragmentScope
public class DJHomePageMainFragmentFragmentModel extends BaseModel implements DJHomePageMainFragmentFragmentContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;
    @Inject
    public DJHomePageMainFragmentFragmentModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }
    /**
     * After this runs both injected fields are null, so later use of them sees null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * The model method is getAlbumList but it calls the service's albumList, forwarding the params
     * map without change.
     */
    @Override
    public Observable<BaseJson<List<SongListBean>>> getAlbumList(Map<String, String> params) {
        Observable<BaseJson<List<SongListBean>>> observable = mRepositoryManager.
                obtainRetrofitService(UserService.class)
                .albumList(params);
        return observable;
    }

    /**
     * Returns a single DanceWorldBean wrapped in BaseJson rather than a list.
     */
    @Override
    public Observable<BaseJson<DanceWorldBean>> getDance(Map<String, String> params) {
        Observable<BaseJson<DanceWorldBean>> observable = mRepositoryManager.
                obtainRetrofitService(UserService.class)
                .getDance(params);
        return observable;
    }
}
