/*
 * Hosts the download manager screen: a toolbar plus a three-page pager for the downloading,
 * completed and bought lists, with a tab indicator kept in step with the pager. initData styles
 * the bars and toolbar, reads the starting page from the arguments, requests a restart of the
 * download service when it is not running, and then calls initFragment. initFragment builds the
 * page list and pager adapter and calls initMagicIndicator, which draws one title per name and
 * binds the indicator to the pager. View fields are bound in onCreateView and released in
 * onDestroyView.
 */
package com.dj97.app.mvp.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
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
import com.dj97.app.di.component.DaggerDownloadComponent;
import com.dj97.app.mvp.contract.DownloadContract;
import com.dj97.app.mvp.presenter.DownloadPresenter;
import com.dj97.app.mvp.ui.adapter.CommonStateViewpagerAdapter;
import com.dj97.app.player.CommonNavigatorExpend;
import com.dj97.app.utils.BarUtils;
import com.dj97.app.utils.CommonUtils;
import com.dj97.app.utils.ContextUtil;
import com.dj97.app.utils.JumpActivityManager;
import com.dj97.app.utils.RestServiceHelp;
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

import timber.log.Timber;

public class DownloadFragment extends BaseFragment<DownloadPresenter> implements DownloadContract.View {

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
  /**
   * Pages in tab order; initFragment clears the list first, so each call leaves exactly three
   * pages.
   */
  private List<Fragment> mFragmentList = new ArrayList<>();

  Unbinder unbinder;
  /**
   * Navigator adapter built by initMagicIndicator; its tab count follows the name list passed in.
   */
  private CommonNavigatorAdapter mAdapter;
  /**
   * Index of the page shown first, read from the code_type argument; it stays 0, the first page,
   * when there are no arguments.
   */
  private int type = 0;

  public static DownloadFragment newInstance() {
    DownloadFragment fragment = new DownloadFragment();
    return fragment;
  }

  @Override
  public void setupFragmentComponent(@NonNull AppComponent appComponent) {
    DaggerDownloadComponent //如找不到该类,请编译一下项目
            .builder()
            .appComponent(appComponent)
            .view(this)
            .build()
            .inject(this);
  }

