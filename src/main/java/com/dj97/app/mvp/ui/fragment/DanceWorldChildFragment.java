/*
 * Fragment for one category of a dance listing that loads its data lazily through a presenter. It
 * shows loading, empty, error and success states around a refresh layout. initData builds the
 * status layout and marks the view as created. A load starts only when the fragment is both
 * created and visible to the user, from either initData or setUserVisibleHint. Pull-to-refresh and
 * load-more call getData. The presenter answers through requestSuccess, requestError or
 * requestFailure, which close the refresh or load-more gesture and switch the status layout.
 * Play-status events rebind the list only while the fragment is visible.
 */
package com.dj97.app.mvp.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dj97.app.R;
import com.dj97.app.di.component.DaggerDanceWorldChildComponent;
import com.dj97.app.mvp.contract.DanceWorldChildContract;
import com.dj97.app.mvp.model.event.StatusChangedEvent;
import com.dj97.app.mvp.presenter.DanceWorldChildPresenter;
import com.dj97.app.utils.CommonUtils;
import com.jess.arms.base.BaseLazyLoadFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import me.bakumon.statuslayoutmanager.library.OnStatusChildClickListener;
import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

import org.simple.eventbus.Subscriber;

public class DanceWorldChildFragment extends BaseLazyLoadFragment<DanceWorldChildPresenter> implements DanceWorldChildContract.View {
    @BindView(R.id.rv_recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefresh;
    Unbinder unbinder;
    /**
     * Created on the first inflate() call from the host activity and reused after that.
     */
    private LayoutInflater inflater;

    private StatusLayoutManager mStatusLayoutManager;

    /**
     * 标志是否已创建完成
     */
    private boolean isCompleteCreateView;
    /**
     * 标志当前是否对用户可见
     */
    private boolean isUserVisible;
    /**
     * 标志是否已执行过懒加载的数据加载操作
     */
    private boolean isLoadData;

    private String id;
    /**
     * Sent as the second argument of every getDance request; setTypeAndRefresh replaces it, and
     * getType and getFilter both return it.
     */
    private int whichSub = 2;
    private int showingTagPosition = -1;

    /**
     * Stores both id and musicType in the arguments; initData reads back only id.
     */
    public static DanceWorldChildFragment newInstance(String id, String musicType) {
        DanceWorldChildFragment fragment = new DanceWorldChildFragment();
        Bundle args = new Bundle();
        args.putString("id", id);
        args.putString("musicType", musicType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerDanceWorldChildComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_dance_world_child, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        if (getArguments() != null) {
            id = getArguments().getString("id");
        }
        // Must run before any getData call, because getData uses mStatusLayoutManager.
        init();
        if (mPresenter != null) {
            mPresenter.onCreate(mRecyclerView);
        }
        // If the visibility hint arrived before the view existed, isCompleteCreateView is still
        // false, so the value stored by setUserVisibleHint is kept. Otherwise the current hint is
        // read. For example, a hint of true before creation leads to a load here.
        isUserVisible = isCompleteCreateView ? getUserVisibleHint() : isUserVisible;
        isCompleteCreateView = true;
        // The non-short-circuit & gives the same result as && here, since both sides are plain
        // booleans.
        if (isUserVisible & !isLoadData) {
            //可见并且没有被执行过数据加载
            getData(true);
        }
    }

    public void init() {
        // The status layouts are drawn in place of mRefresh. The retry buttons on the empty and
        // error layouts both start a full refresh.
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
                })
                .build();

        // Refresh passes true, so getDance gets 1 as its third argument; load-more passes false,
        // so it gets 2.
        mRefresh.setOnRefreshListener(refreshLayout -> getData(true));
        mRefresh.setOnLoadMoreListener(refreshLayout -> getData(false));
    }

    private View inflate(int layoutId) {
        if (inflater == null) {
            inflater = LayoutInflater.from(getActivity());
        }
        // Inflated without a parent; the status layout manager is the one that attaches these
        // views.
        return inflater.inflate(layoutId, null);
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

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        if (view != null) {
            // Binding comes after super.onCreateView so that the inflated view already exists; the
            // base class builds it through initView.
            unbinder = ButterKnife.bind(this, view);
        }
        return view;
    }

