/*
 * Drives the crystal detail list: initRecyclerView binds a vertical list to the injected adapter
 * and its initial data, and amountDetail fetches one page of entries and passes it to the view.
 * The request checks connectivity, runs on the io scheduler, delivers on the main thread, hides
 * the loading indicator when it ends and is disposed when the fragment view is destroyed.
 */
package com.dj97.app.mvp.presenter;

import android.app.Application;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dj97.app.R;
import com.dj97.app.mvp.contract.CrystalDetailContract;
import com.dj97.app.mvp.model.entity.BaseJson;
import com.dj97.app.mvp.model.entity.CrystalDetailBean;
import com.dj97.app.mvp.ui.adapter.CrystalDetailAdapter;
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
public class CrystalDetailPresenter extends BasePresenter<CrystalDetailContract.Model, CrystalDetailContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;
    @Inject
    CrystalDetailAdapter detailAdapter;
    /**
     * Initial adapter data; amountDetail passes server pages to the view and does not change this
     * list.
     */
    @Inject
    List<CrystalDetailBean> detailBeans;


    @Inject
    public CrystalDetailPresenter(CrystalDetailContract.Model model, CrystalDetailContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // mApplication and mErrorHandler are null after this, so amountDetail must not run once
        // the presenter is destroyed.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Method：initRecyclerView
     * 功能描述：初始化RecycleView
     * 参数：
     * 返回值：void
     */
    public void initRecyclerView(RecyclerView recyclerView) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mRootView.getActivity());
        // VERTICAL is already the default orientation of LinearLayoutManager; this call only makes
        // it explicit.
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(detailAdapter);
        detailAdapter.setNewData(detailBeans);
    }


    /**
     * Sends both numbers as strings, e.g. amountDetail(2, 20) puts page="2" and pageNum="20";
     * there is no range check, so values such as 0 or negatives go to the server unchanged.
     */
    public void amountDetail(int page, int pageNum) {
        //判断网络
        if (!DeviceUtils.hasInternet(mApplication)) {
            // On this offline path no request starts, so doFinally never runs and hideLoading is
            // not called.
            mRootView.showMessage(ArmsUtils.getString(mApplication, R.string.text_no_network));
            return;
        }
        Map<String, String> data = new HashMap<>();
        data.put("page", String.valueOf(page));
        data.put("pageNum", String.valueOf(pageNum));

        // Retries once after 5 seconds on failure; doFinally calls hideLoading after success,
        // error or disposal, so it runs once for every request that is subscribed.
        mModel.amountDetail(data).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 5))
                .doOnSubscribe(disposable -> {
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread()) //执行下一步操作
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY_VIEW)) //确保页面销毁时请求自动取消
                .subscribe(new ErrorHandleSubscriber<BaseJson<List<CrystalDetailBean>>>(mErrorHandler) {


                    @Override
                    public void onNext(BaseJson<List<CrystalDetailBean>> baseJson) {
                        // Status 1 passes the whole list, which may be empty, to the view; any
                        // other status shows the server message instead.
                        if (baseJson.getStatus() == 1) {
                            mRootView.showCrystalDetail(baseJson.getData());
                        } else {
                            //处理业务请求失败逻辑
                            mRootView.showMessage(baseJson.getMsg());
                        }
                    }
                });
    }
}
