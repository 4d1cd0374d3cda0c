/*
 * Pages through orders and lets one be cancelled or paid; the View receives each page with a
 * load-more flag, or an empty or failure signal, plus a pay string.
 */
package com.dj97.app.mvp.contract;

import com.dj97.app.mvp.model.entity.BaseJson;
import com.dj97.app.mvp.model.entity.OrderDataBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface OrderManagerContract {
    public interface View extends IView {
        /**
         * isLoadMore is a boxed Boolean, so it can be null.
         */
        void requestSuccess(List<OrderDataBean> orderDataBeans,Boolean isLoadMore);

        void requestFailure();

        void requestEmpty();

        void initOrderData();

        void getPayOrder(String payStr);
    }

    public interface Model extends IModel {
        Observable<BaseJson<List<OrderDataBean>>> getMyOrderList(Map<String, String> map);

        Observable<BaseJson<Object>> cancelOneOrder(Map<String, String> map);

        Observable<BaseJson<Object>> getPayInfo(Map<String, String> map);

    }

}
