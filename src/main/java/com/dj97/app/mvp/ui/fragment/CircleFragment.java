/*
 * Shows a paged list of circle posts with pull-to-refresh and load-more, driven by
 * CirclePresenter. initData passes the RecyclerView to the presenter, then builds a
 * StatusLayoutManager over the refresh layout and sets the refresh listeners. Lazy loading then
 * calls getData(true), which asks the presenter for mode 1 (refresh) or mode 2 (load more). The
 * presenter reports back through requestSuccess codes, requestFailure and showEmptyView, which
 * stop the refresh indicators and switch between the loading, empty, error and content layouts.
 * Event-bus subscribers react to login, post changes and follows by redrawing the list or
 * reloading it.
 */
package com.dj97.app.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dj97.app.R;
import com.dj97.app.di.component.DaggerCircleComponent;
import com.dj97.app.mvp.contract.CircleContract;
import com.dj97.app.mvp.model.entity.CircleBean;
import com.dj97.app.mvp.model.event.CircleChangeEvent;
import com.dj97.app.mvp.model.event.GuanzhuEvent;
import com.dj97.app.mvp.model.event.LoginSucessEvent;
import com.dj97.app.mvp.presenter.CirclePresenter;
import com.dj97.app.mvp.ui.adapter.CircleAdapter;
import com.dj97.app.utils.BarUtils;
import com.dj97.app.utils.CommonUtils;
import com.dj97.app.utils.JumpActivityManager;
import com.jess.arms.base.BaseLazyLoadFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

import javax.inject.Inject;

import me.bakumon.statuslayoutmanager.library.OnStatusChildClickListener;
import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

import org.simple.eventbus.Subscriber;

public class CircleFragment extends BaseLazyLoadFragment<CirclePresenter> implements CircleContract.View, CircleAdapter.OnCircleListener {

    @BindView(R.id.rv_recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;

    /**
     * Injected list that is never reassigned, only cleared or edited in place, so every holder of
     * this same instance sees those changes.
     */
    @Inject
    List<CircleBean> mData;
    @Inject
    CircleAdapter mAdapter;

    /**
     * Built in init. getData and every status callback use it, so they depend on init having
     * already run.
     */
    private StatusLayoutManager mStatusLayoutManager;//layout管理
    /**
     * Created on first use by inflate and reused for all three status layouts.
     */
    private LayoutInflater inflater;
    /**
     * Stays false until a refresh succeeds (code 11 or 14). While it is false, every getData call
     * covers the list with the loading layout. requestFailure and a failed refresh (code 12) set
     * it back to false.
     */
    private boolean isRequestSuccess = false;

    public static CircleFragment newInstance() {
        return new CircleFragment();
    }

    /**
     * Dagger fills mPresenter, mData and mAdapter here, before initData uses them.
     */
    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerCircleComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_circle, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The title bar is pushed down by the status bar height, and the presenter gets the
        // RecyclerView before the status layouts are built.
        BarUtils.addMarginTopEqualStatusBarHeight(rlTitle);
        if (null != mPresenter) {
            mPresenter.onCreate(recyclerView);
        }
        init();
    }

