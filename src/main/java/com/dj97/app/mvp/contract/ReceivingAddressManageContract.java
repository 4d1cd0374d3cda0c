/*
 * Manages saved addresses: the Model lists them, sets a default and deletes one, all with untyped
 * Object payloads. The View receives a typed address list and position-based callbacks for delete
 * and set-default, plus empty and failure signals.
 */
package com.dj97.app.mvp.contract;

import android.app.Activity;

import com.dj97.app.mvp.model.entity.AllAddressBean;
import com.dj97.app.mvp.model.entity.BaseJson;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface ReceivingAddressManageContract {
    public interface View extends IView {

        Activity getActivity();
        void getMyAddressSuccess(List<AllAddressBean> newInfoBeans);

        void requestSuccess(int code);

        void requestEmpty();

        void requestFailure();

        /**
         * Identifies the affected entry by its list position.
         */
        void delAddressSuccess(int position);

        void setDefaultAddressSuccess(int position);

    }

    public interface Model extends IModel {
        Observable<BaseJson<Object>> getMyAddress(Map<String, String> map);
        Observable<BaseJson<Object>> setDefault(Map<String, String> map);
        Observable<BaseJson<Object>> delAddress(Map<String, String> map);
    }

}
