/*
 * Covers registration: the Model sends an SMS and registers from string parameters, emitting a
 * String and a UserJsonBean, and the View hears SMS success or failure and a message once an
 * operation succeeds.
 */
package com.dj97.app.mvp.contract;

import com.dj97.app.mvp.model.entity.BaseJson;
import com.dj97.app.mvp.model.entity.UserJsonBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

public interface RegisterContract {
    public interface View extends IView {

        void operateSucceed(String message);

        void getSmsSucceed();

        void getSmsFailure();

    }

    public interface Model extends IModel {
        Observable<BaseJson<String>> sendSms(Map<String, String> mobile);

        Observable<BaseJson<UserJsonBean>> register(Map<String, String> map);
    }

}
