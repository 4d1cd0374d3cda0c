/*
 * Hosts a tabbed pager of song-list categories, with one child list page per category. initData
 * styles the status bar and toolbar, reads an optional preselected category id from the
 * "code_key_id" argument and asks the presenter for the category list. requestSuccess passes a
 * non-empty list to initFragment, which builds one CrystalSongListChildFragment per category, sets
 * up the tab indicator, wires the ViewPager and opens on the preselected tab. requestFailure shows
 * a toast and backs out of the screen, and the toolbar icon opens the player screen.
 */
package com.dj97.app.mvp.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dj97.app.R;
import com.dj97.app.di.component.DaggerCrystalSongListComponent;
import com.dj97.app.mvp.contract.CrystalSongListContract;
import com.dj97.app.mvp.model.entity.DanceTypeBean;
import com.dj97.app.mvp.presenter.CrystalSongListPresenter;
import com.dj97.app.mvp.ui.adapter.CommonStateViewpagerAdapter;
import com.dj97.app.player.CommonNavigatorExpend;
import com.dj97.app.utils.BarUtils;
import com.dj97.app.utils.CommonUtils;
import com.dj97.app.utils.JumpActivityManager;
import com.dj97.app.widget.ColorFlipPagerTitleView;
import com.dj97.app.widget.IsScrollViewPager;
import com.dj97.app.widget.animicon.LoadDataImageView;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

public class CrystalSongListFragment extends BaseFragment<CrystalSongListPresenter> implements CrystalSongListContract.View {

    @BindView(R.id.public_toolbar_title)
    TextView mTvTitle;
    @BindView(R.id.iv_toolbar_complete)
    LoadDataImageView mIvToolbarComplete;
    @BindView(R.id.public_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.mi_crystal_song_list_tab)
    MagicIndicator mMagicIndicator;
    @BindView(R.id.vp_view_page)
    IsScrollViewPager mViewPager;

    private CommonNavigatorAdapter mAdapter;
    Unbinder unbinder;
    /**
     * Position of the page last reached by swiping or tapping, updated by the page listener.
     */
    private int fragChoosePosition = 0;

    /**
     * Child fragment at fragChoosePosition, kept in step with page changes.
     */
    private CrystalSongListChildFragment crystalSongListChildFragment;
    /**
     * Category id to open on; it is empty when the argument is absent.
     */
    private String id;

    public static CrystalSongListFragment newInstance() {
        CrystalSongListFragment fragment = new CrystalSongListFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerCrystalSongListComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * Pages for the adapter, rebuilt from scratch on each initFragment call.
     */
    private List<Fragment> mFragmentList = new ArrayList<>();

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_crystal_song_list, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        BarUtils.setNavBarVisibility(Objects.requireNonNull(getActivity()), false);
        // Makes the status bar fully transparent; the next call pushes the toolbar down by the
        // bar's height so the toolbar is not drawn under it.
        BarUtils.setStatusBarColor(getActivity(), Color.parseColor("#00000000"));
        BarUtils.addMarginTopEqualStatusBarHeight(mToolbar);
        CommonUtils.setToolBar((AppCompatActivity) getActivity(), mToolbar, "");
        mTvTitle.setText("歌单");
        mIvToolbarComplete.setVisibility(View.VISIBLE);
        if (getArguments() != null) {
            // Defaults to empty, which makes initFragment keep the first tab.
            id = getArguments().getString("code_key_id", "");
        }
        if (mPresenter != null) {
            mPresenter.danceType();
        }
    }

    /**
     * Index of the tab to show first; stays 0 when no category id matches.
     */
    private int choosePosition = 0;

