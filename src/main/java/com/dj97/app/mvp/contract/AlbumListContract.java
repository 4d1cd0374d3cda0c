/*
 * getAlbumList takes a string map of request parameters and yields SongListBean items.
 * showAlbumList accepts that same list type, so the unwrapped payload can go straight to the View.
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

public interface AlbumListContract {
    interface View extends IView {
        Activity getActivity();
        void showAlbumList(List<SongListBean> beans);
    }

    interface Model extends IModel {
        Observable<BaseJson<List<SongListBean>>> getAlbumList(Map<String,String> map);
    }
}
