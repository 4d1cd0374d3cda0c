/*
 * Loads and acts on the orders of one tab for its view. getMyOrderList pages the orders and
 * reports either requestSuccess with a non-null list or requestFailure. cancelOneOrder cancels an
 * order and asks the view to reload. getPayInfo fetches an order's payment data and extracts the
 * pay_info string for the view. Each method checks the network first, runs its request on an IO
 * thread with one delayed retry, delivers on the main thread and is disposed with the view's
 * lifecycle; the two order actions also show a loading indicator that doFinally hides.
 */
package com.dj97.app.mvp.presenter;

import android.app.Application;

import com.dj97.app.R;
import com.dj97.app.mvp.contract.OrderManagerContract;
import com.dj97.app.mvp.model.entity.BaseJson;
import com.dj97.app.mvp.model.entity.OrderDataBean;
import com.dj97.app.utils.CommonUtils;
import com.dj97.app.utils.JsonUtil;
import com.dj97.app.utils.UIUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Presenter of one order tab (unpaid, paid, shipped): pages the orders, cancels one, fetches the
 * payment payload of one.
 */
@ActivityScope
public class OrderManagerPresenter extends BasePresenter<OrderManagerContract.Model, OrderManagerContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public OrderManagerPresenter(OrderManagerContract.Model model, OrderManagerContract.View rootView) {
        super(model, rootView);
    }

    /**
     * status is "unpay", "payed" or "send". The view maps an empty refresh to its empty layout.
     */
    public void getMyOrderList(String status, String page, String pageSize, boolean isRefresh) {
        if (!DeviceUtils.hasInternet(mApplication)) {
            mRootView.showMessage(ArmsUtils.getString(mApplication, R.string.text_no_network));
            // Offline, the list also gets requestFailure, so the view is told the request ended,
            // just as on any other failure.
            mRootView.requestFailure();
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("status", status);
        map.put("page", page);
        // The page size is sent under the key pageNum.
        map.put("pageNum", pageSize);
        mModel.getMyOrderList(map)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 5))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<List<OrderDataBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<List<OrderDataBean>> baseJson) {
                        // A status 1 reply with null data becomes an empty list, so the view never
                        // receives null.
                        if (baseJson.getStatus() == 1) {
                            List<OrderDataBean> list = baseJson.getData();
                            mRootView.requestSuccess(list == null ? new ArrayList<>() : list, isRefresh);
                        } else {
                            // Every failure path ends in requestFailure: being offline, a status
                            // other than 1 here, and a transport error in onError after the error
                            // handler has run.
                            mRootView.showMessage(baseJson.getMsg());
                            mRootView.requestFailure();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.requestFailure();
                    }
                });
    }

    /**
     * On success the tab reloads from page 1.
     */
    public void cancelOneOrder(String orderId) {
        if (!DeviceUtils.hasInternet(mApplication)) {
            mRootView.showMessage(ArmsUtils.getString(mApplication, R.string.text_no_network));
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("order_id", orderId);
        mModel.cancelOneOrder(map)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 5))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (mRootView != null) {
                        mRootView.hideLoading();
                    }
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<Object>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<Object> baseJson) {
                        if (baseJson.getStatus() == 1) {
                            // The toast is shown before the view reloads; a refused cancel shows
                            // the server's msg instead.
                            CommonUtils.makeText("该订单已取消");
                            mRootView.initOrderData();
                        } else {
                            mRootView.showMessage(baseJson.getMsg());
                        }
                    }
                });
    }

    /**
     * Reads data.pay_info and hands it to the view, which passes it to the payment SDK.
     */
    public void getPayInfo(String orderId, String payWay) {
        if (!DeviceUtils.hasInternet(mApplication)) {
            mRootView.showMessage(ArmsUtils.getString(mApplication, R.string.text_no_network));
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("order_id", orderId);
        map.put("pay_way", payWay);
        mModel.getPayInfo(map)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 5))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (mRootView != null) {
                        mRootView.hideLoading();
                    }
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<Object>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<Object> baseJson) {
                        if (baseJson.getStatus() == 1) {
                            // The data arrives as a plain Object, so it is serialized back to JSON
                            // and parsed into a JSONObject just to read pay_info.
                            if (!UIUtils.isEmpty(baseJson.getData())) {
                                try {
                                    JSONObject jsonObject = new JSONObject(JsonUtil.toJson(baseJson.getData()));
                                    // optString returns an empty string when pay_info is missing,
                                    // so a status 1 reply without it ends here silently, with only
                                    // the loading hidden.
                                    String payInfo = jsonObject.optString("pay_info");
                                    if (!UIUtils.isEmpty(payInfo)) {
                                        mRootView.getPayOrder(payInfo);
                                    }
                                } catch (JSONException e) {
                                    // A parse failure is only printed; the view gets no call.
                                    e.printStackTrace();
                                }
                            }
                        } else {
                            mRootView.showMessage(baseJson.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // After the error handler has run, a fixed payment-error toast is shown as
                        // well.
                        CommonUtils.makeText("支付异常");
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
