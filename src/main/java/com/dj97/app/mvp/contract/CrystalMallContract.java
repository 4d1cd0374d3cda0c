/*
 * Loads shop goods page by page, plus a banner list. getGoodsData takes type and page as plain
 * strings rather than a map and returns a ShopGoodsDataBean, while the View accepts the inner
 * GoodsBean.GoodsBeans list. finishReflsh, noMoreData and requestFailure cover the end states.
 */
package com.dj97.app.mvp.contract;

import android.app.Activity;

import com.dj97.app.mvp.model.entity.BaseJson;
import com.dj97.app.mvp.model.entity.GoodsBean;
import com.dj97.app.mvp.model.entity.HomePageBannerBean;
import com.dj97.app.mvp.model.entity.ShopGoodsDataBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface CrystalMallContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        Activity getActivity();


        void getGoodsSuccess(List<GoodsBean.GoodsBeans> goods);

        void finishReflsh();

        void noMoreData();

        void requestFailure();

    }

    interface Model extends IModel {
        Observable<BaseJson<ShopGoodsDataBean>> getGoodsData(String type, String page);
        Observable<BaseJson<List<HomePageBannerBean>>> getBanner(Map<String,String> map);
    }
}
