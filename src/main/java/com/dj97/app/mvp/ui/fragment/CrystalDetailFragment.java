/*
 * Shows a paged list fetched through the presenter's amountDetail call inside a pull-to-refresh
 * layout, with a status layout that switches between loading, empty, error and content views.
 * Dagger injection supplies the presenter, the adapter and the list that pages are appended to.
 * initData styles the bars and toolbar, builds the status layout and refresh listeners in init(),
 * then requests page 1. The presenter answers through showCrystalDetail, which appends rows and
 * decides whether more pages may load, and through hideLoading, which reveals the content. Refresh
 * empties the list and restarts at page 1, while load-more walks up to a fixed page cap.
 */
package com.dj97.app.mvp.ui.fragment;

import android.content.Intent;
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
import com.dj97.app.di.component.DaggerCrystalDetailComponent;
import com.dj97.app.mvp.contract.CrystalDetailContract;
import com.dj97.app.mvp.model.entity.CrystalDetailBean;
import com.dj97.app.mvp.presenter.CrystalDetailPresenter;
import com.dj97.app.mvp.ui.adapter.CrystalDetailAdapter;
import com.dj97.app.utils.BarUtils;
import com.dj97.app.utils.CommonUtils;
import com.dj97.app.utils.JumpActivityManager;
import com.dj97.app.widget.animicon.LoadDataImageView;
import com.jess.arms.base.BaseLazyLoadFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

import javax.inject.Inject;

import me.bakumon.statuslayoutmanager.library.OnStatusChildClickListener;
import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

public class CrystalDetailFragment extends BaseLazyLoadFragment<CrystalDetailPresenter> implements CrystalDetailContract.View {

    /**
     * The fields below are filled by the ButterKnife binding in onCreateView and set back to null
     * in onDestroyView, so they are only usable between those two calls.
     */
    @BindView(R.id.public_toolbar)
    Toolbar toolbar;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mSmartRefresh;
    @BindView(R.id.public_toolbar_title)
    TextView tvTitle;
    @BindView(R.id.iv_toolbar_complete)
    LoadDataImageView mIvToolbarComplete;
    @BindView(R.id.rv_recycler_view)
    RecyclerView recyclerView;

    private  StatusLayoutManager mStatusLayoutManager;
    Unbinder unbinder;

    /**
     * A 1-based page number is sent with each request; refresh resets it to 1, and load-more
     * increments it before checking maxPage.
     */
    private int page = 1;
    /**
     * This is the page size sent with each request; showCrystalDetail also treats a reply shorter
     * than this as the last page.
     */
    private final int pageNum = 30;
    /**
     * This is the highest page that load-more will request: with 30 rows per page, the list is
     * capped at 10 pages, or 300 rows.
     */
    private final int maxPage = 10;
    /**
     * The adapter and list come from the component built in setupFragmentComponent; the list is
     * cleared on refresh and grown by showCrystalDetail before the adapter is notified.
     */
    @Inject
    CrystalDetailAdapter detailAdapter;
    @Inject
    List<CrystalDetailBean> detailBeans;
    /**
     * The inflater is created on first use by inflate() and then reused for all three status
     * layouts.
     */
    private LayoutInflater inflater;

    public static CrystalDetailFragment newInstance() {
        CrystalDetailFragment fragment = new CrystalDetailFragment();
        return fragment;
    }


    /**
     * Builds the component with the app component and this fragment as the view, then injects the
     * presenter, adapter and list through CrystalDetailFragment_MembersInjector.
     */
    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerCrystalDetailComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * attachToRoot is false because the fragment machinery, not this call, attaches the returned
     * view to the container.
     */
    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.activity_my_focus, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        BarUtils.setNavBarVisibility(getActivity(),false);
        BarUtils.setStatusBarColor(getActivity(), getResources().getColor(R.color.color_transparent));
        // Pushes the toolbar down by the status bar height so the transparent status bar does not
        // cover it.
        BarUtils.addMarginTopEqualStatusBarHeight(toolbar);

        mIvToolbarComplete.setVisibility(View.VISIBLE);
        CommonUtils.setToolBar((AppCompatActivity)getActivity(),toolbar,"");
        tvTitle.setText(R.string.text_crystal_history);

