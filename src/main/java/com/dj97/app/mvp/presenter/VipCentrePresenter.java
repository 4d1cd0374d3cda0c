/*
 * Loads the list of VIP price plans and requests a payment order for a given plan. Both requests
 * check connectivity, run on the io scheduler with one delayed retry, deliver on the main thread,
 * are bound to the view's lifecycle and send errors to mErrorHandler. Data from a status-1
 * response goes to the view; any other status shows the server's message. Besides the shared
 * dependencies, a VipCenterAdapter and a list of VipPriceBean are injected.
 */
package com.dj97.app.mvp.presenter;

import android.app.Application;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dj97.app.R;
import com.dj97.app.mvp.contract.VipCentreContract;
import com.dj97.app.mvp.model.entity.BaseJson;
import com.dj97.app.mvp.model.entity.PayJsonBean;
import com.dj97.app.mvp.model.entity.VipPriceBean;
import com.dj97.app.mvp.ui.adapter.VipCenterAdapter;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class VipCentrePresenter extends BasePresenter<VipCentreContract.Model, VipCentreContract.View> {

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    VipCenterAdapter mAdapter;
    @Inject
    List<VipPriceBean> mDatas;
    LinearLayoutManager mLinearLayoutManager;

    @Inject
    public VipCentrePresenter(VipCentreContract.Model model, VipCentreContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // After base cleanup, the held references are dropped so the presenter keeps no adapter,
        // layout manager or application objects once the screen is destroyed.
        super.onDestroy();
        this.mLinearLayoutManager = null;
        this.mAdapter = null;
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }


    /**
     * Fetches plans with an empty parameter map. Loading is shown on subscribe and hidden in
     * doFinally, so it also hides on error or when the view's lifecycle ends.
     */
    public void getVipScheme() {
        if (!DeviceUtils.hasInternet(mApplication)) {
            mRootView.showMessage(ArmsUtils.getString(mApplication, R.string.text_no_network));
            return;
        }
        Map<String, String> map = new HashMap<>();
        mModel.vipScheme(map).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 5))
                .doOnSubscribe(disposable -> mRootView.showLoading())//显示进度条
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())//隐藏进度条
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<List<VipPriceBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<List<VipPriceBean>> listBaseJson) {
                        if (listBaseJson.getStatus() == 1) {
                            mRootView.showVipScheme(listBaseJson.getData());
                        } else {
                            mRootView.showMessage(listBaseJson.getMsg());
                        }
                    }
                });
    }

    /**
     * Sends id and payType as given, with type always "1". Unlike getVipScheme, the doOnSubscribe
     * and doFinally steps here are empty, so no loading indicator appears during this request.
     */
    public void userPay(String id, String payType) {
        if (!DeviceUtils.hasInternet(mApplication)) {
            mRootView.showMessage(ArmsUtils.getString(mApplication, R.string.text_no_network));
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("payType", payType);
        map.put("type", "1");

        mModel.userPay(map).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 5))
                .doOnSubscribe(disposable -> {
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<PayJsonBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<PayJsonBean> payJsonBeanBaseJson) {
                        // Only status 1 hands the PayJsonBean to the view; any other status gives
                        // the view the server's message and no order.
                        if (payJsonBeanBaseJson.getStatus() == 1) {
                            mRootView.getPayOrder(payJsonBeanBaseJson.getData());
                        } else {
                            mRootView.showMessage(payJsonBeanBaseJson.getMsg());
                        }
                    }
                });
    }
}
