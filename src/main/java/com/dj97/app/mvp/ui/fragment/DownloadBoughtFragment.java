/*
 * Lists bought items in a refreshable list whose first page loads lazily. The first request starts
 * once the view is set up (isCompleteCreateView, set at the end of initData) and the fragment is
 * visible (isUserVisible, set by setUserVisibleHint), from whichever of those two calls comes
 * second, and only while isLoadData is false. getData turns its boolean into 1 for refresh or 2
 * for load more for the presenter's buyDance, whose results return through requestSuccess,
 * requestError or requestFailure. Views are bound with ButterKnife in onCreateView and unbound in
 * onDestroyView.
 */
package com.dj97.app.mvp.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dj97.app.R;
import com.dj97.app.di.component.DaggerDownloadBoughtComponent;
import com.dj97.app.mvp.contract.DownloadBoughtContract;
import com.dj97.app.mvp.presenter.DownloadBoughtPresenter;
import com.dj97.app.utils.CommonUtils;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import me.bakumon.statuslayoutmanager.library.OnStatusChildClickListener;
import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

public class DownloadBoughtFragment extends BaseFragment<DownloadBoughtPresenter> implements DownloadBoughtContract.View {
    @BindView(R.id.rv_recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefresh;
    private StatusLayoutManager mStatusLayoutManager;
    private LayoutInflater inflater;
    /**
     * Set to true by any requestSuccess code, including failed refresh 12 and failed load-more 22;
     * once true, neither lazy trigger loads again and getData skips the loading layout.
     */
    private boolean isLoadData = false;
    /**
     * Guards setUserVisibleHint, which can arrive before initData; getData needs
     * mStatusLayoutManager, which exists only after init.
     */
    private boolean isCompleteCreateView = false;
    private boolean isUserVisible = false;
    /**
     * Holds the ButterKnife binding made in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;

    public static DownloadBoughtFragment newInstance() {
        return new DownloadBoughtFragment();
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerDownloadBoughtComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_download_bought, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // init runs before the flag is set, so mStatusLayoutManager exists before any getData call
        // from either path.
        init();
        if (mPresenter != null) {
            mPresenter.onCreate(mRecyclerView);
        }
        isCompleteCreateView = true;
        // Covers the case where the fragment was already visible before its view was ready; both
        // operands are booleans, so & gives the same result as &&.
        if (isUserVisible & !isLoadData)
            getData(true);
    }

    public void init() {
        // The buttons in the empty and error views both retry with a refresh.
        mStatusLayoutManager = new StatusLayoutManager.Builder(mRefresh)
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
                        getData(true);
                    }

                    @Override
                    public void onErrorChildClick(View view) {
                        getData(true);
                    }

                    @Override
                    public void onCustomerChildClick(View view) {

                    }
                }).build();
        // Pull-down requests a refresh and pull-up the next page.
        mRefresh.setOnRefreshListener(refreshlayout -> getData(true));
        mRefresh.setOnLoadMoreListener(refreshlayout -> getData(false));
    }

    private View inflate(int id) {
        if (inflater == null) {
            inflater = LayoutInflater.from(getActivity());
        }
        return inflater.inflate(id, null);
    }

    public void getData(boolean isRefresh) {
        // The loading layout covers the list only until the first result of any requestSuccess
        // code.
        if (!isLoadData)
            mStatusLayoutManager.showLoadingLayout();
        if (mPresenter != null)
            mPresenter.buyDance((isRefresh ? 1 : 2));
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isUserVisible = isVisibleToUser;
        // Covers the case where the view was built before the fragment became visible.
        if (isLoadData == false && isUserVisible && isCompleteCreateView)
            getData(true);
    }

    @Override
    public void setData(Object data) {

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

    // 11-14: refresh results, 21-23: load-more results
    @Override
    public void requestSuccess(int requestCode) {
        // Set before the switch, so even result 12 counts as loaded; visibility changes then no
        // longer start a request, and only the retry buttons or a pull gesture load again.
        isLoadData = true;
        switch (requestCode) {
            case 11:
                mRefresh.finishRefresh(true);
                mStatusLayoutManager.showSuccessLayout();
                break;
            case 12:
                mRefresh.finishRefresh(false);
                mStatusLayoutManager.showErrorLayout();
                break;
            case 13:
                mRefresh.finishRefreshWithNoMoreData();
                mStatusLayoutManager.showEmptyLayout();
                break;
            case 14:
                mStatusLayoutManager.showSuccessLayout();
                mRefresh.finishRefreshWithNoMoreData();
                break;
            case 21:
                mStatusLayoutManager.showSuccessLayout();
                mRefresh.finishLoadMore(true);
                break;
            case 22:
                mRefresh.finishLoadMore(false);
                break;
            case 23:
                mStatusLayoutManager.showSuccessLayout();
                mRefresh.finishLoadMoreWithNoMoreData();
                break;
        }
    }

    @Override
    public void requestError() {
        // Both refresh and load more are finished because this callback does not say which one was
        // pending.
        mRefresh.finishRefresh();
        mRefresh.finishLoadMore();
        mStatusLayoutManager.showErrorLayout();
    }

    @Override
    public void requestFailure() {
        mRefresh.finishRefresh();
        mRefresh.finishLoadMore();
        mStatusLayoutManager.showErrorLayout();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class inflates the view; binding happens only when it returned one.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        if (view != null) {// 使用ButterKnife
            unbinder = ButterKnife.bind(this, view);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        // The flags are not reset here, so if the view is created again while isLoadData is true,
        // initData rebuilds the status layout but does not start a load on its own.
        super.onDestroyView();
        // 销毁创建的视图时候
        unbinder.unbind();
    }
}
