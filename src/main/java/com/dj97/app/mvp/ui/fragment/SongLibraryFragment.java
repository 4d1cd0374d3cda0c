/*
 * Runs the music library home page as a lazily loaded fragment. initData hands the recycler view
 * to the presenter and builds a StatusLayoutManager around it; lazyLoadData, retry taps and the
 * next-track event all go through refreshData, which asks the presenter for data. The presenter
 * reports back with a result code to getDataSuccess or through getDataFailure, and these pick the
 * loading, content, empty or error screen. isRequestSuccess records a successful load so later
 * refreshes and onResume keep the content showing instead of the loading screen.
 */
package com.dj97.app.mvp.ui.fragment;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextPaint;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dj97.app.R;
import com.dj97.app.di.component.DaggerSongLibraryComponent;
import com.dj97.app.mvp.contract.SongLibraryContract;
import com.dj97.app.mvp.model.event.StatusChangedEvent;
import com.dj97.app.mvp.presenter.SongLibraryPresenter;
import com.dj97.app.utils.BarUtils;
import com.dj97.app.utils.CommonUtils;
import com.dj97.app.utils.ContextUtil;
import com.dj97.app.utils.JumpActivityManager;
import com.jess.arms.base.BaseLazyLoadFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.Preconditions;

import me.bakumon.statuslayoutmanager.library.OnStatusChildClickListener;
import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 歌曲库首页
 */
public class SongLibraryFragment extends BaseLazyLoadFragment<SongLibraryPresenter> implements SongLibraryContract.View {
    /**
     * Two header taps closer than 500 ms count as a double tap.
     */
    private static final long DOUBLE_TIME = 500;
    /**
     * Static, so the last tap time is shared by every instance and outlives any one fragment.
     */
    private static long lastClickTime;
    private LayoutInflater inflater;
    @BindView(R.id.ll_crystal_dj)
    LinearLayout mLlCrystalDj;
    @BindView(R.id.ll_dance_area)
    LinearLayout mLlDanceArea;
    @BindView(R.id.tv_crystal_dj_desc)
    TextView mTvCrystalDjDesc;
    @BindView(R.id.tv_dance_area_desc)
    TextView mTvDanceAreaDesc;
    @BindView(R.id.ll_root_view)
    LinearLayout mLlRootView;
    @BindView(R.id.tv_crystal_dj_title)
    TextView mTvCrystalDjTitle;
    @BindView(R.id.tv_dance_area_title)
    TextView mTvDanceAreaTitle;
    @BindView(R.id.rv_recycler_view)
    RecyclerView mRecyclerView;
    Unbinder unbinder;
    @BindView(R.id.nsv_scroll_view)
    NestedScrollView mNestedScrollView;
    @BindView(R.id.iv_song_library_search)
    ImageButton mIvSongLibrarySearch;
    @BindView(R.id.rl_root_view)
    RelativeLayout mRlRootView;


    private StatusLayoutManager mStatusLayoutManager;


    public static SongLibraryFragment newInstance() {
        SongLibraryFragment fragment = new SongLibraryFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerSongLibraryComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_song_library, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        BarUtils.addMarginTopEqualStatusBarHeight(mRlRootView);
        if (mPresenter != null) {
            mPresenter.onCreate(mRecyclerView);
        }
        initLayout();
    }


    /**
     * Creates the inflater on first use and reuses it; with a null parent the inflated root gets
     * no layout params from a parent.
     */
    private View inflate(int layout) {
        if (inflater == null) {
            inflater = LayoutInflater.from(getActivity());
        }
        return inflater.inflate(layout, null);
    }

    public void initLayout() {
        // FILL_AND_STROKE with a 0.8 px stroke makes both titles render slightly heavier than
        // their normal weight.
        TextPaint tp1 = mTvDanceAreaTitle.getPaint();
        tp1.setStyle(Paint.Style.FILL_AND_STROKE);//设置画笔模式为填充和描边
        tp1.setStrokeWidth((float) 0.8);//设置外包描边宽度

        TextPaint tp2 = mTvCrystalDjTitle.getPaint();
        tp2.setStyle(Paint.Style.FILL_AND_STROKE);//设置画笔模式为填充和描边
        tp2.setStrokeWidth((float) 0.8);//设置外包描边宽度

        // Wraps mRecyclerView so it can be swapped for loading, empty or error layouts; background
        // colour 0 is fully transparent, and the retry buttons in the empty and error layouts both
        // call refreshData.
        mStatusLayoutManager = new StatusLayoutManager.Builder(mRecyclerView)
                // 设置背景颜色
                .setDefaultLayoutsBackgroundColor(0)
                // 设置加载中布局
                .setLoadingLayout(inflate(R.layout.layout_status_layout_manager_loading))
                // 设置空数据布局
                .setEmptyLayout(inflate(R.layout.layout_status_layout_manager_empty))
                // 设置错误加载布局
                .setErrorLayout(inflate(R.layout.layout_status_layout_manager_error))
                // 设置空数据的图片
                .setDefaultEmptyImg(R.drawable.mine_pic_gedan_none)
                // 设置空数据文字提示
                .setDefaultEmptyText(getResources().getString(R.string.text_no_related_content))
                // 设置错误显示的图片
                .setDefaultErrorImg(R.drawable.no_network)
                // 设置空布局点击事件
                .setEmptyClickViewID(R.id.bt_status_empty_click)
                // 设置错误点击事件
                .setErrorClickViewID(R.id.bt_status_error_click)
                // 布局重新加载点击监听
                .setOnStatusChildClickListener(new OnStatusChildClickListener() {
                    @Override
                    public void onEmptyChildClick(View view) {
                        refreshData();
                    }

                    @Override
                    public void onErrorChildClick(View view) {
                        refreshData();
                    }

                    @Override
                    public void onCustomerChildClick(View view) {

                    }
                })
                .build();
    }

