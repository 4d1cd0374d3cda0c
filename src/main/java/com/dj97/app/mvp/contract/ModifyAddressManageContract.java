/*
 * Edits or creates an address; both Model calls take string parameters and emit an untyped
 * payload, and the View has one operateSuccess callback carrying a String.
 */
package com.dj97.app.mvp.contract;

import com.dj97.app.mvp.model.entity.BaseJson;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

public interface ModifyAddressManageContract {
    public interface View extends IView {
        void operateSuccess(String contract);
    }

    public interface Model extends IModel {
        Observable<BaseJson<Object>> editAddress(Map<String, String> map);

        Observable<BaseJson<Object>> createAddress(Map<String, String> map);
    }

}
