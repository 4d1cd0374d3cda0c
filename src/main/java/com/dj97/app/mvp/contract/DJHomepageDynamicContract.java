/*
 * Declares the same three requests as CircleContract, getCircleList, dianzanDynamic and focusUser,
 * with identical signatures. Here, though, the View receives the CircleBean list directly through
 * showCircleList instead of only a page number.
 */
package com.dj97.app.mvp.contract;

import android.app.Activity;

import com.dj97.app.mvp.model.entity.BaseJson;
import com.dj97.app.mvp.model.entity.CircleBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface DJHomepageDynamicContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

        void showCircleList(List<CircleBean> beans);

        Activity getActivity();


    }

    interface Model extends IModel {
        Observable<BaseJson<List<CircleBean>>> getCircleList(Map<String,String> map);
        Observable<BaseJson<Object>> dianzanDynamic(Map<String,String> map);
        Observable<BaseJson<Object>> focusUser(Map<String,String> map);
    }
}
