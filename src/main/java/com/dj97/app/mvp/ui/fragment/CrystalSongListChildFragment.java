/*
 * Shows one song-list category in a refreshable RecyclerView and loads it lazily, only once the
 * page is both visible and has its views built. initData reads the category id, builds a
 * StatusLayoutManager over the refresh layout, hands the RecyclerView to the presenter and marks
 * the view as created, while setUserVisibleHint records visibility; whichever of the two comes
 * second calls getData(true). getData asks the presenter for mode 1 on a first load or
 * pull-to-refresh, and mode 2 on load-more. requestSuccess, requestError and requestFailure then
 * end the refresh or load-more animation and switch between the loading, empty, error and content
 * layouts.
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
import butterknife.Unbinder;

import com.dj97.app.R;
import com.dj97.app.di.component.DaggerCrystalSongListChildComponent;
import com.dj97.app.mvp.contract.CrystalSongListChildContract;
import com.dj97.app.mvp.presenter.CrystalSongListChildPresenter;
import com.dj97.app.utils.CommonUtils;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import me.bakumon.statuslayoutmanager.library.OnStatusChildClickListener;
import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

public class CrystalSongListChildFragment extends BaseFragment<CrystalSongListChildPresenter> implements CrystalSongListChildContract.View {

    /**
     * Category id from the arguments, sent with every getDanceBox call; stays null when no
     * arguments were set.
     */
    private String id;

    @BindView(R.id.rv_recycler_view)
    RecyclerView mRecyclerView;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefresh;
    private StatusLayoutManager mStatusLayoutManager;
    /**
     * The first load starts only when the page is visible, the view is created and nothing is
     * loaded yet; the loaded flag becomes true only in requestSuccess cases 11 and 14, so a failed
     * first load is retried on the next visibility change.
     */
    private boolean isUserVisible/*是否对用户可见*/, isLoadData/*是否对已加载数据*/, isCompleteCreateView/*是否已完成视图创建*/;
    private int showingTagPosition = -1;
    private LayoutInflater inflater;

    Unbinder unbinder;

    /**
     * Packs the category id and type into the arguments; initData reads back only the "id" entry.
     */
    public static CrystalSongListChildFragment newInstance(String mId, String mMusicType) {
        CrystalSongListChildFragment fragment = new CrystalSongListChildFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", mId);
        bundle.putString("musicType", mMusicType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the Dagger component from the app component and this view, and the inject call
        // fills mPresenter.
        DaggerCrystalSongListChildComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.fragment_crystal_song_list_child, viewGroup, false);
    }

    @Override
    public void initData(Bundle bundle) {
        if (getArguments() != null) {
            id = getArguments().getString("id");
        }
        // init must run before isCompleteCreateView is set, because getData uses
        // mStatusLayoutManager and setUserVisibleHint only calls getData once that flag is true.
        init();
        if (mPresenter != null) {
            mPresenter.onCreate(mRecyclerView);
        }
        isCompleteCreateView = true;
        // Covers the case where the page became visible before its view existed, so
        // setUserVisibleHint skipped the load.
        if (isUserVisible & !isLoadData) {
            getData(true);
        }
    }

    public void init() {
        // The status manager wraps the refresh layout and swaps in loading, empty or error views;
        // both retry buttons start a first-page load again.
        mStatusLayoutManager = new StatusLayoutManager.Builder(mRefresh)
                .setDefaultLayoutsBackgroundColor(Color.TRANSPARENT)
                .setLoadingLayout(inflate(R.layout.layout_status_layout_manager_loading))//加载中
                .setEmptyLayout(inflate(R.layout.layout_status_layout_manager_empty))//空数据
                .setErrorLayout(inflate(R.layout.layout_status_layout_manager_error))//加载失败
                .setDefaultEmptyImg(R.drawable.mine_pic_gedan_none)//默认空数据展示图片
                .setDefaultEmptyText(getResources().getString(R.string.text_no_related_content))//默认空数据提示文案
                .setDefaultErrorImg(R.drawable.no_network)//默认加载失败展示图片
                .setEmptyClickViewID(R.id.bt_status_empty_click)//空数据重试按钮控件id
                .setErrorClickViewID(R.id.bt_status_error_click)//错误重试按钮控件id
                //重试事件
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
                }).build();

        //刷新
        mRefresh.setOnRefreshListener(refreshLayout -> getData(true));
        //加载更多
        mRefresh.setOnLoadMoreListener(refreshLayout -> getData(false));
    }

    /**
     * Creates the inflater from the activity on first use and reuses it afterwards; views are
     * inflated without a parent so the status manager can attach them.
     */
    private View inflate(int id) {
        if (inflater == null) {
            inflater = LayoutInflater.from(getActivity());
        }
        return inflater.inflate(id, null);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isUserVisible = isVisibleToUser;
        // Whichever of this hint or initData arrives second triggers the first load; a page that
        // has already loaded is not reloaded when shown again.
        if (!isLoadData && isUserVisible && isCompleteCreateView) {/*用户可见，并且已完成视图的创建*/
            getData(true);
        }
    }

    public void getData(boolean mIsRefreshOrLoadMode) {
        // The full-screen loading layout appears only until a first load has succeeded; after
        // that, refreshes rely on the refresh header alone.
        if (!isLoadData) {
            mStatusLayoutManager.showLoadingLayout();
        }
        if (mPresenter != null) {
            // Example: pull-to-refresh passes true and so sends mode 1; pulling up to load more
            // passes false and so sends mode 2.
            mPresenter.getDanceBox(id, mIsRefreshOrLoadMode ? 1 : 2);
        }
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
    public void requestSuccess(int mValue) {
        // Codes in the tens end a refresh and codes in the twenties end a load-more; 14 and 23
        // also stop further loading, and 13 shows the empty layout. Any other code leaves both the
        // indicator and the layout unchanged.
        switch (mValue) {
            case 11:
                isLoadData = true;
                mRefresh.finishRefresh(true);
                mStatusLayoutManager.showSuccessLayout();
                break;
            case 12:
                mRefresh.finishRefresh(false);
                mStatusLayoutManager.showErrorLayout();
                break;
            case 13:
                mRefresh.finishRefreshWithNoMoreData();
                mStatusLayoutManager.showEmptyLayout();
                break;
            case 14:
                isLoadData = true;
                mStatusLayoutManager.showSuccessLayout();
                mRefresh.finishRefreshWithNoMoreData();
                break;
            case 21:
                mStatusLayoutManager.showSuccessLayout();
                mRefresh.finishLoadMore(true);
                break;
            case 22:
                // Keeps the current layout so that items already shown stay visible after a failed
                // load-more.
                mRefresh.finishLoadMore(false);
                break;
            case 23:
                mStatusLayoutManager.showSuccessLayout();
                mRefresh.finishLoadMoreWithNoMoreData();
                break;
        }
    }

    @Override
    public void requestError() {
        // Both finish calls run because the failed request may have been either a refresh or a
        // load-more; isLoadData is left as it was, so a first load can still be retried.
        mRefresh.finishRefresh();
        mRefresh.finishLoadMore();
        mStatusLayoutManager.showErrorLayout();
    }

    @Override
    public void requestFailure() {
        // Same handling as requestError.
        mRefresh.finishRefresh();
        mRefresh.finishLoadMore();
        mStatusLayoutManager.showErrorLayout();
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void killMyself() {

    }
}
