/*
 * sendSms yields a BaseJson<String> that sendSMSSucceed acknowledges. editMobile yields a
 * UserJsonBean, the type that threePartySuccess accepts. No failure callbacks are declared.
 */
package com.dj97.app.mvp.contract;

import com.dj97.app.mvp.model.entity.BaseJson;
import com.dj97.app.mvp.model.entity.UserJsonBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

public interface FastLoginBindPhoneContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void sendSMSSucceed();

        void threePartySuccess(UserJsonBean data);
    }

    interface Model extends IModel {
        Observable<BaseJson<String>> sendSms(Map<String, String> map);
        Observable<BaseJson<UserJsonBean>> editMobile(Map<String,String> map);
    }
}
