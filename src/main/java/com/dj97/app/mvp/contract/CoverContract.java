/*
 * Two requests, collectDance and isCollectDance, both return untyped BaseJson<Object> results. The
 * View has separate callbacks for a collect, for a cancel, and for an initial state given as an
 * int flag.
 */
package com.dj97.app.mvp.contract;

import android.app.Activity;

import com.dj97.app.mvp.model.entity.BaseJson;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

public interface CoverContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void collectSuccess();


        void collectCancel();

        void initCollectSuccess(int collectFlag);

        Activity getActivity();

    }

    interface Model extends IModel {
        Observable<BaseJson<Object>> collectDance(Map<String ,String> map);

        Observable<BaseJson<Object>> isCollectDance(Map<String, String> map);
    }
}
