/*
 * Runs the order flow for an activity: submitting a cart as an order, fetching payment data,
 * loading an order's details and cancelling an order. Each request first checks for network and
 * builds a string map of parameters. It then runs the model call on an IO thread with one delayed
 * retry, showing the loading indicator on subscribe and hiding it when the stream ends, tied to
 * the activity lifecycle. Status-1 replies are unpacked for view callbacks, other statuses show
 * the server message, and three requests also toast a fixed text on stream errors. The injected
 * fields are cleared in onDestroy.
 */
package com.dj97.app.mvp.presenter;

import android.app.Application;
import android.util.Log;

import com.dj97.app.R;
import com.dj97.app.mvp.contract.OrderDetailsContract;
import com.dj97.app.mvp.model.entity.BaseJson;
import com.dj97.app.mvp.model.entity.OrderDetailsDataBean;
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

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.json.JSONException;
import org.json.JSONObject;

@ActivityScope
public class OrderDetailsPresenter extends BasePresenter<OrderDetailsContract.Model, OrderDetailsContract.View> {
    /**
     * Set by field injection after the constructor, and nulled again in onDestroy.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public OrderDetailsPresenter(OrderDetailsContract.Model model, OrderDetailsContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 提交订单
     *
     * @param cart_ids   购物车ID
     * @param address_id 地址ID
     * @param express_id 快递ID
     * @param remark     留言
     */
    public void submitOrder(String cart_ids, String address_id, String express_id, String remark) {
        //没有网络
        if (!DeviceUtils.hasInternet(mApplication)) {
            mRootView.showMessage(ArmsUtils.getString(mApplication, R.string.text_no_network));
            return;
        }
        // All four values are put even when null or empty, so the server receives every key.
        Map<String, String> map = new HashMap<>();
        map.put("cart_ids", cart_ids);
        map.put("address_id", address_id);
        map.put("express_id", express_id);
        map.put("remark", remark);
        // doOnSubscribe runs on the main thread because the second subscribeOn sits below it, so
        // showLoading touches the view on that thread. doFinally fires on completion, error or
        // disposal, pairing hideLoading with it. bindToLifecycle disposes the stream at the
        // lifecycle event that matches the one current at subscription.
        mModel.submitOrder(map)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 5))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<Object>>(mErrorHandler) {

                    @Override
                    public void onNext(BaseJson<Object> baseJson) {
                        // Logs the whole reply as JSON under the tag submitOrder before any status
                        // check.
                        Log.d("submitOrder", "submitOrder" + JsonUtil.toJson(baseJson));
                        if (baseJson.getStatus() == 1) {
                            // A status-1 reply with empty data does nothing: no callback and no
                            // message.
                            if (!UIUtils.isEmpty(baseJson.getData())) {
                                try {
                                    // The data arrives as an untyped Object, so it is serialized
                                    // back to JSON and reparsed to read order_id; optString yields
                                    // an empty string when the key is missing, which leads to the
                                    // "下单失败" toast instead of getPreOrderPaySuccess.
                                    JSONObject jsonObject = new JSONObject(JsonUtil.toJson(baseJson.getData()));
                                    String order_id = jsonObject.optString("order_id");
                                    if (!UIUtils.isEmpty(order_id)) {
                                        mRootView.getPreOrderPaySuccess(order_id);
                                    } else {
                                        CommonUtils.makeText("下单失败");
                                    }

                                } catch (JSONException e) {
                                    // A parse failure is only printed; the view gets no callback,
                                    // and the loading indicator still hides through doFinally.
                                    e.printStackTrace();
                                }

                            }

                        } else {
                            mRootView.showMessage(baseJson.getMsg());
                        }
                    }
                });

    }

    /**
     * Requests payment data for order_id with the given pay_way and passes the reply's pay_info
     * string to getPayOrder.
     */
    public void getPayInfo(String order_id, String pay_way) {
        //没有网络
        if (!DeviceUtils.hasInternet(mApplication)) {
            mRootView.showMessage(ArmsUtils.getString(mApplication, R.string.text_no_network));
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("order_id", order_id);
        map.put("pay_way", pay_way);


        mModel.getPayInfo(map)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 5))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<Object>>(mErrorHandler) {

                    @Override
                    public void onNext(BaseJson<Object> baseJson) {
                        Log.d("getPayInfo", "getPayInfo" + JsonUtil.toJson(baseJson));
                        if (baseJson.getStatus() == 1) {
                            if (!UIUtils.isEmpty(baseJson.getData())) {
                                try {
                                    JSONObject jsonObject = new JSONObject(JsonUtil.toJson(baseJson.getData()));
                                    // Reads pay_info into the local order_id; when pay_info is
                                    // absent or empty, nothing reaches the view.
                                    String order_id = jsonObject.optString("pay_info");
                                    if (!UIUtils.isEmpty(order_id)) {
                                        mRootView.getPayOrder(order_id);
                                    }

                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }

                        } else {
                            mRootView.showMessage(baseJson.getMsg());
                        }
                    }

                    // retryWhen sits upstream, so this runs only after the retry is used up; the
                    // base handler runs first, then the fixed "支付异常" toast is added.
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        CommonUtils.makeText("支付异常");
                    }
                });
    }

    /**
     * Loads one order and hands the OrderDetailsDataBean to getOrderDetailsSuccess; the data is
     * typed here, so no JSON round trip is needed.
     */
    public void getOrderDetail(String order_id) {
        //没有网络
        if (!DeviceUtils.hasInternet(mApplication)) {
            mRootView.showMessage(ArmsUtils.getString(mApplication, R.string.text_no_network));
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("order_id", order_id);
        mModel.getOrderDetail(map)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 5))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<OrderDetailsDataBean>>(mErrorHandler) {

                    @Override
                    public void onNext(BaseJson<OrderDetailsDataBean> baseJson) {
                        Log.d("getOrderDetail", "getOrderDetail" + JsonUtil.toJson(baseJson));
                        if (baseJson.getStatus() == 1) {
                            // Empty data on a status-1 reply is dropped without a callback or
                            // message.
                            if (!UIUtils.isEmpty(baseJson.getData())) {
                                mRootView.getOrderDetailsSuccess(baseJson.getData());
                            }

                        } else {
                            mRootView.showMessage(baseJson.getMsg());
                        }
                    }

                    // The base handler runs before the fixed "数据异常" toast.
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        CommonUtils.makeText("数据异常");
                    }
                });
    }


    //取消一条订单
    public void cancelOneOrder(String order_id) {
        //没有网络
        if (!DeviceUtils.hasInternet(mApplication)) {
            mRootView.showMessage(ArmsUtils.getString(mApplication, R.string.text_no_network));
            return;
        }
        // Only order_id is sent to the cancel call.
        Map<String, String> map = new HashMap<>();
        map.put("order_id", order_id);
        mModel.cancelOneOrder(map)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 5))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<Object>>(mErrorHandler) {

                    @Override
                    public void onNext(BaseJson<Object> baseJson) {
                        Log.d("cancelOneOrder", "cancelOneOrder" + JsonUtil.toJson(baseJson));
                        // On status 1 the "该订单已取消" toast is shown before deleteOrderSuccess lets
                        // the view react.
                        if (baseJson.getStatus() == 1) {
                            CommonUtils.makeText("该订单已取消");
                            mRootView.deleteOrderSuccess();
                        } else {
                            mRootView.showMessage(baseJson.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        CommonUtils.makeText("数据异常");
                    }
                });
    }

    /**
     * Releases the injected references after the base teardown; request methods read mApplication
     * at their start, so they belong before this call.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