    public void initFragment(List<DanceTypeBean> data) {
        mFragmentList.clear();
        int index = -1;
        for (DanceTypeBean itemData : data) {
            index++;
            // Example: ids a, b, c with id "b" give choosePosition 1; if an id appeared twice, the
            // later index wins because the loop keeps overwriting.
            if (!TextUtils.isEmpty(id) && id.equals(itemData.getId())) {
                choosePosition = index;
            }
            // The category name is passed as the child's musicType.
            mFragmentList.add(CrystalSongListChildFragment.newInstance(itemData.getId(), itemData.getName()));
        }
        initMagicIndicator(data);
        CommonStateViewpagerAdapter mCommonStateViewpagerAdapter = new CommonStateViewpagerAdapter(getChildFragmentManager(), mFragmentList);
        mViewPager.setAdapter(mCommonStateViewpagerAdapter);
        // A limit equal to the page count keeps every child alive, so a child that has loaded
        // keeps its data while other tabs are shown.
        mViewPager.setOffscreenPageLimit(data.size());
        // Jumps without animation so the pages in between are not scrolled through.
        mViewPager.setCurrentItem(choosePosition, false);
        // Added after the initial setCurrentItem, so the listener sees only later page changes.
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                fragChoosePosition = position;
                crystalSongListChildFragment = (CrystalSongListChildFragment) mFragmentList.get(fragChoosePosition);
            }
        });
        // Seeds the tracked child from fragChoosePosition, since the listener above has not fired
        // yet.
        crystalSongListChildFragment = (CrystalSongListChildFragment) mFragmentList.get(fragChoosePosition);
    }

    private void initMagicIndicator(List<DanceTypeBean> data) {

        CommonNavigatorExpend commonNavigator = new CommonNavigatorExpend(getActivity());
        commonNavigator.setScrollPivotX(0.65f);
        mAdapter = new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Null-safe count; a null list yields no tabs.
                return data == null ? 0 : data.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorFlipPagerTitleView colorFlipPagerTitleView = new ColorFlipPagerTitleView(context);
                colorFlipPagerTitleView.setText(data.get(index).getName());
                colorFlipPagerTitleView.setSelectedColor(getResources().getColor(R.color.color_FFFFFF));
                colorFlipPagerTitleView.setNormalColor(Objects.requireNonNull(getActivity()).getResources().getColor(R.color.white50));
                // Tapping a title selects its page with the pager's default smooth scroll.
                colorFlipPagerTitleView.setOnClickListener(v -> mViewPager.setCurrentItem(index));
                return colorFlipPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws a fixed-size underline, 20dp wide and 2dp tall with 3dp
                // rounded corners, whatever the title's width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 2));
                indicator.setLineWidth(UIUtil.dip2px(context, 20));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                // The line's start edge accelerates and its end edge decelerates while the pages
                // scroll, so the line stretches and then catches up.
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(getResources().getColor(R.color.color_4940FF));

                return indicator;
            }
        };

        commonNavigator.setAdapter(mAdapter);
        mMagicIndicator.setNavigator(commonNavigator);
        // Forwards the pager's scroll and selection events to the indicator so the tab strip
        // follows swipes.
        ViewPagerHelper.bind(mMagicIndicator, mViewPager);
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binds the @BindView fields and the @OnClick handler to the view returned by the base
        // class, keeping the Unbinder for onDestroyView.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        if (view != null) {
            unbinder = ButterKnife.bind(this, view);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views and the toolbar click listener set up in onCreateView.
        unbinder.unbind();
    }


    @OnClick(R.id.iv_toolbar_complete)
    public void onViewClicked() {
        // Opens the player screen with an empty bundle.
        Bundle bundle = new Bundle();
        JumpActivityManager.JumpPlayerActivity(getActivity(), bundle);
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

    @Override
    public void requestSuccess(List<DanceTypeBean> result) {
        // A null or empty list leaves the screen without pages instead of building an empty pager.
        if (result != null && result.size() > 0) {
            initFragment(result);
        }
    }

    @Override
    public void requestFailure() {
        CommonUtils.makeText(getActivity(), "加载失败请重新进入");
        // Leaves the screen, since it has nothing to show without categories.
        Objects.requireNonNull(getActivity()).onBackPressed();
    }
}
