/*
 * Data layer for the comments and interaction screen. Each request method hands its parameter map
 * unchanged to the matching UserService call, obtained from the repository manager, and returns
 * that call's Observable without subscribing. Gson and Application arrive by field injection after
 * construction and are released in onDestroy. No shown method reads either field.
 */
package com.dj97.app.mvp.model;

import android.app.Application;

import com.dj97.app.mvp.contract.CommentsInteractContract;
import com.dj97.app.mvp.model.api.service.UserService;
import com.dj97.app.mvp.model.entity.BaseJson;
import com.dj97.app.mvp.model.entity.CommentsInteractBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Fragment scope ties one instance to the lifetime of the fragment component that provides it.
 */
@FragmentScope
public class CommentsInteractModel extends BaseModel implements CommentsInteractContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CommentsInteractModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * 评论回复
     */
    @Override
    public Observable<BaseJson<List<CommentsInteractBean>>> commentMsg(Map<String, String> map) {
        // The service is fetched from the repository manager on each call, not kept in a field.
        // Threading and subscription are left to the caller.
        return mRepositoryManager.obtainRetrofitService(UserService.class).commentMsg(map);
    }

    /**
     * 支持通知
     */
    @Override
    public Observable<BaseJson<List<CommentsInteractBean>>> supportNotify(Map<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).supportNotify(map);
    }

    /**
     * 举报
     */
    @Override
    public Observable<BaseJson<Object>> reportMsg(Map<String, String> map) {
        // The response body is typed as Object, so callers can rely only on the BaseJson wrapper,
        // not on a payload shape.
        return mRepositoryManager.obtainRetrofitService(UserService.class).reportMsg(map);
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first, then the injected references are dropped so the model stops
        // holding the Application after destruction.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
