/*
 * Fragment-scoped model for short videos. getVideoData and getVideoSortData each pass a parameter
 * map to the UserService Retrofit interface, obtained through the repository manager, and return
 * the Observable unchanged, typed as lists of VideoListBean and VideoSortBean. onDestroy drops the
 * injected Gson and Application.
 */
package com.dj97.app.mvp.model;

import android.app.Application;

import com.dj97.app.mvp.contract.ShortVideoContract;
import com.dj97.app.mvp.model.api.service.UserService;
import com.dj97.app.mvp.model.entity.BaseJson;
import com.dj97.app.mvp.model.entity.VideoListBean;
import com.dj97.app.mvp.model.entity.VideoSortBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@FragmentScope
public class ShortVideoModel extends BaseModel implements ShortVideoContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ShortVideoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        // Once these fields are cleared they are null, so nothing may use them after destroy.
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson<List<VideoListBean>>> getVideoData(Map<String, String> map) {
        // The map is forwarded unchanged, and the list inside the BaseJson wrapper is parsed into
        // VideoListBean elements.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getVideoData(map);
    }

    @Override
    public Observable<BaseJson<List<VideoSortBean>>> getVideoSortData(Map<String, String> map) {
        // Sort data uses a separate service call, and its list elements are parsed as
        // VideoSortBean.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getVideoSortData(map);
    }

}
