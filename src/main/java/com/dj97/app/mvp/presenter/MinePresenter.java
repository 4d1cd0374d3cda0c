/*
 * Presenter that loads a user's record, two paged song lists and a VIP conversion from the model,
 * and forwards the results to a fragment's view. Every request method follows the same path. It
 * checks connectivity and stops with a no-network message if offline. It then builds a string map
 * of request parameters, runs the model call on the io scheduler and delivers the reply on the
 * main thread. The stream is tied to the fragment's view lifecycle, and onNext branches on status
 * 1 versus any other status. Errors reach the injected RxErrorHandler through
 * ErrorHandleSubscriber.
 */
package com.dj97.app.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.dj97.app.R;
import com.dj97.app.mvp.contract.MineContract;
import com.dj97.app.mvp.model.entity.BaseJson;
import com.dj97.app.mvp.model.entity.SongListBean;
import com.dj97.app.mvp.model.entity.UserBean;
import com.dj97.app.mvp.model.entity.UserJsonBean;
import com.dj97.app.utils.SpUtil;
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

/**
 * FragmentScope makes this presenter one instance per fragment-scoped component that injects it.
 */
@FragmentScope
public class MinePresenter extends BasePresenter<MineContract.Model, MineContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    /**
     * Page size sent as the pageNum parameter, and only getBoxList uses it. getCollectBoxList
     * takes its own pageNum argument, which hides this field inside that method.
     */
    final int pageNum = 16;

    @Inject
    public MinePresenter(MineContract.Model model, MineContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first. Then the injected references are dropped, so the destroyed
        // presenter no longer holds the application or the other shared objects.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void getUserInfo(String id) {
        // The offline check runs before any map is built. Without a connection no request and no
        // retry happen, and the view gets the localized no-network text instead.
        if (!DeviceUtils.hasInternet(mApplication)) {
            mRootView.showMessage(ArmsUtils.getString(mApplication, R.string.text_no_network));
            return;
        }

        Map<String, String> map = new HashMap<>();
        map.put("user_id", id);
        // The first subscribeOn(io) decides where the model's request runs. The later
        // subscribeOn(mainThread) only sets the thread for doOnSubscribe, which sits between the
        // two. RetryWithDelay(1, 5) resubscribes at most once, five seconds after a failure,
        // before the error reaches the subscriber. bindUntilEvent disposes the stream when the
        // fragment reaches DESTROY_VIEW, so no onNext reaches a view that is gone.
        mModel.getUserInfo(map)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 5))
                .doOnSubscribe(disposable -> {

                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY_VIEW))
                .subscribe(new ErrorHandleSubscriber<BaseJson<UserJsonBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<UserJsonBean> userJsonBeanBaseJson) {
                        // Status 1 marks success. The user record is saved through SpUtil before
                        // the view is updated, so anything reading the stored user afterwards sees
                        // the fresh data. Any other status shows the server's msg text.
                        if (userJsonBeanBaseJson.getStatus() == 1) {
                            UserBean userBean = userJsonBeanBaseJson.getData().getUserData();
                            SpUtil.getInstance().saveLoginOrUpdateUser(userBean);
                            mRootView.showUserDate(userJsonBeanBaseJson.getData());
                        } else {
                            mRootView.showMessage(userJsonBeanBaseJson.getMsg());
                        }
                    }
                });
    }

    public void getBoxList(String id,String page) {
        if (!DeviceUtils.hasInternet(mApplication)) {
            mRootView.showMessage(ArmsUtils.getString(mApplication, R.string.text_no_network));
            return;
        }

        Map<String, String> map = new HashMap<>();
        map.put("user_id", id);
        map.put("page", page);
        map.put("pageNum", String.valueOf(pageNum));
        // Sends page unchanged and pageNum as "16" from the field. Results go to showSongList and
        // failures to showMessage.
        mModel.getBoxList(map)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 5))
                .doOnSubscribe(disposable -> {

                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {

                })
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY_VIEW))
                .subscribe(new ErrorHandleSubscriber<BaseJson<List<SongListBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<List<SongListBean>> songListBeanBaseJson) {
                        if (songListBeanBaseJson.getStatus() == 1) {
                            mRootView.showSongList(songListBeanBaseJson.getData());
                        } else {
                            mRootView.showMessage(songListBeanBaseJson.getMsg());
                        }
                    }
                });
    }

    public void getCollectBoxList(String id,String page,String pageNum) {
        if (!DeviceUtils.hasInternet(mApplication)) {
            mRootView.showMessage(ArmsUtils.getString(mApplication, R.string.text_no_network));
            return;
        }

        Map<String, String> map = new HashMap<>();
        // TextUtils.isEmpty treats null and "" alike, so a missing id is sent as an empty user_id
        // rather than as null.
        map.put("user_id", TextUtils.isEmpty(id) ? "" : id);
        map.put("page", page);
        map.put("pageNum", pageNum);
        // Same pipeline as getBoxList. Here results go to showCollectList, and the page size comes
        // from the caller instead of the field.
        mModel.getCollectBoxList(map)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 5))
                .doOnSubscribe(disposable -> {

                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {

                })
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY_VIEW))
                .subscribe(new ErrorHandleSubscriber<BaseJson<List<SongListBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<List<SongListBean>> songListBeanBaseJson) {
                        if (songListBeanBaseJson.getStatus() == 1) {
                            mRootView.showCollectList(songListBeanBaseJson.getData());
                        } else {
                            mRootView.showMessage(songListBeanBaseJson.getMsg());
                        }
                    }
                });
    }

    public void convertVip() {

        if (!DeviceUtils.hasInternet(mApplication)) {
            mRootView.showMessage(ArmsUtils.getString(mApplication, R.string.text_no_network));
            return;
        }

        // No parameters are sent; the map stays empty.
        Map<String, String> map = new HashMap<>();
        mModel.convertVip(map)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 5))
                .doOnSubscribe(disposable -> {

                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {

                })
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY_VIEW))
                .subscribe(new ErrorHandleSubscriber<BaseJson<Object>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<Object> jsonObjectBaseJson) {
                        // only failures are reported to the user
                        if (jsonObjectBaseJson.getStatus() != 1) {
                            mRootView.showMessage(jsonObjectBaseJson.getMsg());
                        }
                    }
                });
    }

}
