/*
 * Defines the contract between the song-list child screen and its data source. The Model fetches a
 * DanceWorldBean wrapped in BaseJson. The View receives a category name and a list of DanceHotBean
 * items.
 */
package com.dj97.app.mvp.contract;

import android.app.Activity;

import com.dj97.app.mvp.model.entity.BaseJson;
import com.dj97.app.mvp.model.entity.DanceWorldBean;
import com.dj97.app.mvp.model.entity.HomePageZhuantiHotDanceBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface SongListChildContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    public interface View extends IView {
        Activity getActivity();
        /**
         * The list element type differs from the Model's payload, so the items must be taken out
         * of the fetched DanceWorldBean before this is called.
         */
        void showSonglistChild(String catNm, List< HomePageZhuantiHotDanceBean.DanceHotBean > hotMusicArrayList);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无序关心内部细节,及是否使用缓存
    public interface Model extends IModel {
        Observable<BaseJson<DanceWorldBean>> getDance(Map<String, String> map);
    }
}