    /**
     * Set true only when getDataSuccess receives 11; getDataFailure clears it, while an empty or
     * other code leaves it unchanged.
     */
    private boolean isRequestSuccess;

    @Override
    public void onResume() {
        super.onResume();
        // Brings the content back on return even if an empty or error layout was shown after the
        // first success.
        if (isRequestSuccess) {
            mStatusLayoutManager.showSuccessLayout();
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
    protected void lazyLoadData() {
        refreshData();
    }

    /**
     * Needs initLayout to have run, since mStatusLayoutManager is built there. The loading screen
     * appears only until a load has succeeded; after that a refresh keeps the current content
     * visible while the presenter reloads.
     */
    public void refreshData() {
        if (!isRequestSuccess) {
            mStatusLayoutManager.showLoadingLayout();
        }
        if (mPresenter != null) {
            mPresenter.getQuku();
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binds the annotated fields to the view the base class returned; onDestroyView unbinds
        // them once that view is gone.
        View view = super.onCreateView(inflater, container, savedInstanceState);

        if (view != null) {
            unbinder = ButterKnife.bind(this, view);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }


    @OnClick({R.id.ll_dance_area, R.id.ll_crystal_dj, R.id.iv_song_library_search, R.id.rl_root_view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_dance_area:
                // Without a connection the tap only shows a toast and opens nothing.
                if (!DeviceUtils.hasInternet(ContextUtil.getContext())) {
                    CommonUtils.makeText(ContextUtil.getContext(),"当前无网络");
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putInt("fragment_type", 5);
                JumpActivityManager.JumpToContainerActivity(getActivity(), bundle);
                break;
            case R.id.ll_crystal_dj:
                // Posts the string "shop_mall" under the tag notice_change_home_index and does
                // nothing else here; acting on it is left to whatever subscribes to that tag.
                EventBus.getDefault().post("shop_mall", "notice_change_home_index");
                break;
            case R.id.iv_song_library_search:
                JumpActivityManager.JumpToSearchActivity(getActivity(), mIvSongLibrarySearch);
                break;
            case R.id.rl_root_view:
                // double tap on the header scrolls back to the top
                long currentTime = System.currentTimeMillis();
                if (currentTime - lastClickTime < DOUBLE_TIME) {
                    toTop("");
                }
                lastClickTime = currentTime;
                break;
        }
    }

    @Override
    public void getDataSuccess(int result) {
        // The presenter's code picks the screen: 11 shows content and records success, 13 shows
        // the empty layout, and any other code shows the error layout.
        if (result == 11) {
            isRequestSuccess = true;
            mStatusLayoutManager.showSuccessLayout();
        } else if (result == 13) {
            mStatusLayoutManager.showEmptyLayout();
        } else {
            mStatusLayoutManager.showErrorLayout();
        }
    }

    @Override
    public void getDataFailure() {
        // Clearing the flag makes the next refreshData show the loading screen again.
        isRequestSuccess = false;
        mStatusLayoutManager.showErrorLayout();
    }

    @Subscriber
    public void updatePlayStatus(StatusChangedEvent event) {
        if (mPresenter != null) {
            mPresenter.onResume();
        }
    }

    @Subscriber(tag = "double_click_song_library_to_top")
    public void toTop(String dummy) {
        mNestedScrollView.fullScroll(View.FOCUS_UP);
    }

    @Override
    public void onMultiWindowModeChanged(boolean isInMultiWindowMode) {
        super.onMultiWindowModeChanged(isInMultiWindowMode);
    }

    @Subscriber(tag = "notice_play_next_music")
    public void modifyMallData(String msg) {
        Log.d("下首播放","下首播放SongLibraryFragment->");
        refreshData();
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void killMyself() {

    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showLoading() {

    }

}
