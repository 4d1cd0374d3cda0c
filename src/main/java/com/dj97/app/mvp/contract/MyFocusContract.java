/*
 * Fetches two FocusBean lists and calls focusUser; the View hears back only an int code on success
 * or a bare failure, so no list data passes through these callbacks.
 */
package com.dj97.app.mvp.contract;

import android.app.Activity;

import com.dj97.app.mvp.model.entity.BaseJson;
import com.dj97.app.mvp.model.entity.FocusBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface MyFocusContract {
    public interface View extends IView {

        Activity getActivity();

        void requestSuccess(int code);

        void requestFailure();


    }

    public interface Model extends IModel {

        Observable<BaseJson<List<FocusBean>>> getFensiList(Map<String, String> stringStringMap);

        //我的关注
        Observable<BaseJson<List<FocusBean>>> getGuanzhuList(Map<String, String> stringStringMap);

        Observable<BaseJson<Object>> focusUser(Map<String, String> stringStringMap);

    }

}
