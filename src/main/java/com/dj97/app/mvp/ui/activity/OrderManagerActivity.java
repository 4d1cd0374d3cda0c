/*
 * Shows the user's orders in three tabs, each backed by an OrderManagerChildFragment in a
 * ViewPager that is linked to a SlidingTabLayout. initView supplies the layout, onCreate binds
 * views with ButterKnife, and initData styles the bars and builds the pages. The toolbar icons
 * either close the screen or open the player screen. On destroy it posts an event tagged
 * notice_modify_mall_data, so listeners on that tag can react when the screen closes.
 */
package com.dj97.app.mvp.ui.activity;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dj97.app.R;
import com.dj97.app.mvp.ui.adapter.BasePagerAdapter;
import com.dj97.app.mvp.ui.fragment.OrderManagerChildFragment;
import com.dj97.app.utils.BarUtils;
import com.dj97.app.utils.JumpActivityManager;
import com.dj97.app.utils.UIUtils;
import com.dj97.app.widget.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

/**
 * 我的订单
 */
public class OrderManagerActivity extends BaseActivity {

    @BindView(R.id.rl_shop_tool)
    RelativeLayout rlTop;
    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewPager;

    /**
     * titleList and fragments are parallel: index i in each describes the same page, and both are
     * handed to the adapter.
     */
    private List<String> titleList = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();
    private BasePagerAdapter myAdapter;

    @Override
    public void initData(Bundle savedInstanceState) {
        // Hides the navigation bar, makes the status bar transparent, and pushes rlTop down by the
        // status bar height, so the toolbar is not drawn under it.
        BarUtils.setNavBarVisibility(this, false);
        BarUtils.setStatusBarColor(this, getResources().getColor(R.color.color_transparent));
        BarUtils.addMarginTopEqualStatusBarHeight(rlTop);
        initTabPage();
    }

    private void initTabPage() {
        // Both lists are cleared first, so a repeat call rebuilds the three pages instead of
        // appending three more.
        titleList.clear();
        fragments.clear();
        // Titles keep their padding spaces for display on the tabs; trimmed copies are passed to
        // each fragment.
        titleList.add(" 待支付 ");
        titleList.add(" 已支付 ");
        titleList.add(" 已发货 ");

        for (int i = 0; i < titleList.size(); i++) {
            fragments.add(OrderManagerChildFragment.newInstance(titleList.get(i).trim()));
        }
        myAdapter = new BasePagerAdapter(getSupportFragmentManager(), fragments, titleList);
        if (UIUtils.isEmpty(viewPager.getAdapter())) {
            // On the first call the pager has no adapter, so the new one is attached; an offscreen
            // limit equal to the page count (3) keeps all three fragments alive while swiping.
            viewPager.setAdapter(myAdapter);
            viewPager.setOffscreenPageLimit(titleList.size());
            tabLayout.setViewPager(viewPager);
        }
        if (!UIUtils.isEmpty(myAdapter))
            myAdapter.notifyDataSetChanged();
        viewPager.setOffscreenPageLimit(titleList.size());
        tabLayout.setViewPager(viewPager);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageSelected(int arg0) {
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }
        });
    }

    @Override
    public void onMultiWindowModeChanged(boolean isInMultiWindowMode, Configuration newConfig) {
        super.onMultiWindowModeChanged(isInMultiWindowMode, newConfig);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_order_manager;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    /**
     * Both toolbar icons share this handler: back finishes the activity, and the right icon opens
     * the player screen with a null argument.
     */
    @OnClick({R.id.iv_tool_back, R.id.iv_tool_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_tool_back:
                finish();
                break;
            case R.id.iv_tool_right:
                JumpActivityManager.JumpPlayerActivity(this, null);
                break;
        }
    }

    @Override
    public void onDestroy() {
        // Posts an empty-string event on the notice_modify_mall_data tag before the base teardown
        // runs.
        EventBus.getDefault().post("", "notice_modify_mall_data");
        super.onDestroy();
    }
}
