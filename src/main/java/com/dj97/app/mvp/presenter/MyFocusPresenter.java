/*
 * Drives a screen that lists followed users or fans in pages of 50 and lets the user follow or
 * unfollow one of them. getGuanzhuList and getFensiList build a page request, run the model call
 * on an IO thread, and back on the main thread fill the shared mDatas list shown by the injected
 * FocusAdapter. They report each outcome to the view through numeric requestSuccess codes or
 * requestFailure, and both loaders share one page counter. initRecyclerViewFocus or
 * initRecyclerViewFans attaches the adapter; focusUser then edits rows in place and posts a
 * GuanzhuEvent.
 */
package com.dj97.app.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dj97.app.R;
import com.dj97.app.mvp.contract.MyFocusContract;
import com.dj97.app.mvp.model.entity.BaseJson;
import com.dj97.app.mvp.model.entity.FocusBean;
import com.dj97.app.mvp.model.event.GuanzhuEvent;
import com.dj97.app.mvp.ui.adapter.FocusAdapter;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.EventBusManager;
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

@ActivityScope
public class MyFocusPresenter extends BasePresenter<MyFocusContract.Model, MyFocusContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;
    /**
     * The presenter never reassigns this list: the init methods hand it to the adapter, and every
     * load and focusUser changes it in place before notifying adapter.
     */
    @Inject
    List<FocusBean> mDatas;
    @Inject
    FocusAdapter adapter;

    /**
     * Sent as pageNum and also used as the end-of-data threshold, so a reply shorter than 50 items
     * is treated as the last page.
     */
    private final int pageNum = 50;
    /**
     * Page number of the last request, shared by getGuanzhuList and getFensiList; it is set to 1
     * on refresh, raised before each load-more and lowered again when that load-more fails.
     */
    private int page;

    @Inject
    public MyFocusPresenter(MyFocusContract.Model model, MyFocusContract.View rootView) {
        super(model, rootView);
        // Starting at 1 means a load-more issued before any refresh asks for page 2.
        page = 1;
    }

    @Override
    public void onDestroy() {
        // Clears the injected helper references after the base cleanup; mDatas and adapter are
        // left as they are.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Gives the RecyclerView a vertical LinearLayoutManager built from the view's activity and
     * attaches the shared adapter with mDatas; run it before any load so the notifications sent by
     * the load handlers reach a displayed list.
     */
    public void initRecyclerViewFocus(RecyclerView recyclerView) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mRootView.getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        adapter.setNewData(mDatas);

    }

    /**
     * Same setup as initRecyclerViewFocus, used for the fans list; both attach the one injected
     * adapter and list.
     */
    public void initRecyclerViewFans(RecyclerView recyclerView) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mRootView.getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        adapter.setNewData(mDatas);

    }

    /**
     * 获取已关注列表
     */
    public void getGuanzhuList(final int type) {
        // Without a connection it reports failure at once and leaves page untouched, so a later
        // load-more still asks for the next page.
        if (!DeviceUtils.hasInternet(mApplication)) {
            mRootView.showMessage(ArmsUtils.getString(mApplication, R.string.text_no_network));
            mRootView.requestFailure();
            return;
        }

        // type 1 restarts at page 1; any other value advances one page, e.g. from 2 to 3.
        if (type == 1) {//首次加载数据
            page = 1;
        } else {//加载更多数据
            page++;
        }
        // Both values are sent as strings, e.g. page=2 and pageNum=50.
        Map<String, String> map = new HashMap<>();
        map.put("page", String.valueOf(page));
        map.put("pageNum", String.valueOf(pageNum));
        mModel.getGuanzhuList(map)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 5))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {//完成后
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//使用RxLifecycle,使Disposable和Activity/Fragment同步
                .subscribe(new ErrorHandleSubscriber<BaseJson<List<FocusBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<List<FocusBean>> listBaseJson) {
                        // Status 1 means the server accepted the request; any other status goes to
                        // the rejection branch below.
                        if (listBaseJson.getStatus() == 1) {
                            // Only types 1 and 2 are matched, so another type moves page forward
                            // but changes nothing on success.
                            switch (type) {
                                case 1://刷新成功
                                    // A refresh replaces the rows only when data came back; a null
                                    // or empty reply keeps the old rows and reports 13.
                                    if (listBaseJson.getData() != null && listBaseJson.getData().size() > 0) {
                                        mDatas.clear();
                                        mDatas.addAll(listBaseJson.getData());
                                        adapter.notifyDataSetChanged();
                                        // A short page ends the list: 30 items gives 14, while
                                        // exactly 50 gives 11 because more may follow.
                                        if (listBaseJson.getData().size() < pageNum)
                                            mRootView.requestSuccess(14);
                                        else
                                            mRootView.requestSuccess(11);
                                    } else {
                                        mRootView.requestSuccess(13);
                                    }
                                    break;
                                case 2://加载更多
                                    // Load-more appends rows; 21 means a full page of 50 arrived,
                                    // 23 means fewer or none, so no further page is expected.
                                    if (listBaseJson.getData() != null && listBaseJson.getData().size() > 0) {
                                        mDatas.addAll(listBaseJson.getData());
                                        adapter.notifyDataSetChanged();
                                        if (listBaseJson.getData().size() < pageNum)
                                            mRootView.requestSuccess(23);
                                        else
                                            mRootView.requestSuccess(21);
                                    } else
                                        mRootView.requestSuccess(23);
                                    break;
                            }
                        } else {
                            // On a rejected refresh page stays 1 and 12 is sent; on a rejected
                            // load-more page is rolled back so the same page is requested next
                            // time, then 22 is sent.
                            if (type == 1) {
                                mRootView.requestSuccess(12);
                            } else {
                                page--;
                                mRootView.requestSuccess(22);
                            }
                            mRootView.showMessage(listBaseJson.getMsg());
                        }

                    }

                    @Override
                    public void onError(Throwable t) {
                        // The base subscriber passes t to mErrorHandler first; then a failed
                        // load-more rolls page back, e.g. from 3 to 2, so the next attempt
                        // requests 3 again, while a refresh keeps page 1.
                        super.onError(t);
                        if (type != 1)
                            page--;
                        mRootView.showMessage(t.getMessage());
                        mRootView.requestFailure();
                    }
                });
    }

    /**
     * 获取粉丝列表
     */
    public void getFensiList(final int type) {
        // Same flow as getGuanzhuList but against mModel.getFensiList; because page is shared, a
        // load-more here continues from whatever page the followed list last reached unless a type
        // 1 refresh came first.
        if (!DeviceUtils.hasInternet(mApplication)) {
            mRootView.showMessage(ArmsUtils.getString(mApplication, R.string.text_no_network));
            mRootView.requestFailure();
            return;
        }

        if (type == 1) {//首次加载数据
            page = 1;
        } else {//加载更多数据
            page++;
        }
        Map<String, String> map = new HashMap<>();
        map.put("page", String.valueOf(page));
        map.put("pageNum", String.valueOf(pageNum));
        mModel.getFensiList(map)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 5))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {//完成后
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//使用RxLifecycle,使Disposable和Activity/Fragment同步
                .subscribe(new ErrorHandleSubscriber<BaseJson<List<FocusBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<List<FocusBean>> listBaseJson) {
                        // Same status and code handling as the followed list: 11, 14 or 13 on
                        // refresh, 21 or 23 on load-more, and 12 or 22 when status is not 1.
                        if (listBaseJson.getStatus() == 1) {
                            switch (type) {
                                case 1://刷新成功
                                    if (listBaseJson.getData() != null && listBaseJson.getData().size() > 0) {
                                        mDatas.clear();
                                        mDatas.addAll(listBaseJson.getData());
                                        adapter.notifyDataSetChanged();
                                        if (listBaseJson.getData().size() < pageNum)
                                            mRootView.requestSuccess(14);
                                        else
                                            mRootView.requestSuccess(11);
                                    } else {
                                        mRootView.requestSuccess(13);
                                    }
                                    break;
                                case 2://加载更多
                                    if (listBaseJson.getData() != null && listBaseJson.getData().size() > 0) {
                                        mDatas.addAll(listBaseJson.getData());
                                        adapter.notifyDataSetChanged();
                                        if (listBaseJson.getData().size() < pageNum)
                                            mRootView.requestSuccess(23);
                                        else
                                            mRootView.requestSuccess(21);
                                    } else
                                        mRootView.requestSuccess(23);
                                    break;
                            }
                        } else {
                            if (type == 1) {
                                mRootView.requestSuccess(12);
                            } else {
                                page--;
                                mRootView.requestSuccess(22);
                            }
                            mRootView.showMessage(listBaseJson.getMsg());
                        }

                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (type != 1)
                            page--;
                        mRootView.showMessage(t.getMessage());
                        mRootView.requestFailure();
                    }
                });
    }

    /**
     * 关注用户
     */
    public void focusUser(FocusBean focusBean, String intentType) {
        // Unlike the list loaders, a missing connection here only shows a message and does not
        // call requestFailure.
        if (!DeviceUtils.hasInternet(mApplication)) {
            mRootView.showMessage(ArmsUtils.getString(mApplication, R.string.text_no_network));
            return;
        }

        Map<String, String> map = new HashMap<>();
        // The target user is identified by the bean's id, sent as gz_user_id.
        map.put("gz_user_id", focusBean.getId());
        mModel.focusUser(map)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 5))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {//完成后
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//使用RxLifecycle,使Disposable和Activity/Fragment同步
                .subscribe(new ErrorHandleSubscriber<BaseJson<Object>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<Object> dataBaseJson) {
                        if (dataBaseJson.getStatus() == 1) {
                            Toast.makeText(mRootView.getActivity(), dataBaseJson.getMsg(), Toast.LENGTH_SHORT).show();
                            // Finds the row whose id matches the target's; position stays -1 when
                            // no row matches.
                            int position = -1;
                            for (int i = 0; i < mDatas.size(); i++) {
                                if (TextUtils.equals(mDatas.get(i).getId(), focusBean.getId())) {
                                    position = i;
                                    break;
                                }
                            }
                            // On the followed list the row is removed after an accepted request;
                            // on the fans list the row stays and its is_guanzhu flag flips between
                            // 1 and 0, e.g. 1 becomes 0.
                            if (TextUtils.equals(intentType, "focus")) {
                                if (position != -1)
                                    mDatas.remove(position);
                                adapter.notifyDataSetChanged();
                            } else if (TextUtils.equals(intentType, "fans")) {
                                focusBean.setIs_guanzhu(focusBean.getIs_guanzhu() == 1 ? 0 : 1);
                                adapter.notifyItemChanged(position);
                            }
                            // Posted after every accepted request whatever intentType is, so
                            // subscribers to GuanzhuEvent learn that a follow state changed.
                            EventBusManager.getInstance().post(new GuanzhuEvent());
                        } else {
                            // A rejected request only shows the server message; rows and flags
                            // stay as they were.
                            mRootView.showMessage(dataBaseJson.getMsg());
                        }
                    }
                });
    }
}
