/*
 * One request and one display: initialConfig returns a BaseJson-wrapped InitialConfigBean, the
 * same bean type that the View's requestSuccess takes to show the app information.
 */
package com.dj97.app.mvp.contract;

import com.dj97.app.mvp.model.entity.BaseJson;
import com.dj97.app.mvp.model.entity.InitialConfigBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface AboutUsContract {
    interface View extends IView {
        //显示app相关信息
        void requestSuccess(InitialConfigBean initialConfigBean);
    }

    interface Model extends IModel {
        Observable<BaseJson<InitialConfigBean>> initialConfig();
    }
}
