/*
 * Shows a shop screen made of a banner, fetched with the argument "3", and a paged goods list
 * inside a pull-to-refresh layout with loading, empty and error states. initData styles the status
 * and navigation bars and calls init(). init() requests the banner and the first page, installs
 * the refresh and load-more listeners, and builds the status layout. Both listeners and the empty
 * and error buttons go through initGoodsData, which either restarts at page 1 or asks for the next
 * page. The presenter reports back through requestFailure, noMoreData and finishReflsh, and an
 * event-bus message tagged notice_modify_mall_data reloads page 1 of the goods without the banner.
 */
package com.dj97.app.mvp.ui.fragment;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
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
import com.dj97.app.di.component.DaggerCrystalMallComponent;
import com.dj97.app.mvp.contract.CrystalMallContract;
import com.dj97.app.mvp.model.entity.GoodsBean;
import com.dj97.app.mvp.presenter.CrystalMallPresenter;
import com.dj97.app.utils.BarUtils;
import com.dj97.app.utils.CommonUtils;
import com.dj97.app.utils.JumpActivityManager;
import com.jess.arms.base.BaseLazyLoadFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

import me.bakumon.statuslayoutmanager.library.OnStatusChildClickListener;
import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

import org.simple.eventbus.Subscriber;

/**
 * Description :商城
 */
public class CrystalMallFragment extends BaseLazyLoadFragment<CrystalMallPresenter> implements CrystalMallContract.View {

    //智能刷新的控件
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mSmartRefresh;
    //商品列表 rv
    @BindView(R.id.rv_recycler_view)
    RecyclerView mRecyclerView;
    /**
     * This is the toolbar container; initData pushes it below the status bar.
     */
    @BindView(R.id.rl_shop_tool)
    RelativeLayout rl_shop_tool;

    private StatusLayoutManager mStatusLayoutManager;
    private LayoutInflater inflater;

    // 当前页码
    private int pageNum = 1;
    /**
     * The page size is 30 everywhere in this class and is sent as a string with each goods
     * request.
     */
    private int pageSize = 30;

    // 是否已经请求数据
    private boolean isLoadData;

    private boolean isFrist = true;

    public static CrystalMallFragment newInstance() {
        CrystalMallFragment fragment = new CrystalMallFragment();
        return fragment;
    }

