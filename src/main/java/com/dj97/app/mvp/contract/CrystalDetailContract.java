/*
 * A single request and display pair: amountDetail takes a parameter map and returns
 * CrystalDetailBean entries, which showCrystalDetail receives as a list. The View declares no
 * failure callback of its own.
 */
package com.dj97.app.mvp.contract;

import android.app.Activity;

import com.dj97.app.mvp.model.entity.BaseJson;
import com.dj97.app.mvp.model.entity.CrystalDetailBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface CrystalDetailContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

        Activity getActivity();

        void showCrystalDetail(List<CrystalDetailBean> beans);
    }

    interface Model extends IModel {
        Observable<BaseJson<List<CrystalDetailBean>>> amountDetail(Map<String,String> map);
    }
}
