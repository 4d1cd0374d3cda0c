/*
 * Requests getDJFengyun data for a fragment-scoped screen as a list of HotListBean.DjuserBean. The
 * method gets UserService from the inherited repository manager, passes the caller's map through
 * unchanged and returns the service's Observable. Gson and Application are field-injected after
 * construction and cleared in onDestroy.
 */
package com.dj97.app.mvp.model;

import android.app.Application;

import com.dj97.app.mvp.contract.DjSituationBulletinContract;
import com.dj97.app.mvp.model.api.service.UserService;
import com.dj97.app.mvp.model.entity.BaseJson;
import com.dj97.app.mvp.model.entity.HotListBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@FragmentScope
public class DjSituationBulletinModel extends BaseModel implements DjSituationBulletinContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public DjSituationBulletinModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // They are nulled after the base teardown, so the model stops referencing them, and any
        // later read of these fields returns null.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson<List<HotListBean.DjuserBean>>> getDJFengyun(Map<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getDJFengyun(map);
    }
}
