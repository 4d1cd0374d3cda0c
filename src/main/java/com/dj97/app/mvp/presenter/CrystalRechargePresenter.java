/*
 * Presenter for a recharge screen that fetches the list of recharge options and requests payment
 * parameters for a chosen option. Both methods check connectivity first, build a parameter map,
 * call the model on an IO thread and deliver the BaseJson reply to the view on the main thread.
 * Status 1 means success; any other status shows the server message. Requests are tied to the
 * view's lifecycle, and onDestroy clears the injected references.
 */
package com.dj97.app.mvp.presenter;

import android.app.Application;

import com.dj97.app.R;
import com.dj97.app.mvp.contract.CrystalRechargeContract;
import com.dj97.app.mvp.model.entity.BaseJson;
import com.dj97.app.mvp.model.entity.CrystalRechargeBean;
import com.dj97.app.mvp.model.entity.PayJsonBean;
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
public class CrystalRechargePresenter extends BasePresenter<CrystalRechargeContract.Model, CrystalRechargeContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public CrystalRechargePresenter(CrystalRechargeContract.Model model, CrystalRechargeContract.View rootView) {
        super(model, rootView);
    }

    public void rechargeList() {
        // Without a connection the view only gets a message, no request is made and the loading
        // indicator is never shown.
        if (!DeviceUtils.hasInternet(mApplication)) {
            mRootView.showMessage(ArmsUtils.getString(mApplication, R.string.text_no_network));
            return;
        }
        Map<String, String> param = new HashMap<>();
        // subscribeOn(io) nearest the source runs the network call on an IO thread, while the
        // later subscribeOn(mainThread) makes showLoading in doOnSubscribe run on the main thread.
        // RetryWithDelay resubscribes once after 5 seconds before an error reaches
        // ErrorHandleSubscriber, and doFinally hides loading on success, error or disposal alike.
        mModel.rechargeList(param)
                .subscribeOn(Schedulers.io()).retryWhen(
                new RetryWithDelay(1, 5))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.<BaseJson<List<CrystalRechargeBean>>>bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<List<CrystalRechargeBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<List<CrystalRechargeBean>> jsonData) {
                        // Only status 1 counts as success; for any other status the data is
                        // ignored and the server's msg is shown.
                        if (jsonData.getStatus() == 1) {
                            mRootView.showRechargeList(jsonData.getData());
                        } else {
                            mRootView.showMessage(jsonData.getMsg());
                        }
                    }
                });
    }

    /**
     * 获取支付订单号及调起支付参数
     */
    public void userPay(String id, String payType) {
        if (!DeviceUtils.hasInternet(mApplication)) {
            mRootView.showMessage(ArmsUtils.getString(mApplication, R.string.text_no_network));
            return;
        }
        Map<String, String> param = new HashMap<>();
        // The request carries the option id, the pay type and a fixed type of "2".
        param.put("id", id);
        param.put("payType", payType);
        param.put("type", "2");
        // Same pipeline as rechargeList, but the subscribe and finally hooks are empty, so no
        // loading indicator is shown while the order is requested.
        mModel.userPay(param)
                .subscribeOn(Schedulers.io()).retryWhen(
                new RetryWithDelay(1, 5))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.<BaseJson<PayJsonBean>>bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<PayJsonBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<PayJsonBean> jsonData) {
                        if (jsonData.getStatus() == 1) {
                            mRootView.getPayOrder(jsonData.getData());
                        } else {
                            mRootView.showMessage(jsonData.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the injected references after super.onDestroy stops this presenter from holding
        // the application and handlers once the screen is gone.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
