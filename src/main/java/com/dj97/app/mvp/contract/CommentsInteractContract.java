/*
 * One list display is fed from two sources. commentMsg and supportNotify both yield
 * CommentsInteractBean lists, so showCommentMsg can render either one. reportMsg returns an
 * untyped BaseJson<Object>.
 */
package com.dj97.app.mvp.contract;

import android.app.Activity;

import com.dj97.app.mvp.model.entity.BaseJson;
import com.dj97.app.mvp.model.entity.CommentsInteractBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface CommentsInteractContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void showCommentMsg(List<CommentsInteractBean> beans);

        Activity getActivity();
    }

    interface Model extends IModel {
        Observable<BaseJson<List<CommentsInteractBean>>> commentMsg(Map<String,String> map);
        Observable<BaseJson<Object>> reportMsg(Map<String,String> map);
        /**
         * Shares the return type of commentMsg, so both responses use the same bean and View
         * callback.
         */
        Observable<BaseJson<List<CommentsInteractBean>>> supportNotify(Map<String,String> map);
    }
}
