/*
 * Defines a VIP purchase contract whose Model calls all return BaseJson with an Object payload.
 * Because of that, whatever feeds the View must convert the results itself into the String order
 * and the List of VipSTBean it expects.
 */
package com.dj97.app.mvp.contract;

import android.app.Activity;

import com.dj97.app.mvp.model.entity.BaseJson;
import com.dj97.app.mvp.model.entity.VipSTBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface VipSTContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void getPayOrder(String  data);
        void showVipScheme(List< VipSTBean > data);
        Activity getActivity();
    }

    //Model层定义接口,外部只需关心Model返回的数据,无序关心内部细节,及是否使用缓存
    interface Model extends IModel {
        Observable<BaseJson<Object>> vipScheme(Map<String ,String> params);
        Observable<BaseJson<Object>> userPay(Map<String ,String> params);
        Observable<BaseJson<Object>> confirmOrder(Map<String ,String> params);
    }
}