    /**
     * Builds the component with the app component and this fragment as the view, then injects the
     * presenter through CrystalMallFragment_MembersInjector.
     */
    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerCrystalMallComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.activity_crystal_mall, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // 状态栏颜色
        BarUtils.setNavBarVisibility(getActivity(),false);
        BarUtils.setStatusBarColor(getActivity(), getResources().getColor(R.color.color_transparent));
        BarUtils.addMarginTopEqualStatusBarHeight(rl_shop_tool);
        // The navigation bar colour is only set on API 21 and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // 设置导航栏颜色
        BarUtils.setNavBarColor(getActivity(), getResources().getColor(R.color.color_181B2E));
        }

        init();
    }

    /**
     * The first requests are sent before the status layout is built below; when mPresenter is null
     * they are skipped, but the listeners are still installed.
     */
    public void init() {
        if (mPresenter != null) {
            mPresenter.initRecyclerView(mRecyclerView);
            mPresenter.getHeadBannerData("3");
            // Page number and size go to the presenter as strings, and true marks this request as
            // a refresh.
            mPresenter.getGoodsData(pageNum + "", pageSize + "",true);
        }

        //设置SmartRefresh的滑动监听
        mSmartRefresh.setOnRefreshListener(refreshLayout ->
        {
            // finishRefresh runs right after the requests are sent, so the pull animation ends
            // without waiting for the reply.
            initGoodsData(true);
            mSmartRefresh.finishRefresh();
        });
        //设置SmartRefresh的上拉加载监听
        mSmartRefresh.setOnLoadMoreListener(refreshLayout -> initGoodsData(false));

        // The status layout wraps mSmartRefresh with a transparent background; both the empty and
        // the error layout get a button whose click reloads page 1.
        mStatusLayoutManager = new StatusLayoutManager.Builder(mSmartRefresh)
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
                        initGoodsData(true);
                    }

                    @Override
                    public void onErrorChildClick(View view) {
                        initGoodsData(true);
                    }

                    @Override
                    public void onCustomerChildClick(View view) {
                    }
                })
                .build();
    }

    /**
     * Example: on a load-more with pageNum 1, pageNum becomes 2 and the presenter is asked for
     * "2", "30", false. On a refresh, the no-more-data flag is cleared, paging resets to 1 and 30,
     * and the banner is reloaded along with page 1.
     */
    public void initGoodsData(Boolean isRefresh) {
        if(isRefresh){
            // Clears the no-more-data state set by noMoreData, so load-more can fire again after
            // the reset.
            mSmartRefresh.setNoMoreData(false);
            pageNum = 1;
            pageSize = 30;
            mPresenter.getHeadBannerData("3");
            if (mPresenter != null) {
                mPresenter.getGoodsData(pageNum+"",pageSize+"",true);
            }
        }else{
            pageNum ++;
            if (mPresenter != null) {
                mPresenter.getGoodsData(pageNum+"",pageSize+"",false);
            }
        }
    }

    @Override
    public void getGoodsSuccess(List<GoodsBean.GoodsBeans> bean) {

    }

    /**
     * 填充布局文件
     *
     * @param layoutId 布局文件
     * @return 填充布局
     */
    private View inflate(int layoutId) {
        // The inflater comes from the host activity and is created once; the null parent means the
        // root's layout_* attributes are ignored at inflation.
        if (inflater == null) {
            inflater = LayoutInflater.from(getActivity());
        }
        return inflater
                .inflate(layoutId, null);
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
    public void killMyself() {

    }

    /**
     * 获取数据
     *
     * @param count 页数
     */
    public void getData(int count) {
        // 如果没有数据，显示加载动画
        if (!isLoadData) {
            mStatusLayoutManager.showLoadingLayout();
        }
    }

    /**
     * Called when a request fails: it stops both the refresh and load-more animations and switches
     * to the error layout, whose button reloads page 1.
     */
    @Override
    public void requestFailure() {
        mSmartRefresh.finishRefresh();
        mSmartRefresh.finishLoadMore();
        mStatusLayoutManager.showErrorLayout();
    }

    /**
     * Ends the current load-more and blocks further load-more until a refresh or modifyMallData
     * clears the flag, then shows the content layout.
     */
    @Override
    public void noMoreData() {
        mSmartRefresh.finishLoadMore();
        mSmartRefresh.setNoMoreData(true);//设置为无更多数据
        mStatusLayoutManager.showSuccessLayout();
    }

    /**
     * Stops both animations after a reply; any exception from the refresh layout is printed and
     * swallowed, so this callback does not throw.
     */
    @Override
    public void finishReflsh() {
        //结束下拉刷新动作
        try {
            mSmartRefresh.finishRefresh();
            mSmartRefresh.finishLoadMore();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void setData(Object data) {
    }

    /**
     * Opens the player screen, passing null rather than a Bundle.
     */
    @OnClick({R.id.iv_tool_right})
    public void onViewClicked() {
        JumpActivityManager.JumpPlayerActivity(getActivity(),null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Only clears isFrist; data is requested from initData instead.
     */
    @Override
    protected void lazyLoadData() {
        isFrist = false;
    }

    /**
     * Event-bus handler. Reloads the first page in place of the list (and with it the counts),
     * without reloading the banner.
     */
    @Subscriber(tag = "notice_modify_mall_data")
    public void modifyMallData(String data) {
        pageNum = 1;
        // Re-enables load-more, since a fresh first page can be followed by further pages.
        mSmartRefresh.setNoMoreData(false);
        if (mPresenter != null) {
            mPresenter.getGoodsData(pageNum + "", pageSize + "", true);
        }
    }

    /**
     * Holds the binding created in onCreateView; onDestroyView must unbind it exactly once,
     * because a second unbind throws IllegalStateException.
     */
    Unbinder unbinder;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
