/*
 * Declares password login: the Model posts the form as string key-value parameters and emits a
 * UserJsonBean, which the View receives through loginSucceed.
 */
package com.dj97.app.mvp.contract;

import com.dj97.app.mvp.model.entity.BaseJson;
import com.dj97.app.mvp.model.entity.UserJsonBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

public interface LoginByPwdContract {
    public interface View extends IView {

        void loginSucceed(UserJsonBean datas);

    }

    public interface Model extends IModel {
        Observable<BaseJson<UserJsonBean>> loginPassword(Map<String, String> map);
    }

}
