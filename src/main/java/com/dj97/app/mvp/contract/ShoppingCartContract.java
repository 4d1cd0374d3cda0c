/*
 * Drives the cart: the Model lists cart items, deletes by ids, changes item counts and calls
 * choiceAddressBuy for a PreOrderBean, and the View gets cart data, refresh, empty and failure
 * signals and the PreOrderBean.
 */
package com.dj97.app.mvp.contract;

import com.dj97.app.mvp.model.entity.BaseJson;
import com.dj97.app.mvp.model.entity.CarListDataBean;
import com.dj97.app.mvp.model.entity.PreOrderBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

public interface ShoppingCartContract {
    public interface View extends IView {
        void setCarListData(CarListDataBean carListData);

        void notiflyData();

        void emptyData();

        void getPreOrderSuccess(PreOrderBean preOrderBean);

        void requestFailure();

    }

    public interface Model extends IModel {
        /**
         * Emits an untyped Object even though the View's setCarListData takes a CarListDataBean.
         */
        Observable<BaseJson<Object>> getCarListData(Map<String, String> map);
        Observable<BaseJson<Object>> delCarIds(Map<String, String> map);
        Observable<BaseJson<Object>> chargeCarNumber(Map<String, String> map);

        Observable<BaseJson<PreOrderBean>> choiceAddressBuy(Map<String, String> map);
    }

}
