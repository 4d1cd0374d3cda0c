package com.dj97.app.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dj97.app.R;
import com.dj97.app.di.component.DaggerAllDjComponent;
import com.dj97.app.mvp.contract.AllDjContract;
import com.dj97.app.mvp.model.entity.DjListBean;
import com.dj97.app.mvp.presenter.AllDjPresenter;
import com.dj97.app.mvp.ui.adapter.AllDjAdapter;
import com.dj97.app.utils.BarUtils;
import com.dj97.app.utils.CommonUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

import javax.inject.Inject;

/**
 * Every DJ, paged. Pull down reloads page 1, pulling up loads the next page; a row opens the DJ's
 * home page (the click is set where the adapter is provided).
 */
public class AllDjActivity extends BaseActivity<AllDjPresenter> implements AllDjContract.View {
    @BindView(R.id.public_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.public_toolbar_title)
    TextView mTvTitle;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mSmartRefresh;
    @BindView(R.id.rv_recycler_view)
    RecyclerView mRecyclerView;

    @Inject
    AllDjAdapter mAdapter;

    /**
     * The last page shown; a failed request leaves it as it was.
     */
    private int page = 1;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerAllDjComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_all_dj;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        BarUtils.setStatusBarColor(this, getResources().getColor(R.color.color_181B2E));
        CommonUtils.setToolBar(this, mToolbar, "");
        mTvTitle.setText("全部DJ");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        mSmartRefresh.setOnRefreshListener(refreshLayout -> getData(1));
        mSmartRefresh.setOnLoadMoreListener(refreshLayout -> getData(page + 1));
        getData(1);
    }

    private void getData(int page) {
        if (page == 1) {
            mSmartRefresh.setNoMoreData(false);
        }
        if (mPresenter != null) {
            mPresenter.getDjList(page);
        }
    }

    @Override
    public void requestSuccess(List<DjListBean> djListBean, int page) {
        this.page = page;
        mSmartRefresh.finishRefresh();
        if (page == 1) {
            mAdapter.setNewData(djListBean);
        } else {
            mAdapter.addData(djListBean);
        }
        // A short page is the last one.
        if (djListBean.size() < AllDjPresenter.PAGE_NUM) {
            mSmartRefresh.finishLoadMoreWithNoMoreData();
        } else {
            mSmartRefresh.finishLoadMore();
        }
    }

    @Override
    public void requestError() {
        endRequest();
    }

    @Override
    public void requestFailure() {
        endRequest();
    }

    private void endRequest() {
        mSmartRefresh.finishRefresh(false);
        mSmartRefresh.finishLoadMore(false);
    }

    @Override
    public Activity getActivity() {
        return this;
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
        CommonUtils.makeText(this, message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
