/*
 * Presenter for a paged grid of song-list items inside a fragment. onCreate sets up a three-column
 * grid with the injected adapter and opens a container screen when an item is tapped. getDanceBox
 * loads pages of 30 items and either replaces the adapter data or appends to it. The page counter
 * is shared between calls: it is advanced before a request and rolled back when a load-more fails.
 * Results reach the view as requestSuccess codes chosen by action and page size, and requests are
 * disposed when the fragment's view is destroyed.
 */
package com.dj97.app.mvp.presenter;

import android.app.Application;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dj97.app.R;
import com.dj97.app.mvp.contract.CrystalSongListChildContract;
import com.dj97.app.mvp.model.entity.BaseJson;
import com.dj97.app.mvp.model.entity.HomePageRecommendNewBean;
import com.dj97.app.mvp.ui.adapter.CrystalSongListAdapter;
import com.dj97.app.utils.JumpActivityManager;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.RxLifecycleUtils;
import com.lzy.imagepicker.util.Utils;
import com.lzy.imagepicker.view.GridSpacingItemDecoration;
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
public class CrystalSongListChildPresenter extends BasePresenter<CrystalSongListChildContract.Model, CrystalSongListChildContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;
    @Inject
    CrystalSongListAdapter mAdapter;
    /**
     * 1-based page of the latest request. It is advanced before the request is sent and is
     * rolled back when a load-more request fails.
     */
    private int page = 1;

    @Inject
    public CrystalSongListChildPresenter(CrystalSongListChildContract.Model model, CrystalSongListChildContract.View rootView) {
        super(model, rootView);

    }

    /**
     * The adapter is attached to the list only here, so this must run before loaded data can be
     * seen; it needs the view's activity for the layout manager and for the dp-to-pixel
     * conversion.
     */
    public void onCreate(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new GridLayoutManager(mRootView.getActivity(), 3));
        // Three columns to match the layout manager, 15dp spacing converted to pixels, with
        // spacing on the outer edges included.
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, Utils.dp2px(mRootView.getActivity(), 15f), true));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(mAdapter);
        // The tapped item is read from the adapter's current data by position, so it reflects the
        // latest setNewData or addData.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            final HomePageRecommendNewBean.DanceBoxBean itemData = (HomePageRecommendNewBean.DanceBoxBean) adapter.getData().get(position);
            Bundle bundle = new Bundle();
            bundle.putInt("fragment_type", 4);
            // is_default of 1 selects album type 4 and any other value selects 3; the remaining
            // extras copy the item's id, name, thumbnail and dance type id.
            bundle.putInt("fragment_album_type", itemData.getIs_default() == 1 ? 4 : 3);
            bundle.putString("code_id", itemData.getId());
            bundle.putString("code_title", itemData.getName());
            bundle.putString("code_image_url", itemData.getThumb());
            bundle.putString("code_type", itemData.getDance_type_id());
            JumpActivityManager.JumpToContainerActivity(mRootView.getActivity(), bundle);
        });
    }

    /**
     * The null check covers calls made after onDestroy has cleared the adapter.
     */
    public void notifyDataSetChanged() {
        if (this.mAdapter != null) {
            this.mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * action 1 reloads the first page, 2 loads the next page.
     */
    public void getDanceBox(String type, int action) {
        // With no connection the view gets a message and requestError, and page stays unchanged
        // because this check runs before page is touched.
        if (!DeviceUtils.hasInternet(mApplication)) {
            mRootView.showMessage(ArmsUtils.getString(mApplication, R.string.text_no_network));
            mRootView.requestError();
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("type", type);
        // Page moves before the request: action 1 resets it to 1 and any other action increments
        // it, so page 2 becomes 3 for a load-more.
        if (action == 1) {
            page = 1;
        } else {
            page++;
        }
        params.put("page", String.valueOf(page));
        // onNext reads this same map back, so changing the size here also changes the full-page
        // threshold.
        params.put("pageNum", "30");

        // The request runs on IO while the later subscribeOn(mainThread) puts the loading hook on
        // the main thread; a failure is retried once after 5 seconds before reaching onError.
        mModel.getDanceBox(params)
                .subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(1, 5))
                .doOnSubscribe(disposable -> {
                    // This hook and doFinally both guard against a null view before touching it.
                    if (mRootView != null)
                        mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (mRootView != null)
                        mRootView.hideLoading();
                })
                .compose(RxLifecycleUtils.<BaseJson<List<HomePageRecommendNewBean.DanceBoxBean>>>bindUntilEvent(mRootView, FragmentEvent.DESTROY_VIEW))
                .subscribe(new ErrorHandleSubscriber<BaseJson<List<HomePageRecommendNewBean.DanceBoxBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<List<HomePageRecommendNewBean.DanceBoxBean>> jsonData) {
                        if (jsonData.getStatus() == 1) {
                            switch (action) {
                                case 1: {
                                    // A non-empty first page replaces the adapter data. With
                                    // pageNum 30, 12 items give code 14 and 30 items give 11; an
                                    // empty or null list gives 13 and leaves the old data in
                                    // place.
                                    if (jsonData.getData() != null && jsonData.getData().size() > 0) {
                                        mAdapter.setNewData(jsonData.getData());
                                        if (jsonData.getData().size() < Integer.valueOf(params.get("pageNum")))
                                            mRootView.requestSuccess(14);
                                        else
                                            mRootView.requestSuccess(11);
                                    } else {
                                        mRootView.requestSuccess(13);
                                    }
                                }
                                break;
                                case 2: {
                                    // Load-more appends only non-empty results. Fewer than 30
                                    // items or an empty list both give 23, and a full page gives
                                    // 21; an empty page keeps the advanced page number.
                                    if (jsonData.getData() != null && jsonData.getData().size() > 0) {
                                        mAdapter.addData(jsonData.getData());
                                        if (jsonData.getData().size() < Integer.valueOf(params.get("pageNum")))
                                            mRootView.requestSuccess(23);
                                        else
                                            mRootView.requestSuccess(21);
                                    } else {
                                        mRootView.requestSuccess(23);
                                    }
                                }
                                break;
                                default:

                                    break;
                            }

                        } else {
                            // A status other than 1 reports 12 for a reload and 22 for a
                            // load-more. A load-more also rolls page back, from 3 to 2 for
                            // example, so the same page is requested next time.
                            if (action == 1) {
                                mRootView.requestSuccess(12);
                            } else {
                                mRootView.requestSuccess(22);
                                page--;
                            }
                            mRootView.showMessage(jsonData.getMsg());
                        }
                    }

                    // super.onError hands the error to the shared RxErrorHandler first. A failed
                    // load-more then undoes its page increment, and the view is told the request
                    // failed.
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (action != 1) {
                            page--;
                        }
                        mRootView.requestFailure();
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mAdapter = null;
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
