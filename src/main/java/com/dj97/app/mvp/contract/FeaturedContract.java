/*
 * Gathers five independent requests for one page, each taking a string map: a recommendation
 * bundle, hot search tags, a hot dance list, banners, and new dances as a DanceWorldBean. The View
 * has only requestSuccess and requestFailure, each taking an int whose parameter is named
 * REQUEST_FIRST, and none of the five payloads is passed to it.
 */
package com.dj97.app.mvp.contract;

import android.app.Activity;

import com.dj97.app.mvp.model.entity.BaseJson;
import com.dj97.app.mvp.model.entity.DanceWorldBean;
import com.dj97.app.mvp.model.entity.HomePageBannerBean;
import com.dj97.app.mvp.model.entity.HomePageRecommendNewBean;
import com.dj97.app.mvp.model.entity.HomePageZhuantiHotDanceBean;
import com.dj97.app.mvp.model.entity.HotSearchTagBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface FeaturedContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        Activity getActivity();

        void requestSuccess(int REQUEST_FIRST);

        void requestFailure(int REQUEST_FIRST);
    }

    interface Model extends IModel {
        /**
         * Returns a single HomePageRecommendNewBean, whose nested DanceBoxBean type
         * CrystalSongListChildContract requests as a list of its own.
         */
        Observable<BaseJson<HomePageRecommendNewBean>> getFeaturedRecommend(Map<String,String> map);
        Observable<BaseJson<List<HotSearchTagBean>>> getHotTag(Map<String,String> map);
        Observable<BaseJson<List<HomePageZhuantiHotDanceBean.DanceHotBean>>> getFeaturedRecommendHotDance(Map<String,String> map);
        Observable<BaseJson<List<HomePageBannerBean>>> getFeaturedRecommendBanner(Map<String,String> map);
        Observable<BaseJson<DanceWorldBean>> getNewDance(Map<String,String> map);
    }
}
