/*
 * Activity-scoped model for publishing a video. getOOSData fetches an OSSDataBean from the server,
 * and sendVideoData submits the video's details. Neither method builds a request itself. Both
 * obtain UserService from the inherited repository manager and forward the caller's map unchanged.
 */
package com.dj97.app.mvp.model;

import android.app.Application;

import com.dj97.app.mvp.contract.VideoReleaseContract;
import com.dj97.app.mvp.model.api.service.UserService;
import com.dj97.app.mvp.model.entity.BaseJson;
import com.dj97.app.mvp.model.entity.OSSDataBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class VideoReleaseModel extends BaseModel implements VideoReleaseContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public VideoReleaseModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After the base cleanup, the injected references are dropped so the destroyed model holds
        // neither.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson<OSSDataBean>> getOOSData(Map<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getOOSData(params);
    }

    @Override
    public Observable<BaseJson<Object>> sendVideoData(Map<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .sendVideoData(params);
    }
}
