/*
 * Drives the crystal center screen: it binds two RecyclerViews to injected adapters and lists, and
 * sends four network requests (task list, sign-in list, sign-in, task completion) whose results go
 * to the view. Each request method checks connectivity first, runs the call on the io scheduler,
 * delivers on the main thread and is disposed when the fragment view is destroyed. Loading tasks
 * can trigger completion of the "startApp" task, and a successful completion reloads the tasks and
 * posts a CrystalChangeEvent, so getTask and completeTask can call each other. The injected fields
 * are set after construction, and four of them are cleared in onDestroy.
 */
package com.dj97.app.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dj97.app.R;
import com.dj97.app.mvp.contract.CrystalCenterContract;
import com.dj97.app.mvp.model.entity.BaseJson;
import com.dj97.app.mvp.model.entity.SignBean;
import com.dj97.app.mvp.model.entity.SignJsonBean;
import com.dj97.app.mvp.model.entity.TaskBean;
import com.dj97.app.mvp.model.entity.TaskJsonBean;
import com.dj97.app.mvp.model.event.CrystalChangeEvent;
import com.dj97.app.mvp.ui.adapter.SignAdapter;
import com.dj97.app.mvp.ui.adapter.TaskAdapter;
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
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@FragmentScope
public class CrystalCenterPresenter extends BasePresenter<CrystalCenterContract.Model, CrystalCenterContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;
    /**
     * Adapter for the sign-in grid; initSignRecyclerView gives it signDatas as its initial data.
     */
    @Inject
    SignAdapter signAdapter;
    /**
     * Initial sign-in entries; getSignList hands server data to the view and does not change this
     * list.
     */
    @Inject
    List<SignBean> signDatas;
    @Inject
    List<TaskBean> taskBeans;
    @Inject
    TaskAdapter taskAdapter;


    @Inject
    public CrystalCenterPresenter(CrystalCenterContract.Model model, CrystalCenterContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The request methods read mApplication and mErrorHandler, which are null after this, so
        // none of them may be called once the presenter is destroyed.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Method：initSignRecyclerView
     * 功能描述：初始化RecycleView
     * 参数：
     * 返回值：void
     */
    public void initSignRecyclerView(RecyclerView recyclerView) {

        // Seven columns, so every seventh sign-in entry starts a new row; getActivity() must
        // return an attached activity when this runs.
        recyclerView.setLayoutManager(new GridLayoutManager(mRootView.getActivity(), 7));
        recyclerView.setAdapter(signAdapter);
        signAdapter.setNewData(signDatas);
    }

    public void initTaskRecyclerView(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(mRootView.getActivity()));
        recyclerView.setAdapter(taskAdapter);
        taskAdapter.setNewData(taskBeans);
    }


    /**
     * Method：getTask
     * 功能描述：获取任务
     * 参数：
     * 返回值：void
     */
    public void getTask() {
        // With no connection the view gets the no-network message, and no request or retry is
        // made.
        if (!DeviceUtils.hasInternet(mApplication)) {
            mRootView.showMessage(ArmsUtils.getString(mApplication, R.string.text_no_network));
            return;
        }
        Map<String, String> map = new HashMap<>();
        // The call runs on io because the subscribeOn nearest the source takes effect; the later
        // mainThread subscribeOn only moves the empty doOnSubscribe, observeOn puts onNext on the
        // main thread, and RetryWithDelay(1, 5) resubscribes once, 5 seconds after a failure,
        // before the error reaches the subscriber.
        mModel.getTask(map)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 5))
                .doOnSubscribe(disposable -> {
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread()) //执行下一步操作
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        // doFinally runs after success, error and disposal alike, so this entry is
                        // logged after every call whatever the outcome.
                        Log.e("CrystalCenter", "失败");
                    }
                })
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY_VIEW))
                .subscribe(new ErrorHandleSubscriber<BaseJson<TaskJsonBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<TaskJsonBean> taskBean) {
                        // Status 1 marks success; any other value shows the server message and
                        // skips the startApp check.
                        if (taskBean.getStatus() == 1) {
                            // Finds the first entry named startApp; the break stops after it
                            // whether or not it was complete, so a single load sends at most one
                            // completion request.
                            for (int i = 0; i < taskBean.getData().getList().size(); i++) {
                                if (TextUtils.equals(taskBean.getData().getList().get(i).getName_string(), "startApp")) {
                                    // is_complete 0 means not done: for a list [signIn,
                                    // startApp(is_complete 0)], completeTask gets the startApp id,
                                    // its success calls getTask again, and the cycle ends once the
                                    // server reports a value other than 0.
                                    if (taskBean.getData().getList().get(i).getIs_complete() == 0) {
                                        completeTask(taskBean.getData().getList().get(i).getId());
                                    }
                                    break;
                                }
                            }
                            // The view gets this load's data at once, even while a completion
                            // request is pending; the reload from completeTask then produces a
                            // second showTaskData.
                            mRootView.showTaskData(taskBean.getData());
                        } else {
                            //处理业务请求失败逻辑
                            mRootView.showMessage(taskBean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError passes the throwable to the injected RxErrorHandler before
                        // it is logged here.
                        super.onError(t);
                        Log.e("CrystalCenter", "onError 失败: " + t.toString());
                    }
                });
    }


    /**
     * Method：getSignList
     * 功能描述：获取签到列表
     * 参数：
     * 返回值：void
     */
    public void getSignList() {

        if (!DeviceUtils.hasInternet(mApplication)) {
            mRootView.showMessage(ArmsUtils.getString(mApplication, R.string.text_no_network));
            return;
        }

        Map<String, String> map = new HashMap<>();
        // Same threading, single retry and view-bound disposal as getTask; the request has no
        // parameters.
        mModel.signList(map)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 5))
                .doOnSubscribe(disposable -> {
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread()) //执行下一步操作
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY_VIEW))
                .subscribe(new ErrorHandleSubscriber<BaseJson<SignJsonBean>>(mErrorHandler) {

                    @Override
                    public void onNext(BaseJson<SignJsonBean> baseJson) {
                        if (baseJson.getStatus() == 1) {
                            // Only getItem() of the response goes to the view.
                            List<SignBean> signBeans = baseJson.getData().getItem();
                            mRootView.getSignList(signBeans);
                        } else {
                            //处理业务请求失败逻辑
                            mRootView.showMessage(baseJson.getMsg());
                        }
                    }
                });
    }


    /**
     * Method：sign
     * 功能描述：签到
     * 参数：
     * 返回值：void
     */
    public void sign() {

        if (!DeviceUtils.hasInternet(mApplication)) {
            mRootView.showMessage(ArmsUtils.getString(mApplication, R.string.text_no_network));
            return;
        }

        Map<String, String> map = new HashMap<>();
        // Same threading, single retry and view-bound disposal as getTask.
        mModel.sign(map)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 5))
                .doOnSubscribe(disposable -> {
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread()) //执行下一步操作
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY_VIEW))
                .subscribe(new ErrorHandleSubscriber<BaseJson<Object>>(mErrorHandler) {

                    @Override
                    public void onNext(BaseJson<Object> baseJson) {
                        if (baseJson.getStatus() == 1) {
                            // Only the success callback is sent; this method does not reload the
                            // sign-in list or the tasks itself.
                            mRootView.showSignSucceed();
                        } else {
                            //处理业务请求失败逻辑
                            mRootView.showMessage(baseJson.getMsg());
                        }
                    }
                });
    }

    /**
     * Sends rule_id and, on status 1, reloads tasks and posts CrystalChangeEvent on the event bus;
     * any other status is ignored without a message, while errors still go to the RxErrorHandler.
     */
    public void completeTask(String rule_id) {

        if (!DeviceUtils.hasInternet(mApplication)) {
            mRootView.showMessage(ArmsUtils.getString(mApplication, R.string.text_no_network));
            return;
        }

        Map<String, String> map = new HashMap<>();
        map.put("rule_id", rule_id);
        mModel.completeTask(map)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 5))
                .doOnSubscribe(disposable -> {
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread()) //执行下一步操作
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY_VIEW))
                .subscribe(new ErrorHandleSubscriber<BaseJson<Object>>(mErrorHandler) {

                    @Override
                    public void onNext(BaseJson<Object> gameAwardBeanBaseJson) {
                        if (gameAwardBeanBaseJson.getStatus() == 1) {
                            // getTask may call completeTask again if startApp is still reported
                            // with is_complete 0.
                            getTask();
                            EventBusManager.getInstance().post(new CrystalChangeEvent());
                        }

                    }
                });
    }
}
