/*
 * Loads album lists for a fragment-scoped screen by forwarding the request parameter map to the
 * UserService Retrofit interface from the repository manager. The Observable is returned
 * unchanged. Gson and Application are field-injected after construction and set back to null in
 * onDestroy.
 */
package com.dj97.app.mvp.model;

import android.app.Application;

import com.dj97.app.mvp.contract.AlbumListContract;
import com.dj97.app.mvp.model.api.service.UserService;
import com.dj97.app.mvp.model.entity.BaseJson;
import com.dj97.app.mvp.model.entity.SongListBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@FragmentScope
public class AlbumListModel extends BaseModel implements AlbumListContract.Model {

    /**
     * Package-private so that AlbumListModel_MembersInjector can assign it; it stays null if the
     * model was built without injection.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public AlbumListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * After this runs, both injected fields are null, so this model should not be used again.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson< List< SongListBean > >> getAlbumList(Map<String, String> map) {
        // The map is passed through as is, so parameter names and values must already match what
        // albumList expects; nothing is sent until subscription.
        return this.mRepositoryManager.obtainRetrofitService(UserService.class)
                .albumList(map);
    }
}
