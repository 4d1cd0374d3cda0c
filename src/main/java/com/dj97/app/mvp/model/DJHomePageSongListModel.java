/*
 * Supplies a fragment-scoped song list screen with two remote lists. Each method gets UserService
 * from the inherited repository manager, passes the caller's map through unchanged and returns the
 * service's Observable as it is. Gson and Application are field-injected after the constructor
 * runs and are cleared in onDestroy.
 */
package com.dj97.app.mvp.model;

import android.app.Application;

import com.dj97.app.mvp.contract.DJHomePageSongListContract;
import com.dj97.app.mvp.model.api.service.UserService;
import com.dj97.app.mvp.model.entity.BaseJson;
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
public class DJHomePageSongListModel extends BaseModel implements DJHomePageSongListContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public DJHomePageSongListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // These are cleared only after the base teardown has run, so the model stops holding the
        // references, and any later read of either field gets null.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson<List<SongListBean>>> getBoxList(Map<String,String> map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getBoxList(map);
    }

    @Override
    public Observable<BaseJson<List<SongListBean>>> getCollectBoxList(Map<String,String> map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getCollectBoxList(map);
    }
}
