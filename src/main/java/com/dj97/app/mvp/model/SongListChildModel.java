/*
 * Fragment-scoped model for a song-list child screen. getDance forwards a parameter map to the
 * UserService Retrofit interface through the repository manager and returns a BaseJson wrapping a
 * DanceWorldBean, and onDestroy releases the injected Gson and Application.
 */
package com.dj97.app.mvp.model;

import android.app.Application;

import com.dj97.app.mvp.contract.SongListChildContract;
import com.dj97.app.mvp.model.api.service.UserService;
import com.dj97.app.mvp.model.entity.BaseJson;
import com.dj97.app.mvp.model.entity.DanceWorldBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

@FragmentScope
public class SongListChildModel extends BaseModel implements SongListChildContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SongListChildModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        // After the base cleanup both references are null, so they must not be used once the model
        // is destroyed.
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson<DanceWorldBean>> getDance(Map<String, String> map) {
        // The map is sent unchanged, and the Observable is returned without subscribing, so the
        // caller decides threading and when the request runs.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getDance(map);
    }

}
