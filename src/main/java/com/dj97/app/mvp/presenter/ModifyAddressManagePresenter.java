/*
 * Sends create and edit requests for an address from a fragment's view to the model and reports
 * the outcome back. Both request methods take a parameter map built by the caller and pass it on
 * untouched, so the caller owns the field names and values. Each shows a loading state while the
 * request is in flight and routes errors to the injected RxErrorHandler. On a reply, it calls
 * operateSuccess for status 1 or showMessage for anything else.
 */
package com.dj97.app.mvp.presenter;

import android.app.Application;

import com.dj97.app.R;
import com.dj97.app.mvp.contract.ModifyAddressManageContract;
import com.dj97.app.mvp.model.entity.BaseJson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@FragmentScope
public class ModifyAddressManagePresenter extends BasePresenter<ModifyAddressManageContract.Model, ModifyAddressManageContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public ModifyAddressManagePresenter(ModifyAddressManageContract.Model model, ModifyAddressManageContract.View rootView) {
        super(model, rootView);
    }

    public void createAddress(Map<String, String> map) {
        // Returns before the stream is built when offline. No loading indicator appears, and the
        // view only gets the no-network text.
        if (!DeviceUtils.hasInternet(mApplication)) {
            mRootView.showMessage(ArmsUtils.getString(mApplication, R.string.text_no_network));
            return;
        }

        // doOnSubscribe sits below subscribeOn(io) and above subscribeOn(mainThread), so
        // showLoading runs on the main thread while the model call runs on io. RetryWithDelay(1,
        // 5) allows one retry after five seconds, and the loader stays visible during that wait.
        // doFinally fires once on success, error or disposal, so hideLoading runs in every case.
        mModel.createAddress(map)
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
                    public void onNext(BaseJson<Object> objectBaseJson) {
                        if (objectBaseJson.getStatus() == 1) {
                            mRootView.operateSuccess(objectBaseJson.getMsg());
                        } else {
                            mRootView.showMessage(objectBaseJson.getMsg());
                        }
                    }
                });
    }


    public void editAddress(Map<String, String> map) {
        if (!DeviceUtils.hasInternet(mApplication)) {
            mRootView.showMessage(ArmsUtils.getString(mApplication, R.string.text_no_network));
            return;
        }

        // Same pipeline as createAddress; only the model call differs. Both outcomes reach the
        // view through the same operateSuccess and showMessage calls.
        mModel.editAddress(map)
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
                    public void onNext(BaseJson<Object> objectBaseJson) {
                        if (objectBaseJson.getStatus() == 1) {
                            mRootView.operateSuccess(objectBaseJson.getMsg());
                        } else {
                            mRootView.showMessage(objectBaseJson.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first, then the injected references are cleared so the destroyed
        // presenter stops holding them.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

}
