/*
 * Shows a paged list of either followed users or followers, chosen by the intent_type extra, with
 * pull-to-refresh, load-more, and loading, empty and error status pages. initData sets up the
 * toolbar, the status manager and the refresh listeners, reads the type and starts the first load.
 * getData sends each load to the presenter's follow-list or fan-list request, passing 1 for a
 * refresh and 2 for load-more. The presenter answers through requestSuccess and requestFailure,
 * whose flag code decides which status page shows and how the refresh layout finishes.
 * isRequestSuccess, shared by these methods, decides whether a later load shows the full-screen
 * loading page.
 */
package com.dj97.app.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dj97.app.R;
import com.dj97.app.di.component.DaggerMyFocusComponent;
import com.dj97.app.mvp.contract.MyFocusContract;
import com.dj97.app.mvp.model.entity.FocusBean;
import com.dj97.app.mvp.presenter.MyFocusPresenter;
import com.dj97.app.mvp.ui.adapter.FocusAdapter;
import com.dj97.app.utils.BarUtils;
import com.dj97.app.utils.CommonUtils;
import com.dj97.app.utils.JumpActivityManager;
import com.dj97.app.widget.animicon.LoadDataImageView;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

import javax.inject.Inject;

import me.bakumon.statuslayoutmanager.library.OnStatusChildClickListener;
import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

/**
 * 我的关注列表
 */
@SuppressLint("NonConstantResourceId")
public class MyFocusActivity extends BaseActivity<MyFocusPresenter> implements MyFocusContract.View, FocusAdapter.OnFocusListener {
    /**
     * Compared against the intent_type extra; any other value, including none, leaves the title
     * unchanged and skips the presenter's list setup.
     */
    public static final String INTENT_TYPE_FOCUS = "focus";
     public static final String INTENT_TYPE_FANS = "fans";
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

    @Inject
    FocusAdapter adapter;

    @Inject
    List<FocusBean> mDatas;

    /**
     * Set true only by codes 11 and 14; while it is false, every getData call covers the list with
     * the loading page.
     */
    private boolean isRequestSuccess = false;
    private StatusLayoutManager mStatusLayoutManager;
    private LayoutInflater inflater;

    //内容类型
    private String INTENT_TYPE;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMyFocusComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_my_focus;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        //沉浸式状态栏 1
        BarUtils.setNavBarVisibility(this,false);

        BarUtils.setStatusBarColor(this, getResources().getColor(R.color.color_transparent));
        BarUtils.addMarginTopEqualStatusBarHeight(toolbar);

        //显示右侧的播放按钮
        mIvToolbarComplete.setVisibility(View.VISIBLE);
        //顶栏
        CommonUtils.setToolBar(this, toolbar, "");
        // Must run before getData, which uses mStatusLayoutManager without a null check.
        init();

        INTENT_TYPE = getIntent().getStringExtra("intent_type");

        //点击关注事件
        adapter.setOnFocusListener(this);

        if (TextUtils.equals(INTENT_TYPE, INTENT_TYPE_FOCUS)) {//互动关注
            setTitle(getResources().getString(R.string.text_my_focus));
            if (mPresenter != null) {
                mPresenter.initRecyclerViewFocus(recyclerView);
            }
        }else if (TextUtils.equals(INTENT_TYPE, INTENT_TYPE_FANS)) {//我的粉丝
            setTitle(getResources().getString(R.string.text_my_fans));
            if (mPresenter != null) {
                mPresenter.initRecyclerViewFans(recyclerView);
            }
        }

