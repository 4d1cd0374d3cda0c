/*
 * Shows one user's paged song list with pull-to-refresh and load-more on top of the shared
 * BaseFragment lifecycle. setupFragmentComponent injects the presenter, adapter and list, and
 * onCreateView binds the views. initData styles the bars, builds the status layouts and refresh
 * listeners in init, lets the presenter set up the RecyclerView, then requests page 1 for the user
 * id taken from the arguments. The presenter answers through showSonglistChild, which ends the
 * refresh state and either replaces or appends adapter data. The page field is shared by the
 * refresh, load-more and error-retry paths, and each sends pageNum as the page size.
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
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dj97.app.R;
import com.dj97.app.di.component.DaggerSongListChildComponent;
import com.dj97.app.mvp.contract.SongListChildContract;
import com.dj97.app.mvp.model.entity.HomePageZhuantiHotDanceBean;
import com.dj97.app.mvp.presenter.SongListChildPresenter;
import com.dj97.app.mvp.ui.adapter.MusicCommonAdapter;
import com.dj97.app.utils.BarUtils;
import com.dj97.app.utils.CommonUtils;
import com.dj97.app.utils.JumpActivityManager;
import com.dj97.app.widget.animicon.LoadDataImageView;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

import javax.inject.Inject;

import me.bakumon.statuslayoutmanager.library.OnStatusChildClickListener;
import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

public class SongListChildFragment extends BaseFragment<SongListChildPresenter> implements SongListChildContract.View {

    /**
     * Set in onCreateView and used in onDestroyView to release the bound views.
     */
    Unbinder unbinder;

    //视图处理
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
     * Switches the refresh layout between loading, empty, error and content views; it is built in
     * init, so it is null until initData has called init.
     */
    private StatusLayoutManager mStatusLayoutManager;
    private LayoutInflater inflater;

    /**
     * User id read from the arguments under code_key_id and reused for every later page request.
     */
    String mUserId;
    /**
     * Page number starting at 1; refresh resets it to 1, and load-more raises it by one before
     * sending the request.
     */
    int page = 1;
    /**
     * Page size sent with every request; a response with fewer items than this marks the end of
     * the list.
     */
    private final int pageNum = 30;
    @Inject
    MusicCommonAdapter mAdapter;
    @Inject
    List<HomePageZhuantiHotDanceBean.DanceHotBean> mDatas;

    public static SongListChildFragment newInstance() {
        SongListChildFragment fragment = new SongListChildFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app component and this view, then injects the presenter,
        // adapter and list into this fragment.
        DaggerSongListChildComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reuses the activity_my_focus layout, which must contain every id the view binding looks
        // up, such as public_toolbar and refreshLayout.
        return inflater.inflate(R.layout.activity_my_focus, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        BarUtils.setNavBarVisibility(getActivity(), false);
        BarUtils.setStatusBarColor(getActivity(),getResources().getColor(R.color.color_transparent));
        BarUtils.addMarginTopEqualStatusBarHeight(toolbar);

        mIvToolbarComplete.setVisibility(View.VISIBLE);
        CommonUtils.setToolBar((AppCompatActivity) getActivity(), toolbar, "");
        tvTitle.setText(R.string.text_music_piece2);

        // init must run before the first request so the status manager and refresh listeners exist
        // when the presenter calls back.
        init();
        mPresenter.buildListView(recyclerView);


        // The arguments must be set before the fragment is shown; the user id is read from them
        // under code_key_id.
        Bundle extras = getArguments();
        mUserId = extras.getString("code_key_id");
        mStatusLayoutManager.showLoadingLayout();
        mPresenter.getDance(mUserId, String.valueOf(page),String.valueOf(pageNum));
    }

    @Override
    public void showLoading() {
        mStatusLayoutManager.showLoadingLayout();
    }

    @Override
    public void hideLoading() {
        // Finishing a load shows the content layout of the status manager.
        mStatusLayoutManager.showSuccessLayout();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        CommonUtils.makeText(message);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding here fills the @BindView fields from the view the base class returns.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    private void init(){
        //给StatusLayoutManager添加布局
        mStatusLayoutManager = new StatusLayoutManager.Builder(mSmartRefresh)
                .setDefaultLayoutsBackgroundColor(Color.TRANSPARENT)
                //正在加载页面
                .setLoadingLayout(inflate(com.dj97.app.R.layout.layout_status_layout_manager_loading))
                //空页面
                .setEmptyLayout(inflate(R.layout.empty_my_dynamic))
                //错误页
                .setErrorLayout(inflate(com.dj97.app.R.layout.layout_status_layout_manager_error))
                //空页面会嵌套点击
                .setEmptyClickViewID(R.id.ll_no_content)
                //错误页面点击事件的id
                .setErrorClickViewID(com.dj97.app.R.id.bt_status_error_click)
                .setOnStatusChildClickListener(new OnStatusChildClickListener() {//StatusLayout嵌套的点击
                    @Override
                    public void onEmptyChildClick(View view) {

                    }

                    @Override
                    public void onErrorChildClick(View view) {
                        // Retrying after an error re-sends the current page number, so a failed
                        // load-more is retried at the page it had reached.
                        mStatusLayoutManager.showLoadingLayout();
                        mPresenter.getDance(mUserId, String.valueOf(page),String.valueOf(pageNum));
                    }

                    @Override
                    public void onCustomerChildClick(View view) {
                    }
                })
                .build();

        mSmartRefresh.setOnRefreshListener(refreshLayout->{
            // Refresh restarts at page 1 and empties mDatas before asking again; showSonglistChild
            // then replaces the adapter's data because the page is 1.
            page = 1;
            mDatas.clear();
            mPresenter.getDance(mUserId, String.valueOf(page),String.valueOf(pageNum));
        });

        mSmartRefresh.setOnLoadMoreListener(refreshLayout->{
            // The page is raised before the request, so page always holds the page last asked for;
            // after page 1, load-more asks for page 2.
            page++;
            mPresenter.getDance(mUserId, String.valueOf(page),String.valueOf(pageNum));

        });
    }

    @NonNull
    private View inflate(int layoutId) {
        // The inflater is created from mContext on first use and reused for all three status
        // layouts.
        if (inflater == null) {
            inflater = LayoutInflater.from(mContext);
        }
        return inflater.inflate(layoutId, null);
    }

    @Override
    public void showSonglistChild(String pager,List<HomePageZhuantiHotDanceBean.DanceHotBean> listAd) {
        // Every response ends the refresh animation; load-more ends with no more data when fewer
        // than pageNum items come back, for example 12 of 30, otherwise it stays open for the next
        // page.
        mSmartRefresh.finishRefresh();
        if (listAd.size()<pageNum){
            mSmartRefresh.finishLoadMoreWithNoMoreData();
        }else {
            mSmartRefresh.finishLoadMore();
        }

        // The pager string passed back by the presenter decides the branch: page 1 replaces the
        // adapter data, and any other page appends to it.
        if (Integer.parseInt(pager) == 1) { //第一页
            mAdapter.setNewData(CommonUtils.loadListAd(listAd, 0));
        } else {
            // Appending continues numbering from the position of the adapter's last item, passed
            // to CommonUtils.loadListAd as the start; the adapter must already hold at least one
            // item here.
            int startAdPosition = mAdapter.getData().get(mAdapter.getData().size() - 1).position;
            mAdapter.addData(CommonUtils.loadListAd(listAd, startAdPosition));
        }
    }

    @OnClick({R.id.iv_toolbar_complete})
    public void onViewClicked(View view) {
        // The toolbar button opens the player screen with an empty Bundle.
        if (view.getId() == R.id.iv_toolbar_complete){
            Bundle bundle = new Bundle();
            JumpActivityManager.JumpPlayerActivity(mContext,bundle);
        }
    }
}
