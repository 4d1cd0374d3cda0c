/*
 * Shows song lists: getCollectBoxList and getBoxList emit the same List of SongListBean type, so
 * the View's single showBoxList can display either result.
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

public interface MoreSonglistContract {
    public interface View extends IView {
        Activity getActivity();

        void showBoxList(List<SongListBean> songListBeans);
    }

    public interface Model extends IModel {


        Observable<BaseJson<List<SongListBean>>> getCollectBoxList(Map<String, String> stringStringMap);

        Observable<BaseJson<List<SongListBean>>> getBoxList(Map<String, String> stringStringMap);
    }

}
