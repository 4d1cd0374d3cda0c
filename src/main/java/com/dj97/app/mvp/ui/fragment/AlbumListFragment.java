/*
 * Shows a paged list of song lists for the user whose id arrives in the "code_key_id" argument,
 * and opens a tapped entry in the container screen. initData styles the system bars, calls init to
 * build the status layout and refresh listeners, has the presenter set up the RecyclerView, then
 * requests page 1. Results come back through showAlbumList, which appends to the injected mDatas
 * list and notifies the injected adapter. Pull-to-refresh and the error-layout retry both reset
 * page to 1 and clear mDatas before fetching, while load-more only increments page. Page number
 * and page size are passed to the presenter as strings.
 */
package com.dj97.app.mvp.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dj97.app.R;
import com.dj97.app.di.component.DaggerAlbumListComponent;
import com.dj97.app.mvp.contract.AlbumListContract;
import com.dj97.app.mvp.model.entity.SongListBean;
import com.dj97.app.mvp.presenter.AlbumListPresenter;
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

/**
 * Registers itself as the adapter's item listener in initData, so taps arrive in
 * OnSongListItemClick.
 */
public class AlbumListFragment extends BaseFragment<AlbumListPresenter> implements AlbumListContract.View, MusicAddSongListAdapter.OnSongListItemClickListener {

    @BindView(R.id.iv_toolbar_complete)
    LoadDataImageView mIvToolbarComplete;
    @BindView(R.id.public_toolbar_title)
    TextView tvTitle;
    @BindView(R.id.public_toolbar)
    Toolbar toolbar;
    @BindView(R.id.rv_recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mSmartRefresh;

    /**
     * Shared with showAlbumList and the reset paths: cleared before a page-1 fetch, appended after
     * each response.
     */
    @Inject
    List<SongListBean> mDatas;
    @Inject
    MusicAddSongListAdapter mAdapter;

    Unbinder unbinder;
    String mUserId;
    /**
     * One-based page index, sent with every request.
     */
    int page = 1;
    /**
     * Page size of 50, also the threshold that decides whether more pages exist.
     */
    private final int pageNum = 50;

    /**
     * Created in init; it must exist before initData shows the loading layout.
     */
    private StatusLayoutManager mStatusLayoutManager;
    /**
     * Created lazily by inflate on first use.
     */
    private LayoutInflater inflater;

    public static AlbumListFragment newInstance() {
        return new AlbumListFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Fills mPresenter, mDatas and mAdapter through the component, so they are usable only
        // after this runs.
        DaggerAlbumListComponent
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
    public void initData(@Nullable Bundle savedInstanceState) {
        // Hides the navigation bar, makes the status bar transparent and moves the toolbar down by
        // the status bar height so it is not drawn underneath it.
        BarUtils.setNavBarVisibility(getActivity(), false);
        BarUtils.setStatusBarColor(getActivity(), getResources().getColor(R.color.color_transparent));
        BarUtils.addMarginTopEqualStatusBarHeight(toolbar);
        mIvToolbarComplete.setVisibility(View.VISIBLE);
        CommonUtils.setToolBar((AppCompatActivity) (getActivity()), toolbar, "");
        tvTitle.setText(R.string.text_music_album2);
        // Must run before showLoadingLayout below, because it creates mStatusLayoutManager.
        init();
        mPresenter.buildListView(recyclerView);

        // The arguments Bundle must be present; a null Bundle throws NullPointerException here.
        mUserId = getArguments().getString("code_key_id");
        mAdapter.setOnSongListItemClickListener(this);

        // The loading layout shows until the first response swaps in the content through
        // hideLoading or showAlbumList.
        mStatusLayoutManager.showLoadingLayout();
        mPresenter.getAlbumList(mUserId, String.valueOf(page), String.valueOf(pageNum));
    }

    @Override
    public void showLoading() {
        mStatusLayoutManager.showLoadingLayout();
    }

    @Override
    public void hideLoading() {
        // Ending a load switches the status manager back to the real list content.
        mStatusLayoutManager.showSuccessLayout();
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
    public void setData(@Nullable Object data) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds after the base class has inflated the view; the Unbinder is released in
        // onDestroyView.
        this.unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the view fields bound in onCreateView so the fragment holds no references to the
        // destroyed views.
        this.unbinder.unbind();
    }

    private void init() {
        // Wraps mSmartRefresh so the loading, empty and error layouts can replace it in place.
        mStatusLayoutManager = new StatusLayoutManager.Builder(mSmartRefresh)
                //设置背景颜色
                .setDefaultLayoutsBackgroundColor(Color.TRANSPARENT)
                .setLoadingLayout(inflate(R.layout.layout_status_layout_manager_loading))
                .setEmptyLayout(inflate(R.layout.empty_my_dynamic))
                .setErrorLayout(inflate(R.layout.layout_status_layout_manager_error))
                //设置空布局点击
                .setEmptyClickViewID(R.id.ll_no_content)
                //设置错误布局点击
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
                        // Retry starts over: loading layout, page 1 and an emptied list, so the
                        // response replaces rather than appends.
                        mStatusLayoutManager.showLoadingLayout();
                        page = 1;
                        mDatas.clear();
                        mPresenter.getAlbumList(mUserId, String.valueOf(page), String.valueOf(pageNum));
                    }
                })
                .build();

