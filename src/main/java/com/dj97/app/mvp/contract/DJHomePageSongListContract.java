/*
 * Two parallel list requests, getBoxList and getCollectBoxList, share the same parameter-map input
 * and SongListBean output. Each has its own View method, so the two lists can be shown separately
 * without telling them apart by content.
 */
package com.dj97.app.mvp.contract;

import android.app.Activity;

import com.dj97.app.mvp.model.entity.BaseJson;
import com.dj97.app.mvp.model.entity.SongListBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface DJHomePageSongListContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void showBoxList(List<SongListBean> beans);

        void showCollectBoxList(List<SongListBean> beans);

        Activity getActivity();

    }

    interface Model extends IModel {
        Observable<BaseJson<List<SongListBean>>> getBoxList(Map<String, String> map);

        Observable<BaseJson<List<SongListBean>>> getCollectBoxList(Map<String, String> map);
    }
}
