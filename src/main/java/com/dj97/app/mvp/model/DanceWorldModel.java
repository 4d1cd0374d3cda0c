/*
 * Loads the list of DanceTypeBean entries for a fragment-scoped screen. danceType gets UserService
 * from the inherited repository manager, hands it the params map unchanged and returns the
 * service's Observable. Gson and Application are field-injected after the constructor and cleared
 * in onDestroy.
 */
package com.dj97.app.mvp.model;

import android.app.Application;

import com.dj97.app.mvp.contract.DanceWorldContract;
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
public class DanceWorldModel extends BaseModel implements DanceWorldContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public DanceWorldModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // These are nulled only after the base teardown, so the model releases these references,
        // and later reads of either field see null.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson<List<DanceTypeBean>>> danceType(Map<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).danceType(params);
    }


}
