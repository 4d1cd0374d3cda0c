/*
 * Lists recharge options and creates a payment order. rechargeList yields CrystalRechargeBean
 * items for showRechargeList, and userPay yields a PayJsonBean. Although getPayOrder is named like
 * a getter, it is a View callback that receives that order; it does not fetch one.
 */
package com.dj97.app.mvp.contract;

import android.app.Activity;

import com.dj97.app.mvp.model.entity.BaseJson;
import com.dj97.app.mvp.model.entity.CrystalRechargeBean;
import com.dj97.app.mvp.model.entity.PayJsonBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface CrystalRechargeContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

        Activity getActivity();

        void getPayOrder(PayJsonBean data);

        void showRechargeList(List<CrystalRechargeBean> beans);
    }

    interface Model extends IModel {
        Observable<BaseJson<List<CrystalRechargeBean>>> rechargeList(Map<String,String> map);
        Observable<BaseJson<PayJsonBean>> userPay(Map<String,String> map);
    }
}
