/*
 * Supplies popular-list data for PopularListContract by forwarding to the UserService interface
 * that the repository manager from BaseModel provides. Gson and Application are injected after
 * construction and cleared in onDestroy; the list call does not use them.
 */
package com.dj97.app.mvp.model;

import android.app.Application;

import com.dj97.app.mvp.contract.PopularListContract;
import com.dj97.app.mvp.model.api.service.UserService;
import com.dj97.app.mvp.model.entity.BaseJson;
import com.dj97.app.mvp.model.entity.HotListBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class PopularListModel extends BaseModel implements PopularListContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public PopularListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Both references are null after this runs, so the model must not be used afterwards.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Returns the service's Observable unchanged, so threading, error handling and subscription
     * are all up to the caller.
     */
    @Override
    public Observable<BaseJson<HotListBean>> getPopularList() {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getPopularList();
    }
}
