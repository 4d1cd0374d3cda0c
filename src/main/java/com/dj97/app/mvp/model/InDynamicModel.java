/*
 * Backs the InDynamicModel contract with two network calls through the UserService Retrofit
 * interface. upLoadImg sends a single multipart file part and expects an UploadResponseBean.
 * releaseCircle sends a string parameter map and expects a list of strings. Gson and Application
 * are field-injected after construction and released in onDestroy.
 */
package com.dj97.app.mvp.model;

import android.app.Application;

import com.dj97.app.mvp.contract.InDynamicContract;
import com.dj97.app.mvp.model.api.service.UserService;
import com.dj97.app.mvp.model.entity.BaseJson;
import com.dj97.app.mvp.model.entity.UploadResponseBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MultipartBody;

@ActivityScope
public class InDynamicModel extends BaseModel implements InDynamicContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public InDynamicModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The base class cleanup runs first, and then both injected fields are set to null. Any later
     * use of mGson or mApplication on this instance would meet null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson<UploadResponseBean>> upLoadImg(MultipartBody.Part file) {
        // The part object is passed through as given. This model does not build or check the
        // multipart body, so the caller must prepare it.
        return mRepositoryManager.obtainRetrofitService(UserService.class).upLoadImg(file);
    }

    @Override
    public Observable<BaseJson<List<String>>> releaseCircle(Map<String, String> params) {
        // The service is fetched anew from the repository manager on each call. The map goes
        // through unchanged, so empty or missing keys reach the service as they are.
        return mRepositoryManager.obtainRetrofitService(UserService.class).releaseCircle(params);
    }
}
