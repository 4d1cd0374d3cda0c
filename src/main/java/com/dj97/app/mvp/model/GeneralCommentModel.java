/*
 * Handles comment and dynamic-post requests through UserService: following a user, posting and
 * listing activity comments, liking, loading a single CircleBean, and listing and posting dance
 * comments. Every method passes its map unchanged to one service method and returns that
 * Observable without subscribing. Gson and Application are field-injected after construction and
 * cleared in onDestroy.
 */
package com.dj97.app.mvp.model;

import android.app.Application;

import com.dj97.app.mvp.contract.GeneralCommentContract;
import com.dj97.app.mvp.model.api.service.UserService;
import com.dj97.app.mvp.model.entity.BaseJson;
import com.dj97.app.mvp.model.entity.CircleBean;
import com.dj97.app.mvp.model.entity.CommentJsonBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@FragmentScope
public class GeneralCommentModel extends BaseModel implements GeneralCommentContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public GeneralCommentModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // After base teardown both injected fields become null, so they must not be used later.
        // The seven request methods read only mRepositoryManager.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson<Object>> focusUser(Map<String, String> homeVideoMap) {
        // The response body is BaseJson<Object>, so callers can read only the wrapper's status and
        // not any typed data.
        return mRepositoryManager.obtainRetrofitService(UserService.class).focusUser(homeVideoMap);
    }

    @Override
    public Observable<BaseJson<List<String>>> activityComment(Map<String, String> distinguishCommentLike) {
        // The posted comment comes back as a BaseJson holding a list of strings, and this layer
        // does not interpret it.
        return mRepositoryManager.obtainRetrofitService(UserService.class).activityComment(distinguishCommentLike);
    }

    @Override
    public Observable<BaseJson<Object>> dianzanDynamic(Map<String, String> commentDianZanPost) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).dianzanDynamic(commentDianZanPost);
    }

    @Override
    public Observable<BaseJson<List<CommentJsonBean>>> getActivityComment(Map<String, String> activityCommentMap) {
        // This and getdanceComment below return the same List<CommentJsonBean> shape. They differ
        // only in the service endpoint called, so the caller decides which one applies.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getActivityComment(activityCommentMap);
    }

    @Override
    public Observable<BaseJson<CircleBean>> getActivity(Map<String, String> activityCommentMap) {
        // The same map type as getActivityComment is accepted, but the result is a single
        // CircleBean rather than a list.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getActivity(activityCommentMap);
    }

    @Override
    public Observable<BaseJson<List<CommentJsonBean>>> getdanceComment(Map<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getdanceComment(map);
    }

    @Override
    public Observable<BaseJson<Object>> danceComment(Map<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).danceComment(map);
    }
}
