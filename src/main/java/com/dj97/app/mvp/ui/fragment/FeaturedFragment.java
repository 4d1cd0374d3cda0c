/*
 * Shows a featured music feed in a pull-to-refresh RecyclerView, wrapped by a status layout that
 * switches between loading, empty, error and content views. Dagger injects the presenter in
 * setupFragmentComponent. initData then gives the RecyclerView to the presenter, and init builds
 * the status layout, wires refresh and load-more, and fires the first batch of requests. The
 * presenter reports outcomes through requestSuccess and requestFailure as numeric codes, and these
 * codes drive both the refresh widget and the status view. isRequestSuccess is the shared flag
 * that decides whether the next request covers the screen with the loading view.
 */
package com.dj97.app.mvp.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dj97.app.R;
import com.dj97.app.di.component.DaggerFeaturedComponent;
import com.dj97.app.mvp.contract.FeaturedContract;
import com.dj97.app.mvp.model.event.StatusChangedEvent;
import com.dj97.app.mvp.presenter.FeaturedPresenter;
import com.dj97.app.utils.BarUtils;
import com.dj97.app.utils.CommonUtils;
import com.dj97.app.utils.JumpActivityManager;
import com.dj97.app.utils.SpUtil;
import com.jess.arms.base.BaseLazyLoadFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import me.bakumon.statuslayoutmanager.library.OnStatusChildClickListener;
import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

import org.simple.eventbus.Subscriber;

public class FeaturedFragment extends BaseLazyLoadFragment<FeaturedPresenter> implements FeaturedContract.View {

