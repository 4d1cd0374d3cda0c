/*
 * login and qqLogin both yield a UserJsonBean, and sendSms is also offered. loginSucceed carries
 * no data, while threePartySuccess takes the user bean, the same callback
 * FastLoginBindPhoneContract declares.
 */
package com.dj97.app.mvp.contract;

import android.app.Activity;

import com.dj97.app.mvp.model.entity.BaseJson;
import com.dj97.app.mvp.model.entity.UserJsonBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

public interface FastLoginContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void loginSucceed();

        Activity getActivity();

        void threePartySuccess(UserJsonBean data);
    }

    interface Model extends IModel {
        Observable<BaseJson<String>> sendSms(Map<String, String> map);
        Observable<BaseJson<UserJsonBean>> login(Map<String,String> map);
        Observable<BaseJson<UserJsonBean>> qqLogin(Map<String,String> map);
    }
}
