/*
 * Runs a screen that shows a popular list. initData styles the toolbar and status bar, wraps the
 * SmartRefreshLayout in a StatusLayoutManager, gives the RecyclerView to the presenter and then
 * asks for the list. The presenter answers through requestSuccess or requestFailure, which switch
 * between the success, empty and error layouts and end the refresh. isRequest records a successful
 * load, so later reloads from pull-to-refresh or the retry buttons do not cover the shown list
 * with the loading layout. The toolbar icon opens the player screen, and the view binding is made
 * in onCreateView and released in onDestroyView.
 */
package com.dj97.app.mvp.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dj97.app.R;
import com.dj97.app.di.component.DaggerPopularListComponent;
import com.dj97.app.mvp.contract.PopularListContract;
import com.dj97.app.mvp.presenter.PopularListPresenter;
import com.dj97.app.utils.BarUtils;
import com.dj97.app.utils.CommonUtils;
import com.dj97.app.utils.JumpActivityManager;
import com.dj97.app.widget.animicon.LoadDataImageView;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.Objects;

import me.bakumon.statuslayoutmanager.library.OnStatusChildClickListener;
import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

public class PopularListFragment extends BaseFragment<PopularListPresenter> implements PopularListContract.View {

    @BindView(R.id.public_toolbar)
    Toolbar mToolbar;

    @BindView(R.id.public_toolbar_title)
    TextView mTvTitle;

    @BindView(R.id.iv_toolbar_complete)
    LoadDataImageView mIvToolbarComplete;

    @BindView(R.id.rv_recycler_view)
    RecyclerView mRecyclerView;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mSmartRefresh;
    /**
     * Built in init. getData uses it without a null check, so init must run before the first
     * getData call.
     */
    private StatusLayoutManager mStatusLayoutManager;
    /**
     * Created on first use by inflate() and reused for every status layout after that.
     */
    private LayoutInflater inflater;
    /**
     * Stays false until the presenter reports status 1. From then on getData no longer shows the
     * loading layout.
     */
    private boolean isRequest;
    /**
     * Set in onCreateView only when a view was created. onDestroyView calls unbind on it.
     */
    Unbinder unbinder;

    /**
     * No arguments bundle is attached, because this screen reads no arguments.
     */
    public static PopularListFragment newInstance() {
        PopularListFragment fragment = new PopularListFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the Dagger component from the app component and this view, and injects into this
        // fragment. That injection sets mPresenter.
        DaggerPopularListComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false, so the inflated view is returned and the container adds it
        // itself. With true the container would be returned instead.
        return inflater.inflate(R.layout.fragment_popular_list, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // requireNonNull throws at once if the fragment is not attached. The later getActivity()
        // calls in this method rely on this check.
        BarUtils.setNavBarVisibility(Objects.requireNonNull(getActivity()), false);
        // Alpha 0 makes the status bar fully transparent, so the content draws beneath it.
        BarUtils.setStatusBarColor(getActivity(), Color.parseColor("#00000000"));
        // Pushes the toolbar down by the status bar height so that the transparent bar does not
        // cover it.
        BarUtils.addMarginTopEqualStatusBarHeight(mToolbar);
        mTvTitle.setText(getActivity().getResources().getString(R.string.text_hot_list));
        mIvToolbarComplete.setVisibility(View.VISIBLE);


        // The title passed here is empty. The visible title is the text set on mTvTitle above.
        CommonUtils.setToolBar((AppCompatActivity) getActivity(), mToolbar, "");
        // init must come before getData, because getData calls mStatusLayoutManager.
        init();
        if (mPresenter != null)
            mPresenter.onCreate(mRecyclerView);
        // Makes the first request. The loading layout shows because isRequest is still false.
        getData();
    }

    public void init() {
        // Puts the footer into its no-more-data state from the start, so no paging is offered and
        // only pull-to-refresh reloads.
        mSmartRefresh.finishLoadMoreWithNoMoreData();
        // Status layouts take the place of mSmartRefresh while loading, empty or failed. Both the
        // empty and the error retry buttons call getData again.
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
                        getData();
                    }

                    @Override
                    public void onErrorChildClick(View view) {
                        getData();
                    }

                    @Override
                    public void onCustomerChildClick(View view) {

                    }
                }).build();

        // The refresh is not finished here. requestSuccess or requestFailure ends it when the
        // presenter answers.
        mSmartRefresh.setOnRefreshListener(refreshLayout -> {
            getData();
        });
    }

    /**
     * Example: on first open isRequest is false, so the loading layout shows. After a status 1
     * answer, a pull-to-refresh keeps the current list on screen while the request runs.
     */
    public void getData() {
        if (!isRequest)
            mStatusLayoutManager.showLoadingLayout();
        if (mPresenter != null)
            mPresenter.getPopularList();
    }

    /**
     * Inflates with a null parent, so the layout is not attached here. The StatusLayoutManager
     * places it when that status is shown.
     */
    private View inflate(int layoutId) {
        if (inflater == null) {
            inflater = LayoutInflater.from(getActivity());
        }
        return inflater.inflate(layoutId, null);
    }

    @Override
    public void showMessage(String message) {
        // A null message throws before any toast is made.
        Preconditions.checkNotNull(message);
        CommonUtils.makeText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        // The base class builds the view through initView. The @BindView fields are filled only if
        // a view came back.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        if (view != null) {
            unbinder = ButterKnife.bind(this, view);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields and removes the toolbar icon's click listener.
        unbinder.unbind();
    }

    @Override
    public void setData(Object data) {

    }

    /**
     * 播放页面
     *
     * @param view
     */
    @OnClick(R.id.iv_toolbar_complete)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_toolbar_complete) {
            // The player screen is opened with an empty bundle.
            Bundle mBundle = new Bundle();
            JumpActivityManager.JumpPlayerActivity(getActivity(), mBundle);
        }
    }

    @Override
    public void requestSuccess(int status) {
        // Only status 1 counts as loaded. Any other value, for example 0, shows the empty layout
        // and leaves isRequest unchanged.
        if (status == 1) {
            mStatusLayoutManager.showSuccessLayout();
            isRequest = true;
        } else
            mStatusLayoutManager.showEmptyLayout();


        // Both branches end the refresh in the no-more-data state, so the footer still offers no
        // paging.
        mSmartRefresh.finishRefreshWithNoMoreData();
    }

    @Override
    public void requestFailure() {
        // The error layout replaces the content even if a list was already shown. The refresh is
        // ended with success set to false.
        mStatusLayoutManager.showErrorLayout();
        mSmartRefresh.finishRefresh(false);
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
}
