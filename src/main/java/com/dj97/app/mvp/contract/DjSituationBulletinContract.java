/*
 * getDJFengyun returns a list of the nested HotListBean.DjuserBean type. The View gets only the
 * page number on success, with separate error and failure callbacks and getActivity.
 */
package com.dj97.app.mvp.contract;

import android.app.Activity;

import com.dj97.app.mvp.model.entity.BaseJson;
import com.dj97.app.mvp.model.entity.HotListBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface DjSituationBulletinContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        Activity getActivity();


        void requestSuccess(int page);

        void requestError();

        void requestFailure();

    }

    interface Model extends IModel {
        Observable<BaseJson<List<HotListBean.DjuserBean>>> getDJFengyun(Map<String,String> map);
    }
}
