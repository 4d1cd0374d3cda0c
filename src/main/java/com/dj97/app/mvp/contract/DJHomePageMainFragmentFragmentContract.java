/*
 * Declares two requests, getDance yielding a DanceWorldBean and getAlbumList yielding SongListBean
 * items, but the View has a callback only for albums. showAlbumList takes the whole BaseJson
 * rather than the unwrapped list, so the wrapper itself reaches the View.
 */
package com.dj97.app.mvp.contract;

import android.app.Activity;

import com.dj97.app.mvp.model.entity.BaseJson;
import com.dj97.app.mvp.model.entity.DanceWorldBean;
import com.dj97.app.mvp.model.entity.SongListBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface DJHomePageMainFragmentFragmentContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        Activity getActivity();

        void showAlbumList(BaseJson<List<SongListBean>> listBaseJson);

    }

    interface Model extends IModel {
        Observable<BaseJson<DanceWorldBean>> getDance(Map<String,String> map);
        Observable<BaseJson<List<SongListBean>>> getAlbumList(Map<String, String> map);
    }
}
