/*
 * Shows a scrolling list inside a collapsing app bar whose toolbar and header layer darken as the
 * bar collapses, and loads the list through a presenter. initData hands the RecyclerView to the
 * presenter, then init styles the bars, builds the status layout, wires pull-to-refresh and
 * load-more, and asks for the first page. Every request goes through getData to the presenter,
 * which answers through requestSuccess with a result code or through requestError or
 * requestFailure. isLoadData records whether a refresh has succeeded, so later requests skip the
 * full-screen loading layout.
 */
package com.dj97.app.mvp.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dj97.app.R;
import com.dj97.app.di.component.DaggerDjSituationBulletinComponent;
import com.dj97.app.mvp.contract.DjSituationBulletinContract;
import com.dj97.app.mvp.presenter.DjSituationBulletinPresenter;
import com.dj97.app.utils.BarUtils;
import com.dj97.app.utils.CommonUtils;
import com.dj97.app.utils.JumpActivityManager;
import com.dj97.app.widget.animicon.LoadDataImageView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.Objects;

import me.bakumon.statuslayoutmanager.library.OnStatusChildClickListener;
import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

public class DjSituationBulletinFragment extends BaseFragment<DjSituationBulletinPresenter> implements DjSituationBulletinContract.View {

    @BindView(R.id.appbarlayout)
    AppBarLayout mAppBarLayout;
    @BindView(R.id.fl_music_details_container)
    FrameLayout mFrameLayout;
    @BindView(R.id.iv_detail_img)
    ImageView mIvDetailImg;
    @BindView(R.id.fl_background_layer)
    FrameLayout mFlLayer;
    @BindView(R.id.toolbar_title)
    TextView mTvTitle;
    @BindView(R.id.showRightImage)
    LoadDataImageView mShowRightImage;
    @BindView(R.id.public_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.collapse)
    CollapsingToolbarLayout mCollapse;
    @BindView(R.id.rv_recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mSmartRefresh;
    @BindView(R.id.ll_root_view)
    LinearLayout mLlRootView;
    @BindView(R.id.tv_topic_detail_title)
    TextView mTvTopicDetailTitle;
    @BindView(R.id.tv_topic_detail_desc)
    TextView mTvTopicDetailDesc;
    @BindView(R.id.iv_topic_detail_img)
    ImageView mIvTopicDetailImg;

    /**
     * Created on first use by inflate and reused for the three status layouts.
     */
    private LayoutInflater inflater;
    /**
     * Set to true only by refresh results 11 and 14; once true, getData no longer covers the
     * content with the loading layout.
     */
    private boolean isLoadData = false;
    /**
     * Built in init; getData and every result callback dereference it, so no request may start
     * before init has run.
     */
    private StatusLayoutManager mStatusLayoutManager;

    public static DjSituationBulletinFragment newInstance() {
        return new DjSituationBulletinFragment();
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the Dagger component from the app-wide component and this view, then injects this
        // fragment, which is how mPresenter gets its value.
        DaggerDjSituationBulletinComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_dj_situation_bulletin, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The presenter receives the RecyclerView before init runs, so it already has it when the
        // first getData(1) at the end of init reaches it.
        if (mPresenter != null)
            mPresenter.onCreate(mRecyclerView);
        init();
    }

    public void init() {
        BarUtils.setNavBarVisibility(Objects.requireNonNull(getActivity()), false);
        // The status bar is made fully transparent and the toolbar is padded down by the
        // status-bar height, so toolbar content sits below the status bar while the header image
        // shows behind it.
        BarUtils.setStatusBarColor(getActivity(), Color.parseColor("#00000000"));
        mToolbar.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0);
        mToolbar.setBackgroundColor(Color.TRANSPARENT);
        // Three stops from transparent to black30 to black50; GradientDrawable's default
        // orientation runs them top to bottom, and this drawable is the root background while the
        // bar is not nearly collapsed.
        int lineGradientColor[] = {
                getActivity().getResources().getColor(R.color.color_transparent),
                getActivity().getResources().getColor(R.color.black30),
                getActivity().getResources().getColor(R.color.black50)};
        GradientDrawable lineDrawable = new GradientDrawable();
        lineDrawable.setShape(GradientDrawable.RECTANGLE);
        lineDrawable.setColors(lineGradientColor);
        lineDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        // The fraction is abs(verticalOffset) / totalScrollRange, 0 when fully expanded and 1 when
        // fully collapsed, and it goes to CommonUtils.changeAlpha for both toolbar and header
        // layer. Example: offset -300 with a range of 400 gives 0.75, below 0.95, so the root
        // keeps the gradient; offset -380 gives 0.95 and the root switches to solid color_181B2E.
        mAppBarLayout.addOnOffsetChangedListener((appBarLayout, verticalOffset) -> {
            mToolbar.setBackgroundColor(CommonUtils.changeAlpha(getResources().getColor(R.color.color_181B2E), Math.abs((1.0f * verticalOffset)) / appBarLayout.getTotalScrollRange()));
            mFlLayer.setBackgroundColor(CommonUtils.changeAlpha(getResources().getColor(R.color.color_181B2E), Math.abs((1.0f * verticalOffset)) / appBarLayout.getTotalScrollRange()));
            if (Math.abs((1.0f * verticalOffset)) / appBarLayout.getTotalScrollRange() >= 0.95f) {
                mLlRootView.setBackgroundColor(getResources().getColor(R.color.color_181B2E));
            } else {
                mLlRootView.setBackground(lineDrawable);
            }

        });
        // Wraps the refresh layout so loading, empty and error views can replace it; the buttons
        // in the empty and error views both retry with a refresh.
        mStatusLayoutManager = new StatusLayoutManager.Builder(mSmartRefresh)
                .setDefaultLayoutsBackgroundColor(Color.TRANSPARENT)
                .setLoadingLayout(inflate(R.layout.layout_status_layout_manager_loading))
                .setEmptyLayout(inflate(R.layout.layout_status_layout_manager_empty))
                .setErrorLayout(inflate(R.layout.layout_status_layout_manager_error))
                .setDefaultEmptyImg(R.drawable.mine_pic_gedan_none)
                .setDefaultEmptyText(getResources().getString(R.string.text_no_related_content))
                .setDefaultErrorImg(R.drawable.no_network)
                .setEmptyClickViewID(R.id.bt_status_empty_click)
                .setErrorClickViewID(R.id.bt_status_error_click)
                .setOnStatusChildClickListener(new OnStatusChildClickListener() {
                    @Override
                    public void onEmptyChildClick(View view) {
                        getData(1);
                    }

                    @Override
                    public void onErrorChildClick(View view) {
                        getData(1);
                    }

                    @Override
                    public void onCustomerChildClick(View view) {

                    }

                }).build();
        // Pull-down maps to type 1 and pull-up to type 2.
        mSmartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getData(2);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getData(1);
            }
        });
        // The description is the app name wrapped in a fixed phrase; the title view is not set
        // anywhere in this class.
        mTvTopicDetailDesc.setText("最热门的" + ArmsUtils.getString(mContext, R.string.app_name) + "都在这里");
        mIvTopicDetailImg.setImageDrawable(getResources().getDrawable(R.drawable.details_text));
        mIvDetailImg.setImageDrawable(getResources().getDrawable(R.drawable.details_bg4));
        //请求接口
        getData(1);
    }

    /**
     * Inflates with no parent, so the returned view is detached and can be handed to the
     * status-layout builder.
     */
    private View inflate(int id) {
        if (inflater == null) {
            inflater = LayoutInflater.from(getActivity());
        }
        return inflater.inflate(id, null);
    }

    // refreshType: 1 = pull-down refresh, 2 = load more
    public void getData(int refreshType) {
        // Before the first successful refresh the loading layout covers the list; afterwards the
        // list stays visible and only the refresh header or footer shows progress.
        if (!isLoadData)
            mStatusLayoutManager.showLoadingLayout();
        if (mPresenter != null)
            mPresenter.getDJFengyun(refreshType);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        CommonUtils.makeText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }


    /**
     * showRightImage opens the player screen with a null argument; iv_back finishes the host
     * activity, closing this screen with it.
     */
    @OnClick({R.id.showRightImage, R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.showRightImage:
                JumpActivityManager.JumpPlayerActivity(getActivity(), null);
                break;
            case R.id.iv_back:
                Objects.requireNonNull(getActivity()).finish();
                break;
        }
    }

    @Override
    public void setData(Object data) {

    }

    // 11-14: refresh results, 21-23: load-more results
    @Override
    public void requestSuccess(int requestCode) {
        // 12 and 13 leave isLoadData unchanged, so the next request shows the loading layout
        // again. 14 and 23 mark the end of the data, which stops further load-more; 22 only ends
        // the load-more as failed and keeps the list shown. Any other code is ignored.
        switch (requestCode) {
            case 11:
                isLoadData = true;
                mSmartRefresh.finishRefresh(true);
                mStatusLayoutManager.showSuccessLayout();
                break;
            case 12:
                mSmartRefresh.finishRefresh(false);
                mStatusLayoutManager.showErrorLayout();
                break;
            case 13:
                mSmartRefresh.finishRefreshWithNoMoreData();
                mStatusLayoutManager.showEmptyLayout();
                break;
            case 14:
                isLoadData = true;
                mStatusLayoutManager.showSuccessLayout();
                mSmartRefresh.finishRefreshWithNoMoreData();
                break;
            case 21:
                mStatusLayoutManager.showSuccessLayout();
                mSmartRefresh.finishLoadMore(true);
                break;
            case 22:
                mSmartRefresh.finishLoadMore(false);
                break;
            case 23:
                mStatusLayoutManager.showSuccessLayout();
                mSmartRefresh.finishLoadMoreWithNoMoreData();
                break;
        }
    }

    @Override
    public void requestError() {
        // Both finish calls are made because this callback does not say whether a refresh or a
        // load more was pending; the error layout then replaces the content even when pages were
        // already shown.
        mSmartRefresh.finishRefresh();
        mSmartRefresh.finishLoadMore();
        mStatusLayoutManager.showErrorLayout();
    }

    @Override
    public void requestFailure() {
        // Handled exactly like requestError.
        mSmartRefresh.finishRefresh();
        mSmartRefresh.finishLoadMore();
        mStatusLayoutManager.showErrorLayout();
    }
}
