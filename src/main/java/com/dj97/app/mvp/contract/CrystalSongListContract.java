/*
 * danceType loads the dance categories as a DanceTypeBean list, which requestSuccess receives
 * directly. Unlike most contracts here, this View declares no getActivity, only success and
 * failure callbacks.
 */
package com.dj97.app.mvp.contract;

import com.dj97.app.mvp.model.entity.BaseJson;
import com.dj97.app.mvp.model.entity.DanceTypeBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface CrystalSongListContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void requestSuccess(List<DanceTypeBean> beans);

        void requestFailure();

    }

    interface Model extends IModel {
        Observable<BaseJson<List<DanceTypeBean>>> danceType(Map<String,String> map);
    }
}
