/*
 * Defines the video playback contract. The Model loads a list of VideoListBean from a parameter
 * map, and the View gets either that list, an empty-data signal or a failure signal.
 */
package com.dj97.app.mvp.contract;

import com.dj97.app.mvp.model.entity.BaseJson;
import com.dj97.app.mvp.model.entity.VideoListBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface VideoPlayContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void setVideoListData(List< VideoListBean > data);
        void emptyData();
        void requestFailure();
    }

    //Model层定义接口,外部只需关心Model返回的数据,无序关心内部细节,及是否使用缓存
    interface Model extends IModel {
        Observable<BaseJson<List<VideoListBean>>> getVideoData(Map<String ,String> params);
        /**
         * The payload is typed as Object, so any caller that reads data from it must cast; no View
         * callback is declared for this result.
         */
        Observable<BaseJson<Object>> getRewardCrystal(Map<String ,String> params);
    }
}
