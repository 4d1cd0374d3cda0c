/*
 * Drives the dynamic feed on a user's homepage. It binds the injected CircleAdapter to a
 * RecyclerView, loads pages of CircleBean items, and sends follow and like requests whose results
 * it writes back into the shown items. onCreate attaches the layout manager and adapter and seeds
 * the adapter with mData, so it must run before anything is displayed. Each network method checks
 * connectivity, and for follow and like also login. It then sends a string map to the model,
 * handles the reply on the main thread, and treats only status 1 as success.
 */
package com.dj97.app.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dj97.app.R;
import com.dj97.app.mvp.contract.DJHomepageDynamicContract;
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
public class DJHomepageDynamicPresenter
        extends BasePresenter<DJHomepageDynamicContract.Model, DJHomepageDynamicContract.View> {
    /**
     * Fixed page size, sent as pageNum=10 with every getCircleList request.
     */
    private final int pageNum = 10;
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;
    /**
     * Adapter and mData are injected before onCreate runs; the follow and like handlers call
     * notify methods on this same adapter after changing an item.
     */
    @Inject
    CircleAdapter mAdapter;
    /**
     * Created in onCreate, not injected; it stays null until onCreate has run.
     */
    LinearLayoutManager mLinearLayoutManager;
    @Inject
    List<CircleBean> mData;


    @Inject
    public DJHomepageDynamicPresenter(DJHomepageDynamicContract.Model model, DJHomepageDynamicContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After the base teardown these four references are dropped, while mAdapter and mData are
        // kept.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void onCreate(RecyclerView recycleView) {
        // The layout manager takes the view's Activity as its context, so the view must already be
        // attached to one when onCreate is called.
        mLinearLayoutManager = new LinearLayoutManager(mRootView.getActivity());
        mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycleView.setLayoutManager(mLinearLayoutManager);
        recycleView.setAdapter(mAdapter);
        // Seeding with mData makes the adapter display that injected list; pages loaded later are
        // handed to the view's showCircleList, and this presenter does not add them to mData
        // itself.
        mAdapter.setNewData(mData);
    }


    /**
     * 分页获取用户动态列表
     */
    public void getCircleList(String page, String user_id) {
        // Offline calls stop here with a message and send no request; the same guard opens every
        // network method below.
        if (!DeviceUtils.hasInternet(mApplication)) {
            mRootView.showMessage(ArmsUtils.getString(mApplication, R.string.text_no_network));
            return;
        }
        // page and user_id are passed through unchecked; HashMap accepts null, so a null argument
        // is sent as a null entry.
        Map<String, String> map = new HashMap<>();
        map.put("page", page);
        map.put("user_id", user_id);
        map.put("pageNum", String.valueOf(pageNum));
        // The request is subscribed on an io thread and retried at most once, after a five-second
        // wait, if it errors. The later subscribeOn only puts the empty doOnSubscribe hook on the
        // main thread. observeOn delivers onNext there, so view calls run on the UI thread. The
        // lifecycle binding ends the stream with the view, and errors go to mErrorHandler through
        // ErrorHandleSubscriber.
        mModel.getCircleList(map)
                .subscribeOn(Schedulers.io())
                .retryWhen(
                        new RetryWithDelay(1, 5)
                ).doOnSubscribe(disposable -> {
        }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<List<CircleBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<List<CircleBean>> baseJson) {
                        // Status 1 is the only success value; for any other status the server's
                        // msg is shown and nothing is passed to showCircleList.
                        if (baseJson.getStatus() == 1) {
                            mRootView.showCircleList(baseJson.getData());
                        } else {
                            mRootView.showMessage(baseJson.getMsg());
                        }
                    }
                });
    }

    /**
     * 关注用户
     */
    public void focusUser(String gz_user_id, CircleBean item) {
        if (!DeviceUtils.hasInternet(mApplication)) {
            mRootView.showMessage(ArmsUtils.getString(mApplication, R.string.text_no_network));
            return;
        }
        //检查用户是不是已经登陆了
        if (!CommonUtils.isUserLogin()) {
            // Not logged in: the login screen opens, no request is sent and the item is left
            // unchanged.
            JumpActivityManager.JumpFastLoginActivity(mRootView.getActivity());
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("gz_user_id", gz_user_id);
        // Same pipeline as getCircleList: io thread, one retry after five seconds, main-thread
        // delivery and lifecycle binding.
        mModel.focusUser(map)
                .subscribeOn(Schedulers.io())
                .retryWhen(
                        new RetryWithDelay(1, 5)
                ).doOnSubscribe(disposable -> {
        }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<Object>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<Object> baseJson) {
                        if (baseJson.getStatus() == 1) {
                            // The success toast shows the server's own msg text.
                            Toast.makeText(mRootView.getActivity(), baseJson.getMsg(), Toast.LENGTH_SHORT).show();
                            //更新是否 关注
                            if (item.getIsGuanzhu() == 0) {
                                // The flag is toggled locally rather than read from the reply: 0
                                // becomes 1, and any other value, such as 1 or 2, becomes 0.
                                item.setIsGuanzhu(1);
                            } else {
                                item.setIsGuanzhu(0);
                            }
                            // The whole list is refreshed because this method receives no position
                            // for the item.
                            mAdapter.notifyDataSetChanged();
                            // GuanzhuEvent is built with no arguments, so subscribers learn only
                            // that a follow state changed, not which user.
                            EventBusManager.getInstance().post(new GuanzhuEvent());
                        } else {
                            mRootView.showMessage(baseJson.getMsg());
                        }
                    }
                });
    }

    /**
     * 点赞动态
     */
    public void dianzanDynamic(String activity_id, CircleBean item, boolean isZan, int pos) {
        //检查网络是否可用
        if (!DeviceUtils.hasInternet(mApplication)) {
            mRootView.showMessage(ArmsUtils.getString(mApplication, R.string.text_no_network));
            return;
        }
        //检查用户是不是已经登陆了
        if (!CommonUtils.isUserLogin()) {
            JumpActivityManager.JumpFastLoginActivity(mRootView.getActivity());
            return;
        }
        // activity_id is the only parameter sent; isZan is not part of the request and only
        // chooses which local update is applied below.
        Map<String, String> map = new HashMap<>();
        map.put("activity_id", activity_id);
        mModel.dianzanDynamic(map)
                .subscribeOn(Schedulers.io())
                .retryWhen(
                        new RetryWithDelay(1, 5)
                ).doOnSubscribe(disposable -> {
        }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<Object>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<Object> baseJson) {
                        if (baseJson.getStatus() == 1) {
                            CommonUtils.makeText(mRootView.getActivity(), baseJson.getMsg());
                            // The logged-in user's id is what is matched in, or added to, the
                            // item's zanList.
                            UserBean userBean = CommonUtils.getLoginUser();
                            if (isZan) {
                                //说明之前点过赞 现在是取消点赞
                                List<CircleBean.ZanListBean> zanList = item.getZanList();
                                // Finds the user's own entry; -1 means not found, and then the
                                // list stays as is while the flag and count below still change,
                                // e.g. a count of 3 becomes 2.
                                int zanIndex = -1;
                                for (int i = 0; i < zanList.size(); i++) {
                                    CircleBean.ZanListBean zanListBean = zanList.get(i);
                                    if (TextUtils.equals(userBean.getId(), zanListBean.getId())) {
                                        zanIndex = i;
                                        break;
                                    }
                                }
                                if (zanIndex != -1) {
                                    // zanIndex is an int, so this removes by position, not by
                                    // object.
                                    zanList.remove(zanIndex);
                                }
                                item.setZanList(zanList);
                                item.setIsDianzan(0);
                                // The count moves by one in step with the flag, e.g. 5 becomes 4;
                                // it is not re-read from the reply.
                                item.setZanCount(item.getZanCount() - 1);
                            } else {
                                //说明之前没点过赞 现在是点赞
                                CircleBean.ZanListBean zanListBean = new CircleBean.ZanListBean();
                                // The new entry carries only id and avatar, both taken from the
                                // logged-in user.
                                zanListBean.setId(userBean.getId());
                                zanListBean.setAvatar(userBean.getAvatar());
                                List<CircleBean.ZanListBean> zanList = item.getZanList();
                                // A null zanList is replaced by a new list so the first like on an
                                // item with no likers works; the item receives that list below.
                                if (zanList == null) {
                                    zanList = new ArrayList<>();
                                    zanList.add(zanListBean);
                                } else {
                                    zanList.add(zanListBean);
                                }
                                item.setZanList(zanList);
                                item.setIsDianzan(1);
                                // A like adds one, e.g. 0 becomes 1.
                                item.setZanCount(item.getZanCount() + 1);
                            }
                            // Only row pos is redrawn, so pos must be the item's current adapter
                            // position; a stale position refreshes the wrong row.
                            mAdapter.notifyItemChanged(pos);

                        } else {
                            mRootView.showMessage(baseJson.getMsg());
                        }
                    }
                });
    }
}
