/*
 * Loads short video categories and videos, each as a typed list from string parameters; the View
 * receives the category list, a video list, or a failure or empty signal.
 */
package com.dj97.app.mvp.contract;

import com.dj97.app.mvp.model.entity.BaseJson;
import com.dj97.app.mvp.model.entity.VideoListBean;
import com.dj97.app.mvp.model.entity.VideoSortBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface ShortVideoContract {
    public interface View extends IView {
        void setVideoSortData(List<VideoSortBean> videoSortName);

        void setVideoListData(List<VideoListBean> videoListData);

        void requestFailure();

        void emptyData();
    }

    public interface Model extends IModel {
        Observable<BaseJson<List<VideoSortBean>>> getVideoSortData(Map<String, String> map);

        Observable<BaseJson<List<VideoListBean>>> getVideoData(Map<String, String> map);
    }

}
