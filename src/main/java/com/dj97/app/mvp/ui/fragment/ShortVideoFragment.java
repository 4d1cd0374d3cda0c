/*
 * Shows a two-column grid of short videos under three header tabs, and the tab stored in
 * chooseType decides what the presenter is asked for. A tab click stores the tab, then modifyTopUI
 * restyles the header and starts a first-page load. Pull-to-refresh and load-more go through
 * getVideoListData, which keeps page and isReflash in step before calling the presenter. The
 * presenter answers through setVideoListData or setVideoSortData, which turn beans into
 * ShortVideoItemBean rows and replace or append the adapter data depending on isReflash, or
 * through requestFailure and emptyData, which stop the refresh animations.
 */
package com.dj97.app.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dj97.app.R;
import com.dj97.app.di.component.DaggerShortVideoComponent;
import com.dj97.app.mvp.contract.ShortVideoContract;
import com.dj97.app.mvp.model.entity.ShortVideoItemBean;
import com.dj97.app.mvp.model.entity.VideoListBean;
import com.dj97.app.mvp.model.entity.VideoSortBean;
import com.dj97.app.mvp.presenter.ShortVideoPresenter;
import com.dj97.app.mvp.ui.adapter.videoadapter.ShortVideoRecycleAdapter;
import com.dj97.app.utils.BarUtils;
import com.dj97.app.utils.CommonUtils;
import com.dj97.app.utils.UIUtils;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 短视频
 */
public class ShortVideoFragment extends BaseFragment<ShortVideoPresenter> implements ShortVideoContract.View {
    /**
     * Header bar holding the tabs; initData adds the status bar height to its top margin so the
     * tabs stay below the transparent status bar.
     */
    @BindView(R.id.rl_top)
    RelativeLayout rl_top;

    /**
     * 推荐
     */
    @BindView(R.id.tv_video_tj)
    TextView tv_video_tj;
    /**
     * Underline under the tab text, visible only while that tab is selected; modifyTopUI hides all
     * three before showing one.
     */
    @BindView(R.id.view_video_tj)
    View view_video_tj;

    /**
     * 最新
     */
    @BindView(R.id.tv_video_zx)
    TextView tv_video_zx;
    @BindView(R.id.view_video_zx)
    View view_video_zx;

    /**
     * 分类
     */
    @BindView(R.id.tv_video_fl)
    TextView tv_video_fl;
    @BindView(R.id.view_video_fl)
    View view_video_fl;
    @BindView(R.id.rv_recycler_view)
    RecyclerView rv_recycler_view;

    /**
     * One adapter serves both video cells and category cells; rows carry show_type 1 for videos
     * and 2 for categories, and the set...Data callbacks replace or append its list.
     */
    private ShortVideoRecycleAdapter shortVideoRecycleAdapter;

    private int chooseType = 1;//1是推荐 2是最新 3是分类
    Unbinder unbinder;

    /**
     * Page sent with each video request: 1 after a refresh, then one higher per load-more, so two
     * load-mores after a refresh request page 3.
     */
    private int page = 1;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mSmartRefresh;
    private boolean isReflash = true;//true刷新  false加载更多

    public static ShortVideoFragment newInstance() {
        ShortVideoFragment fragment = new ShortVideoFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app component with this fragment as the view, then
        // injects mPresenter.
        DaggerShortVideoComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_short_video, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Hides the navigation bar and makes the status bar transparent before rl_top is shifted
        // down by the status bar height.
        BarUtils.setNavBarVisibility(getActivity(), false);
        BarUtils.setStatusBarColor(getActivity(), getResources().getColor(R.color.color_transparent));
        BarUtils.addMarginTopEqualStatusBarHeight(rl_top);
        // The adapter is set before init() because the first load started there answers into it.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 2);
        rv_recycler_view.setLayoutManager(gridLayoutManager);
        shortVideoRecycleAdapter = new ShortVideoRecycleAdapter(R.layout.item_short_video_layout_one);
        rv_recycler_view.setAdapter(shortVideoRecycleAdapter);
        init();
    }

