/*
 * Loads two paged message lists, comment messages and support notices, and sends a report request
 * for a fragment's list view. buildView attaches the injected adapter with a vertical layout and
 * gives it mDatas. commentMsg and supportNotify pass the caller's page and pageNum through
 * unchanged, and both hand a status-1 result to the view's showCommentMsg, leaving list updates to
 * the view. reportMsg sends only a type and gives no feedback on success. Each request checks
 * connectivity first and is disposed when the fragment view is destroyed.
 */
package com.dj97.app.mvp.presenter;

import android.app.Application;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dj97.app.R;
import com.dj97.app.mvp.contract.CommentsInteractContract;
import com.dj97.app.mvp.model.entity.BaseJson;
import com.dj97.app.mvp.model.entity.CommentsInteractBean;
import com.dj97.app.mvp.ui.adapter.CommentsInteractAdapter;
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
public class CommentsInteractPresenter extends BasePresenter<CommentsInteractContract.Model, CommentsInteractContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;
    @Inject
    CommentsInteractAdapter mAdapter;
    /**
     * Given to the adapter in buildView; no method in this presenter changes it afterwards.
     */
    @Inject
    List<CommentsInteractBean> mDatas;
    
    @Inject
    public CommentsInteractPresenter(CommentsInteractContract.Model model, CommentsInteractContract.View rootView) {
        super(model, rootView);
    }
    
    /**
     * After the base teardown, clears the handler, app manager, image loader and application; the
     * adapter and mDatas are kept.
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
     * Builds a new vertical LinearLayoutManager from the view's activity on each call, then sets
     * the injected adapter with mDatas as its data set.
     */
    public void buildView(RecyclerView recyclerview) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mRootView.getActivity());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerview.setLayoutManager(linearLayoutManager);
        recyclerview.setAdapter(mAdapter);
    
        mAdapter.setNewData(mDatas);
    }
    
    /**
     * page and pageNum are sent as the given strings, so the caller keeps the paging state. With
     * no network only a message is shown and the view gets no other callback.
     */
    public void commentMsg(String page, String pageNum) {
        if (!DeviceUtils.hasInternet(mApplication)) {
            mRootView.showMessage(ArmsUtils.getString(mApplication, R.string.text_no_network));
            return;
        }
        
        Map<String, String> params = new HashMap<>();
        params.put("page", page);
        params.put("pageNum", pageNum);
    
        // The io subscribeOn decides where the request runs, and the second subscribeOn only moves
        // the empty doOnSubscribe callback. Errors go only to the injected RxErrorHandler because
        // onError is not overridden.
        mModel.commentMsg(params)
            .subscribeOn(Schedulers.io())
            .retryWhen(new RetryWithDelay(1, 5))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
            .doOnSubscribe(disposable -> {

            })
            .subscribeOn(AndroidSchedulers.mainThread())//在主线程中执行
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally(() -> {
            })
            .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY_VIEW))
            .subscribe(new ErrorHandleSubscriber<BaseJson<List<CommentsInteractBean>>>(mErrorHandler) {
                @Override
                public void onNext(BaseJson<List<CommentsInteractBean>> response) {
                    // Status 1 passes the data list to showCommentMsg without any null or size
                    // check; any other status shows the server's message only.
                    if(response.getStatus() == 1){
                        mRootView.showCommentMsg(response.getData());
                    }else {
                        mRootView.showMessage(response.getMsg());
                    }
                }
            });
    }

    /**
     * Same request shape as commentMsg but made through the model's supportNotify. Its results
     * reach the same showCommentMsg, so that callback alone does not say which list they belong
     * to.
     */
    public void supportNotify(String page, String pageNum) {
        if (!DeviceUtils.hasInternet(mApplication)) {
            mRootView.showMessage(ArmsUtils.getString(mApplication, R.string.text_no_network));
            return;
        }
        
        Map<String, String> params = new HashMap<>();
        params.put("page", page);
        params.put("pageNum", pageNum);

        mModel.supportNotify(params)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 5))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {

                })
                .subscribeOn(AndroidSchedulers.mainThread())//在主线程中执行
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY_VIEW))
                .subscribe(new ErrorHandleSubscriber<BaseJson<List<CommentsInteractBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<List<CommentsInteractBean>> response) {
                        if(response.getStatus() == 1){
                            mRootView.showCommentMsg(response.getData());
                        }else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * Sends only the type. A status of 1 produces no callback to the view, and any other status
     * shows the server's message.
     */
    public void reportMsg(String type) {
        if (!DeviceUtils.hasInternet(mApplication)) {
            mRootView.showMessage(ArmsUtils.getString(mApplication, R.string.text_no_network));
            return;
        }

        Map<String, String> params = new HashMap<>();
        params.put("type", type);

        mModel.reportMsg(params)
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
                        if(response.getStatus() != 1){
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }
}