        // Loads the first page right away; since isRequestSuccess is still false, the loading page
        // shows first.
        this.getData(true);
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
        finish();
    }

    @OnClick({R.id.iv_toolbar_complete,})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_toolbar_complete:// 右侧播放按钮
                // Opens the player with an empty Bundle, so no track arguments are passed.
                JumpActivityManager.JumpPlayerActivity(this, new Bundle());

                break;
            default:
                break;
        }
    }

    private void init() {
        // The manager wraps the refresh layout and swaps it for the loading, empty or error page;
        // tapping the click view on the empty or error page retries with a refresh.
        mStatusLayoutManager = new StatusLayoutManager.Builder(mSmartRefresh)
                .setDefaultLayoutsBackgroundColor(Color.TRANSPARENT) //设置状态页面背景颜色
                .setLoadingLayout(inflate(R.layout.layout_status_layout_manager_loading))//加载中页面
                .setEmptyLayout(inflate(R.layout.empty_activity_my_focus))//empty页面
                .setErrorLayout(inflate(R.layout.layout_status_layout_manager_error))//error页面
                .setDefaultEmptyImg(R.drawable.mine_pic_gedan_none) //空数据图片
                .setDefaultEmptyText(getResources().getString(R.string.text_no_related_content)) //空数据文字
                .setDefaultErrorImg(R.drawable.no_network) //出错图片
                .setEmptyClickViewID(R.id.ll_focus_no_content)
                .setErrorClickViewID(R.id.bt_status_error_click)
                .setOnStatusChildClickListener(new OnStatusChildClickListener() {
                    @Override
                    public void onEmptyChildClick(View view) {
                        //发起网络请求
                        MyFocusActivity.this.getData(true);
                    }

                    @Override
                    public void onErrorChildClick(View view) {
                        MyFocusActivity.this.getData(true);
                    }

                    @Override
                    public void onCustomerChildClick(View view) {

                    }
                })
                .build();
        // Clears the injected list first, so a pull-to-refresh starts again from no items.
        mSmartRefresh.setOnRefreshListener(refreshLayout1 -> {
            //重新加载数据
            mDatas.clear();
            this.getData(true);
        });
        mSmartRefresh.setOnLoadMoreListener(refreshLayout ->
                this.getData(false));
    }

    /**
     * 抽取统一的网络请求，只需要一个标记参数
     *
     * @param flag true 下拉刷新 false 加载更多
     */
    public void getData(boolean flag) {
        //尚未请求成功时显示加载中页面
        if (!isRequestSuccess) {
            mStatusLayoutManager.showLoadingLayout();
        }
        // Any type other than focus, null included, takes the fans branch here, even though
        // initData sets up the list only for the two known types.
        if (TextUtils.equals(INTENT_TYPE, INTENT_TYPE_FOCUS)) {//互动关注
            if (mPresenter != null) {
                // Turns the flag into the request mode: true sends 1 and false sends 2.
                mPresenter.getGuanzhuList(flag ? 1 : 2);
            }
        } else {//我的粉丝
            if (mPresenter != null) {
                mPresenter.getFensiList(flag ? 1 : 2);
            }
        }
    }

    /**
     * 自定义LayoutInflater
     *
     * @return View
     */
    private View inflate(int layoutId) {
        // The inflater is created on first use and reused; inflating with a null root gives the
        // status layouts no parent layout params at this point.
        if (inflater == null) {
            inflater = LayoutInflater.from(this);
        }
        return inflater.inflate(layoutId, null);
    }

    @Override
    public void OnFocus(FocusBean bean) {
        // Forwards the tapped item together with the current list type to the presenter.
        mPresenter.focusUser(bean,INTENT_TYPE);
    }

    @Override
    public void requestFailure() {
        // Resets the flag so the next getData shows the loading page again before retrying.
        isRequestSuccess = false;
        mStatusLayoutManager.showErrorLayout();
    }

    @Override
    public void requestSuccess(int flag) {
        // For example, a refresh that returns 11 sets isRequestSuccess true, so a later load-more
        // call skips the loading page. Code 13 shows the empty page without changing
        // isRequestSuccess, and code 22 only stops the load-more spinner, leaving the current page
        // visible. Unknown codes are ignored.
        switch (flag){
            case 12://下拉失败
                isRequestSuccess = false;
                mSmartRefresh.finishRefresh(false);
                mStatusLayoutManager.showErrorLayout();
                break;
            case 22://加载失败
                mSmartRefresh.finishLoadMore(false);
                break;
            case 11://下拉成功
                isRequestSuccess = true;
                mSmartRefresh.finishRefresh(true);
                mStatusLayoutManager.showSuccessLayout();
                break;
            case 21://加载成功
                mStatusLayoutManager.showSuccessLayout();
                mSmartRefresh.finishLoadMore(true);
                break;
            case 14://已经到最底部
                isRequestSuccess = true;
                mStatusLayoutManager.showSuccessLayout();
                // Ends the refresh and marks no more data, which stops further load-more triggers.
                mSmartRefresh.finishRefreshWithNoMoreData();
                break;
            case 23://已经到最底部
                mStatusLayoutManager.showSuccessLayout();
                mSmartRefresh.finishLoadMoreWithNoMoreData();
                break;
            case 13://空数据
                mSmartRefresh.finishRefreshWithNoMoreData();
                mStatusLayoutManager.showEmptyLayout();
                break;
            default:
                break;
        }

    }

    @Override
    public void onMultiWindowModeChanged(boolean isInMultiWindowMode, @NonNull Configuration newConfig) {
        // Only delegates to the superclass.
        super.onMultiWindowModeChanged(isInMultiWindowMode, newConfig);
    }

    @Override
    public Activity getActivity() {
        // Returns this activity as the contract's Activity.
        return this;
    }
}