        // init() must run before showLoadingLayout below, because it is what creates
        // mStatusLayoutManager.
        init();

        mPresenter.initRecyclerView(recyclerView);
        // The loading layout stays up until the presenter calls hideLoading.
        mStatusLayoutManager.showLoadingLayout();
        // Requests page 1 with 30 rows; the reply arrives in showCrystalDetail.
        mPresenter.amountDetail(page,pageNum);
    }

    @Override
    public void hideLoading() {
        // Switches the status layout back to the refresh layout's own content once the presenter
        // has finished.
        mStatusLayoutManager.showSuccessLayout();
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound views and detaches the click listener; calling unbind a second time on
        // the same binding throws IllegalStateException.
        unbinder.unbind();
    }

    /**
     * Left empty, because loading starts in initData instead.
     */
    @Override
    protected void lazyLoadData() {

    }

    /**
     * Builds the status layout over mSmartRefresh and installs the refresh and load-more
     * listeners; the empty layout's click target is ll_focus_no_content and the error layout's is
     * bt_status_error_click.
     */
    private void init() {
        mStatusLayoutManager = new StatusLayoutManager.Builder(mSmartRefresh)
                .setDefaultLayoutsBackgroundColor(0)
                .setLoadingLayout(inflate(R.layout.layout_status_layout_manager_loading))
                .setEmptyLayout(inflate(R.layout.empty_activity_my_focus))
                .setErrorLayout(inflate(R.layout.layout_status_layout_manager_error))
                .setEmptyClickViewID(R.id.ll_focus_no_content)
                .setErrorClickViewID(R.id.bt_status_error_click)
                .setOnStatusChildClickListener(new OnStatusChildClickListener() {
                    @Override
                    public void  onCustomerChildClick(View view) {

                    }

                    @Override
                    public void onErrorChildClick(View view) {
                        mStatusLayoutManager.showLoadingLayout();
                    }

                    @Override
                    public void onEmptyChildClick(View view) {

                    }
                }).build();

        //设置SmartRefresh的滑动监听
        mSmartRefresh.setOnRefreshListener(refreshLayout ->
        {
            // Refresh restarts from page 1 and empties the list first, so the reply replaces the
            // rows rather than appending to them.
            page = 1;
            detailBeans.clear();
            mPresenter.amountDetail(page,pageNum);
        });
        //设置SmartRefresh的上拉加载监听
        mSmartRefresh.setOnLoadMoreListener(refreshLayout ->
        {
            // Example: after pages 1 to 10 have loaded, the next load-more raises page to 11,
            // which exceeds maxPage, so no request is sent and the footer is set to no more data.
            page++;
            if (page <= maxPage) {
                mPresenter.amountDetail(page,pageNum);
            } else {
                mSmartRefresh.finishLoadMoreWithNoMoreData();
            }
        });

    }

    /**
     * Inflates with a null parent, so the layout root's layout_* attributes are ignored at
     * inflation; the inflater is built from mContext on the first call.
     */
    private View inflate(int layoutId) {
        if (inflater == null) {
            inflater = LayoutInflater.from(mContext);
        }
        return inflater
                .inflate(layoutId, null);
    }

    /**
     * Only the toolbar icon is wired here; clicking it opens the player screen with an empty
     * Bundle.
     */
    @OnClick({R.id.iv_toolbar_complete})
    public void onViewClicked(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.iv_toolbar_complete:
                JumpActivityManager.JumpPlayerActivity(mContext,bundle);
                break;
            default:
                break;
        }
    }

    /**
     * The presenter calls this with one page of rows; it stops the refresh animation whether the
     * request came from a refresh or a load-more.
     */
    @Override
    public void showCrystalDetail(List<CrystalDetailBean> beans) {
        mSmartRefresh.finishRefresh();

        // A short page marks the end: for example, 12 rows (fewer than 30) disables further
        // load-more, while exactly 30 rows leaves it enabled for the next page.
        if (beans.size() < pageNum) {
            mSmartRefresh.finishLoadMoreWithNoMoreData();
        } else {
            mSmartRefresh.finishLoadMore();
        }
        // Appends to the same list that refresh clears, then redraws the whole adapter.
        detailBeans.addAll(beans);
        detailAdapter.notifyDataSetChanged();
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void showLoading() {

    }
}
