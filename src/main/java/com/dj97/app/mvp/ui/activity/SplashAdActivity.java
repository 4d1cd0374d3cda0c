/*
 * Splash ad screen reached from SplashActivity. It reads the config and notification payload from
 * its intent, decides whether to request an ad, then moves on to HomeActivity. An ad is fetched
 * into the container, with the custom skip view, only when the config has audit_mode 1 and a
 * positive adNetAndroid.screenNumber; otherwise the screen goes home at once. The canJump flag,
 * armed in onResume and cleared in onPause, together with next() makes sure HomeActivity is opened
 * only while this screen is in the foreground, deferring the jump until the next resume.
 */
package com.dj97.app.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dj97.app.R;
import com.dj97.app.di.component.DaggerSplashAdComponent;
import com.dj97.app.mvp.contract.SplashAdContract;
import com.dj97.app.mvp.model.entity.InitialConfigBean;
import com.dj97.app.mvp.presenter.SplashAdPresenter;
import com.dj97.app.utils.BarUtils;
import com.dj97.app.utils.CommonUtils;
import com.dj97.app.utils.JumpActivityManager;
import com.dj97.app.utils.UIUtils;
import com.flyco.roundview.RoundTextView;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import me.jessyan.autosize.utils.LogUtils;

/**
 * 开屏广告页
 */
public class SplashAdActivity extends BaseActivity<SplashAdPresenter>
        implements SplashAdContract.View, SplashADListener {
    /**
     * 开屏广告加载超时时间
     */
    private static final int AD_TIME_OUT = 5000;
    /**
     * 开屏广告位id
     */
    private String mCodeId = "YOUR_SPLASH_CODE_ID";
    private boolean mIsExpress = false;
    @BindView(R.id.splash_container)
    FrameLayout mSplashContainer;
    @BindView(R.id.skip_view)
    RoundTextView mSkipView;
    private String notificationStr;
    private InitialConfigBean configBean;

    /**
     * Wall-clock time when the fetch started; onNoAD measures elapsed time against it.
     */
    private long fetchSplashADTime = 0;

    /**
     * Timer started by onNoAD; it is disposed in onDestroy so next() cannot run after the activity
     * is gone.
     */
    private Disposable noAdTimerDisposable;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_splash_ad;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSplashAdComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        BarUtils.setNavBarVisibility(this, false);
        BarUtils.setStatusBarColor(this, getResources().getColor(R.color.color_transparent));
        if (getIntent() != null) {
            notificationStr = getIntent().getStringExtra("notification_msg");
            // Both extras come from SplashActivity's jump; configBean stays null when the extra is
            // missing.
            configBean = (InitialConfigBean) getIntent().getSerializableExtra("code_key_content");
        }

        ((FrameLayout.LayoutParams) mSkipView.getLayoutParams()).topMargin = BarUtils.getStatusBarHeight() + ArmsUtils.dip2px(this, 5);
        // The skip view sits at the status bar height plus 5 dp from the top, and requestLayout
        // applies the changed margin.
        mSkipView.requestLayout();

        // UIUtils.isEmpty guards the audit_mode read; any mode other than 1 goes home without an
        // ad.
        if (!UIUtils.isEmpty(configBean) && configBean.getAudit_mode() == 1) {
            if (configBean != null
                    && configBean.adNetAndroid != null
                    && configBean.adNetAndroid.screenNumber > 0
            ) {
                // An empty openScreen falls back to a fixed placement id.
                mCodeId = TextUtils.isEmpty(configBean.adNetAndroid.openScreen) ? "YOUR_SPLASH_POS_ID" : configBean.adNetAndroid.openScreen;
                fetchSplashAD(this, mSplashContainer, mSkipView, mCodeId, this, AD_TIME_OUT);
            } else {
                goToMainActivity();
            }

        } else {
            goToMainActivity();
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

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    /**
     * 跳转到主页面
     */
    private void goToMainActivity() {
        //进入主页面
        JumpActivityManager.JumpToHomeActivity(this, configBean, notificationStr);
        killMyself();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        if (noAdTimerDisposable != null && !noAdTimerDisposable.isDisposed()) {
            noAdTimerDisposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    public void onMultiWindowModeChanged(boolean isInMultiWindowMode, Configuration newConfig) {
        super.onMultiWindowModeChanged(isInMultiWindowMode, newConfig);
    }

    /**
     * 拉取开屏广告
     *
     * @param activity      展示广告的activity
     * @param adContainer   展示广告的大容器
     * @param skipContainer 自定义的跳过按钮
     * @param posId         广告位ID
     * @param adListener    广告状态监听器
     * @param fetchDelay    拉取广告的超时时长
     */
    private void fetchSplashAD(Activity activity, ViewGroup adContainer, View skipContainer,
                               String posId, SplashADListener adListener, int fetchDelay) {
        // The start time is stored before the request so onNoAD can compute how long the attempt
        // took.
        fetchSplashADTime = System.currentTimeMillis();
        splashAD = new SplashAD(activity, skipContainer, posId, adListener, fetchDelay);
        splashAD.fetchAndShowIn(adContainer);
    }

    private SplashAD splashAD;
    /**
     * Starts false, so the first onResume only arms it without navigating.
     */
    public boolean canJump = false;

    /**
     * A two-step gate. The first call after a pause only arms canJump, and the following onResume
     * calls next() again, which then navigates. Example: the ad is dismissed while paused, canJump
     * goes from false to true, and on resume next() sees true and opens home.
     */
    private void next() {
        if (canJump) {
            goToMainActivity();
        } else {
            canJump = true;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Disarms navigation while the screen is not in the foreground.
        canJump = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Completes a jump that was requested while paused.
        if (canJump) {
            next();
        }
        canJump = true;
    }

    @Override
    public void onNoAD(AdError adError) {
        LogUtils.e("----------AdError---code=" + adError.getErrorCode() + "-------msg=" + adError.getErrorMsg());
        long fetchSplashADTime1 = System.currentTimeMillis() - fetchSplashADTime;
        // Holds the screen for AD_TIME_OUT in total. A no-ad report after 1200 ms waits 3800 ms
        // more; one after 6000 ms waits 0 ms before next().
        noAdTimerDisposable = Observable.timer(fetchSplashADTime1 > AD_TIME_OUT ? 0 : AD_TIME_OUT - fetchSplashADTime1, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> next());
    }

    @Override
    public void onADLoaded(long expireTimestamp) {
        LogUtils.e("onADLoaded---expireTimestamp=" + expireTimestamp);
    }

    @Override
    public void onADExposure() {

    }

    @Override
    public void onADClicked() {

    }

    @Override
    public void onADTick(long millisUntilFinished) {
        LogUtils.e("SplashADTick " + millisUntilFinished + "ms");

        // Rounds to whole seconds (4600 ms becomes 5) for the text_ad_jump format. The update is
        // skipped if the view has already been unbound.
        if (mSkipView != null) {
            mSkipView.setText(String.format(getResources().getString(R.string.text_ad_jump),
                    Math.round(millisUntilFinished / 1000f)));
        }

    }

    @Override
    public void onADDismissed() {
        LogUtils.e("----------广告关闭");
        // Dismissal goes through next(), so it waits for a resume if the screen is paused.
        next();
    }

    @Override
    public void onADPresent() {

    }

}
