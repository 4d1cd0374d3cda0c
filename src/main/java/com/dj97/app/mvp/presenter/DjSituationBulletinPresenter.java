/*
 * Presents a paged list of DJ users and lets the user follow or unfollow them from the list.
 * onCreate must run first: it attaches the injected adapter to the RecyclerView and sets the click
 * handlers, and a tap on the follow button calls attentionOrCancel. getDJFengyun asks the model
 * for pages of 30 rows, puts them into that same adapter and reports a numeric result code to the
 * view. attentionOrCancel calls UserService directly, then finds the row by user id and flips its
 * is_guanzhu flag. The page counter is shared state between successive getDJFengyun calls, and
 * onDestroy nulls the injected references that the callbacks check.
 */
package com.dj97.app.mvp.presenter;

import android.app.Application;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dj97.app.R;
import com.dj97.app.mvp.contract.DjSituationBulletinContract;
import com.dj97.app.mvp.model.api.service.UserService;
import com.dj97.app.mvp.model.entity.BaseJson;
import com.dj97.app.mvp.model.entity.HotListBean;
import com.dj97.app.mvp.ui.adapter.DjSituationAdapter;
import com.dj97.app.utils.CommonUtils;
import com.dj97.app.utils.ContextUtil;
import com.dj97.app.utils.JumpActivityManager;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.RxLifecycleUtils;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Scoped to one fragment component, so one presenter and its injected adapter serve one fragment's
 * list.
 */
