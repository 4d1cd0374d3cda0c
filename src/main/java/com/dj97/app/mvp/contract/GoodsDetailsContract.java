/*
 * Declares the View and Model sides of a goods detail screen: load the details, add to cart, read
 * the cart count and call choiceAddressBuy for a PreOrderBean.
 */
package com.dj97.app.mvp.contract;

import com.dj97.app.mvp.model.entity.BaseJson;
import com.dj97.app.mvp.model.entity.GoodsDetailsBean;
import com.dj97.app.mvp.model.entity.PreOrderBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

public interface GoodsDetailsContract {
    public interface View extends IView {
        void getDataSuccess(GoodsDetailsBean goodsDetailsBean);

        void getPreOrderSuccess(PreOrderBean orderBean);

        /**
         * Takes the cart count as an int, whereas getCarCount's payload is typed only as Object.
         */
        void modifyCarNumber(int carNumer);
    }

    public interface Model extends IModel {
        Observable<BaseJson<GoodsDetailsBean>> getGoodsDetailsData(Map<String, String> map);

        Observable<BaseJson<PreOrderBean>> choiceAddressBuy(Map<String, String> map);

        Observable<BaseJson<Object>> getCarCount(Map<String, String> map);

        Observable<BaseJson<Object>> goodsAddCart(Map<String, String> map);
    }

}
