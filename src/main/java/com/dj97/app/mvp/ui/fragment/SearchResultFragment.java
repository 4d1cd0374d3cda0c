/*
 * Shows one page of search results for a key and search type taken from the fragment arguments.
 * initData reads the arguments, hands the RecyclerView and type to the presenter, builds the
 * status layout and may start the first load. setUserVisibleHint covers the case where visibility
 * arrives after the view is built. getData asks the presenter to search, with mode 1 for a first
 * load or retry and mode 2 for load-more. The presenter answers through requestSuccess codes,
 * requestError or requestFailure, which switch the status layout and end the refresh layout's
 * indicators. The flags isCompleteCreateView, isUserVisible and isLoadData are shared by these
 * paths, so the first load waits for both a built view and visibility.
 */
package com.dj97.app.mvp.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dj97.app.R;
import com.dj97.app.di.component.DaggerSearchResultComponent;
import com.dj97.app.mvp.contract.SearchResultContract;
import com.dj97.app.mvp.presenter.SearchResultPresenter;
import com.dj97.app.utils.BarUtils;
import com.dj97.app.utils.CommonUtils;
import com.dj97.app.utils.JumpActivityManager;
import com.dj97.app.widget.animicon.LoadDataImageView;
import com.google.android.material.appbar.AppBarLayout;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.Objects;

import me.bakumon.statuslayoutmanager.library.OnStatusChildClickListener;
import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

import org.simple.eventbus.Subscriber;

public class SearchResultFragment extends BaseFragment<SearchResultPresenter> implements SearchResultContract.View {
    @BindView(R.id.rv_recycler_view)
    RecyclerView mRecyclerView;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mSmartRefresh;
    @BindView(R.id.app_bar_layout)
    AppBarLayout mAppBarLayout;
    @BindView(R.id.public_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.public_toolbar_title)
    TextView mTvTitle;
    @BindView(R.id.iv_toolbar_complete)
    LoadDataImageView mIvToolbarComplete;

    /**
     * Set true only at the end of initData. setUserVisibleHint checks it so getData never runs
     * before mStatusLayoutManager exists.
     */
    private boolean isCompleteCreateView;
    /**
     * Becomes true only on success codes 11 or 14. While it is false, getData shows the loading
     * layout and a visibility change retries the first load.
     */
    private boolean isLoadData;
    private boolean isUserVisible;
    /**
     * Defaults to 1. An argument value of 3 is rewritten to 4 in initData before the presenter
     * sees it.
     */
    private int searchType = 1;
    private String searchKey;
    private StatusLayoutManager mStatusLayoutManager;
    private LayoutInflater inflater;
    /**
     * Read from the "code_type" argument. When true, the fragment shows its own app bar and loads
     * at once, whatever the visibility hint says.
     */
    private boolean isOnlyShow;

    /**
     * initData reads the keys "code_key_id", "code_key_content" and "code_type" from this bundle.
     * Missing keys fall back to 1, an empty string and false.
     */
    public static SearchResultFragment newInstance(Bundle bundle) {
        SearchResultFragment fragment = new SearchResultFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerSearchResultComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_search_result, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        if (getArguments() != null) {
            searchType = getArguments().getInt("code_key_id", 1);
            searchKey = getArguments().getString("code_key_content", "");
            isOnlyShow = getArguments().getBoolean("code_type", false);
            if (isOnlyShow) {
                mAppBarLayout.setVisibility(View.VISIBLE);
                mIvToolbarComplete.setVisibility(View.VISIBLE);
                // Hides the navigation bar, makes the status bar transparent and moves the toolbar
                // down by the status bar height so the bar does not cover it.
                BarUtils.setNavBarVisibility(Objects.requireNonNull(getActivity()), false);
                BarUtils.setStatusBarColor(getActivity(), Color.parseColor("#00000000"));
                BarUtils.addMarginTopEqualStatusBarHeight(mToolbar);
                CommonUtils.setToolBar((AppCompatActivity) getActivity(), mToolbar, "");
                mTvTitle.setText(searchKey);
            } else {
                mAppBarLayout.setVisibility(View.GONE);
            }
        }
        if (mPresenter != null) {
            // Overwrites the field itself, so type 3 becomes 4 both here and in every later search
            // call. This only happens when a presenter was injected.
            if (searchType == 3) {
                searchType = 4;
            }
            mPresenter.onCreate(mRecyclerView, searchType);
        }
        // Must run before any getData call, because getData dereferences mStatusLayoutManager.
        init();
        isCompleteCreateView = true;

        // Suppose setUserVisibleHint(true) came before the view existed: it could not load then,
        // but isUserVisible is already true, so the load starts here. A standalone screen loads
        // even without a visibility hint.
        if (isUserVisible & !isLoadData) {
            getData(1);
        } else if (isOnlyShow) {
            getData(1);
        }
    }

