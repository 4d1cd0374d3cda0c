/*
 * Backs a fragment-scoped chat screen with four calls that forward to UserService through the
 * repository manager: sending a message, loading private-letter messages as ChatBean items,
 * uploading an image and reporting a message. Each method returns the Retrofit Observable
 * unchanged, so threading, retries and error handling are left to whoever subscribes. Gson and
 * Application are field-injected and nulled in onDestroy.
 */
package com.dj97.app.mvp.model;

import android.app.Application;

import com.dj97.app.mvp.contract.ChatContract;
import com.dj97.app.mvp.model.api.service.UserService;
import com.dj97.app.mvp.model.entity.BaseJson;
import com.dj97.app.mvp.model.entity.ChatBean;
import com.dj97.app.mvp.model.entity.UploadResponseBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MultipartBody;

@FragmentScope
public class ChatModel extends BaseModel implements ChatContract.Model {

    /**
     * Package-private so that ChatModel_MembersInjector can assign it; null before injection and
     * after onDestroy.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ChatModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Drops both injected references after base cleanup; the network methods rely only on
     * mRepositoryManager, not on these fields.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson<Object>> sendOutMsg(Map<String, String> map) {
        return this.mRepositoryManager.obtainRetrofitService(UserService.class)
                .sendOutMsg(map);
    }

    @Override
    public Observable<BaseJson< List< ChatBean >>> privateLetter(Map<String, String> map) {
        return this.mRepositoryManager.obtainRetrofitService(UserService.class)
                .privateLetter(map);
    }

    @Override
    public Observable<BaseJson< UploadResponseBean >> upLoadImg(MultipartBody.Part file) {
        return this.mRepositoryManager.obtainRetrofitService(UserService.class)
                .upLoadImg(file);
    }

    @Override
    public Observable<BaseJson<Object>> reportMsg(Map<String, String> map) {
        return this.mRepositoryManager.obtainRetrofitService(UserService.class)
                .reportMsg(map);
    }


}