    private AppComponent mAppComponent;
    @BindView(R.id.rv_recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mSmartRefresh;
    private StatusLayoutManager mStatusLayoutManager;
    private LayoutInflater inflater;
    @BindView(R.id.rl_root_view)
    RelativeLayout mRlRootView;
    @BindView(R.id.clickSearchLayout)
    LinearLayout mLlSearchView;
    /**
     * Set true by success codes 11 and 14, and false by requestFailure and code 12. While it is
     * true, initiateRequest reloads behind the visible content instead of showing the loading
     * layout.
     */
    private boolean isRequestSuccess;

    public static FeaturedFragment newInstance() {
        return new FeaturedFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        this.mAppComponent = appComponent;
        DaggerFeaturedComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_featured, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Adds a top margin equal to the status bar height so the root layout is not drawn under
        // the status bar.
        BarUtils.addMarginTopEqualStatusBarHeight(mRlRootView);
        // Runs before init(), so the presenter already holds the RecyclerView when init() fires
        // the first requests.
        if (mPresenter != null)
            mPresenter.onCreate(mRecyclerView);
        init();
    }

    public void init() {
        // Wraps mSmartRefresh, so the loading, empty and error layouts replace the whole refresh
        // area. The retry buttons on both the empty and error layouts call initiateRequest.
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
                        initiateRequest();

                    }

                    @Override
                    public void onErrorChildClick(View view) {
                        initiateRequest();
                    }

                    @Override
                    public void onCustomerChildClick(View view) {

                    }
                })
                .build();
        mSmartRefresh.setEnableLoadMore(true);
        // A pull resets both stored choose positions to 0 and re-requests. finishRefresh is called
        // at once, so the spinner stops before any result arrives; codes 11 and 12 call
        // finishRefresh again later.
        mSmartRefresh.setOnRefreshListener(refreshLayout -> {
            SpUtil.getInstance().putInt("save_dj_choose_position", 0);
            SpUtil.getInstance().putInt("save_dance_choose_position", 0);
            initiateRequest();
            mSmartRefresh.finishRefresh();

        });
        // Passes 2 where initiateRequest passes 1. The presenter reports the outcome as codes 21,
        // 22 or 23, which end the load-more state.
        mSmartRefresh.setOnLoadMoreListener(refreshLayout -> {
            if (mPresenter != null) {
                mPresenter.getFeaturedRecommendHotDance(2);
            }

        });
        // This is the first load on screen creation. The stored positions are reset after the
        // requests have been fired.
        initiateRequest();
        SpUtil.getInstance().putInt("save_dj_choose_position", 0);
        SpUtil.getInstance().putInt("save_dance_choose_position", 0);
    }

    /**
     * Creates the inflater lazily from the host activity. The view is inflated with a null parent,
     * so it comes back detached and is left for the status layout builder to hold.
     */
    private View inflate(int resourceId) {
        if (inflater == null) inflater = LayoutInflater.from(getActivity());
        return inflater.inflate(resourceId, null);
    }

    /**
     * Does nothing without a presenter. The loading layout appears only when the last outcome was
     * not a success. For example, on first launch the flag is false, so loading shows; after a
     * pull-refresh that followed code 11, the content stays visible while five presenter requests
     * run.
     */
    public void initiateRequest() {
        if (mPresenter != null) {
            if (!isRequestSuccess)
                mStatusLayoutManager.showLoadingLayout();
            mPresenter.showToday();
            mPresenter.getFeaturedRecommendBanner("1");
            mPresenter.getFeaturedRecommendNew();
            mPresenter.getHotTag();
            mPresenter.getFeaturedRecommendHotDance(1);
            SpUtil.getInstance().putInt("save_tag_choose_position", 0);
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        CommonUtils.makeText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    /**
     * Assigned in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Attaches the @BindView fields and @OnClick handler to the view built by the base class.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields and click listeners. A second call throws
        // IllegalStateException.
        unbinder.unbind();
    }

    @Override
    protected void lazyLoadData() {

    }

    /**
     * The search area opens search straight away. Both side images need a logged-in user;
     * otherwise they open fast login and return. The left image opens the container activity with
     * fragment_type 11, the right one with 9.
     */
    @OnClick({R.id.clickSearchLayout, R.id.showLeftImage, R.id.showRightImage})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.clickSearchLayout:
                JumpActivityManager.JumpToSearchActivity(getActivity(), mLlSearchView);
                break;
            case R.id.showLeftImage:
                if (!CommonUtils.isUserLogin()) {
                    JumpActivityManager.JumpFastLoginActivity(getActivity());
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putInt("fragment_type", 11);
                JumpActivityManager.JumpToContainerActivity(getActivity(), bundle);
                break;
            case R.id.showRightImage:
                if (!CommonUtils.isUserLogin()) {
                    JumpActivityManager.JumpFastLoginActivity(getActivity());
                    return;
                }
                Bundle bundle2 = new Bundle();
                bundle2.putInt("fragment_type", 9);
                JumpActivityManager.JumpToContainerActivity(getActivity(), bundle2);

                break;
        }
    }

    @Override
    public void setData(@Nullable Object data) {
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
    }

    /**
     * Every StatusChangedEvent posted on the event bus makes the presenter run onResume, with no
     * filter on the event content.
     */
    @Subscriber
    public void updatePlayStatus(StatusChangedEvent event) {
        if (mPresenter != null)
            mPresenter.onResume();

    }

    /**
     * Receives only string events with this tag, and ignores the string itself. It jumps to the
     * first item and then starts a refresh after 150 ms, which runs the refresh listener and so
     * initiateRequest.
     */
    @Subscriber(tag = "double_click_featured_to_top")
    public void toTop(String str) {
        mRecyclerView.scrollToPosition(0);
        mSmartRefresh.autoRefresh(150);
    }

    /**
     * The type value is ignored. Any failure clears the flag and shows the error layout, whose
     * retry button calls initiateRequest.
     */
    @Override
    public void requestFailure(int type) {
        isRequestSuccess = false;
        mStatusLayoutManager.showErrorLayout();
    }

    @Override
    public void requestSuccess(int type) {
        // Codes 11 to 14 end a refresh: 11 is content, 12 is an error, 13 is empty with no more
        // data (flag left unchanged), and 14 is content that is also the last page. Codes 21 to 23
        // end a load-more: 21 succeeded, 22 failed (status view unchanged), and 23 is the last
        // page. Any other code is ignored.
        switch (type) {
            case 11:
                isRequestSuccess = true;
                mSmartRefresh.finishRefresh(true);
                mStatusLayoutManager.showSuccessLayout();
                break;
            case 12:
                isRequestSuccess = false;
                mSmartRefresh.finishRefresh(false);
                mStatusLayoutManager.showErrorLayout();
                break;
            case 13:
                mSmartRefresh.finishRefreshWithNoMoreData();
                mStatusLayoutManager.showEmptyLayout();
                break;
            case 14:
                isRequestSuccess = true;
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
            default:
                break;
        }
    }

    @Override
    public void onMultiWindowModeChanged(boolean isInMultiWindowMode) {
        super.onMultiWindowModeChanged(isInMultiWindowMode);
    }

}
