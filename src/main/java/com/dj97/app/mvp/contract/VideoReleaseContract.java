/*
 * Defines the video release contract. The Model fetches an OSSDataBean and sends the video data.
 * The View is told the storage data, the remote picture and video file names, the local picture
 * path and a boolean outcome.
 */
package com.dj97.app.mvp.contract;

import com.dj97.app.mvp.model.entity.BaseJson;
import com.dj97.app.mvp.model.entity.OSSDataBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

public interface VideoReleaseContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void setOOSData(OSSDataBean data);
        void setOOSPicPath(String fileName);
        void setOOSVideoPath(String fileName);
        void setLocalPicPath(String path);
        void setVideoResult(boolean result);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无序关心内部细节,及是否使用缓存
    interface Model extends IModel {
        Observable<BaseJson<OSSDataBean>> getOOSData(Map<String ,String> params);
        /**
         * Returns an untyped Object payload, so the outcome passed to setVideoResult has to be
         * derived by the caller rather than read from a typed field.
         */
        Observable< BaseJson<Object>> sendVideoData(Map<String ,String> params);
    }
}
