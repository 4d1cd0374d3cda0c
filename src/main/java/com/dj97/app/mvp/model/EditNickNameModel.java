/*
 * Fragment-scoped model for EditNickNameContract that turns a user-info edit into a network call.
 * Field injection fills Gson and Application after the constructor receives the repository
 * manager. editUserInfo goes through that manager's Retrofit service.
 */
package com.dj97.app.mvp.model;

import android.app.Application;

import com.dj97.app.mvp.contract.EditNickNameContract;
import com.dj97.app.mvp.model.api.service.UserService;
import com.dj97.app.mvp.model.entity.BaseJson;
import com.dj97.app.mvp.model.entity.UserBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

@FragmentScope
public class EditNickNameModel extends BaseModel implements EditNickNameContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public EditNickNameModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    /**
     * Clears both injected fields after base teardown, so they read as null from then on.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Asks the repository manager for the UserService Retrofit proxy on each call. It returns that
     * service's Observable as is, passing the map through as the request parameters. No threading
     * or error handling happens here.
     */
    @Override
    public Observable<BaseJson<UserBean>> editUserInfo(Map<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).editUserInfo(map);
    }
}
