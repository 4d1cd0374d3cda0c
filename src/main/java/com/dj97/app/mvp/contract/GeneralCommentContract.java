/*
 * Backs a comment screen for two kinds of targets, activities and dances, each with a fetch call
 * and a post call, plus liking, following a user and loading one CircleBean.
 */
package com.dj97.app.mvp.contract;

import android.app.Activity;

import com.dj97.app.mvp.model.entity.BaseJson;
import com.dj97.app.mvp.model.entity.CircleBean;
import com.dj97.app.mvp.model.entity.CommentJsonBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface GeneralCommentContract {
    public interface View extends IView {
        Activity getActivity();

        /**
         * Gets a page number rather than data, so no comment list is passed through this callback.
         */
        void requestSuccess(int page);

        void requestFailure();

        void requestError();

        void completeComment();

    }

    public interface Model extends IModel {
        Observable<BaseJson<Object>> dianzanDynamic(Map<String, String> map);

        /**
         * Posting an activity comment emits a list of strings, while posting a dance comment emits
         * a bare Object, so the two replies have different payload types.
         */
        Observable<BaseJson<List<String>>> activityComment(Map<String, String> map);
        Observable<BaseJson<List<CommentJsonBean>>> getActivityComment(Map<String, String> map);

        Observable<BaseJson<List<CommentJsonBean>>> getdanceComment(Map<String, String> map);
        Observable<BaseJson<Object>> danceComment(Map<String, String> map);

        Observable<BaseJson<CircleBean>> getActivity(Map<String, String> map);

        Observable<BaseJson<Object>> focusUser(Map<String, String> map);
    }

}
