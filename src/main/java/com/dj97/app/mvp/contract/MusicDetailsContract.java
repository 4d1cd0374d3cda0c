/*
 * Serves a music details screen that lists dance tracks from several sources: four parameterless
 * list fetches, an album detail fetch, a fetch by box, and collect and delete calls on a box. The
 * View gets plain lists through requestSuccess, while album and box results arrive through
 * callbacks that also carry an int code.
 */
package com.dj97.app.mvp.contract;

import android.app.Activity;

import com.dj97.app.mvp.model.entity.BaseJson;
import com.dj97.app.mvp.model.entity.DanceByBoxBean;
import com.dj97.app.mvp.model.entity.HomePageZhuantiHotDanceBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface MusicDetailsContract {
    public interface View extends IView {
        Activity getActivity();

        void requestSuccess(List<HomePageZhuantiHotDanceBean.DanceHotBean> homePageZhuantiHotDanceBeans);

        void requestFailure();

        /**
         * Takes only an int code, matching collectBox and deleteBox, whose payloads are untyped
         * Objects.
         */
        void requestCollectSuccess(int code);

        void requestAlbumDetailsSuccess(List<HomePageZhuantiHotDanceBean.DanceHotBean> homePageZhuantiHotDanceBeans, int code);

        void requestDanceByBoxSuccess(DanceByBoxBean danceByBoxBeans, int code);

    }

    public interface Model extends IModel {
        /**
         * Emits a single DanceByBoxBean rather than a list, unlike the other track fetches in this
         * Model.
         */
        Observable<BaseJson<DanceByBoxBean>> getDanceByBox(Map<String, String> stringStringMap);

        Observable<BaseJson<Object>> collectBox(Map<String, String> stringStringMap);

        Observable<BaseJson<Object>> deleteBox(Map<String, String> stringStringMap);

        Observable<BaseJson<List<HomePageZhuantiHotDanceBean.DanceHotBean>>> getDownloadDance();

        Observable<BaseJson<List<HomePageZhuantiHotDanceBean.DanceHotBean>>> getNewDance();

        Observable<BaseJson<List<HomePageZhuantiHotDanceBean.DanceHotBean>>> getRenqiDance();

        Observable<BaseJson<List<HomePageZhuantiHotDanceBean.DanceHotBean>>> exclusiveToday();

        Observable<BaseJson<List<HomePageZhuantiHotDanceBean.DanceHotBean>>> getalbumDetails(Map<String, String> map);
    }

}
