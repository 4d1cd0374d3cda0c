/*
 * getUserInfo loads a profile as a UserJsonBean for showUserData. focusUser sends a request whose
 * untyped result is answered by completeFocus. Both requests take a string parameter map, and the
 * View also exposes its host Activity.
 */
package com.dj97.app.mvp.contract;

import android.app.Activity;

import com.dj97.app.mvp.model.entity.BaseJson;
import com.dj97.app.mvp.model.entity.UserJsonBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

public interface DJHomePageActivityContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void showUserData(UserJsonBean data);

        Activity getActivity();

        void completeFocus();
    }

    interface Model extends IModel {
        Observable<BaseJson<UserJsonBean>> getUserInfo(Map<String,String> map);
        Observable<BaseJson<Object>> focusUser(Map<String,String> map);
    }
}
