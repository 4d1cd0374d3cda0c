/*
 * Shows a user's circle entries in a paged RecyclerView with load-more. initData reads the user
 * id, lets the presenter set up the RecyclerView and fetch page 1, builds the status layouts, then
 * registers a load-more listener that raises page and fetches the next page. showCircleList shows
 * the empty layout for an empty first page; otherwise it ends or completes load-more depending on
 * the page length, appends the items to the injected list and refreshes the adapter. Follow and
 * like actions from the adapter are forwarded to the presenter.
 */
package com.dj97.app.mvp.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dj97.app.R;
import com.dj97.app.di.component.DaggerDJHomepageDynamicComponent;
import com.dj97.app.mvp.contract.DJHomepageDynamicContract;
import com.dj97.app.mvp.model.entity.CircleBean;
import com.dj97.app.mvp.presenter.DJHomepageDynamicPresenter;
import com.dj97.app.mvp.ui.adapter.CircleAdapter;
import com.dj97.app.utils.CommonUtils;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.List;

import javax.inject.Inject;

import me.bakumon.statuslayoutmanager.library.OnStatusChildClickListener;
import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

public class DJHomepageDynamicFragment extends BaseFragment<DJHomepageDynamicPresenter> implements DJHomepageDynamicContract.View, CircleAdapter.OnCircleListener {

    @BindView(R.id.rv_dynamic)
    RecyclerView recyclerView;

    @BindView(R.id.root_view)
    LinearLayout llRoot;

    @Inject
    CircleAdapter mAdapter;

    /**
     * Every page is appended here and nothing clears it, so it holds all pages loaded so far.
     */
    @Inject
    List<CircleBean> mData;

    Unbinder unbinder;
    private String mUserId;
    /**
     * Starts at 1 and rises by one before each load-more request, so the first load-more asks for
     * page 2.
     */
    private int page = 1;
    private LayoutInflater inflater;
    private StatusLayoutManager mStatusLayoutManager;

    public static DJHomepageDynamicFragment newInstance(String userId) {
        DJHomepageDynamicFragment fragment = new DJHomepageDynamicFragment();
        Bundle bundle = new Bundle();
        bundle.putString("code_key_id", userId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerDJHomepageDynamicComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_djhomepage_dynamic, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Read before the presenter check; getArguments() must be non-null, which holds when the
        // fragment came from newInstance.
        mUserId = getArguments().getString("code_key_id");
        if(mPresenter !=null){
            mPresenter.onCreate(recyclerView);
            mPresenter.getCircleList(String.valueOf(page),mUserId);
        }
        // Sets mStatusLayoutManager, which showCircleList needs when the first page comes back
        // empty.
        init();
        // The listener is attached to recyclerView, and each trigger sends a request for the next
        // page.
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                page += 1;
                mPresenter.getCircleList(String.valueOf(page),mUserId);
            }
        },recyclerView);
        // This fragment receives the adapter's follow and like callbacks.
        mAdapter.setOnCircleListener(this);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        CommonUtils.makeText( message);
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
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void delCircle(String circleId) {

    }

    @Override
    public void focusUser(String mFocusStatus, CircleBean mCircleBean) {
        // Passes the follow status and entry through to the presenter unchanged.
        mPresenter.focusUser(mFocusStatus,mCircleBean);
    }

    @Override
    public void zanDynamic(String mDianzanStatus, CircleBean circleBean, boolean isSetLabel, int position) {
        // Passes every argument, including position and isSetLabel, through to the presenter's
        // dianzanDynamic.
        mPresenter.dianzanDynamic(mDianzanStatus, circleBean,isSetLabel,position);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = super.onCreateView(inflater,container,savedInstanceState);
        unbinder = ButterKnife.bind(this, view);//成员变量Unbinder赋值
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Unlike the song-list version, no layout is shown here and the empty layout keeps its default
     * text.
     */
    public void init() {
        mStatusLayoutManager = new StatusLayoutManager.Builder(llRoot)
                .setDefaultLayoutsBackgroundColor(Color.TRANSPARENT)
                .setLoadingLayout(inflate(R.layout.layout_status_layout_manager_loading))
                .setEmptyLayout(inflate(R.layout.empty_top_layout))
                .setErrorLayout(inflate(R.layout.layout_status_layout_manager_error))
                .setEmptyClickViewID(R.id.ll_no_content)
                .setErrorClickViewID(R.id.bt_status_error_click)
                .setOnStatusChildClickListener(new OnStatusChildClickListener() {
                    @Override
                    public void onCustomerChildClick(View view) {

                    }

                    @Override
                    public void onEmptyChildClick(View view) {

                    }

                    @Override
                    public void onErrorChildClick(View view) {
                        mStatusLayoutManager.showLoadingLayout();
                    }
                })
                .build();
    }

    private View inflate(@LayoutRes int layoutResId) {
        if (inflater == null)
            inflater = LayoutInflater.from(mContext);
        // A null parent means the inflated view gets no layout params from a root; the inflater is
        // created once from mContext.
        return inflater.inflate(layoutResId, null);
    }


    @Override
    public void showCircleList(List<CircleBean> list) {
        // Only an empty first page shows the empty layout; it returns early, so load-more state
        // and the list are untouched. list must be non-null here.
        if (page == 1 && list.size() == 0) {
            mStatusLayoutManager.showEmptyLayout();
            return;
        }
        // Example: a page of 7 ends load-more, while 10 or more marks it complete so another load
        // may follow. An empty later page also ends it.
        if (list.size() < 10) {
            mAdapter.loadMoreEnd();
        } else {
            mAdapter.loadMoreComplete();
        }
        // Items are appended rather than replaced, then the whole adapter is refreshed.
        mData.addAll(list);
        mAdapter.notifyDataSetChanged();
    }


}
