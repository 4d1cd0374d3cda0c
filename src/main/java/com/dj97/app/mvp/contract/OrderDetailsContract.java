/*
 * Handles a single order: loading its details, submitting it, cancelling it and fetching payment
 * info. The View receives the detail bean, pay strings and a deletion notice.
 */
package com.dj97.app.mvp.contract;

import com.dj97.app.mvp.model.entity.BaseJson;
import com.dj97.app.mvp.model.entity.OrderDetailsDataBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

public interface OrderDetailsContract {
    public interface View extends IView {

        /**
         * getPayOrder and getPreOrderPaySuccess both take a String, while submitOrder and
         * getPayInfo emit untyped Objects.
         */
        void getPayOrder(String payStr);
        void getOrderDetailsSuccess(OrderDetailsDataBean orderDetailsData);

        void getPreOrderPaySuccess(String preOrderPayData);

        void deleteOrderSuccess();
    }

    public interface Model extends IModel {
        Observable<BaseJson<OrderDetailsDataBean>> getOrderDetail(Map<String, String> map);
        Observable<BaseJson<Object>> submitOrder(Map<String, String> map);

        Observable<BaseJson<Object>> cancelOneOrder(Map<String, String> map);

        Observable<BaseJson<Object>> getPayInfo(Map<String, String> map);

    }

}