    /**
     * modifyTopUI fires the first load for the current tab; the listeners set afterwards route
     * every later pull through getVideoListData, setting isReflash first because getVideoListData
     * and the result callbacks both read it.
     */
    public void init() {
        modifyTopUI(chooseType);
        mSmartRefresh.setOnLoadMoreListener(refreshLayout -> {
            isReflash = false;
            getVideoListData();
        });
        mSmartRefresh.setOnRefreshListener(refreshLayout -> {
            isReflash = true;
            getVideoListData();
        });
        // Schedules the refresh animation to finish after 2000 ms, whether or not a result has
        // arrived by then.
        mSmartRefresh.finishRefresh(2000);
    }

    /**
     * Resets all three tabs to 16sp grey text with hidden underlines, then highlights the one for
     * type and starts its first-page load; any other type leaves every tab unselected and loads
     * nothing.
     */
    private void modifyTopUI(int type) {
        tv_video_tj.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        tv_video_fl.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        tv_video_zx.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        tv_video_tj.setTextColor(getResources().getColor(R.color.color_B8B6B6));
        tv_video_fl.setTextColor(getResources().getColor(R.color.color_B8B6B6));
        tv_video_zx.setTextColor(getResources().getColor(R.color.color_B8B6B6));
        view_video_fl.setVisibility(View.GONE);
        view_video_tj.setVisibility(View.GONE);
        view_video_zx.setVisibility(View.GONE);
        switch (type) {
            case 1: {
                view_video_tj.setVisibility(View.VISIBLE);
                tv_video_tj.setTextSize(TypedValue.COMPLEX_UNIT_SP, 19);
                tv_video_tj.setTextColor(getResources().getColor(R.color.white));
                isReflash = true;
                getVideoListData();
            }
            break;
            case 2: {
                view_video_zx.setVisibility(View.VISIBLE);
                tv_video_zx.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
                tv_video_zx.setTextColor(getResources().getColor(R.color.white));
                isReflash = true;
                getVideoListData();
            }
            break;
            // The category tab calls the presenter directly instead of getVideoListData, so page
            // is left as it is; categories arrive as one whole list through setVideoSortData.
            case 3: {
                view_video_fl.setVisibility(View.VISIBLE);
                tv_video_fl.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
                tv_video_fl.setTextColor(getResources().getColor(R.color.white));
                if (mPresenter != null) {
                    isReflash = true;
                    mPresenter.getVideoSortData();
                }
            }
            break;
        }
    }

