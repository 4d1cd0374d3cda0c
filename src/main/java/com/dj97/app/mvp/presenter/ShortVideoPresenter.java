/*
 * Loads data for the short-video screen: one method fetches the category list, the other fetches
 * one page of videos for a category. Both check connectivity and run the model request on the IO
 * scheduler with one delayed retry. While the request runs they show a loading indicator, they
 * deliver results on the main thread, and they stop when the fragment's view is destroyed. Status
 * 1 with data goes to the matching view setter. An empty reply goes to the shared emptyData
 * callback, and a failure goes to the shared requestFailure callback, so the view cannot tell
 * which request triggered them.
 */
package com.dj97.app.mvp.presenter;

import android.app.Application;
import android.util.Log;

import com.dj97.app.R;
import com.dj97.app.mvp.contract.ShortVideoContract;
import com.dj97.app.mvp.model.entity.BaseJson;
import com.dj97.app.mvp.model.entity.VideoListBean;
import com.dj97.app.mvp.model.entity.VideoSortBean;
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
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@FragmentScope
public class ShortVideoPresenter extends BasePresenter<ShortVideoContract.Model, ShortVideoContract.View> {
    /**
     * These fields are set by field injection after construction and cleared in onDestroy.
     * mApplication is used for the connectivity check and the no-network string.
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
    public ShortVideoPresenter(ShortVideoContract.Model model, ShortVideoContract.View rootView) {
        super(model, rootView);
    }

    //根据分类查询视频
    public void getVideoData(String cate, String page) {
        if (!DeviceUtils.hasInternet(mApplication)) {
            mRootView.showMessage(ArmsUtils.getString(mApplication, R.string.text_no_network));
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("page", page);
        map.put("pageNum", "10");
        map.put("cate", cate);
        // RetryWithDelay(1, 5) retries once after five seconds. The later subscribeOn(mainThread)
        // is what makes doOnSubscribe run on the main thread.
        mModel.getVideoData(map)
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
                .subscribe(new ErrorHandleSubscriber<BaseJson<List<VideoListBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<List<VideoListBean>> json) {
                        Log.d("getVideoData", "getVideoData" + JsonUtil.toJson(json));
                        if (json.getStatus() == 1) {
                            // The list goes to the view only when UIUtils.isEmpty does not flag
                            // it; otherwise emptyData is called even though the status was 1.
                            if (!UIUtils.isEmpty(json.getData())) {
                                mRootView.setVideoListData(json.getData());
                            } else {
                                mRootView.emptyData();
                            }
                        } else {
                            mRootView.showMessage(json.getMsg());
                            mRootView.requestFailure();
                        }
                    }

                    // After the error handler is notified, the view gets requestFailure, the same
                    // callback used for a non-1 status.
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.requestFailure();
                    }
                });
    }

    //视频分类数据
    public void getVideoSortData() {
        if (!DeviceUtils.hasInternet(mApplication)) {
            mRootView.showMessage(ArmsUtils.getString(mApplication, R.string.text_no_network));
            return;
        }
        // The category request sends no parameters; the empty raw HashMap is passed to the model
        // as it is.
        HashMap map = new HashMap();
        mModel.getVideoSortData(map)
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
                .subscribe(new ErrorHandleSubscriber<BaseJson<List<VideoSortBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<List<VideoSortBean>> json) {
                        Log.d("getVideoSortData", "getVideoSortData" + JsonUtil.toJson(json));
                        if (json.getStatus() == 1) {
                            if (!UIUtils.isEmpty(json.getData())) {
                                // The reply is already typed as a list of VideoSortBean, so unlike
                                // the cart list it needs no JSON round trip before reaching the
                                // view.
                                mRootView.setVideoSortData(json.getData());
                            } else {
                                mRootView.emptyData();
                            }
                        } else {
                            mRootView.showMessage(json.getMsg());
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

    @Override
    public void onDestroy() {
        // Base teardown runs first, and then the injected references are released.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
