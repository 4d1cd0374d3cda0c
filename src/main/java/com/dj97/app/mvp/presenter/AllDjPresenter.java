/*
 * Requests one page of the DJ list and reports back through three separate callbacks. This lets
 * the view tell success, a refused reply and a failed request apart. The caller gives the page
 * number, PAGE_NUM fixes the size, and both are sent as strings. The request runs on an io thread
 * and results return on the main thread, bound to the view's lifecycle. No loading state is shown
 * or hidden here, since doOnSubscribe and doFinally are empty.
 */
package com.dj97.app.mvp.presenter;

import android.app.Application;

import com.dj97.app.R;
import com.dj97.app.mvp.contract.AllDjContract;
import com.dj97.app.mvp.model.entity.BaseJson;
import com.dj97.app.mvp.model.entity.DjListBean;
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

/**
 * Presenter of the all-DJs list, paged by PAGE_NUM rows.
 */
@ActivityScope
public class AllDjPresenter extends BasePresenter<AllDjContract.Model, AllDjContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    /**
     * Page size; a page with fewer rows is the last one.
     */
    public static final int PAGE_NUM = 30;

    @Inject
    public AllDjPresenter(AllDjContract.Model model, AllDjContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Status 1 gives requestSuccess(list, page) (never a null list), another status
     * requestFailure, an error requestError.
     */
    public void getDjList(int page) {
        // With no network the view gets requestError, the same callback as a failed request, so it
        // handles both the same way.
        if (!DeviceUtils.hasInternet(mApplication)) {
            mRootView.showMessage(ArmsUtils.getString(mApplication, R.string.text_no_network));
            mRootView.requestError();
            return;
        }
        Map<String, String> map = new HashMap<>();
        // Example: page 2 sends page="2" and pageNum="30". A reply of 12 rows, fewer than 30, is
        // then the last page.
        map.put("page", String.valueOf(page));
        map.put("pageNum", String.valueOf(PAGE_NUM));
        // On error the request is retried once after 5 seconds before onError runs.
        mModel.getDjList(map)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 5))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<List<DjListBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<List<DjListBean>> baseJson) {
                        if (baseJson.getStatus() == 1) {
                            List<DjListBean> list = baseJson.getData();
                            // The page captured from the call is passed back with the rows, and a
                            // null list becomes an empty one, so the view never receives null.
                            mRootView.requestSuccess(list == null ? new ArrayList<>() : list, page);
                        } else {
                            mRootView.showMessage(baseJson.getMsg());
                            mRootView.requestFailure();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super runs first so the error handler reports the failure before the
                        // view is told.
                        super.onError(t);
                        mRootView.requestError();
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulled after the base cleanup. getDjList reads mApplication, so it must not be called
        // after onDestroy.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
