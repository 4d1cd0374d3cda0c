/*
 * Backs a user page: the Model reads user info, calls convertVip and fetches two song-list
 * collections of the same type, and the View receives the user data and each list through its own
 * callback.
 */
package com.dj97.app.mvp.contract;

import com.dj97.app.mvp.model.entity.BaseJson;
import com.dj97.app.mvp.model.entity.SongListBean;
import com.dj97.app.mvp.model.entity.UserJsonBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface MineContract {
    public interface View extends IView {

        void showUserDate(UserJsonBean userJsonBean);

        void showCollectList(List<SongListBean> songListBeans);

        void showSongList(List<SongListBean> songListBeans);

    }

    public interface Model extends IModel {

        Observable<BaseJson<UserJsonBean>> getUserInfo(Map<String, String> stringStringMap);

        /**
         * Emits only a bare Object, and no View callback here is declared for its result.
         */
        Observable<BaseJson<Object>> convertVip(Map<String, String> stringStringMap);

        Observable<BaseJson<List<SongListBean>>> getCollectBoxList(Map<String, String> stringStringMap);

        Observable<BaseJson<List<SongListBean>>> getBoxList(Map<String, String> stringStringMap);
    }

}
