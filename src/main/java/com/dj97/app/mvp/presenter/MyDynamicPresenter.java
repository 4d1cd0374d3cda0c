/*
 * Drives a fragment's paged list of circle posts for one user: onCreate wires the RecyclerView to
 * the injected adapter and the shared mData list, getCircleList fetches a page and appends it, and
 * deleteActivity asks the server to delete one post and then removes it locally. Both requests
 * check connectivity first, run on an IO thread and deliver their results on the main thread. They
 * are disposed when the fragment's view is destroyed. mData is the list these methods change, and
 * each change is followed by notifyDataSetChanged on the adapter.
 */
package com.dj97.app.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dj97.app.R;
import com.dj97.app.mvp.contract.MyDynamicContract;
import com.dj97.app.mvp.model.entity.BaseJson;
import com.dj97.app.mvp.model.entity.CircleBean;
import com.dj97.app.mvp.model.event.GuanzhuEvent;
import com.dj97.app.mvp.ui.adapter.CircleAdapter;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.EventBusManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.RxLifecycleUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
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
public class MyDynamicPresenter extends BasePresenter<MyDynamicContract.Model, MyDynamicContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;
    /**
     * Built in onCreate rather than injected, so it stays null until onCreate runs.
     */
    LinearLayoutManager mLinearLayoutManager;
    @Inject
    CircleAdapter mAdapter;
    @Inject
    List<CircleBean> mData;
    /**
     * Page size sent to the server and compared with each result's size to tell whether more pages
     * remain.
     */
    private final int pageNum = 10;
    @Inject
    public MyDynamicPresenter(MyDynamicContract.Model model, MyDynamicContract.View rootView) {
        super(model, rootView);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the injected references on destroy; getCircleList and deleteActivity read
        // mApplication and mErrorHandler, so they are meant to run before this.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
    public void onCreate(RecyclerView mRecyclerView) {
        // Clearing first drops anything already in the injected list, so the newly wired view
        // starts empty.
        mData.clear();
        mLinearLayoutManager = new LinearLayoutManager(mRootView.getActivity());
        mAdapter.setNeedDelete(true);
        mLinearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setNewData(mData);
    }
    /**
     * page is the page number as text, "1" being the first; mRefresh is the layout whose refresh
     * and load-more indicators this call stops.
     */
    public void getCircleList(String page, String userId, SmartRefreshLayout mRefresh) {
        // Offline finishes any running refresh or load-more indicator before returning.
        if (!DeviceUtils.hasInternet(mApplication)) {
            mRootView.showMessage(ArmsUtils.getString(mApplication, R.string.text_no_network));
            mRefresh.finishRefresh();
            mRefresh.finishLoadMore();
            return;
        }
        // Request parameters: the page number, the user whose posts are listed, and the page size.
        Map<String, String> map = new HashMap<>();
        map.put("page", page);
        map.put("user_id", userId);
        map.put("pageNum", String.valueOf(pageNum));
        mModel.getCircleList(map)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 5))
                .doOnSubscribe(disposable1 -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRefresh.finishRefresh();
                })
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY_VIEW))
                .subscribe(new ErrorHandleSubscriber<BaseJson<List<CircleBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<List<CircleBean>> mBaseJsonList) {
                        // Status 1 counts as success; any other status shows the server's message
                        // and leaves the list untouched.
                        if (mBaseJsonList.getStatus() == 1) {
                            // A null data list and an empty one are handled the same way.
                            boolean isEmpty = mBaseJsonList.getData() == null || mBaseJsonList.getData().size() == 0;
                            // The empty view is shown only for an empty first page; an empty later
                            // page just ends paging.
                            if (TextUtils.equals(page, "1") && isEmpty)
                                mRootView.showEmptyView();
                            // Fewer than pageNum items marks the last page: with pageNum 10, a
                            // result of 7 items disables load-more, while exactly 10 leaves it
                            // enabled for another request.
                            if (isEmpty || mBaseJsonList.getData().size() < pageNum) {
                                mRefresh.finishLoadMoreWithNoMoreData();
                            } else {
                                mRefresh.finishLoadMore();
                            }
                            if (!isEmpty) {
                                // Appends rather than replaces, so successive pages build up in
                                // mData until onCreate clears it.
                                mData.addAll(mBaseJsonList.getData());
                            }
                            mAdapter.notifyDataSetChanged();
                        } else {
                            mRootView.showMessage(mBaseJsonList.getMsg());
                        }
                    }
                });
    }

    /**
     * activity_id names the post to delete; nothing local changes until the server reports
     * success.
     */
    public void deleteActivity(String activity_id) {
        if (!DeviceUtils.hasInternet(mApplication)) {
            mRootView.showMessage(ArmsUtils.getString(mApplication, R.string.text_no_network));
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("activity_id", activity_id);
        mModel.deleteActivity(map)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 5))
                .doOnSubscribe(disposable1 -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY_VIEW))
                .subscribe(new ErrorHandleSubscriber<BaseJson<List<String>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<List<String>> mBaseJsonList) {
                        if (mBaseJsonList.getStatus() == 1) {
                            // Finds the first post whose id equals activity_id; pos stays -1 if
                            // none matches, for example when the list no longer holds it, and then
                            // only the refresh and the event below happen.
                            int pos = -1;
                            for (int i = 0; i < mData.size(); i++) {
                                if (TextUtils.equals(mData.get(i).getId(), activity_id)) {
                                    pos = i;
                                    break;
                                }
                            }
                            if (pos != -1) {
                                mData.remove(pos);
                            }
                            mAdapter.notifyDataSetChanged();
                            // After a successful delete, posts a GuanzhuEvent on the app-wide
                            // event bus so other subscribers can react to it.
                            EventBusManager.getInstance().post(new GuanzhuEvent());
                        } else {
                            mRootView.showMessage(mBaseJsonList.getMsg());
                        }
                    }
                });
    }
}