  @Override
  public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_download, container, false);
  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    // requireNonNull throws if the fragment has no activity at this point.
    BarUtils.setNavBarVisibility(Objects.requireNonNull(getActivity()), false);

    // #00000000 is fully transparent, so content shows through the status bar; the toolbar then
    // gets a top margin equal to the status bar height so it sits below it.
    BarUtils.setStatusBarColor(getActivity(), Color.parseColor("#00000000"));
    BarUtils.addMarginTopEqualStatusBarHeight(mToolbar);
    mTvTitle.setText(getString(R.string.text_download_manager));

    mIvToolbarComplete.setVisibility(View.VISIBLE);
    // The toolbar is set up with an empty title string; the visible title comes from mTvTitle set
    // above.
    CommonUtils.setToolBar((AppCompatActivity) getActivity(), mToolbar, "");

    if (getArguments() != null) {
      type = getArguments().getInt("code_type", 0);
    }

    // The service is looked up by its fully qualified class name; when it is not found,
    // sendRestartService(2) requests that it be started again.
    if (CommonUtils.isServiceRunning(ContextUtil.getContext(), "com.dj97.app.mvp.service.FileDownloadService")) {
      Timber.e("---下载服务还在-------");
    } else {
      Timber.e("----下载服务挂了-------");
      RestServiceHelp.getInstance().sendRestartService(2);
    }
    // Tab titles, matched by index to the pages added in initFragment; their count also sets the
    // pager's offscreen limit.
    List<String> nameList = new ArrayList<>();
    nameList.add("下载中");
    nameList.add("已完成");
    nameList.add("已购买");

    initFragment(nameList);
  }

  /**
   * Clears and refills mFragmentList, so it may run again when the view is recreated.
   */
  public void initFragment(List<String> nameList) {
    mFragmentList.clear();
    mFragmentList.add(DownloadingFragment.newInstance());
    mFragmentList.add(DownloadCompleteFragment.newInstance());
    mFragmentList.add(DownloadBoughtFragment.newInstance());
    // The indicator and the pager share positions, so nameList and mFragmentList are kept the same
    // length, three each.
    initMagicIndicator(nameList);
    // Pages are added as child fragments, so their manager belongs to this fragment rather than
    // the activity.
    CommonStateViewpagerAdapter adapter = new CommonStateViewpagerAdapter(getChildFragmentManager(), mFragmentList);
    mViewPager.setAdapter(adapter);
    // The limit equals the tab count, 3, so none of the three pages is destroyed while the user
    // switches tabs and each keeps its state.
    mViewPager.setOffscreenPageLimit(nameList.size());
    // false jumps without the slide animation; ViewPager clamps a type outside 0 to 2 to the
    // nearest valid page.
    mViewPager.setCurrentItem(type, false);
    mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
      @Override
      public void onPageSelected(int position) {
      }
    });
  }

  private void initMagicIndicator(List<String> nameList) {
    CommonNavigatorExpend commonNavigator = new CommonNavigatorExpend(getActivity());
    // Adjust mode spreads the tabs evenly across the width, and 0.65 is the scroll pivot used when
    // the strip must scroll.
    commonNavigator.setScrollPivotX(0.65f);
    commonNavigator.setAdjustMode(true);
    mAdapter = new CommonNavigatorAdapter() {
      @Override
      public int getCount() {
        // A null list gives zero tabs.
        return nameList == null ? 0 : nameList.size();
      }

      @Override
      public IPagerTitleView getTitleView(Context context, final int index) {
        ColorFlipPagerTitleView colorFlipPagerTitleView = new ColorFlipPagerTitleView(context);
        // Selected titles use plain white and the others white50; tapping a title moves the pager
        // to that title's index.
        colorFlipPagerTitleView.setText(nameList.get(index));
        colorFlipPagerTitleView.setSelectedColor(getResources().getColor(R.color.color_FFFFFF));
        colorFlipPagerTitleView.setNormalColor(Objects.requireNonNull(getActivity()).getResources().getColor(R.color.white50));
        colorFlipPagerTitleView.setOnClickListener(view -> mViewPager.setCurrentItem(index));
        return colorFlipPagerTitleView;
      }

      @Override
      public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        // MODE_EXACTLY draws a fixed 20dp line, 2dp high with 3dp corners, and the accelerate and
        // decelerate interpolators move its two ends at different speeds as it slides between
        // tabs.
        indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        indicator.setLineHeight(UIUtil.dip2px(context, 2));
        indicator.setLineWidth(UIUtil.dip2px(context, 20));
        indicator.setRoundRadius(UIUtil.dip2px(context, 3));
        indicator.setStartInterpolator(new AccelerateInterpolator());
        indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
        indicator.setColors(getResources().getColor(R.color.color_4940FF));
        return indicator;
      }
    };
    commonNavigator.setAdapter(mAdapter);
    mMagicIndicator.setNavigator(commonNavigator);
    // Forwards pager scrolling and selection to the indicator so the line follows swipes as well
    // as taps.
    ViewPagerHelper.bind(mMagicIndicator, mViewPager);
  }

  /**
   * 显示信息
   *
   * @param message 消息
   */
  @Override
  public void showMessage(@NonNull String message) {
    Preconditions.checkNotNull(message);
    CommonUtils.makeText(message);
  }

  /**
   * 跳转Activity
   *
   * @param intent
   */
  @Override
  public void launchActivity(@NonNull Intent intent) {
    Preconditions.checkNotNull(intent);
    ArmsUtils.startActivity(intent);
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
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = super.onCreateView(inflater, container, savedInstanceState);
    if (view != null) {
      // Binding runs after the base class has built the view; when no view is returned, unbinder
      // stays null.
      unbinder = ButterKnife.bind(this, view);
    }
    return view;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Each view creation makes a new binding, so each destroy releases the one made for the
    // current view.
    unbinder.unbind();
  }

  @Override
  public void setData(@Nullable Object data) {

  }

  /**
   * Opens the player screen with an empty bundle when the toolbar icon is tapped.
   */
  @OnClick(R.id.iv_toolbar_complete)
  public void onViewClicked() {
    Bundle bundle = new Bundle();
    JumpActivityManager.JumpPlayerActivity(getActivity(), bundle);

  }
}
