/*
 * Shows the message-center screen, a toolbar over a refreshable RecyclerView whose content setup
 * is left to the presenter. setupFragmentComponent injects the presenter, and onCreateView binds
 * the views. initData styles the status and navigation bars, sets the title and toolbar, then
 * hands the RecyclerView to the presenter's onCreate. The refresh and load-more listeners in init
 * only end their animations after a second and request no data. showLoading, hideLoading,
 * killMyself and setData have empty bodies.
 */
package com.dj97.app.mvp.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dj97.app.R;
import com.dj97.app.di.component.DaggerSystemNoticeComponent;
import com.dj97.app.mvp.contract.SystemNoticeContract;
import com.dj97.app.mvp.presenter.SystemNoticePresenter;
import com.dj97.app.utils.BarUtils;
import com.dj97.app.utils.CommonUtils;
import com.dj97.app.widget.animicon.LoadDataImageView;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.Objects;

public class SystemNoticeFragment extends BaseFragment<SystemNoticePresenter> implements SystemNoticeContract.View {

    Unbinder unbinder;

    //视图处理
    @BindView(R.id.iv_toolbar_complete)
    LoadDataImageView mIvToolbarComplete;
    @BindView(R.id.public_toolbar_title)
    TextView mTvTitle;
    @BindView(R.id.public_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.rv_recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mSmartRefresh;

    public static SystemNoticeFragment newInstance() {
        SystemNoticeFragment fragment = new SystemNoticeFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerSystemNoticeComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_system_notice, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        // requireNonNull fails at once if the fragment has no activity; the navigation bar is
        // hidden, the status bar made transparent, and the toolbar pushed down by the status bar
        // height so it is not drawn under it.
        BarUtils.setNavBarVisibility(Objects.requireNonNull(getActivity()), false);
        BarUtils.setStatusBarColor(getActivity(), Color.parseColor("#00000000"));
        BarUtils.addMarginTopEqualStatusBarHeight(mToolbar);

        mTvTitle.setText(getActivity().getResources().getString(R.string.text_message_center));
        mIvToolbarComplete.setVisibility(View.VISIBLE);
        CommonUtils.setToolBar((AppCompatActivity) getActivity(), mToolbar, "");
        // The presenter is only asked to set up the list when injection has supplied one.
        if (mPresenter != null){
            mPresenter.onCreate(mRecyclerView);
        }
    }

    /**
     * Both callbacks only end their animation after 1000 ms; nothing is reloaded.
     */
    public void init() {
        mSmartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMore(1000);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshLayout.finishRefresh(1000);
            }
        });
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding is skipped when the base class returns no view, which leaves unbinder null.
        if (view != null){
            unbinder = ButterKnife.bind(this,view);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
