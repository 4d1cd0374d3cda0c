/*
 * Data layer for editing the user's profile. editUserInfo sends the changed fields as a string map
 * and returns the updated UserBean. upLoadImg sends one multipart part and returns an
 * UploadResponseBean. Both methods obtain UserService from the repository manager and pass its
 * Observable back unchanged, so nothing is sent until the caller subscribes.
 */
package com.dj97.app.mvp.model;

import android.app.Application;

import com.dj97.app.mvp.contract.PersonalDataContract;
import com.dj97.app.mvp.model.api.service.UserService;
import com.dj97.app.mvp.model.entity.BaseJson;
import com.dj97.app.mvp.model.entity.UploadResponseBean;
import com.dj97.app.mvp.model.entity.UserBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

import okhttp3.MultipartBody;

@FragmentScope
public class PersonalDataModel extends BaseModel implements PersonalDataContract.Model {
    /**
     * Injected after construction, so it cannot be used inside the constructor.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public PersonalDataModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Nulls the injected references after the base teardown, so later reads of mGson or
     * mApplication return null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson<UserBean>> editUserInfo(Map<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).editUserInfo(map);
    }

    @Override
    public Observable<BaseJson<UploadResponseBean>> upLoadImg(MultipartBody.Part file) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).upLoadImg(file);
    }
}