    /**
     * 取消绑定
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so that notifyDataSetChanged stops forwarding to the presenter once the views
        // are gone.
        isUserVisible = false;
        unbinder.unbind();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isUserVisible = isVisibleToUser;
        // Before the view is created this only records the hint; initData later picks it up and
        // starts the first load.
        if (!isLoadData && isUserVisible && isCompleteCreateView) {
            //没执行过懒加载,并且当前userVisibleHint为true,并且View已经初始化完成
            getData(true);
        }
    }

    /**
     * 懒加载
     */
    @Override
    protected void lazyLoadData() {

    }

    public void refreshData(String id, String musicType) {

    }

    public void getData(boolean isRefresh) {
        if (!isLoadData) {
            // The full-screen loading layout appears only until the first presenter response;
            // later refreshes keep the current content and rely on the refresh header.
            mStatusLayoutManager.showLoadingLayout();
        }
        if (mPresenter != null) {
            mPresenter.getDance(id, whichSub, isRefresh ? 1 : 2);
        }
    }

    public void setTypeAndRefresh(int whichSub) {
        this.whichSub = whichSub;
        getData(true);
        // Jumps to the top because the list now holds the new sub-type's results.
        mRecyclerView.scrollToPosition(0);
    }

    public int getType() {
        return whichSub;
    }

    public int getFilter() {
        return whichSub;
    }

    public String getTypeId() {
        return id;
    }

    public void notifyDataSetChanged() {
        // Invisible pages skip the rebind; they are not refreshed again when they become visible.
        if (isUserVisible) {
            if (mPresenter != null) {
                mPresenter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void requestSuccess(int code) {
        // Set for every code, including the error codes, so later requests never show the
        // full-screen loading or error layouts again. Codes 11–14 close a refresh, and codes 21–23
        // close a load-more. An unknown code changes only this flag.
        isLoadData = true;
        switch (code) {
            case 11: //刷新
                mRefresh.finishRefresh(true);
                mStatusLayoutManager.showSuccessLayout();
                break;
            case 12: // 错误
                mRefresh.finishRefresh(false);
                mStatusLayoutManager.showErrorLayout();
                break;
            case 13: // empty
                // An empty first page also marks no more data, so load-more stays off until the
                // next refresh.
                mRefresh.finishRefreshWithNoMoreData();
                mStatusLayoutManager.showEmptyLayout();
                break;
            case 14: // no more data
                mStatusLayoutManager.showSuccessLayout();
                mRefresh.finishRefreshWithNoMoreData();
                break;
            case 21: //加载更多
                mStatusLayoutManager.showSuccessLayout();
                mRefresh.finishLoadMore(true);
                break;
            case 22: // 错误
                // A failed load-more keeps the current layout, so the items already loaded stay on
                // screen.
                mRefresh.finishLoadMore(false);
                break;
            case 23: // no more data
                mStatusLayoutManager.showSuccessLayout();
                mRefresh.finishLoadMoreWithNoMoreData();
                break;
        }
    }

    @Override
    public void requestError() {
        // Both gestures are closed because this callback does not say whether a refresh or a
        // load-more failed; the error screen appears only if nothing has loaded yet.
        mRefresh.finishRefresh();
        mRefresh.finishLoadMore();
        if (!isLoadData) {
            mStatusLayoutManager.showErrorLayout();
        }
    }

    @Override
    public void requestFailure() {
        // Same handling as requestError.
        mRefresh.finishRefresh();
        mRefresh.finishLoadMore();
        if (!isLoadData) {
            mStatusLayoutManager.showErrorLayout();
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Any StatusChangedEvent from the event bus triggers a rebind of the list, which is limited to
     * the visible page.
     */
    @Subscriber
    public void updatePlayStatus(StatusChangedEvent statusChangedEvent) {
        notifyDataSetChanged();
    }

}