    /**
     * A refresh resets page to 1 and re-enables load-more. A load-more increments page first. For
     * type 3 only a refresh sends a request; a load-more sends nothing and ends with no more data.
     */
    private void getVideoListData() {
        // Load-more is re-enabled on each refresh because requestFailure, emptyData and the
        // category load-more path all set no-more-data.
        if (isReflash) {
            page = 1;
            try {
                mSmartRefresh.setNoMoreData(false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            page++;
        }
        if (mPresenter != null) {
            if (chooseType == 3) {
                if (isReflash) {
                    mPresenter.getVideoSortData();
                } else {
                    mSmartRefresh.finishLoadMore();
                    mSmartRefresh.setNoMoreData(true);
                }
            } else {
                // Tab and page are sent as decimal strings, e.g. tab 2 on its second page sends
                // "2" and "2".
                mPresenter.getVideoData("" + chooseType, "" + page);
            }
        }
    }


    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void requestFailure() {
        // Both animations are stopped because the failed call may have been a refresh or a
        // load-more; no-more-data then keeps load-more from firing until a refresh clears it.
        try {
            mSmartRefresh.finishRefresh();
            mSmartRefresh.finishLoadMore();
            mSmartRefresh.setNoMoreData(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void emptyData() {
        // An empty result ends loading the same way as a failure and blocks load-more until the
        // next refresh.
        try {
            mSmartRefresh.finishRefresh();
            mSmartRefresh.finishLoadMore();
            mSmartRefresh.setNoMoreData(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void setVideoListData(List<VideoListBean> videoListBeans) {
        try {
            // Stops whichever animation started this request before the rows are rebuilt.
            if (!UIUtils.isEmpty(mSmartRefresh)) {
                mSmartRefresh.finishRefresh();
                mSmartRefresh.finishLoadMore();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        List<ShortVideoItemBean> shortVideoBeans = new ArrayList<>();
        ShortVideoItemBean shortVideoBean;
        // A null or empty list leaves the adapter untouched, so the rows already shown stay.
        if (!UIUtils.isEmpty(videoListBeans) && videoListBeans.size() > 0) {
            for (VideoListBean videoListBean : videoListBeans) {
                shortVideoBean = new ShortVideoItemBean();
                shortVideoBean.setIs_like(videoListBean.getIs_like());
                shortVideoBean.setVideo_name(videoListBean.getDesc());
                shortVideoBean.setVideo_pic_url(videoListBean.getThumb());
                shortVideoBean.setVideo_url(videoListBean.getUrl());
                shortVideoBean.setLike_number(videoListBean.getLike());
                shortVideoBean.setView_number(videoListBean.getView());
                // ssid becomes the video id and desc the display name; type_id records the tab as
                // chooseType stands when the response is handled.
                shortVideoBean.setVideo_id(videoListBean.getSsid());
                shortVideoBean.setType_id(chooseType);
                shortVideoBean.setShow_type(1);
                shortVideoBeans.add(shortVideoBean);
            }
            // A refresh replaces every row with this page; a load-more appends it and marks the
            // adapter's load as complete.
            if (isReflash) {
                shortVideoRecycleAdapter.getData().clear();
                if (!UIUtils.isEmpty(shortVideoBeans)) {
                    shortVideoRecycleAdapter.setNewData(shortVideoBeans);
                }
            } else {
                if (!UIUtils.isEmpty(shortVideoBeans))
                    shortVideoRecycleAdapter.addData(shortVideoBeans);
                shortVideoRecycleAdapter.loadMoreComplete();
                shortVideoRecycleAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void setVideoSortData(List<VideoSortBean> videoSortBeans) {
        try {
            if (!UIUtils.isEmpty(mSmartRefresh)) {
                mSmartRefresh.finishRefresh();
                mSmartRefresh.finishLoadMore();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Each category becomes a row with show_type 2 and its own id as type_id; a non-empty list
        // always replaces the adapter data, since categories are not paged here.
        List<ShortVideoItemBean> shortVideoBeans = new ArrayList<>();
        ShortVideoItemBean shortVideoBean;
        if (!UIUtils.isEmpty(videoSortBeans) && videoSortBeans.size() > 0) {
            for (VideoSortBean videoSortBean : videoSortBeans) {
                shortVideoBean = new ShortVideoItemBean();
                shortVideoBean.setType_id(videoSortBean.getId());
                shortVideoBean.setVideo_name(videoSortBean.getName());
                shortVideoBean.setVideo_pic_url(videoSortBean.getThumb());
                shortVideoBean.setType_id(videoSortBean.getId());
                shortVideoBean.setShow_type(2);
                shortVideoBeans.add(shortVideoBean);
            }
            shortVideoRecycleAdapter.getData().clear();
            if (!UIUtils.isEmpty(shortVideoBeans)) {
                shortVideoRecycleAdapter.setNewData(shortVideoBeans);
            }
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // checkNotNull throws on a null message before any toast is shown.
        Preconditions.checkNotNull(message);
        CommonUtils.makeText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void killMyself() {

    }

    /**
     * Each tab sets chooseType before modifyTopUI because getVideoListData reads the field, not
     * the argument; tapping the tab already selected reloads its first page, and iv_close finishes
     * the host activity.
     */
    @OnClick({R.id.iv_close, R.id.tv_video_fl, R.id.tv_video_zx, R.id.tv_video_tj})
    public void onViewClicked(View view) {
        Intent mIntent = new Intent();
        switch (view.getId()) {
            case R.id.tv_video_tj:
                chooseType = 1;
                modifyTopUI(chooseType);
                break;
            case R.id.tv_video_fl:
                chooseType = 3;
                modifyTopUI(chooseType);
                break;
            case R.id.tv_video_zx:
                chooseType = 2;
                modifyTopUI(chooseType);
                break;
            case R.id.iv_close:
                getActivity().finish();
                break;
        }
    }
}
