/*
 * Drives the goods detail screen by sending four kinds of server requests through the model and
 * pushing the results to the view: item detail, add to cart, pre-order from cart ids, and cart
 * count. Every request checks connectivity first, then runs on an IO thread with one delayed
 * retry. The loading indicator is shown and hidden on the main thread, and each request is
 * disposed with the view's lifecycle. A successful add-to-cart chains into a cart-count refresh,
 * or, for the buy_now type, into a pre-order using the returned cart_id.
 */
package com.dj97.app.mvp.presenter;

import android.app.Application;
import android.util.Log;

import com.dj97.app.R;
import com.dj97.app.mvp.contract.GoodsDetailsContract;
import com.dj97.app.mvp.model.entity.BaseJson;
import com.dj97.app.mvp.model.entity.GoodsDetailsBean;
import com.dj97.app.mvp.model.entity.PreOrderBean;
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

/**
 * Scoped to the activity, so one presenter serves each activity component.
 */
@ActivityScope
public class GoodsDetailsPresenter extends BasePresenter<GoodsDetailsContract.Model, GoodsDetailsContract.View> {

    /**
     * These four fields are set by field injection after the constructor returns, so they are null
     * inside the constructor and again after onDestroy.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public GoodsDetailsPresenter(GoodsDetailsContract.Model model, GoodsDetailsContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 获取商品详情
     */
    public void getGoodsDetailData(String goodsId) {
        //判断网络状态
        if (!DeviceUtils.hasInternet(mApplication)) {
            // Without a connection the request is skipped entirely; only a no-network message is
            // shown and no loading indicator appears.
            mRootView.showMessage(ArmsUtils.getString(mApplication, R.string.text_no_network));
            return;
        }

        Map<String, String> paramMap = new HashMap<>();

        // goods_id is passed through as given, with no emptiness check.
        paramMap.put("goods_id", goodsId);

        // The first subscribeOn puts the network call on an IO thread; the later main-thread
        // subscribeOn governs only doOnSubscribe, so showLoading runs on the UI thread.
        // RetryWithDelay resubscribes once after an error, waiting 5 seconds. doFinally hides the
        // indicator whether the call completes, fails or is disposed by the lifecycle binding.
        // Errors that survive the retry go to mErrorHandler through ErrorHandleSubscriber rather
        // than to onNext.
        mModel.getGoodsDetailsData(paramMap)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 5))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<GoodsDetailsBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<GoodsDetailsBean> jsonObjectBaseJson) {

                        Log.d("getGoodsDetailsData", "getGoodsDetailsData" + JsonUtil.toJson(jsonObjectBaseJson));

                        // Status 1 means success; any other status shows the server's msg text
                        // instead.
                        if (jsonObjectBaseJson.getStatus() == 1) {
                            // A success with empty data is still treated as a failure and shows a
                            // fixed data-error message.
                            if (!UIUtils.isEmpty(jsonObjectBaseJson.getData())) {
                                mRootView.getDataSuccess(jsonObjectBaseJson.getData());
                            } else {
                                mRootView.showMessage("数据异常");
                            }
                        } else {
                            mRootView.showMessage(jsonObjectBaseJson.getMsg());
                        }
                    }
                });
    }

    /**
     * 添加购物车，type 为 "buy_now" 时直接下单
     */
    public void goodsAddCart(String goodsId, String number, String attr, String type) {
        //判断网络状态
        if (!DeviceUtils.hasInternet(mApplication)) {
            mRootView.showMessage(ArmsUtils.getString(mApplication, R.string.text_no_network));
            return;
        }

        Map<String, String> paramMap = new HashMap<>();

        // type is never sent to the server; it only decides what happens after a successful add.
        paramMap.put("goods_id", goodsId);
        paramMap.put("number", number);

        // An empty attr is replaced by the empty JSON object text {} so the attr key is always
        // present.
        if (UIUtils.isEmpty(attr)) {
            paramMap.put("attr", "{}");
        } else {
            paramMap.put("attr", attr);
        }

        mModel.goodsAddCart(paramMap)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 5))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<Object>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<Object> jsonObjectBaseJson) {

                        Log.d("goodsAddCart", "goodsAddCart" + JsonUtil.toJson(jsonObjectBaseJson));

                        if (jsonObjectBaseJson.getStatus() == 1) {
                            //加入购物车
                            if (UIUtils.isEmpty(type) || !type.equals("buy_now")) {
                                // Any type other than buy_now, including an empty one, counts as a
                                // plain add: a toast is shown and the cart count is refreshed with
                                // a second request.
                                CommonUtils.makeText("已加入购物车");
                                getCarCount();
                            } else {
                                //立即下单
                                if (!UIUtils.isEmpty(jsonObjectBaseJson.getData())) {
                                    try {
                                        // data is typed as Object, so it is serialized back to
                                        // JSON text and reparsed to reach the cart_id field. For
                                        // example, data holding cart_id 42 yields cartId "42".
                                        JSONObject object = new JSONObject(JsonUtil.toJson(jsonObjectBaseJson.getData()));
                                        String cartId = object.optString("cart_id");

                                        // optString returns an empty string when cart_id is
                                        // absent, so a missing id ends the buy-now flow silently
                                        // with no message.
                                        if (!UIUtils.isEmpty(cartId)) {
                                            choiceAddressBuy(cartId);
                                        }
                                    } catch (JSONException e) {
                                        // A parse failure is only printed; the user sees nothing.
                                        e.printStackTrace();
                                    }
                                }
                            }

                        } else {
                            mRootView.showMessage(jsonObjectBaseJson.getMsg());
                        }

                    }
                });
    }

    /**
     * 立即下单
     */
    public void choiceAddressBuy(String ids) {
        //判断网络状态
        if (!DeviceUtils.hasInternet(mApplication)) {
            mRootView.showMessage(ArmsUtils.getString(mApplication, R.string.text_no_network));
            return;
        }

        Map<String, String> paramMap = new HashMap<>();

        // ids is sent unchanged as cart_ids; when called from goodsAddCart it is a single cart id.
        paramMap.put("cart_ids", ids);

        mModel.choiceAddressBuy(paramMap)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 5))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<PreOrderBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<PreOrderBean> jsonObjectBaseJson) {

                        Log.d("choiceAddressBuy", "choiceAddressBuy" + JsonUtil.toJson(jsonObjectBaseJson));

                        if (jsonObjectBaseJson.getStatus() == 1) {
                            if (!UIUtils.isEmpty(jsonObjectBaseJson.getData())) {
                                mRootView.getPreOrderSuccess(jsonObjectBaseJson.getData());
                            } else {
                                mRootView.showMessage("数据异常");
                            }
                        } else {
                            mRootView.showMessage(jsonObjectBaseJson.getMsg());
                        }
                    }
                });
    }

    /**
     * 购物车数量
     */
    public void getCarCount() {
        //判断网络状态
        if (!DeviceUtils.hasInternet(mApplication)) {
            mRootView.showMessage(ArmsUtils.getString(mApplication, R.string.text_no_network));
            return;
        }

        // The count request carries no parameters.
        Map<String, String> paramMap = new HashMap<>();

        mModel.getCarCount(paramMap)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 5))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<Object>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<Object> jsonObjectBaseJson) {

                        Log.d("getCarCount", "getCarCount" + JsonUtil.toJson(jsonObjectBaseJson));

                        if (jsonObjectBaseJson.getStatus() == 1) {
                            if (!UIUtils.isEmpty(jsonObjectBaseJson.getData())) {
                                try {
                                    JSONObject object = new JSONObject(JsonUtil.toJson(jsonObjectBaseJson.getData()));
                                    // optInt yields 0 when count is missing or not numeric, and
                                    // the value is then filtered by UIUtils.isEmpty before
                                    // reaching the view.
                                    int car_number = object.optInt("count");

                                    if (!UIUtils.isEmpty(car_number)) {
                                        mRootView.modifyCarNumber(car_number);
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        } else {
                            mRootView.showMessage(jsonObjectBaseJson.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The injected references are dropped after the base cleanup. The request methods read
        // mApplication and mErrorHandler, so call them only before onDestroy.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
