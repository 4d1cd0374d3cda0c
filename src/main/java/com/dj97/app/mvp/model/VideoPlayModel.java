/*
 * Activity-scoped model for video playback that forwards two requests to the server: fetching a
 * video list and a reward call. Both obtain UserService from the inherited repository manager and
 * pass the caller's parameter map through unchanged. Each returns the Observable for the caller to
 * subscribe to.
 */
package com.dj97.app.mvp.model;

import android.app.Application;

import com.dj97.app.mvp.contract.VideoPlayContract;
import com.dj97.app.mvp.model.api.service.UserService;
import com.dj97.app.mvp.model.entity.BaseJson;
import com.dj97.app.mvp.model.entity.VideoListBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class VideoPlayModel extends BaseModel implements VideoPlayContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public VideoPlayModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears both injected references after the base cleanup, so the model keeps no hold on
        // them.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson<List<VideoListBean>>> getVideoData(Map<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getVideoData(params);
    }

    @Override
    public Observable<BaseJson<Object>> getRewardCrystal(Map<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getRewardCrystal(params);
    }
}
