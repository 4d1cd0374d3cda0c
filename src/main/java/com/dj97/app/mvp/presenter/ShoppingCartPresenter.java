/*
 * Drives the shopping-cart screen: each public method checks connectivity, builds a string
 * parameter map, calls the matching model request and routes the server's BaseJson reply to the
 * view. All four requests share one pipeline: network work on the IO scheduler, one delayed retry,
 * a loading indicator shown on subscribe and hidden at the end, results observed on the main
 * thread, and disposal when the fragment's view is destroyed. A status of 1 counts as success, and
 * a successful quantity edit or deletion calls getCarListData again so the view redraws from the
 * server's list. The injected fields must be set before any request runs, and onDestroy clears
 * them.
 */
package com.dj97.app.mvp.presenter;

import android.app.Application;
import android.util.Log;

import com.dj97.app.R;
import com.dj97.app.mvp.contract.ShoppingCartContract;
import com.dj97.app.mvp.model.entity.BaseJson;
import com.dj97.app.mvp.model.entity.CarListDataBean;
import com.dj97.app.mvp.model.entity.PreOrderBean;
import com.dj97.app.utils.CommonUtils;
import com.dj97.app.utils.JsonUtil;
import com.dj97.app.utils.UIUtils;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.RxLifecycleUtils;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@FragmentScope
public class ShoppingCartPresenter extends BasePresenter<ShoppingCartContract.Model, ShoppingCartContract.View> {
    /**
     * These four fields are filled by field injection after the constructor returns, so they are
     * still null inside the constructor. The error handler is passed to every
     * ErrorHandleSubscriber so that failed requests are reported through it.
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
    public ShoppingCartPresenter(ShoppingCartContract.Model model, ShoppingCartContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 购物车列表数据
     */
    public void getCarListData() {
        // Without a connection the request is skipped entirely and the view only gets the
        // no-network message: no loading indicator is shown and no failure callback fires.
        if (!DeviceUtils.hasInternet(mApplication)) {
            mRootView.showMessage(ArmsUtils.getString(mApplication, R.string.text_no_network));
            return;
        }
        Map<String, String> map = new HashMap<>();
        // Asks for page 1 with 100 items per page, so the cart comes back in one request; this
        // method never asks for a second page.
        map.put("page", "1");
        map.put("pageNum", "100");
        // RetryWithDelay(1, 5) resubscribes once, five seconds after a failure, before the error
        // reaches the subscriber. The second subscribeOn targets the main thread, which is why the
        // doOnSubscribe above it runs there and can touch the loading view.
        mModel.getCarListData(map)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 5))
                .doOnSubscribe(disposable -> {
                    if (mRootView != null) {
                        mRootView.showLoading();//显示进度条
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (mRootView != null) {
                        mRootView.hideLoading();//隐藏进度条
                    }
                })
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY_VIEW))
                .subscribe(new ErrorHandleSubscriber<BaseJson<Object>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<Object> json) {
                        Log.d("getCarListData", "getCarListData" + JsonUtil.toJson(json));
                        if (json.getStatus() == 1) {
                            if (!UIUtils.isEmpty(json.getData())) {
                                // The reply is typed as Object, so the data is serialized back to
                                // JSON and parsed into CarListDataBean. A parse result that
                                // UIUtils.isEmpty rejects is shown as an empty cart, not as a
                                // failure.
                                CarListDataBean carListDataBean = JsonUtil.parseJsonToBean(JsonUtil.toJson(json.getData()), CarListDataBean.class);
                                if (!UIUtils.isEmpty(carListDataBean)) {
                                    mRootView.setCarListData(carListDataBean);
                                } else {
                                    mRootView.emptyData();
                                }
                            } else {
                                mRootView.emptyData();
                            }
                        } else {
                            // Any status other than 1 shows the server's own message and then
                            // marks the load as failed.
                            mRootView.showMessage(json.getMsg());
                            mRootView.requestFailure();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The base call hands the throwable to the injected error handler, and
                        // then the view is told the request failed.
                        super.onError(t);
                        mRootView.requestFailure();
                    }
                });
    }

    /**
     * 修改购物车数量
     *
     * @param cart_number 字符串整型
     */
    public void chargeCarNumber(String cart_number) {
        if (!DeviceUtils.hasInternet(mApplication)) {
            mRootView.showMessage(ArmsUtils.getString(mApplication, R.string.text_no_network));
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("cart_number", cart_number);
        mModel.chargeCarNumber(map)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 5))
                .doOnSubscribe(disposable -> {
                    if (mRootView != null) {
                        mRootView.showLoading();//显示进度条
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (mRootView != null) {
                        mRootView.hideLoading();//隐藏进度条
                    }
                })
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY_VIEW))
                .subscribe(new ErrorHandleSubscriber<BaseJson<Object>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<Object> json) {
                        Log.d("chargeCarNumber", "chargeCarNumber" + JsonUtil.toJson(json));
                        if (json.getStatus() == 1) {
                            getCarListData();
                        } else {
                            mRootView.showMessage(json.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Network or parse errors end in a toast rather than a view failure
                        // callback, so the list on screen is left as it was.
                        CommonUtils.makeText("编辑异常");
                    }
                });
    }


    /**
     * 删除购物车商品
     *
     * @param cart_ids 整型删除id
     */
    public void delCarIds(String cart_ids) {
        if (!DeviceUtils.hasInternet(mApplication)) {
            mRootView.showMessage(ArmsUtils.getString(mApplication, R.string.text_no_network));
            return;
        }
        Map<String, String> map = new HashMap<>();
        Log.d("cart_ids", "cart_ids" + cart_ids);
        map.put("cart_ids", cart_ids);
        mModel.delCarIds(map)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 5))
                .doOnSubscribe(disposable -> {
                    if (mRootView != null) {
                        mRootView.showLoading();//显示进度条
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (mRootView != null) {
                        mRootView.hideLoading();//隐藏进度条
                    }
                })
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY_VIEW))
                .subscribe(new ErrorHandleSubscriber<BaseJson<Object>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<Object> json) {
                        Log.d("chargeCarNumber", "chargeCarNumber" + JsonUtil.toJson(json));
                        if (json.getStatus() == 1) {
                            CommonUtils.makeText("删除成功");
                            getCarListData();
                            mRootView.notiflyData();
                        } else {
                            // A non-1 status gets a fixed failure toast; the server's message is
                            // not shown.
                            CommonUtils.makeText("删除失败");
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        CommonUtils.makeText("删除异常");
                    }
                });
    }


    /**
     * 选择购买
     *
     * @param carIds id整型
     */
    public void choiceAddressBuy(String carIds) {
        if (!DeviceUtils.hasInternet(mApplication)) {
            mRootView.showMessage(ArmsUtils.getString(mApplication, R.string.text_no_network));
            return;
        }
        Map<String, String> map = new HashMap<>();
        Log.d("cart_ids", "cart_ids" + carIds);
        map.put("cart_ids", carIds);
        mModel.choiceAddressBuy(map)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 5))
                .doOnSubscribe(disposable -> {
                    if (mRootView != null) {
                        mRootView.showLoading();//显示进度条
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (mRootView != null) {
                        mRootView.hideLoading();//隐藏进度条
                    }
                })
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY_VIEW))
                .subscribe(new ErrorHandleSubscriber<BaseJson<PreOrderBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<PreOrderBean> json) {
                        Log.d("choiceAddressBuy", "choiceAddressBuy" + JsonUtil.toJson(json));
                        if (json.getStatus() == 1) {
                            if (!UIUtils.isEmpty(json.getData())) {
                                mRootView.getPreOrderSuccess(json.getData());
                            } else {
                                // Status 1 without data is reported as a data error rather than as
                                // a success.
                                mRootView.showMessage("数据异常");
                            }
                        } else {
                            mRootView.showMessage(json.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        CommonUtils.makeText("数据异常");
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Base teardown runs first; the injected references are then dropped so the presenter no
        // longer holds the application, error handler, image loader or app manager.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
