/*
 * Launch screen that first makes sure the user has accepted the privacy agreement, then asks the
 * presenter for the initial configuration. Once requestSuccess delivers it, the screen either
 * shows a three-page guide or moves on to SplashAdActivity. Two SpUtil flags steer the flow: one
 * records agreement to the privacy dialog, the other records that the guide has been passed, so
 * later launches go straight from the config request to the ad screen. The notification_msg extra
 * and the received config are kept in fields and handed to the next screen, and each forward
 * navigation ends with killMyself.
 */
package com.dj97.app.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dj97.app.R;
import com.dj97.app.di.component.DaggerSplashComponent;
import com.dj97.app.mvp.contract.SplashContract;
import com.dj97.app.mvp.model.entity.InitialConfigBean;
import com.dj97.app.mvp.presenter.SplashPresenter;
import com.dj97.app.mvp.ui.adapter.CommonViewpagerAdapter;
import com.dj97.app.mvp.ui.dialog.PrivacyProtocolDialog;
import com.dj97.app.mvp.ui.fragment.SplashFragment;
import com.dj97.app.utils.BarUtils;
import com.dj97.app.utils.CommonUtils;
import com.dj97.app.utils.JumpActivityManager;
import com.dj97.app.utils.SpUtil;
import com.dj97.app.widget.InkPageIndicator;
import com.dj97.app.widget.IsScrollViewPager;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import me.jessyan.autosize.internal.CancelAdapt;
import me.jessyan.autosize.utils.LogUtils;

import org.simple.eventbus.EventBus;

public class SplashActivity extends BaseActivity<SplashPresenter> implements SplashContract.View, CancelAdapt {
    @BindView(R.id.view_pager)
    IsScrollViewPager mViewPager;
    @BindView(R.id.bt_jump)
    Button mBtJump;
    @BindView(R.id.indicator)
    InkPageIndicator mIndicator;
    @BindView(R.id.bt_start_now)
    Button mBtStartNow;
    /**
     * Guide pages built by initFragment; the page listener compares the selected position against
     * this list's size to detect the last page.
     */
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Payload from the launching intent's notification_msg extra, null when absent; it is
     * forwarded unchanged to SplashAdActivity.
     */
    private String notificationStr;
    /**
     * Set in requestSuccess before the guide can appear, so both guide buttons forward the config
     * that was received.
     */
    private InitialConfigBean configBean;

