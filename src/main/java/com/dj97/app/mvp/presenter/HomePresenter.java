/*
 * Keeps the music playback service started and bound to the home activity, and quietly completes
 * the daily startApp task. bindMusicService runs when the view's lifecycle reaches ON_CREATE; it
 * starts the service, binds it with the activity as the ServiceConnection and records in
 * mServiceBound whether the bind took. A ReplyServiceEvent makes the presenter unbind and bind
 * again when the service is no longer running, and onDestroy unbinds. getTask fetches the task
 * list and finds the startApp entry; if that task is still open it calls completeTask, which posts
 * CrystalChangeEvent when the server accepts it.
 */
package com.dj97.app.mvp.presenter;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.dj97.app.mvp.contract.HomeContract;
import com.dj97.app.mvp.model.entity.BaseJson;
import com.dj97.app.mvp.model.entity.TaskJsonBean;
import com.dj97.app.mvp.model.event.CrystalChangeEvent;
import com.dj97.app.mvp.model.event.ReplyServiceEvent;
import com.dj97.app.player.MusicPlayerService;
import com.dj97.app.utils.CommonUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.EventBusManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.simple.eventbus.Subscriber;

/**
 * Presenter of the home screen. It starts the music service and binds it with the home activity
 * as the connection (the activity hands the binder to PlayManager), binds it again when a
 * ReplyServiceEvent reports it gone, and completes the daily "startApp" task.
 */
@ActivityScope
public class HomePresenter extends BasePresenter<HomeContract.Model, HomeContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    /**
     * True only after bindService reported success. It guards unbindService, which throws for a
     * connection that is not bound, and it is cleared before each unbind so that a second unbind
     * is skipped.
     */
    private boolean mServiceBound;

    @Inject
    public HomePresenter(HomeContract.Model model, HomeContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The home activity is the ServiceConnection, so it must be the view.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void bindMusicService() {
        // Both casts fail with ClassCastException unless the view is an Activity that implements
        // ServiceConnection. startService comes first so the service stays started on its own,
        // apart from the binding.
        Activity activity = (Activity) mRootView;
        Intent intent = new Intent(activity, MusicPlayerService.class);
        activity.startService(intent);
        mServiceBound = activity.bindService(intent, (ServiceConnection) activity, Context.BIND_AUTO_CREATE);
    }

    /**
     * Posted when a screen finds the music service not running (1) or the download service (2);
     * the music service is started and bound again if it is not running.
     */
    @Subscriber
    public void onReplyService(ReplyServiceEvent event) {
        // The event is ignored once the view is gone, or while CommonUtils reports the service
        // running, so a working binding is not torn down.
        if (mRootView == null
                || CommonUtils.isServiceRunning(mApplication, MusicPlayerService.class.getName())) {
            return;
        }
        // Unbinding first clears mServiceBound; bindMusicService then starts the service again and
        // records the new bind result.
        unbindMusicService();
        bindMusicService();
    }

    private void unbindMusicService() {
        if (mServiceBound) {
            mServiceBound = false;
            Activity activity = (Activity) mRootView;
            activity.unbindService((ServiceConnection) activity);
        }
    }

    /**
     * Completes the "startApp" task once a day when it is still open; nothing is shown.
     */
    public void getTask() {
        // Offline, the task check is simply skipped, with no message.
        if (!DeviceUtils.hasInternet(mApplication)) {
            return;
        }
        // The task list request is sent with no parameters.
        Map<String, String> map = new HashMap<>();
        mModel.getTask(map)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 5))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<TaskJsonBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<TaskJsonBean> taskBean) {
                        if (taskBean.getStatus() != 1 || taskBean.getData() == null
                                || taskBean.getData().getList() == null) {
                            return;
                        }
                        // Only the first entry named startApp is looked at, and the loop stops
                        // there whether or not that task is complete. For example, [signIn,
                        // startApp with is_complete 1] sends nothing, while is_complete 0 calls
                        // completeTask with that entry's id.
                        for (int i = 0; i < taskBean.getData().getList().size(); i++) {
                            if (TextUtils.equals(taskBean.getData().getList().get(i).getName_string(), "startApp")) {
                                if (taskBean.getData().getList().get(i).getIs_complete() == 0) {
                                    completeTask(taskBean.getData().getList().get(i).getId());
                                }
                                break;
                            }
                        }
                    }
                });
    }

    private void completeTask(String ruleId) {
        Map<String, String> map = new HashMap<>();
        map.put("rule_id", ruleId);
        // This call has no loading hooks, so a single subscribeOn is enough; errors go to the
        // error handler and nothing else is shown.
        mModel.completeTask(map)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 5))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<Object>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<Object> baseJson) {
                        if (baseJson.getStatus() == 1) {
                            // the crystal balance changed
                            EventBusManager.getInstance().post(new CrystalChangeEvent());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Unbinding comes before super.onDestroy, while the view reference still leads to the
        // activity that owns the connection.
        unbindMusicService();
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
