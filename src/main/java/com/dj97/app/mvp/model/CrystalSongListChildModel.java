/*
 * Fetches the dance box list for a crystal song list child screen through the UserService from the
 * repository manager, returning entries typed as HomePageRecommendNewBean.DanceBoxBean. The
 * injected Gson and Application are filled in after construction and cleared in onDestroy.
 */
package com.dj97.app.mvp.model;

import android.app.Application;

import com.dj97.app.mvp.contract.CrystalSongListChildContract;
import com.dj97.app.mvp.model.api.service.UserService;
import com.dj97.app.mvp.model.entity.BaseJson;
import com.dj97.app.mvp.model.entity.HomePageRecommendNewBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@FragmentScope
public class CrystalSongListChildModel extends BaseModel implements CrystalSongListChildContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CrystalSongListChildModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * After this runs both injected fields are null, so any later use of them gets null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Forwards params untouched and returns the service's Observable without subscribing; the
     * caller subscribes and handles errors.
     */
    @Override
    public Observable<BaseJson<List<HomePageRecommendNewBean.DanceBoxBean>>> getDanceBox(Map<String, String> params) {
        Observable<BaseJson<List<HomePageRecommendNewBean.DanceBoxBean>>> observable = mRepositoryManager.
                obtainRetrofitService(UserService.class)
                .getDanceBox(params);
        return observable;
    }
}