    @BindView(R.id.fl_point)
    FrameLayout mFlPoint;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_splash;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSplashComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // Gives a full-screen look: the navigation bar is hidden, the status bar is transparent,
        // and the skip button gets a top margin equal to the status bar height so the bar does not
        // cover it.
        BarUtils.setNavBarVisibility(this, false);
        BarUtils.setStatusBarColor(this, getResources().getColor(R.color.color_transparent));
        BarUtils.addMarginTopEqualStatusBarHeight(mBtJump);
        if (getIntent() != null) {
            notificationStr = getIntent().getStringExtra("notification_msg");
        }
        LogUtils.e("--------notificationStr--------" + notificationStr);
        // On a first run the key is absent and reads as false, so the privacy dialog is shown.
        boolean code_key_agree_privacy_agreement_dialog = SpUtil.getInstance().getBoolean("code_key_agree_privacy_agreement_dialog", false);
        if (!code_key_agree_privacy_agreement_dialog) {
            //未同意过用户协议，弹框提示
            PrivacyProtocolDialog dialog = PrivacyProtocolDialog.newInstance();
            dialog.showIt(this);
            // Agreeing posts the INIT_APP event, starts the config request and stores the
            // agreement so the dialog never reappears. Declining ends the whole process.
            dialog.setClickListener(new PrivacyProtocolDialog.clickListener() {
                @Override
                public void dismiss() {
                    dialog.dismiss();
                    EventBus.getDefault().post("初始化", "INIT_APP");
                    SplashActivity.this.init();
                    SpUtil.getInstance().putBoolean("code_key_agree_privacy_agreement_dialog", true);
                }

                @Override
                public void browseOnly() {
                    dialog.dismiss();
                    //不同意则退出APP
                    System.exit(0);
                }
            });
        } else {
            //已同意过用户协议，直接获取配置文件
            init();
        }


    }

    /**
     * Hides the guide's skip button and indicator frame while the config loads; the presenter
     * answers through requestSuccess. No request is made if mPresenter was not injected.
     */
    public void init() {
        mBtJump.setVisibility(View.GONE);
        mFlPoint.setVisibility(View.GONE);
        if (mPresenter != null) {
            //获取初始化配置文件
            mPresenter.initialConfig();
        }
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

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
        finish();
    }

    /**
     * Every exit, including killMyself, replaces the default transition with a fade.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    /**
     * Makes the guide visible with the skip button and indicator shown and the start button hidden
     * until the last page. Pages are appended to the fragments field on each call.
     */
    public void initFragment() {
        mFlPoint.setVisibility(View.VISIBLE);
        mBtJump.setVisibility(View.VISIBLE);
        mIndicator.setVisibility(View.VISIBLE);
        mBtStartNow.setVisibility(View.GONE);
        Bundle bundle = new Bundle();
        // Each page's Bundle carries an image resource id and two text lines, and is passed to
        // SplashFragment.newInstance.
        bundle.putInt("code_key_id", R.drawable.guide_figure1);
        bundle.putString("code_key_text", "海量在线舞曲");
        bundle.putString("code_key_content", "你想听的都在这里");

        Bundle bundle1 = new Bundle();
        bundle1.putInt("code_key_id", R.drawable.guide_figure2);
        bundle1.putString("code_key_text", "专业DJ入驻");
        bundle1.putString("code_key_content", "你想找的也在这里");

        Bundle bundle2 = new Bundle();
        bundle2.putInt("code_key_id", R.drawable.guide_figure3);
        bundle2.putString("code_key_text", "新水晶 新形象");
        bundle2.putString("code_key_content", "让我们一起重新出发");
        fragments.add(SplashFragment.newInstance(bundle));
        fragments.add(SplashFragment.newInstance(bundle1));
        fragments.add(SplashFragment.newInstance(bundle2));

        CommonViewpagerAdapter adapter = new CommonViewpagerAdapter(getSupportFragmentManager(), fragments);
        mViewPager.setAdapter(adapter);
        // Binds the indicator to the pager so its dots follow the selected page.
        mIndicator.setViewPager(mViewPager);

        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // With three pages the last index is 2. Selecting it swaps the indicator and skip
                // button for the start button, and swiping back to index 0 or 1 restores them.
                if (position == fragments.size() - 1) {
                    mIndicator.setVisibility(View.GONE);
                    mBtStartNow.setVisibility(View.VISIBLE);
                    mBtJump.setVisibility(View.GONE);
                } else {
                    mIndicator.setVisibility(View.VISIBLE);
                    mBtStartNow.setVisibility(View.GONE);
                    mBtJump.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Caches and saves the config and stores the three adAndroid slot strings when present, then
     * routes. If the guide has not been seen, it is shown. Otherwise, if a HomeActivity is already
     * open this screen just closes; if not, SplashAdActivity is opened after a 100 ms timer that
     * is delivered on the main thread.
     */
    @Override
    public void requestSuccess(InitialConfigBean initialConfigBean) {
        configBean = initialConfigBean;
        CommonUtils.saveInitConfigBean(configBean);
        //保存广告数据
        if (configBean != null && configBean.adAndroid != null) {
            SpUtil.getInstance().putString("pangolin_ad_banner", configBean.adAndroid.indexBanner);
            SpUtil.getInstance().putString("pangolin_ad_splash", configBean.adAndroid.openScreen);
            SpUtil.getInstance().putString("PANGOLIN_AD_LIST", configBean.adAndroid.listFlow);
        }
        boolean load_guide = SpUtil.getInstance().getBoolean("code_key_load_guide", false);
        if (!load_guide) {
            initFragment();
        } else {
            Activity activity = AppManager.getAppManager().findActivity(HomeActivity.class);
            if (activity != null) {
                killMyself();
            } else {
                //意思一下，缓冲一下
                Observable.timer(100, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(aLong -> {
                            //进入闪屏广告页
                            JumpActivityManager.JumpToSplashAdActivity(this, this.configBean, notificationStr);
                            // Finishing happens inside the timer callback, after the jump, so this
                            // screen stays up for the whole delay.
                            killMyself();
                        });
            }
        }

    }

    @Override
    public void onMultiWindowModeChanged(boolean isInMultiWindowMode, Configuration newConfig) {
        super.onMultiWindowModeChanged(isInMultiWindowMode, newConfig);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so the annotated view fields and click handlers are bound to
        // the layout the base class has set by then.
        ButterKnife.bind(this);
    }

    /**
     * Both the skip and the start button mark the guide as seen, so later launches bypass it. They
     * then open the ad screen and close this one.
     */
    @OnClick({R.id.bt_jump, R.id.bt_start_now})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_jump:
            case R.id.bt_start_now:
                SpUtil.getInstance().putBoolean("code_key_load_guide", true);
                JumpActivityManager.JumpToSplashAdActivity(this, this.configBean, notificationStr);
                killMyself();
                break;
        }
    }
}