    /**
     * 初始化
     */
    public void init() {
        refreshLayout.setEnableLoadMore(true);
        // The content is disabled while a refresh or a load-more runs, so the list cannot be
        // touched while its data changes.
        refreshLayout.setDisableContentWhenRefresh(true);
        refreshLayout.setDisableContentWhenLoading(true);

        // A refresh empties mData first, so the incoming first page replaces the old items instead
        // of being appended to them.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            mData.clear();
            getData(true);
        });
        // Load more keeps the current items and asks for the next portion.
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            getData(false);
        });

        //配置layout
        mStatusLayoutManager = new StatusLayoutManager.Builder(refreshLayout)
                .setDefaultLayoutsBackgroundColor(0)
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
                        // The empty retry shows loading itself. The error retry relies on getData
                        // for that, because requestFailure or a failed refresh has already set
                        // isRequestSuccess to false.
                        mStatusLayoutManager.showLoadingLayout();
                        mData.clear();
                        getData(true);
                    }

                    @Override
                    public void onErrorChildClick(View view) {
                        mData.clear();
                        getData(true);
                    }

                    @Override
                    public void onCustomerChildClick(View view) {

                    }
                })
                .build();

        // The adapter's focus and like actions come back to focusUser and zanDynamic below.
        mAdapter.setOnCircleListener(this);
    }

    /**
     * Maps first to a presenter mode. For example, a load-more swipe calls getData(false), which
     * becomes getCircleList(2). A refresh or a retry becomes getCircleList(1).
     */
    public void getData(boolean first) {
        if (!isRequestSuccess) {//当首次没有请求成功 显示loading布局
            mStatusLayoutManager.showLoadingLayout();
        }
        if (null != mPresenter) {
            // If mPresenter is null, no request is sent, yet the loading layout may already be
            // showing.
            mPresenter.getCircleList(first ? 1 : 2);
        }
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


    /**
     * The first load is treated as a refresh but does not clear mData the way the refresh listener
     * does.
     */
    @Override
    protected void lazyLoadData() {
        //懒加载页面数据
        getData(true);
    }

    /**
     * Set in onCreateView and released in onDestroyView. The binding's unbind may run only once.
     */
    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to the view returned by the base
        // class.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this call the bound view fields are null, so no view access may follow
        // onDestroyView.
        unbinder.unbind();
    }

    @OnClick(value = {R.id.img_in_dynamic})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.img_in_dynamic:
                // Users who are not logged in are sent to the fast login screen instead of the
                // dynamic screen.
                if (CommonUtils.isUserLogin()) {
                    JumpActivityManager.JumpInDynamicActivity(mContext);
                } else {
                    JumpActivityManager.JumpFastLoginActivity(mContext);
                }
                break;
        }
    }

    private View inflate(int layoutId) {
        if (null == inflater) {
            inflater = LayoutInflater.from(mContext);
        }
        // Inflated with a null parent, so each status layout stays detached until the
        // StatusLayoutManager places it.
        return inflater.inflate(layoutId, null);
    }

    /**
     * 显示空状态layout
     */
    @Override
    public void showEmptyView() {
        mStatusLayoutManager.showEmptyLayout();
    }

    /**
     * 请求数据失败
     */
    @Override
    public void requestFailure() {
        // Resetting the flag makes the next getData cover the list with the loading layout again.
        isRequestSuccess = false;
        mStatusLayoutManager.showErrorLayout();
    }

    /**
     * @param code 1x 为刷新结果，2x 为加载更多结果
     */
    @Override
    public void requestSuccess(int code) {
        // Refresh results: 11 means data loaded, 12 means the refresh failed, 13 means the first
        // page is empty, and 14 means data loaded but there are no more pages. For example, a
        // first page with no posts sends 13: the refresh stops with no more data, the empty layout
        // shows, and isRequestSuccess is left as it was. Codes not listed here leave the
        // indicators running.
        switch (code) {
            case 11:
                isRequestSuccess = true;
                refreshLayout.finishRefresh(true);
                mStatusLayoutManager.showSuccessLayout();
                break;
            case 12:
                isRequestSuccess = false;
                refreshLayout.finishRefresh(false);
                mStatusLayoutManager.showErrorLayout();
                break;
            case 13:
                refreshLayout.finishRefreshWithNoMoreData();
                mStatusLayoutManager.showEmptyLayout();
                break;
            case 14:
                isRequestSuccess = true;
                mStatusLayoutManager.showSuccessLayout();
                refreshLayout.finishRefreshWithNoMoreData();
                break;

            // Load-more results: 21 means a page was added, and 23 means this was the last page.
            // On 22 only the spinner stops, while the layout and isRequestSuccess stay unchanged.
            case 21:
                mStatusLayoutManager.showSuccessLayout();
                refreshLayout.finishLoadMore(true);
                break;
            case 22:
                refreshLayout.finishLoadMore(false);
                break;
            case 23:
                mStatusLayoutManager.showSuccessLayout();
                refreshLayout.finishLoadMoreWithNoMoreData();
                break;
        }
    }

    /**
     * 关注动态用户
     *
     * @param id         动态的id
     * @param circleBean 动态的实体
     */
    @Override
    public void focusUser(String id, CircleBean circleBean) {
        // The fragment only delegates here; any list update after a follow comes back through the
        // GuanzhuEvent subscriber.
        mPresenter.focusUser(id, circleBean);
    }

    /**
     * 点赞动态
     *
     * @param id         动态id
     * @param circleBean 动态的bean实体
     * @param isZan      之前是否赞过
     * @param position   列表中的位置
     */
    @Override
    public void zanDynamic(String id, CircleBean circleBean, boolean isZan, int position) {
        mPresenter.dianzanDynamic(id, circleBean, isZan, position);
    }

    /**
     * @param e 登陆成功的eventbean
     */
    @Subscriber
    public void onEvent(LoginSucessEvent e) {
        // After login the adapter gets the new user id so items render for that user. The list is
        // redrawn even if no user turns out to be logged in.
        if (null != e) {
            if (CommonUtils.isUserLogin()) {
                mAdapter.setLoginUserid(CommonUtils.getLoginUser().getId());
            }
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * type 1：替换列表中对应的动态
     * type 2：清空并重新刷新列表
     *
     * @param e 动态变更的bean
     */
    @Subscriber
    public void onCircleChange(CircleChangeEvent e) {
        if (null != e) {
            // Type 1 finds the post by id with a linear scan and swaps it at the same index. For
            // example, a match at index 3 means remove(3) and then add(3, bean). If no id matches,
            // the list is unchanged but still redrawn.
            if (e.type == 1) {
                CircleBean circleBean = e.circleBean;
                int position = -1;
                for (int i = 0; i < mData.size(); i++) {
                    if (TextUtils.equals(circleBean.getId(), mData.get(i).getId())) {
                        position = i;
                        break;
                    }
                }
                if (position != -1) {
                    mData.remove(position);
                    mData.add(position, circleBean);
                }
                mAdapter.notifyDataSetChanged();
            } else if (e.type == 2) {
                // Type 2 clears mData and calls autoRefresh, which starts the refresh listener;
                // that listener clears again and calls getData(true).
                mData.clear();
                refreshLayout.autoRefresh();
            }
        }

    }

    /**
     * 成功关注了用户
     *
     * @param e 关注的实体
     */
    @Subscriber
    public void onFollowChange(GuanzhuEvent e) {
        if (null != e) {
            // Any follow event reloads the whole list from the first page.
            mData.clear();
            refreshLayout.autoRefresh();
        }

    }


    /**
     * 删除动态
     */
    @Override
    public void delCircle(String id) {

    }

    @Override
    public void hideLoading() {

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