@FragmentScope
public class DjSituationBulletinPresenter extends BasePresenter<DjSituationBulletinContract.Model, DjSituationBulletinContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;
    /**
     * One adapter instance holds the rows for both paging and follow-state updates, so indexOfUser
     * and the paging callbacks all read and write the same data list.
     */
    @Inject
    DjSituationAdapter mAdapter;
    LinearLayoutManager mLinearLayoutManager;
    /**
     * 1-based page number of the last page requested; getDJFengyun resets or advances it before
     * each request and steps it back after a failed load-more.
     */
    private int page = 1;

    @Inject
    public DjSituationBulletinPresenter(DjSituationBulletinContract.Model model, DjSituationBulletinContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Must run before the list is shown or loaded, because it is what attaches mAdapter to the
     * RecyclerView.
     */
    public void onCreate(RecyclerView recyclerView) {
        // The assignment inside the call also keeps the new layout manager in
        // mLinearLayoutManager.
        recyclerView.setLayoutManager(mLinearLayoutManager = new LinearLayoutManager(mRootView.getActivity()));
        // The adapter is injected rather than built here, so any header or footer views it already
        // carries are cleared before it is attached.
        mAdapter.removeAllHeaderView();
        mAdapter.removeAllFooterView();
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The cast requires that the adapter's data holds only DjuserBean rows, which
            // getDJFengyun ensures.
            HotListBean.DjuserBean listBean = (HotListBean.DjuserBean) adapter.getData().get(position);
            Bundle bundle = new Bundle();
            // The DJ home page receives the tapped user's id under the key "code_key_id".
            bundle.putString("code_key_id", listBean.getUser_id());
            JumpActivityManager.JumpToDJHomePageActivityActivity(((DjSituationBulletinContract.View) mRootView).getActivity(), bundle);
        });
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            HotListBean.DjuserBean listBean = (HotListBean.DjuserBean) adapter.getData().get(position);
            // Only the follow button acts; clicks on any other child view are ignored.
            if (view.getId() == R.id.bt_attention) {
                attentionOrCancel(listBean.getUser_id(), position);
            }
        });
    }

    /**
     * 获取dj风云榜
     *
     * @param pageType 1 to refresh, 2 to load the next page
     */
    public void getDJFengyun(int pageType) {
        // Without a network the method returns before touching page, so a failed load-more here
        // does not skip a page.
        if (!DeviceUtils.hasInternet(mApplication)) {
            mRootView.showMessage(ArmsUtils.getString(mApplication, R.string.text_no_network));
            mRootView.requestError();
            return;
        }
        // Example: a refresh sets page to 1, two load-mores make it 3, and a load-more that fails
        // then brings it back to 2.
        if (pageType == 1) {
            page = 1;
        } else {
            page++;
        }
        // pageNum is the page size, and 30 is also the threshold the result handling below
        // compares against.
        Map<String, String> map = new HashMap<>();
        map.put("page", String.valueOf(page));
        map.put("pageNum", "30");
        // Runs the request on an IO thread, retries once after 5 seconds, and is disposed when the
        // fragment's view is destroyed. The second subscribeOn makes the showLoading callback run
        // on the main thread.
        mModel.getDJFengyun(map)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 5))
                .doOnSubscribe(disposable -> {
                    // The view may be gone by the time the subscription starts, hence the null
                    // checks around showLoading and hideLoading.
                    if (mRootView != null) {
                        mRootView.showLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (mRootView != null) {
                        mRootView.hideLoading();
                    }
                })
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY_VIEW))
                .subscribe(new ErrorHandleSubscriber<BaseJson<List<HotListBean.DjuserBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<List<HotListBean.DjuserBean>> responseData) {
                        // Result codes: 1x for a refresh, 2x for loading more
                        if (responseData.getStatus() == 1) {
                            switch (pageType) {
                                case 1:
                                    // A refresh with rows replaces the adapter's data. For
                                    // example, 30 rows give 11 and 12 rows give 14, while a null
                                    // or empty list gives 13 and leaves the old rows in place.
                                    if (responseData.getData() != null && responseData.getData().size() > 0) {
                                        mAdapter.setNewData(responseData.getData());
                                        if (responseData.getData().size() < Integer.valueOf("30")) {
                                            mRootView.requestSuccess(14);
                                        } else {
                                            mRootView.requestSuccess(11);
                                        }
                                    } else {
                                        mRootView.requestSuccess(13);
                                    }
                                    break;
                                case 2:
                                    // A load-more appends its rows. A full page of 30 gives 21,
                                    // and a short or empty page gives 23.
                                    if (responseData.getData() != null && responseData.getData().size() > 0) {
                                        mAdapter.addData(responseData.getData());
                                        if (responseData.getData().size() < Integer.valueOf("30")) {
                                            mRootView.requestSuccess(23);
                                        } else {
                                            mRootView.requestSuccess(21);
                                        }
                                    } else {
                                        mRootView.requestSuccess(23);
                                    }
                                    break;
                                default:
                                    break;
                            }
                        } else {
                            // For a failed load-more, page is decremented after reporting 22, so
                            // the next load-more requests the same page number again.
                            if (pageType == 1) {
                                mRootView.requestSuccess(12);
                            } else {
                                mRootView.requestSuccess(22);
                                page--;
                            }
                            mRootView.showMessage(responseData.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // super.onError first hands the throwable to the injected RxErrorHandler,
                        // before the view is told.
                        super.onError(e);
                        // A refresh already reset page to 1, so only a load-more has to undo its
                        // increment.
                        if (pageType != 1) {
                            page--;
                        }
                        mRootView.requestError();
                        mRootView.showMessage(e.getMessage());
                    }
                });
    }

    /**
     * 关注or取消关注
     */
    public void attentionOrCancel(String gzUerId, int position) {
        Map<String, String> map = new HashMap<>();
        // The server receives the user to follow or unfollow under the key "gz_user_id".
        map.put("gz_user_id", gzUerId);
        ArmsUtils.obtainAppComponentFromContext(ContextUtil.getContext())
                .repositoryManager().obtainRetrofitService(UserService.class)
                .focusUser(map)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 5))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .subscribe(new Observer<BaseJson<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseJson<Object> baseJson) {
                        // Only status 1 is handled; any other status produces no toast and no
                        // change to the list.
                        if (baseJson.getStatus() == 1) {
                            try {
                                // The data is converted to its string form and parsed as JSON. If
                                // that string is not a JSON object, the JSONException is caught
                                // and only printed, so no toast appears.
                                JSONObject jsonObject = new JSONObject(String.valueOf(baseJson.getData()));
                                if (jsonObject.has("code")) {
                                    int code = jsonObject.getInt("code");
                                    // After onDestroy mAdapter is null, so a late response returns
                                    // here without updating anything.
                                    if (mAdapter == null) {
                                        return;
                                    }
                                    // Finds the row to update by the user id sent in the request.
                                    int row = indexOfUser(gzUerId);
                                    // If no row currently has this user id, only the server
                                    // message is shown.
                                    if (row < 0) {
                                        CommonUtils.makeText(mApplication, baseJson.getMsg());
                                        return;
                                    }
                                    HotListBean.DjuserBean mBean = mAdapter.getData().get(row);
                                    // A code of 0 sets is_guanzhu to 0, and any other code sets it
                                    // to 1. notifyDataSetChanged then redraws every visible row.
                                    if (code == 0) {
                                        mBean.setIs_guanzhu(0);
                                        if (mAdapter != null) {
                                            mAdapter.getData().set(row, mBean);
                                            mAdapter.notifyDataSetChanged();
                                        }
                                    } else {
                                        mBean.setIs_guanzhu(1);
                                        if (mAdapter != null) {
                                            mAdapter.getData().set(row, mBean);
                                            mAdapter.notifyDataSetChanged();
                                        }
                                    }
                                }
                                CommonUtils.makeText(mApplication, baseJson.getMsg());
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network or parsing errors appear only as a toast of the exception
                        // message; the row is left unchanged.
                        CommonUtils.makeText(mApplication, e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Linear scan that returns the first index whose user id equals userId, or -1 when none does.
     * A null userId never matches, so it always returns -1.
     */
    private int indexOfUser(String userId) {
        List<HotListBean.DjuserBean> data = mAdapter.getData();
        for (int i = 0; i < data.size(); i++) {
            if (userId != null && userId.equals(data.get(i).getUser_id())) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mAdapter = null;
        this.mLinearLayoutManager = null;
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
