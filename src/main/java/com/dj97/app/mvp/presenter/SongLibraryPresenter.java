/*
 * Loads the song library list and shows it in a RecyclerView for a fragment. onCreate must run
 * first: it gives the list a vertical layout manager, resets the adapter's header and footer views
 * and attaches the injected adapter. getQuku then fetches the data on an IO thread and shows and
 * hides loading on the main thread. It passes a successful result to dealData, which wraps each
 * item in a type 1 row, refills the shared mData list and hands that list to the adapter.
 * onDestroy clears every injected field, so no other method may be called after it.
 */
package com.dj97.app.mvp.presenter;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dj97.app.R;
import com.dj97.app.mvp.contract.SongLibraryContract;
import com.dj97.app.mvp.model.entity.QukuBean;
import com.dj97.app.mvp.model.entity.SongLibraryBean;
import com.dj97.app.mvp.ui.adapter.SongLibraryAdapter;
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

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * 描述： 曲库的 Presenter
 */
@FragmentScope
public class SongLibraryPresenter extends BasePresenter<SongLibraryContract.Model, SongLibraryContract.View> {

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;
    @Inject
    SongLibraryAdapter mAdapter;

    @Inject
    List<SongLibraryBean> mData;

    LinearLayoutManager mLinearLayoutManager;

    @Inject
    public SongLibraryPresenter(SongLibraryContract.Model model, SongLibraryContract.View rootView) {
        super(model, rootView);
    }

    public void onCreate(RecyclerView recyclerView) {
        /**
         * 设置 recyclerView 的 LayoutManager
         */
        mLinearLayoutManager = new LinearLayoutManager(mRootView.getActivity());
        recyclerView.setLayoutManager(mLinearLayoutManager);

        /**
         * 设置 adapter 的 HeaderView 和 FooterView
         */
        mAdapter.removeAllHeaderView();
        mAdapter.removeAllFooterView();
        mAdapter.addFooterView(initFooterView(mRootView.getActivity(), recyclerView));
        recyclerView.setAdapter(mAdapter);
    }

    public void getQuku() {
        // With no connection the view is told of the failure at once and no request is sent, so
        // the loading indicator is never shown.
        if (!DeviceUtils.hasInternet(mApplication)) {
            mRootView.showMessage(ArmsUtils.getString(mApplication, R.string.text_no_network));
            mRootView.getDataFailure();
            return;
        }
        mModel.getQuku(false).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 5))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                    if (mRootView != null) {
                        mRootView.showLoading();
                    }
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (mRootView != null) {
                        mRootView.hideLoading();
                    }
                }).compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY_VIEW))
                .subscribe(new ErrorHandleSubscriber<QukuBean>(mErrorHandler) {
                    @Override
                    public void onNext(QukuBean it) {
                        if (it.getStatus() == 1) {
                            // getData() is cast to a raw List so it can be passed as
                            // List<QukuBean>, and its elements are not type-checked here.
                            dealData((List) it.getData());
                        } else {
                            mRootView.showMessage(it.getMsg());
                            mRootView.getDataFailure();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError lets the RxErrorHandler process the error before the view
                        // is told that loading failed.
                        super.onError(t);
                        if (mRootView != null) {
                            mRootView.getDataFailure();
                        }
                    }
                });
    }

    private void dealData(List<QukuBean> it) {
        // A null or empty result reports code 13 and returns before mData is cleared, so the
        // adapter keeps the rows from the last load.
        if (it == null || it.size() == 0) {
            if (mRootView != null) {
                mRootView.getDataSuccess(13);//没有数据
            }
            return;
        }

        if (mRootView != null) {
            // Code 11 is reported before the rows are built. For example, three QukuBean items
            // become three SongLibraryBean rows of type 1 and replace whatever mData held.
            mRootView.getDataSuccess(11);
        }
        mData.clear();
        int i = it.size();
        for (int j = 0; j < i; j++) {
            SongLibraryBean mSongLibraryBean = new SongLibraryBean();
            mSongLibraryBean.setQukuBean(it.get(j));
            mSongLibraryBean.setType(1);
            mData.add(mSongLibraryBean);
        }

        mAdapter.setNewData(mData);
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        // Runs on the owner's ON_RESUME event and redraws every row. The null check covers a
        // resume after onDestroy has cleared the adapter.
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 初始化 Adapter 的 FooterView
     */
    private View initFooterView(Context context, RecyclerView recyclerView) {
        // The context must be an Activity or the cast throws. Because the footer is inflated with
        // a null parent, its root's layout parameters from the XML are not applied.
        return ((Activity) context).getLayoutInflater().inflate(R.layout.foot_home_page_view, null);
    }

    @Override
    public void onDestroy() {
        // After the base cleanup, the fields are dropped so the presenter no longer holds the
        // adapter, the list or the application.
        super.onDestroy();
        this.mLinearLayoutManager = null;
        this.mData = null;
        this.mAdapter = null;
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
