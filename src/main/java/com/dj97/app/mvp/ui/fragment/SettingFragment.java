/*
 * Runs the settings screen: the cache size, a countdown for the scheduled playback stop, and
 * entries that open other screens, clear the cache or log out. The cache size is read in initData.
 * After a clear it is read again 2 seconds later, when the handler gets message 1. For the stop
 * timer, onResume reads the stored JSON and hides the label when there is no timer, while each
 * ScheduledShutdownEvent refreshes the countdown and pauses playback once the finish time has
 * passed. Logout asks for confirmation, builds a progress dialog and calls the presenter, and
 * hideLoading then re-reads the login state for the logout button.
 */
package com.dj97.app.mvp.ui.fragment;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dj97.app.R;
import com.dj97.app.di.component.DaggerSettingComponent;
import com.dj97.app.download.DownLoadManager;
import com.dj97.app.mvp.contract.SettingContract;
import com.dj97.app.mvp.model.entity.TimingStopPlayBean;
import com.dj97.app.mvp.model.event.ScheduledShutdownEvent;
import com.dj97.app.mvp.presenter.SettingPresenter;
import com.dj97.app.player.PlayManager;
import com.dj97.app.utils.BarUtils;
import com.dj97.app.utils.CommonUtils;
import com.dj97.app.utils.ContextUtil;
import com.dj97.app.utils.DataClearManager;
import com.dj97.app.utils.JumpActivityManager;
import com.dj97.app.utils.SpUtil;
import com.flyco.roundview.RoundTextView;
import com.google.gson.Gson;
import com.jess.arms.base.BaseLazyLoadFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.text.MessageFormat;
import java.util.Objects;

import org.simple.eventbus.Subscriber;

public class SettingFragment extends BaseLazyLoadFragment<SettingPresenter> implements SettingContract.View {
    @BindView(R.id.tv_scheduled_shutdown)
    TextView mTvScheduledShutdown;
    @BindView(R.id.tv_cache_size)
    TextView tvCacheSize;
    @BindView(R.id.pb_loading)
    ProgressBar pbLoading;
    @BindView(R.id.rt_logout)
    RoundTextView rtLogout;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;

    private double cacheFileSize;
    private double cacheDownSize;
    /**
     * Built in the logout confirmation handler just before outLogin is called, then shown and
     * dismissed by showLoading and hideLoading.
     */
    private ProgressDialog progressDialog;
    /**
     * Kept from injection so that getCacheSizeMethod can read the app component's cache directory.
     */
    private AppComponent mAppComponent;

    public static SettingFragment newInstance() {
        SettingFragment fragment = new SettingFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        this.mAppComponent = appComponent;
        DaggerSettingComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_setting, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Makes the status bar transparent and moves the top bar down by its height so the two do
        // not overlap.
        BarUtils.setNavBarVisibility(Objects.requireNonNull(getActivity()), false);
        BarUtils.setStatusBarColor(getActivity(), getResources().getColor(R.color.color_transparent));
        BarUtils.addMarginTopEqualStatusBarHeight(rlTop);

        getCacheSizeMethod();

        // The logout button is visible and clickable only while a user is logged in.
        rtLogout.setVisibility(CommonUtils.isUserLogin() ? View.VISIBLE : View.GONE);
        rtLogout.setClickable(CommonUtils.isUserLogin() ? true : false);


    }

    @Override
    public void onResume() {
        super.onResume();

        // Re-read each time the page resumes, so a timer cancelled on another screen hides the
        // label here. When a timer is stored and active, the label is left for the next event to
        // update.
        String showMusicJson = SpUtil.getInstance().getString("code_key_scheduled_shutdown", "");
        if (TextUtils.isEmpty(showMusicJson)) {
            mTvScheduledShutdown.setVisibility(View.GONE);
            return;
        }
        Gson gson = ArmsUtils.obtainAppComponentFromContext(ContextUtil.getContext()).gson();
        // The bean parsed here is the one showMusic falls back on when an event arrives without a
        // bean.
        bean = gson.fromJson(showMusicJson, TimingStopPlayBean.class);
        if (bean == null || bean.statusType == 0) {
            Objects.requireNonNull(getActivity()).runOnUiThread(()
                    -> mTvScheduledShutdown.setVisibility(View.GONE));


        }
    }

    /**
     * Last known timer state, taken from storage in onResume or from events. statusType 0 means no
     * timer.
     */
    private TimingStopPlayBean bean;