    /**
     * Wraps the refresh layout in a status manager with loading, empty and error views. The empty
     * and error buttons retry a fresh search with mode 1.
     */
    public void init() {
        mStatusLayoutManager = new StatusLayoutManager.Builder(mSmartRefresh)
                // 设置背景颜色
                .setDefaultLayoutsBackgroundColor(0)
                // 设置加载中布局
                .setLoadingLayout(inflate(R.layout.layout_status_layout_manager_loading))
                // 设置空数据布局
                .setEmptyLayout(inflate(R.layout.layout_status_layout_manager_empty))
                // 设置错误布局
                .setErrorLayout(inflate(R.layout.layout_status_layout_manager_error))
                // 设置空布局默认图片
                .setDefaultEmptyImg(R.drawable.mine_pic_gedan_none)
                // 设置空布局默认文字
                .setDefaultEmptyText(getResources().getString(R.string.text_no_related_content))
                .setDefaultErrorImg(R.drawable.no_network)
                // 设置空布局点击事件
                .setEmptyClickViewID(R.id.bt_status_empty_click)
                // 设置错误布局点击事件
                .setErrorClickViewID(R.id.bt_status_error_click)
                .setOnStatusChildClickListener(new OnStatusChildClickListener() {
                    @Override
                    public void onEmptyChildClick(View view) {
                        // 点击空布局内子控件回调
                        getData(1);
                    }

                    @Override
                    public void onErrorChildClick(View view) {
                        // 点击错误布局内子控件回调
                        getData(1);
                    }

                    @Override
                    public void onCustomerChildClick(View view) {

                    }
                })
                .build();
        // Pull-down refresh is off. Only pulling up to load more is enabled, and it calls getData
        // with mode 2.
        mSmartRefresh.setEnableRefresh(false);


        mSmartRefresh.setOnLoadMoreListener(refreshLayout -> getData(2));
    }

    /**
     * Creates the inflater from the activity on first use and then reuses it. Inflating with a
     * null parent leaves each status view unattached, ready for the status manager.
     */
    private View inflate(int resource) {
        if (inflater == null) {
            inflater = LayoutInflater.from(getActivity());
        }
        return inflater.inflate(resource, null);
    }

    /**
     * The loading layout covers the list only until a first load succeeds, so a later load-more
     * keeps the list in view. Without a presenter, the loading layout still shows but no search is
     * sent.
     */
    public void getData(int refresh) {
        if (!isLoadData) {
            mStatusLayoutManager.showLoadingLayout();
        }

        if (mPresenter != null) {
            mPresenter.search(searchKey, searchType, refresh);
        }
    }

    /**
     * Handles visibility arriving after the view is built. Before that point it only records the
     * flag, and initData acts on it.
     */
    @Override
    public void setUserVisibleHint(boolean isUserVisible) {
        super.setUserVisibleHint(isUserVisible);
        this.isUserVisible = isUserVisible;
        if (!isLoadData && this.isUserVisible && isCompleteCreateView) {
            getData(1);
        }

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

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
     * Assigned in onCreateView when the base class returns a view, and released in onDestroyView.
     */
    Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class supplies the inflated layout, and ButterKnife then fills the bound fields
        // from it.
        View view = super.onCreateView(inflater, container, savedInstanceState);

        if (view != null) {
            unbinder = ButterKnife.bind(this, view);
        }

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void setData(Object data) {

    }

    /**
     * Codes in the 10s end a fresh load: 11 shows the list, 12 the error layout, 13 the empty
     * layout, and 14 the list with no further pages. Codes in the 20s end a load-more: 21
     * succeeds, 22 fails and leaves the layout as it is, 23 is the last page. Example: a first
     * search that gives 13 leaves isLoadData false, so tapping the empty button shows loading
     * again.
     */
    @Override
    public void requestSuccess(int code) {
        switch (code) {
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

    /**
     * Ends both the refresh and load-more indicators, whichever was running, and shows the error
     * layout, whose button retries with mode 1.
     */
    @Override
    public void requestError() {
        mSmartRefresh.finishRefresh();
        mSmartRefresh.finishLoadMore();

        mStatusLayoutManager.showErrorLayout();
    }

    /**
     * Same handling as requestError: both indicators are ended and the error layout offers a
     * retry.
     */
    @Override
    public void requestFailure() {
        mSmartRefresh.finishRefresh();
        mSmartRefresh.finishLoadMore();

        mStatusLayoutManager.showErrorLayout();
    }

    /**
     * The player screen opens with no extra bundle.
     */
    @OnClick({R.id.iv_toolbar_complete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_toolbar_complete:
                JumpActivityManager.JumpPlayerActivity(getActivity(), null);
                break;
        }
    }

    /**
     * Runs a fresh search each time the "notice_play_next_music" event is posted. The string
     * payload is ignored.
     */
    @Subscriber(tag = "notice_play_next_music")
    public void modifyMallData(String mall) {
        Log.d("下首播放", "下首播放search->");
        getData(1);
    }

}
