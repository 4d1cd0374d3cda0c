/*
 * Defines the VIP centre contract. The Model loads a list of VipPriceBean plans, creates a payment
 * order as a PayJsonBean and confirms an order. The View takes the plan list and the order.
 */
package com.dj97.app.mvp.contract;

import android.app.Activity;

import com.dj97.app.mvp.model.entity.BaseJson;
import com.dj97.app.mvp.model.entity.PayJsonBean;
import com.dj97.app.mvp.model.entity.VipPriceBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface VipCentreContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void showVipScheme(List< VipPriceBean > data);
        Activity getActivity();
        void getPayOrder(PayJsonBean data);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无序关心内部细节,及是否使用缓存
    interface Model extends IModel {
        Observable<BaseJson<List<VipPriceBean>>> vipScheme(Map<String ,String> params);
        Observable<BaseJson<PayJsonBean>> userPay(Map<String ,String> params);
        /**
         * No View callback matches this call, and its payload is an untyped Object.
         */
        Observable<BaseJson<Object>> confirmOrder(Map<String ,String> params);
    }
}
