/*
 * Loads the list of dance types for the crystal song list screen from the UserService, which is
 * obtained through the repository manager that BaseModel keeps. Gson and the Application arrive by
 * field injection after construction and are set to null by onDestroy.
 */
package com.dj97.app.mvp.model;

import android.app.Application;

import com.dj97.app.mvp.contract.CrystalSongListContract;
import com.dj97.app.mvp.model.api.service.UserService;
import com.dj97.app.mvp.model.entity.BaseJson;
import com.dj97.app.mvp.model.entity.DanceTypeBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@FragmentScope
public class CrystalSongListModel extends BaseModel implements CrystalSongListContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CrystalSongListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * The params map goes straight to the service call and the Observable is returned
     * unsubscribed, so subscription, threading and error handling are left to the caller.
     */
    @Override
    public Observable<BaseJson<List<DanceTypeBean>>> danceType(Map<String, String> params) {
        Observable<BaseJson<List<DanceTypeBean>>> observable = mRepositoryManager.
                obtainRetrofitService(UserService.class)
                .danceType(params);
        return observable;
    }
}
