/*
 * Fragment-scoped model for the settings screen. Its one request, outLogin, forwards a parameter
 * map to the UserService Retrofit interface through the repository manager, and onDestroy releases
 * the injected Gson and Application.
 */
package com.dj97.app.mvp.model;

import android.app.Application;

import com.dj97.app.mvp.contract.SettingContract;
import com.dj97.app.mvp.model.api.service.UserService;
import com.dj97.app.mvp.model.entity.BaseJson;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

@FragmentScope
public class SettingModel extends BaseModel implements SettingContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SettingModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both fields are null after this point, so nothing may read them once the model is
        // destroyed.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson<Object>> outLogin(Map<String, String> map) {
        // The body is typed as BaseJson of Object, so callers receive the wrapper with no typed
        // payload.
        return mRepositoryManager.obtainRetrofitService(UserService.class).outLogin(map);
    }

}
