/*
 * editUserInfo sends a string map and returns a UserBean. The View declares no callback for that
 * result, only getActivity.
 */
package com.dj97.app.mvp.contract;

import android.app.Activity;

import com.dj97.app.mvp.model.entity.BaseJson;
import com.dj97.app.mvp.model.entity.UserBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

public interface EditNickNameContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        Activity getActivity();


    }

    interface Model extends IModel {
        Observable<BaseJson<UserBean>> editUserInfo(Map<String,String> map);
    }
}
