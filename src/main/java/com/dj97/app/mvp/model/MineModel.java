/*
 * Serves the user's own page with server data. Each method asks the repository manager for the
 * UserService Retrofit interface and returns that call's Observable unchanged, passing the
 * caller's map through as request parameters. Gson and Application are set by field injection
 * after construction and cleared in onDestroy. No method shown here reads them.
 */
package com.dj97.app.mvp.model;

import android.app.Application;

import com.dj97.app.mvp.contract.MineContract;
import com.dj97.app.mvp.model.api.service.UserService;
import com.dj97.app.mvp.model.entity.BaseJson;
import com.dj97.app.mvp.model.entity.SongListBean;
import com.dj97.app.mvp.model.entity.UserJsonBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@FragmentScope
public class MineModel extends BaseModel implements MineContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    /**
     * Only the repository manager arrives through the constructor. The two injected fields are
     * still null while it runs and are set afterwards by MineModel_Factory or
     * MineModel_MembersInjector.
     */
    @Inject
    public MineModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first. The fields are then nulled so a destroyed model no longer keeps
        // the Application and Gson reachable.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson<UserJsonBean>> getUserInfo(Map<String, String> map) {
        // The service is looked up on every call. No request is sent here, because the Retrofit
        // Observable does nothing until it is subscribed.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getUserInfo(map);
    }

    @Override
    public Observable<BaseJson<List<SongListBean>>> getBoxList(Map<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getBoxList(map);
    }

    @Override
    public Observable<BaseJson<List<SongListBean>>> getCollectBoxList(Map<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getCollectBoxList(map);
    }

    @Override
    public Observable<BaseJson<Object>> convertVip(Map<String, String> map) {
        // The result is typed as Object, so the response data is not mapped to a specific bean.
        return mRepositoryManager.obtainRetrofitService(UserService.class).convertVip(map);
    }
}
