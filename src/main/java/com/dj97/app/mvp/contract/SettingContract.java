/*
 * A settings contract whose Model has one call, outLogin, which sends string parameters and emits
 * an untyped payload; the View only exposes its Activity.
 */
package com.dj97.app.mvp.contract;

import android.app.Activity;

import com.dj97.app.mvp.model.entity.BaseJson;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

public interface SettingContract {
    public interface View extends IView {
        Activity getActivity();
    }

    public interface Model extends IModel {

        Observable<BaseJson<Object>> outLogin(Map<String, String> stringStringMap);

    }

}
