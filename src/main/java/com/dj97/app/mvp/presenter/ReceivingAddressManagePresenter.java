/*
 * Handles the receiving-address management screen: it loads the user's address list, deletes an
 * address and marks one as default, each by calling the model and reporting back to the view. All
 * three request methods follow one pattern: stop with a no-network message when offline, build a
 * params map, run the request on an io thread with one delayed retry, show and hide loading on the
 * main thread, bind the subscription to the view's lifecycle, and branch on the response status,
 * where 1 means success. onDestroy clears the injected collaborators after the base teardown.
 */
package com.dj97.app.mvp.presenter;

import android.app.Application;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dj97.app.R;
import com.dj97.app.mvp.contract.ReceivingAddressManageContract;
import com.dj97.app.mvp.model.entity.AllAddressBean;
import com.dj97.app.mvp.model.entity.BaseJson;
import com.dj97.app.mvp.ui.adapter.AddressManageAdapter;
import com.dj97.app.utils.JsonUtil;
import com.dj97.app.utils.UIUtils;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.FragmentScope;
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

@FragmentScope
public class ReceivingAddressManagePresenter extends BasePresenter<ReceivingAddressManageContract.Model, ReceivingAddressManageContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AddressManageAdapter mAdapter;
    LinearLayoutManager mLinearLayoutManager;

    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;

    @Inject
    public ReceivingAddressManagePresenter(ReceivingAddressManageContract.Model model, ReceivingAddressManageContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The params map is passed to the model with no entries.
     */
    public void getMyAddress() {
        // Checked before anything is built, so an offline call shows the message and never reaches
        // the model or the loading indicator.
        if (!DeviceUtils.hasInternet(mApplication)) {
            mRootView.showMessage(ArmsUtils.getString(mApplication, R.string.text_no_network));
            return;
        }
        Map<String, String> params = new HashMap<>();
        // The first subscribeOn(io) decides where the request runs, and the later
        // subscribeOn(mainThread) makes the doOnSubscribe between them run on the main thread.
        // RetryWithDelay(1, 5) allows one retry after a 5-second wait, observeOn delivers results
        // on the main thread, and bindToLifecycle ends the subscription with the view's lifecycle.
        mModel.getMyAddress(params)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 5))
                .doOnSubscribe(disposable -> {
                    // Null check lets the callback run even when the view reference is already
                    // gone.
                    if (mRootView != null)
                        mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // doFinally runs on completion, error or disposal, so loading is hidden in
                    // every outcome, including a lifecycle cancel.
                    if (mRootView != null)
                        mRootView.hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<Object>>(mErrorHandler) {

                    @Override
                    public void onNext(BaseJson<Object> data) {
                        // Status 1 counts as success; any other status reports failure and shows
                        // the response's msg text.
                        if (data.getStatus() == 1) {
                            boolean succss = false;
                            // data arrives as a plain Object, so it is serialized back to JSON and
                            // parsed again, with a TypeToken supplying the AllAddressBean element
                            // type.
                            if (!UIUtils.isEmpty(data.getData())) {
                                List<AllAddressBean> result = JsonUtil.fromJsonList(JsonUtil.toJson(data.getData()), new TypeToken<ArrayList<AllAddressBean>>() {
                                });
                                // A list with entries goes to the view and sets succss; a parsed
                                // list with no entries reports empty right here instead.
                                if (!UIUtils.isEmpty(result) && result.size() > 0) {
                                    mRootView.getMyAddressSuccess(result);
                                    succss = true;
                                } else {
                                    mRootView.requestEmpty();
                                }
                            }
                            // Traced cases: data empty means the parse is skipped and requestEmpty
                            // is called here once; data present but the list empty means it was
                            // already reported in the else above, and this test fails; a list with
                            // entries sets succss, so nothing is called.
                            if (!succss && UIUtils.isEmpty(data.getData())) {
                                mRootView.requestEmpty();
                            }
                        } else {
                            mRootView.requestFailure();
                            mRootView.showMessage(data.getMsg());
                        }
                    }


                    @Override
                    public void onError(Throwable t) {
                        // super.onError hands the throwable to the RxErrorHandler; requestFailure
                        // then lets the view update its own state.
                        super.onError(t);
                        mRootView.requestFailure();
                    }
                });
    }

    /**
     * Deletes one address by id; position is not sent with the request and is only handed back
     * unchanged to delAddressSuccess.
     */
    public void delAddress(String addressId, int position) {
        if (!DeviceUtils.hasInternet(mApplication)) {
            mRootView.showMessage(ArmsUtils.getString(mApplication, R.string.text_no_network));
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("address_id", addressId);
        // Same threading, retry, loading and lifecycle setup as getMyAddress.
        mModel.delAddress(params)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 5))
                .doOnSubscribe(disposable -> {
                    if (mRootView != null)
                        mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (mRootView != null)
                        mRootView.hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<Object>>(mErrorHandler) {

                    @Override
                    public void onNext(BaseJson<Object> data) {
                        // Only status 1 confirms the delete; any other status shows the response
                        // message and reports failure.
                        if (data.getStatus() == 1) {
                            mRootView.delAddressSuccess(position);
                        } else {
                            mRootView.requestFailure();
                            mRootView.showMessage(data.getMsg());
                        }
                    }


                    @Override
                    public void onError(Throwable t) {
                        // Error handler first, then the view's failure callback, in the same order
                        // as getMyAddress.
                        super.onError(t);
                        mRootView.requestFailure();
                    }
                });
    }


    /**
     * Marks one address as default by id; as with delete, position is returned unchanged to the
     * view's success callback.
     */
    public void setDefault(String addressId, int position) {
        if (!DeviceUtils.hasInternet(mApplication)) {
            mRootView.showMessage(ArmsUtils.getString(mApplication, R.string.text_no_network));
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("address_id", addressId);
        // Same request pipeline as the other two methods, with address_id as the only field.
        mModel.setDefault(params)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 5))
                .doOnSubscribe(disposable -> {
                    if (mRootView != null)
                        mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (mRootView != null)
                        mRootView.hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<Object>>(mErrorHandler) {

                    @Override
                    public void onNext(BaseJson<Object> data) {
                        // Success is again keyed on status 1, and the failure branch mirrors
                        // delAddress.
                        if (data.getStatus() == 1) {
                            mRootView.setDefaultAddressSuccess(position);
                        } else {
                            mRootView.requestFailure();
                            mRootView.showMessage(data.getMsg());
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
     * Base teardown runs first, then every injected reference and the layout manager field are set
     * to null, so the presenter no longer holds the Application, adapter or handlers after
     * destroy.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAdapter = null;
        this.mLinearLayoutManager = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
