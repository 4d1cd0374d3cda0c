/*
 * Shows one user's song lists page by page, either the lists they created (type 0) or the lists
 * they collected (any other type). The lists are fetched 50 per page through the presenter.
 * initData reads the type and user id from the arguments, builds the status layout, shows loading
 * and requests page 1. The presenter answers through showBoxList, which appends the page to the
 * injected mDatas list and redraws the adapter. Pull-to-refresh and the empty-layout click reset
 * page to 1 and clear mDatas before requesting; load-more increments page. A NewSongListEvent
 * replaces a matching entry in place by id.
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
import butterknife.OnClick;

import com.dj97.app.R;
import com.dj97.app.di.component.DaggerMoreSonglistComponent;
import com.dj97.app.mvp.contract.MoreSonglistContract;
import com.dj97.app.mvp.model.entity.SongListBean;
import com.dj97.app.mvp.model.event.NewSongListEvent;
import com.dj97.app.mvp.presenter.MoreSonglistPresenter;
import com.dj97.app.mvp.ui.adapter.MusicAddSongListAdapter;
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

import org.simple.eventbus.Subscriber;

public class MoreSonglistFragment extends BaseFragment<MoreSonglistPresenter> implements MoreSonglistContract.View {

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
    /**
     * Switches mSmartRefresh between the loading, empty, error and content layouts; it stays null
     * until init() runs from initData.
     */
    private StatusLayoutManager mStatusLayoutManager;

    @Inject
    MusicAddSongListAdapter adapter;

    /**
     * The list that pages are appended to and entries are replaced in; clearing it on refresh is
     * only redrawn once the next page reaches showBoxList.
     */
    @Inject
    List<SongListBean> mDatas;
    /**
     * 0 selects created lists (getBoxList and the created title); any other value selects
     * collected lists.
     */
    private int type;
    private String userId;

    /**
     * A 1-based page number sent as a string; refresh and the empty-layout click reset it to 1,
     * and load-more increments it before requesting.
     */
    private int page = 1;
    /**
     * Created lazily by inflate() and reused for every status layout.
     */
    private LayoutInflater inflater;
    /**
     * The page size sent with each request; showBoxList also treats a page shorter than this as
     * the last one.
     */
    private final int pageNum = 50;
    /**
     * Sets no arguments, so the caller must attach a Bundle with code_type and code_key_id before
     * initData reads them.
     */
    public static MoreSonglistFragment newInstance() {
        MoreSonglistFragment fragment = new MoreSonglistFragment();
        return fragment;

    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the component from the app component with this fragment as the view, then fills
        // mPresenter, adapter and mDatas.
        DaggerMoreSonglistComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to the container, as a fragment root view must be.
        View view = inflater.inflate(R.layout.activity_my_focus,container,false);
        return view;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        //设置是否有虚拟按键
        BarUtils.setNavBarVisibility(getActivity(), false);
        //状态栏颜色
        BarUtils.setStatusBarColor(getActivity(), getResources().getColor(R.color.color_transparent));
        //为 toolbar 添加MarginTop，用于填充状态栏
        BarUtils.addMarginTopEqualStatusBarHeight(toolbar);
        // Its clicks reach onViewClick, which opens the player.
        mIvToolbarComplete.setVisibility(View.VISIBLE); // 播放器按钮
        // An empty title is passed here; the visible title is set on tvTitle below, according to
        // type.
        CommonUtils.setToolBar((AppCompatActivity) getActivity(),toolbar,"");
        // Must run before showLoadingLayout below, because it creates mStatusLayoutManager.
        init();
        // getInt returns 0 when the key is missing, which selects created lists.
        type = getArguments().getInt("code_type");
        userId = getArguments().getString("code_key_id");
        if(mPresenter!=null)mPresenter.initRecyclerView(recyclerView,userId);
        if(type == 0){
            tvTitle.setText(R.string.text_created_playlist);
        }else {
            tvTitle.setText(R.string.text_collect_playlist);
        }
        // Loading stays visible until showBoxList switches to the success layout.
        mStatusLayoutManager.showLoadingLayout();
        getData();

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
    public void killMyself() {

    }


    /**
     * Only the player icon is routed here; it opens the player with an empty Bundle.
     */
    @OnClick({R.id.iv_toolbar_complete})
    public void onViewClick(View view){
        switch (view.getId()){
            case R.id.iv_toolbar_complete: // 播放器
                //跳转播放页面
                Bundle bundle = new Bundle();
                JumpActivityManager.JumpPlayerActivity(mContext,bundle);
                break;
        }
    }


    /**
     * Wraps mSmartRefresh in the status layout manager and attaches the refresh and load-more
     * handlers that drive page and mDatas.
     */
    private void init() {
        mStatusLayoutManager = new StatusLayoutManager.Builder(mSmartRefresh)
                .setDefaultLayoutsBackgroundColor(0)
                .setLoadingLayout(inflate(R.layout.layout_status_layout_manager_loading))
                .setEmptyLayout(inflate(R.layout.empty_activity_my_focus))
                .setErrorLayout(inflate(R.layout.layout_status_layout_manager_error))
                .setDefaultEmptyImg(R.drawable.mine_pic_gedan_none)
                .setDefaultEmptyText(getResources().getString(R.string.text_no_related_content))
                .setDefaultErrorImg(R.drawable.no_network)
                .setEmptyClickViewID(R.id.ll_focus_no_content)
                .setErrorClickViewID(R.id.bt_status_error_click)
                .setOnStatusChildClickListener(new OnStatusChildClickListener() {

                    // Tapping the empty view restarts from page 1 with an empty list, the same as
                    // a pull-to-refresh.
                    @Override
                    public void onEmptyChildClick(View view) {
                        // ----- 在这里重新请求数据接口------
                        page = 1;
                        mDatas.clear();
                        getData();
                    }

                    @Override
                    public void onErrorChildClick(View view) {

                    }

                    @Override
                    public void onCustomerChildClick(View view) {

                    }
                })
                .build();
        //--------------刷新加载的实现--------------//
        mSmartRefresh.setOnRefreshListener(refreshLayout -> {
            // Clearing before the request makes the first page replace the old rows instead of
            // being appended after them.
            page =1;
            mDatas.clear();
            getData();
        });
        mSmartRefresh.setOnLoadMoreListener(refreshLayout -> {
            // For example, after pages 1 and 2 have loaded, page becomes 3 and that page is
            // appended.
            page++;
            getData();
        });



    }




    /**
     * Inflates with a null parent, so the root view's layout_ attributes are not applied here.
     */
    private View inflate(int layoutId) {
        if (inflater == null) {
            inflater = LayoutInflater.from(mContext);
        }
        return inflater.inflate(layoutId, null);
    }


    /**
     * Picks the endpoint by type and sends page and size as strings; for example, page 2 of
     * collected lists sends "2" and "50".
     */
    private void getData() {
        if(type == 0){
            mPresenter.getBoxList( userId,String.valueOf(page),String.valueOf(pageNum));
        }else{
            mPresenter.getCollectBoxList(userId, String.valueOf(page),String.valueOf(pageNum));
        }
    }



    @Override
    public void showBoxList(List<SongListBean> listBeanList) {
        // Stops both the refresh and load-more indicators, because either one may have started
        // this request.
        mStatusLayoutManager.showSuccessLayout();
        mSmartRefresh.finishLoadMore();
        mSmartRefresh.finishRefresh();
        // A page of 37 items ends paging; a full page of 50 leaves load-more enabled even if
        // nothing remains. A null list neither ends paging nor adds rows.
        if(listBeanList!=null && listBeanList.size() < pageNum) {
            mSmartRefresh.finishLoadMoreWithNoMoreData();
        }
        if(listBeanList!=null) {
            // Appends; on a refresh, mDatas was cleared before the request, so page 1 ends up
            // replacing the old content.
            mDatas.addAll(listBeanList);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * 新歌单
     */
    @Subscriber
    public void onNewSongList(NewSongListEvent newSongListEvent) {
        // Replaces only the first entry whose id equals the event's id, and ignores a list that is
        // not loaded yet. The adapter is redrawn even when no entry matches, and every loaded
        // entry needs a non-null id for equals.
        if (newSongListEvent != null) {
            for(int i = 0;i<mDatas.size();i++){
                if(mDatas.get(i).getId().equals(newSongListEvent.songListBean.getId())){
                    mDatas.set(i,newSongListEvent.songListBean);
                    break;
                }
            }
            adapter.notifyDataSetChanged();
            return;
        }
    }



}
