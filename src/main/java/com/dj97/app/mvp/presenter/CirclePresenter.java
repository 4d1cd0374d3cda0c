/*
 * Drives a paged, vertical list of circle posts and the follow and like actions on its rows.
 * onCreate attaches the injected adapter to a RecyclerView and gives it the injected mData list.
 * getCircleList then fetches pages from the model, edits mData in place, and reports an outcome
 * code to the view, with page tracking the last page requested. focusUser and dianzanDynamic each
 * send one request and, on a status of 1, change the tapped CircleBean and refresh the adapter.
 * Every request checks connectivity first, runs on an io thread, delivers on the main thread and
 * is dropped when the fragment view is destroyed.
 */
package com.dj97.app.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dj97.app.R;
import com.dj97.app.mvp.contract.CircleContract;
import com.dj97.app.mvp.model.entity.BaseJson;
import com.dj97.app.mvp.model.entity.CircleBean;
import com.dj97.app.mvp.model.entity.UserBean;
import com.dj97.app.mvp.model.event.GuanzhuEvent;
import com.dj97.app.mvp.ui.adapter.CircleAdapter;
import com.dj97.app.utils.CommonUtils;
import com.dj97.app.utils.JumpActivityManager;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.EventBusManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.RxLifecycleUtils;
import com.trello.rxlifecycle2.android.FragmentEvent;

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
public class CirclePresenter extends BasePresenter<CircleContract.Model, CircleContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;
    @Inject
    CircleAdapter mAdapter;
    @Inject
    List<CircleBean> mData;
    /**
     * Built in onCreate from the view's activity and then kept for the presenter's lifetime.
     */
    LinearLayoutManager mLinearLayoutManager;
    
    /**
     * Page size sent as pageNum; a returned page shorter than this counts as the last one when the
     * view's code is picked.
     */
    private final int pageNum = 10;
    /**
     * One-based number of the page most recently requested; reset to 1 on refresh and raised by
     * one on each load-more.
     */
    private int page = 1;
    
    @Inject
    public CirclePresenter(CircleContract.Model model, CircleContract.View rootView) {
        super(model, rootView);
    }
    
    /**
     * After the base teardown, drops the handler, app manager, image loader and application
     * references; the adapter and mData are left as they are.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
    
    /**
     * Sets up the list: a vertical LinearLayoutManager built from the view's activity, then the
     * injected adapter, which is given mData as its data set.
     */
    public void onCreate(RecyclerView recyclerview) {
        mLinearLayoutManager = new LinearLayoutManager(mRootView.getActivity());
        mLinearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerview.setLayoutManager(mLinearLayoutManager);
        recyclerview.setAdapter(mAdapter);
        
        mAdapter.setNewData(mData);
    }
    
    /**
     * Type 1 reloads from page 1 and replaces mData; any other type asks for the next page, though
     * only 1 and 2 have branches when the result arrives. With no network the view gets
     * requestFailure and page is left unchanged.
     */
    public void getCircleList(final int type) {
        if (!DeviceUtils.hasInternet(mApplication)) {
            mRootView.showMessage(ArmsUtils.getString(mApplication, R.string.text_no_network));
            mRootView.requestFailure();
            return;
        }
        
        // Example: after pages 1 to 3 have loaded, type 2 sets page to 4 and sends page=4,
        // pageNum=10; if that request errors, onError puts page back to 3 so the next load-more
        // asks for 4 again.
        if (type == 1) {
            page = 1;
        } else {
            page++;
        }
        Map<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(page));
        params.put("pageNum", String.valueOf(pageNum));
        
        // The upstream subscribeOn(io) decides where the request runs, and the later subscribeOn
        // only moves the doOnSubscribe callback. Binding to DESTROY_VIEW disposes the chain when
        // the fragment's view goes away.
        mModel.getCircleList(params)
            .subscribeOn(Schedulers.io())
            .retryWhen(new RetryWithDelay(1, 5))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
            .doOnSubscribe(disposable -> {

            })
            .subscribeOn(AndroidSchedulers.mainThread())//在主线程中执行
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally(() -> {
            })
            .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY_VIEW))
            .subscribe(new ErrorHandleSubscriber<BaseJson<List<CircleBean>>>(mErrorHandler) {
                @Override
                public void onNext(BaseJson<List<CircleBean>> response) {
                    // With status 1 the view gets a code chosen by type and page size. Any other
                    // status gets 12 for type 1 or 22 otherwise, plus the server's message, and
                    // page is not rolled back.
                    if (response.getStatus() == 1) {
                        switch (type) {
                            case 1://下拉刷新
                                // A null or empty refresh leaves mData as it was and reports 13.
                                // Otherwise mData is replaced, and a full page of 10 reports 11
                                // while a shorter one reports 14.
                                if (response.getData() != null && response.getData().size() > 0) {
                                    mData.clear();
                                    mData.addAll(response.getData());
                                    mAdapter.notifyDataSetChanged();
                                    if (response.getData().size() < pageNum) {
                                        mRootView.requestSuccess(14);
                                    } else {
                                        mRootView.requestSuccess(11);
                                    }
                                } else {
                                    mRootView.requestSuccess(13);
                                }
                                break;
                            case 2://上拉刷新
                                // Load-more appends to mData. 21 is reported only for a full page;
                                // a short page and an empty or null one both report 23.
                                if (response.getData() != null && response.getData().size() > 0) {
                                    mData.addAll(response.getData());
                                    mAdapter.notifyDataSetChanged();
                                    if (response.getData().size() < pageNum) {
                                        mRootView.requestSuccess(23);
                                    } else {
                                        mRootView.requestSuccess(21);
                                    }
                                } else {
                                    mRootView.requestSuccess(23);
                                }
                                break;
                        }
                    } else {
                        if (type == 1) {
                            mRootView.requestSuccess(12);
                        } else {
                            mRootView.requestSuccess(22);
                        }
                        mRootView.showMessage(response.getMsg());
                    }
                }
                
                @Override
                public void onError(Throwable t) {
                    // super.onError passes the error to the injected RxErrorHandler first. Then
                    // the page step is undone for load-more so a retry repeats the failed page,
                    // and the view gets the error text and requestFailure.
                    super.onError(t);
                    if (type != 1) {
                        page--;
                    }
                    mRootView.showMessage(t.getMessage());
                    mRootView.requestFailure();
                }
            });
    }

    /**
     * Sends state as gz_user_id. The connectivity check comes first, and a logged-out user is sent
     * to the fast login screen without any request.
     */
    public void focusUser(String state, CircleBean item) {
        if (!DeviceUtils.hasInternet(mApplication)) {
            mRootView.showMessage(ArmsUtils.getString(mApplication, R.string.text_no_network));
            return;
        }
        if(!CommonUtils.isUserLogin()) {
            JumpActivityManager.JumpFastLoginActivity(mRootView.getActivity());
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("gz_user_id", state);
        mModel.focusUser(params)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 5))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())//在主线程中执行
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY_VIEW))
                .subscribe(new ErrorHandleSubscriber<BaseJson<Object>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<Object> response) {
                        if (response.getStatus() == 1) {
                            Toast.makeText(mRootView.getActivity(), response.getMsg(), Toast.LENGTH_SHORT).show();
                            // Flips isGuanzhu locally, so 0 becomes 1 and any other value becomes
                            // 0. The whole list is then redrawn, and a GuanzhuEvent is posted on
                            // the event bus for other listeners.
                            if(item.getIsGuanzhu() == 0){
                                item.setIsGuanzhu(1);
                            }else{
                                item.setIsGuanzhu(0);
                            }
                            mAdapter.notifyDataSetChanged();
                            EventBusManager.getInstance().post(new GuanzhuEvent());
                        }else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * isZan chooses the direction: true removes the logged-in user's like and false adds one. pos
     * must be the item's adapter position, since only that row is redrawn on success.
     */
    public void dianzanDynamic(String activity_id, CircleBean item, boolean isZan, int pos) {
        if (!DeviceUtils.hasInternet(mApplication)) {
            mRootView.showMessage(ArmsUtils.getString(mApplication, R.string.text_no_network));
            return;
        }

        if(!CommonUtils.isUserLogin()) {
            JumpActivityManager.JumpFastLoginActivity(mRootView.getActivity());
            return;
        }

        Map<String, String> params = new HashMap<>();
        params.put("activity_id", activity_id);

        mModel.dianzanDynamic(params)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 5))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {

                })
                .subscribeOn(AndroidSchedulers.mainThread())//在主线程中执行
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY_VIEW))
                .subscribe(new ErrorHandleSubscriber<BaseJson<Object>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<Object> response) {
                        if(response.getStatus() == 1){
                            CommonUtils.makeText(mRootView.getActivity(), response.getMsg());
                            UserBean loginUser = CommonUtils.getLoginUser();
                            if(isZan){
                                // Finds the first like entry whose id matches the logged-in user,
                                // using TextUtils.equals. If none matches, the list is kept whole
                                // but the flag and count still drop.
                                List<CircleBean.ZanListBean> zanList = item.getZanList();
                                int zanPos = -1;
                                for(int i = 0; i < zanList.size(); i++){
                                    CircleBean.ZanListBean bean = zanList.get(i);
                                    if(TextUtils.equals(loginUser.getId(), bean.getId())){
                                        zanPos = i;
                                        break;
                                    }
                                }
                                if(zanPos != -1){
                                    zanList.remove(zanPos);
                                }
                                item.setZanList(zanList);
                                item.setIsDianzan(0);
                                // Example: zanCount 5 with isZan true becomes 4, while the else
                                // branch would make it 6.
                                item.setZanCount(item.getZanCount() - 1);
                            }else{
                                // The new entry carries only the user's id and avatar, and a null
                                // like list is replaced by a new list holding just that entry.
                                CircleBean.ZanListBean bean = new CircleBean.ZanListBean();
                                bean.setId(loginUser.getId());
                                bean.setAvatar(loginUser.getAvatar());
                                List<CircleBean.ZanListBean> zanList = item.getZanList();
                                if(zanList == null){
                                    zanList = new ArrayList<>();
                                    zanList.add(bean);
                                }else{
                                    zanList.add(bean);
                                }
                                item.setZanList(zanList);
                                item.setIsDianzan(1);
                                item.setZanCount(item.getZanCount() + 1);
                            }
                            // Failure statuses only show the server's message and leave the item
                            // untouched.
                            mAdapter.notifyItemChanged(pos);
                        }else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }
}
