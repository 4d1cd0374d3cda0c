/*
 * Shows the logged-in user's own circle posts in a list that can be refreshed and paged, with
 * loading, empty and error status layouts. initData sets up the system bars and toolbar, reads the
 * user id, hands the RecyclerView to the presenter and requests page 1, and only then calls init.
 * init wraps the refresh layout in a StatusLayoutManager and wires pull-to-refresh, which resets
 * to page 1 and clears mData, and load-more, which moves to the next page. A delete request from
 * the adapter must be confirmed in a dialog before the presenter deletes the post, and the toolbar
 * icon opens the player screen.
 */
package com.dj97.app.mvp.ui.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dj97.app.R;
import com.dj97.app.di.component.DaggerMyDynamicComponent;
import com.dj97.app.mvp.contract.MyDynamicContract;
import com.dj97.app.mvp.model.entity.CircleBean;
import com.dj97.app.mvp.presenter.MyDynamicPresenter;
import com.dj97.app.mvp.ui.adapter.CircleAdapter;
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

public class MyDynamicFragment extends BaseLazyLoadFragment<MyDynamicPresenter> implements MyDynamicContract.View, CircleAdapter.OnCircleListener {

    @BindView(R.id.public_toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_toolbar_complete)
    LoadDataImageView mIvToolbarComplete;
    @BindView(R.id.public_toolbar_title)
    TextView tvTitle;
    @BindView(R.id.rv_recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mSmartRefresh;
    /**
     * Wraps mSmartRefresh so it can swap in the loading, empty or error layout. It is null until
     * init runs, and showEmptyView dereferences it.
     */
    private StatusLayoutManager mStatusLayoutManager;
    /**
     * Injected adapter; initData registers this fragment as its OnCircleListener, which is how
     * delCircle gets called.
     */
    @Inject
    CircleAdapter mAdapter;
    /**
     * Injected list of posts; the refresh handler clears it before asking for page 1 again.
     */
    @Inject
    List<CircleBean> mData;


    Unbinder unbinder;
    /**
     * One-based page sent to the presenter as a string. Refresh resets it to 1 and load-more
     * increments it before the request, so starting from page 1, two load-mores ask for "3".
     */
    private int page = 1;
    /**
     * Created on first use by inflate() and then reused for every status layout.
     */
    private LayoutInflater inflater;

    public static MyDynamicFragment newInstance() {
        MyDynamicFragment fragment = new MyDynamicFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the component from the app component and this view, then injects the presenter,
        // adapter and post list before any of them are used.
        DaggerMyDynamicComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.activity_my_focus, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        BarUtils.setNavBarVisibility(getActivity(), false);
        BarUtils.setStatusBarColor(getActivity(), getResources().getColor(R.color.color_transparent));
        // The status bar is made transparent, so the toolbar is pushed down by its height to avoid
        // being drawn under it.
        BarUtils.addMarginTopEqualStatusBarHeight(toolbar);
        mIvToolbarComplete.setVisibility(View.VISIBLE);
        CommonUtils.setToolBar((AppCompatActivity) getActivity(), toolbar, "");
        tvTitle.setText(R.string.text_my_tidings);
        // Every list request, including later refreshes and load-mores, sends this id.
        userId = CommonUtils.getLoginUser().getId();
        // The adapter listener and the first request are set up only when a presenter was
        // injected; init runs either way.
        if (mPresenter != null) {
            mAdapter.setOnCircleListener(this);
            // The presenter receives the RecyclerView before the first page is requested.
            mPresenter.onCreate(recyclerView);
            mPresenter.getCircleList(String.valueOf(page), userId, mSmartRefresh);
        }
        init();
    }

    private String userId;

    @Override
    public void showMessage(String message) {
        // Throws on a null message instead of showing an empty toast.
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

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The Unbinder is kept so onDestroyView can release the bound views.
        unbinder = ButterKnife.bind(this, view);
        return view;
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
    protected void lazyLoadData() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears all bound view fields; calling unbind a second time throws IllegalStateException.
        unbinder.unbind();
    }

    /**
     * Must run after the bound views exist, since both the status manager and the listeners attach
     * to mSmartRefresh.
     */
    private void init() {
        mStatusLayoutManager = new StatusLayoutManager.Builder(mSmartRefresh)
                //设置背景色Color.TRANSPARENT
                .setDefaultLayoutsBackgroundColor(Color.TRANSPARENT)
                //设置加载动画
                .setLoadingLayout(inflate(R.layout.layout_status_layout_manager_loading))
                .setEmptyLayout(inflate(R.layout.empty_my_dynamic))
                .setErrorLayout(inflate(R.layout.layout_status_layout_manager_error))
                //需要点击空页面或错误页面的元素id
                .setEmptyClickViewID(R.id.ll_no_content)
                .setErrorClickViewID(R.id.bt_status_error_click)
                //监听
                .setOnStatusChildClickListener(new OnStatusChildClickListener() {
                    @Override
                    public void onCustomerChildClick(View view) {

                    }

                    @Override
                    public void onEmptyChildClick(View view) {

                    }

                    @Override
                    public void onErrorChildClick(View view) {
                        // The error-page button only switches to the loading layout; it does not
                        // issue a new request here.
                        mStatusLayoutManager.showLoadingLayout();
                    }
                })
                .build();

        // Pull-to-refresh starts over: page 1, emptied list, new request.
        mSmartRefresh.setOnRefreshListener(refreshLayout -> {
            page = 1;
            mData.clear();
            mPresenter.getCircleList(String.valueOf(page), userId, mSmartRefresh);
        });
        // Load-more keeps the current list and asks for the next page.
        mSmartRefresh.setOnLoadMoreListener(refreshLayout -> {
            page++;
            mPresenter.getCircleList(String.valueOf(page), userId, mSmartRefresh);
        });
    }

    /**
     * Inflates a status layout with no parent, so it is detached until StatusLayoutManager uses
     * it.
     */
    private View inflate(int layoutId) {
        if (inflater == null) {
            inflater = LayoutInflater.from(mContext);
        }
        return inflater.inflate(layoutId, null);
    }


    @Override
    public void showEmptyView() {
        // Shows the empty_my_dynamic layout in place of the list.
        mStatusLayoutManager.showEmptyLayout();
    }

    @Override
    public void delCircle(String id) {
        // The post is not deleted yet; it is removed only when the user confirms in the dialog.
        initDelDialog(id);
    }

    /**
     * The positive button dismisses the dialog and asks the presenter to delete the post by id.
     * The negative button only dismisses it.
     */
    private void initDelDialog(String id) {
        AlertDialog.Builder builderAccout = new AlertDialog.Builder(mContext, R.style.public_BDAlertDialog);
        builderAccout.setMessage(R.string.text_del_dynamic_tip);
        builderAccout.setPositiveButton(R.string.text_sure, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                mPresenter.deleteActivity(id);
            }
        });
        builderAccout.setNegativeButton(R.string.text_cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builderAccout.show();
    }

    @Override
    public void zanDynamic(String activityId, CircleBean mCircleBean, boolean addZan, int position) {

    }

    @Override
    public void focusUser(String id, CircleBean mCircleBean) {

    }

    /**
     * Opens the player screen with an empty Bundle.
     */
    @OnClick(R.id.iv_toolbar_complete)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_toolbar_complete:
                Bundle params = new Bundle();
                JumpActivityManager.JumpPlayerActivity(mContext, params);
                break;
        }
    }
}