        mSmartRefresh.setOnRefreshListener(refreshLayout -> {
            // Clears before fetching because showAlbumList only appends; without this, a refresh
            // would duplicate the list.
            page = 1;
            mDatas.clear();
            mPresenter.getAlbumList(mUserId, String.valueOf(page), String.valueOf(pageNum));
        });
        mSmartRefresh.setOnLoadMoreListener(refreshLayout -> {
            // Advances to the next page; the new items are appended after the existing ones.
            page++;
            mPresenter.getAlbumList(mUserId, String.valueOf(page), String.valueOf(pageNum));
        });
    }

    private View inflate(int resId) {
        if (null == inflater) {
            inflater = LayoutInflater.from(mContext);
        }
        // Inflated with no parent, so the status manager can attach the view itself.
        return inflater.inflate(resId, null);
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void showAlbumList(List<SongListBean> datas) {
        // Both the refresh and the load-more indicators are ended because either gesture can lead
        // here.
        mSmartRefresh.finishRefresh();
        // Example: a response of 30 items is under 50, so load-more is marked finished; 50 items
        // keep it enabled. An empty response also counts as the last page.
        if (datas.size() < pageNum) {
            mSmartRefresh.finishLoadMoreWithNoMoreData();
        } else {
            mSmartRefresh.finishLoadMore();
        }
        mDatas.addAll(datas);
        mAdapter.notifyDataSetChanged();
    }

    @OnClick({R.id.iv_toolbar_complete})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_toolbar_complete) {
            Bundle bundle = new Bundle();
            // Opens the player with an empty Bundle.
            JumpActivityManager.JumpPlayerActivity(mContext, bundle);
        }
    }

    @Override
    public void OnSongListItemClick(@NonNull SongListBean bean) {
        Bundle bundle = new Bundle();
        // Keys read by the container screen: fragment type 4, the album type from getAlbumType,
        // and the item's id, name and thumbnail, with code_is_dance set to false.
        bundle.putInt("fragment_type", 4);
        bundle.putInt("fragment_album_type", getAlbumType());
        bundle.putString("code_id", bean.getId());
        bundle.putString("code_title", bean.getName());
        bundle.putString("code_image_url", bean.getThumb());
        bundle.putBoolean("code_is_dance", false);
        JumpActivityManager.JumpToContainerActivity(mContext, bundle);
    }

    // 4 when the list belongs to the logged-in user, otherwise 3
    private int getAlbumType() {
        // The login check comes first so getLoginUser is only called when a user is logged in;
        // TextUtils.equals returns false when just one of the ids is null.
        if (CommonUtils.isUserLogin() && android.text.TextUtils.equals(CommonUtils.getLoginUser().getId(), mUserId)) {
            return 4;
        }
        return 3;
    }
}