    /**
     * A bean in the event replaces the stored one; a null bean keeps the last known one. View
     * changes go through runOnUiThread, so they run on the main thread whatever thread posts.
     * getActivity must be non-null while a timer is active or this throws.
     */
    @Subscriber
    public void showMusic(ScheduledShutdownEvent event) {
        if (event.getPlayBean() != null) {
            bean = event.getPlayBean();
        }
        if (bean != null && bean.statusType != 0) {
            if (mTvScheduledShutdown == null) {
                return;
            }
            // Example: if finishTime is 1,000 ms earlier than now, the timer has run out, so the
            // label is hidden and playback is paused.
            if (bean.finishTime < System.currentTimeMillis()) {
                Objects.requireNonNull(getActivity()).runOnUiThread(()
                        -> mTvScheduledShutdown.setVisibility(View.GONE));
                // Later events can still arrive after the time is up. The isPause check means
                // playPause is called only while something is playing.
                if(!PlayManager.isPause()){
                    PlayManager.playPause();
                }

            } else {
                Objects.requireNonNull(getActivity()).runOnUiThread(()
                        -> {
                    mTvScheduledShutdown.setVisibility(View.VISIBLE);
                    // The remaining time is finishTime minus the current time in milliseconds, so
                    // 90,000 ms left is passed to formatTime as 90000.
                    mTvScheduledShutdown.setText(MessageFormat.format("{0} 后停止播放", CommonUtils.formatTime(bean.finishTime - System.currentTimeMillis())));
                });
            }


        } else {
            // No active timer: the label is hidden, and nothing is done if the view or the
            // activity is already gone.
            if (mTvScheduledShutdown == null || getActivity() == null) {
                return;
            }
            Objects.requireNonNull(getActivity()).runOnUiThread(()
                    -> mTvScheduledShutdown.setVisibility(View.GONE));


        }
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showLoading() {
        progressDialog.show();
    }

    @Override
    public void hideLoading() {
        progressDialog.dismiss();
        // The login state may have changed through outLogin, so the button's visibility and
        // clickability are worked out again.
        rtLogout.setClickable(CommonUtils.isUserLogin());
        rtLogout.setVisibility(CommonUtils.isUserLogin() ? View.VISIBLE : View.GONE);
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

    Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        // Drops a pending cache-size refresh so the handler does not touch tvCacheSize after
        // unbind has set it to null.
        if (mHandler.hasMessages(1)) {
            mHandler.removeMessages(1);
        }
    }

    @OnClick({R.id.iv_toolbar_complete, R.id.rl_scheduled_shutdown, R.id.rl_equalizer, R.id.rl_about_us, R.id.rl_clear_cache, R.id.rl_praise_support, R.id.rl_feedback, R.id.rt_logout, R.id.img_back})
    public void onViewClicked(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.img_back:
                Objects.requireNonNull(getActivity()).onBackPressed();
                break;
            case R.id.rl_scheduled_shutdown:
                JumpActivityManager.JumpToTimingStopPlayActivity(getActivity());
                break;
            case R.id.rl_equalizer:
                JumpActivityManager.JumpToSetEqualizerActivity(getActivity());
                break;
            case R.id.rl_about_us:
                JumpActivityManager.JumpToAboutUsActivity(getActivity());
                break;
            // Shows the spinner, then reads the size again after a fixed 2000 ms through message
            // 1, not when the clearing finishes.
            case R.id.rl_clear_cache:
                clearCacheMethod();
                mHandler.sendEmptyMessageDelayed(1, 2000);
                break;
            case R.id.rl_praise_support:
                // Opens the app store page for this app's package name.
                CommonUtils.goAppShop(ContextUtil.getContext(), "com.dj97.app", "");
                break;
            case R.id.rl_feedback:
                // The value 16 tells the container activity which page to show.
                bundle.putInt("fragment_type", 16);
                JumpActivityManager.JumpToContainerActivity(getActivity(), bundle);
                break;
            case R.id.rt_logout:
                showDialog();
                break;

            //播放页面跳转
            case R.id.iv_toolbar_complete:
                JumpActivityManager.JumpPlayerActivity(mContext, bundle);
                break;
        }
    }

    /**
     * Uses the Looper of the thread that constructs the fragment. It acts only on message 1, which
     * the clear-cache click posts.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (msg.what == 1) {
                tvCacheSize.setVisibility(View.VISIBLE);
                pbLoading.setVisibility(View.GONE);
                getCacheSizeMethod();
            }
        }
    };

    /**
     * The label shows the size of the app component's cache directory. The download folder's size
     * is stored in cacheDownSize.
     */
    private void getCacheSizeMethod() {

        cacheDownSize = DataClearManager.getFolderSize(DataClearManager.createDownloadPath(DownLoadManager.DOWNLOAD_PATH));
        tvCacheSize.setText(CommonUtils.getCacheSize(mAppComponent.cacheFile()));
    }

    /**
     * Swaps the size label for a spinner until message 1 restores it, and starts the clearing
     * through CommonUtils.
     */
    private void clearCacheMethod() {
        tvCacheSize.setVisibility(View.GONE);
        pbLoading.setVisibility(View.VISIBLE);

        CommonUtils.clearCacheDiskSelf(ContextUtil.getContext());
    }

    @Override
    protected void lazyLoadData() {

    }

    /**
     * Sets up a non-cancellable, indeterminate spinner with a logout message, which showLoading
     * displays.
     */
    private void initProgressDialog() {
        progressDialog = new ProgressDialog(mContext, R.style.public_BDAlertDialog);
        progressDialog.setTitle("");  //设置标题
        progressDialog.setMessage("退出登录中...");  //设置内容
        progressDialog.setCancelable(false);//点击取消不可以取消dialog
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setIndeterminate(true);
    }

    /**
     * On confirm, the progress dialog is created before outLogin runs, so showLoading has a dialog
     * to show. The button colours are set after show, because AlertDialog.getButton returns null
     * until the dialog has been created.
     */
    private void showDialog() {
        AlertDialog builder = new AlertDialog.Builder(getActivity(), R.style.public_BDAlertDialog)
                .setTitle(getResources().getString(R.string.text_prompt))
                .setMessage(getResources().getString(R.string.text_logout_tip))
                .setNegativeButton(getResources().getString(R.string.text_cancel), null)
                .setPositiveButton(getResources().getString(R.string.text_logout_), (dialog, which) -> {
                    initProgressDialog();
                    mPresenter.outLogin();
                    dialog.dismiss();
                })
                .create();
        builder.show();
        builder.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.RED);
        builder.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.GRAY);

    }
}
