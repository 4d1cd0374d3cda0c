/*
 * Pairs an SMS request with a password change. sendSms returns BaseJson<String>, and the View
 * tells SMS success from failure; changePassword reports success through modifySucceed.
 */
package com.dj97.app.mvp.contract;

import com.dj97.app.mvp.model.entity.BaseJson;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

public interface EditPasswodContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

        void modifySucceed();

        void getSmsSucceed();

        void getSmsFailure();
    }

    interface Model extends IModel {
        Observable<BaseJson<Object>> changePassword(Map<String,String> map);
        Observable<BaseJson<String>> sendSms(Map<String,String> map);

    }
}
