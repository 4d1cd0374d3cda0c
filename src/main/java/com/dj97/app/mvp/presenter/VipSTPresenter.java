/*
 * Loads VIP plans and starts a payment for the view, talking to the model through RxJava chains.
 * getVipScheme asks the model for plans and, on status 1, turns the untyped data into a
 * VipSTDataBean whose list goes to the view's showVipScheme. userPay sends the chosen recharge_id
 * and pay_way and hands the returned pay_info string to the view's getPayOrder. Both methods check
 * connectivity first, run the request on the io scheduler, retry once with a delay of 5, deliver
 * results on the main thread and are bound to the view's lifecycle. onDestroy clears the injected
 * references, so neither request method may be called after it.
 */
package com.dj97.app.mvp.presenter;

import android.app.Application;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dj97.app.R;
import com.dj97.app.mvp.contract.VipSTContract;
import com.dj97.app.mvp.model.entity.BaseJson;
import com.dj97.app.mvp.model.entity.VipSTBean;
import com.dj97.app.mvp.model.entity.VipSTDataBean;
import com.dj97.app.mvp.ui.adapter.VipSTAdapter;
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
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.json.JSONException;
import org.json.JSONObject;

@ActivityScope
public class VipSTPresenter extends BasePresenter<VipSTContract.Model, VipSTContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;
    @Inject
    VipSTAdapter mAdapter;
    @Inject
    List<VipSTBean> mDatas;
    LinearLayoutManager mLinearLayoutManager;

    @Inject
    public VipSTPresenter(VipSTContract.Model model, VipSTContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping these references lets the adapter, application and helpers be released with the
        // screen; mDatas is left as is.
        this.mLinearLayoutManager = null;
        this.mAdapter = null;
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void getVipScheme() {
        // With no network the request is never made and the view only gets the no-network message.
        if (!DeviceUtils.hasInternet(this.mApplication)) {
            this.mRootView.showMessage(ArmsUtils.getString(this.mApplication, R.string.text_no_network));
            return;
        }
        // The plans request sends an empty parameter map.
        Map<String, String> jsonMap = new HashMap<>();
        ((VipSTContract.Model)this.mModel).vipScheme(jsonMap).subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(1, 5)).doOnSubscribe((disposable) -> {
            ((VipSTContract.View)this.mRootView).showLoading();
        }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).doFinally(() -> {
            ((VipSTContract.View)this.mRootView).hideLoading();
        }).compose(RxLifecycleUtils.bindToLifecycle(this.mRootView)).subscribe(new ErrorHandleSubscriber<BaseJson<Object>>(this.mErrorHandler) {
            @Override
            public void onNext(BaseJson<Object> responseBody) {
                // Status 1 is the success case; any other status shows the server's msg text
                // instead.
                if (responseBody.getStatus() == 1) {
                    // getData is an untyped Object, so it is written back to JSON and parsed again
                    // to get a typed VipSTDataBean.
                    VipSTDataBean vipDataBean = JsonUtil.parseJsonToBean(JsonUtil.toJson(responseBody.getData()), VipSTDataBean.class);
                    // Both the bean and its inner list must be non-empty; otherwise nothing is
                    // shown and no message is given either.
                    if (!UIUtils.isEmpty(vipDataBean) && !UIUtils.isEmpty(vipDataBean.getData())) {
                        ((VipSTContract.View)VipSTPresenter.this.mRootView).showVipScheme(vipDataBean.getData());
                    }
                } else {
                    ((VipSTContract.View)VipSTPresenter.this.mRootView).showMessage(responseBody.getMsg());
                }
            }
        });
    }

    /**
     * Both arguments go into the request map unchanged under the keys recharge_id and pay_way.
     */
    public void userPay(String recharge_id, String pay_way) {
        if (!DeviceUtils.hasInternet(this.mApplication)) {
            this.mRootView.showMessage(ArmsUtils.getString(this.mApplication, R.string.text_no_network));
            return;
        }
        Map<String, String> jsonMap = new HashMap<>();
        jsonMap.put("recharge_id", recharge_id);
        jsonMap.put("pay_way", pay_way);
        ((VipSTContract.Model)this.mModel).userPay(jsonMap).subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(1, 5)).doOnSubscribe((disposable) -> {
        }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).doFinally(() -> {
        }).compose(RxLifecycleUtils.bindToLifecycle(this.mRootView)).subscribe(new ErrorHandleSubscriber<BaseJson<Object>>(this.mErrorHandler) {
            @Override
            public void onNext(BaseJson<Object> responseBody) {
                // The whole response is logged at debug level under the tag getPayInfo before it
                // is checked.
                Log.d("getPayInfo", "getPayInfo" + JsonUtil.toJson(responseBody));
                if (responseBody.getStatus() == 1) {
                    if (!UIUtils.isEmpty(responseBody.getData())) {
                        JSONObject jsonObject = null;

                        try {
                            // The data is re-serialised and read as a JSONObject, so only its
                            // top-level pay_info key is looked at.
                            jsonObject = new JSONObject(JsonUtil.toJson(responseBody.getData()));
                            // optString gives an empty string, not an exception, when pay_info is
                            // missing.
                            String payInfo = jsonObject.optString("pay_info");
                            if (!UIUtils.isEmpty(payInfo)) {
                                ((VipSTContract.View)VipSTPresenter.this.mRootView).getPayOrder(payInfo);
                            }
                        } catch (JSONException e) {
                            // A JSON parse failure is only printed; the view gets no call, so no
                            // payment is started and no message is shown.
                            e.printStackTrace();
                        }
                    }
                } else {
                    ((VipSTContract.View)VipSTPresenter.this.mRootView).showMessage(responseBody.getMsg());
                }

            }
        });
    }
}
