/*
 * Loads song-list boxes for a "more" listing from UserService. One method returns the user's own
 * boxes and the other the collected ones. Both pass the caller's map straight to the service and
 * return the Retrofit Observable unchanged. Gson and Application are field-injected and cleared in
 * onDestroy.
 */
package com.dj97.app.mvp.model;

import android.app.Application;

import com.dj97.app.mvp.contract.MoreSonglistContract;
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
public class MoreSonglistModel extends BaseModel implements MoreSonglistContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MoreSonglistModel(IRepositoryManager repositoryManager) {
        // Gson and Application are not available yet while this constructor runs.
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs before the two injected references are set to null.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson<List<SongListBean>>> getBoxList(Map<String, String> map) {
        // The service is looked up on each call. The request starts only when the Observable is
        // subscribed.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getBoxList(map);
    }

    @Override
    public Observable<BaseJson<List<SongListBean>>> getCollectBoxList(Map<String, String> map) {
        // This has the same result type as getBoxList, and the map is forwarded unchanged.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getCollectBoxList(map);
    }
}
