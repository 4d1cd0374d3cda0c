/*
 * Runs the app's main screen: a four-page pager (featured, song library, mall, mine) with a bottom
 * tab bar whose icons and colors follow the selected page, plus a spinning cover button that opens
 * the player. initData builds the pages first, then reads an optional update config and
 * notification JSON from the launching intent, resets daily share counters, requests permissions,
 * offers an update dialog and prepares the cover animator. Notification payloads from the first
 * intent or from onNewIntent are parsed and, after 500 ms, routed by their type to a screen or
 * tab. Playback state from PlayManager drives the cover image and a stop/pause/playing state
 * machine in mState, refreshed in onResume and on StatusChangedEvent. As a ServiceConnection it
 * publishes the bound music service binder into PlayManager.mService.
 */
package com.dj97.app.mvp.ui.activity;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dj97.app.IMusicService;
import com.dj97.app.R;
import com.dj97.app.di.component.DaggerHomeComponent;
import com.dj97.app.download.DownLoadManager;
import com.dj97.app.mvp.contract.HomeContract;
import com.dj97.app.mvp.model.entity.InitialConfigBean;
import com.dj97.app.mvp.model.entity.NotificationBean;
import com.dj97.app.mvp.model.event.StatusChangedEvent;
import com.dj97.app.mvp.model.event.UpdateProgressEvent;
import com.dj97.app.mvp.presenter.HomePresenter;
import com.dj97.app.mvp.ui.adapter.CommonViewpagerAdapter;
import com.dj97.app.mvp.ui.dialog.UpdateDialog;
import com.dj97.app.mvp.ui.fragment.CrystalMallFragment;
import com.dj97.app.mvp.ui.fragment.FeaturedFragment;
import com.dj97.app.mvp.ui.fragment.MineFragment;
import com.dj97.app.mvp.ui.fragment.SongLibraryFragment;
import com.dj97.app.player.PlayManager;
import com.dj97.app.utils.AppUtils;
import com.dj97.app.utils.BarUtils;
import com.dj97.app.utils.CommonUtils;
import com.dj97.app.utils.ContextUtil;
import com.dj97.app.utils.JumpActivityManager;
import com.dj97.app.utils.RestServiceHelp;
import com.dj97.app.utils.ScheduledShutdownHelp;
import com.dj97.app.utils.SpUtil;
import com.dj97.app.utils.UIUtils;
import com.dj97.app.widget.IsScrollViewPager;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.EventBusManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.PermissionUtil;
import com.jess.arms.utils.Preconditions;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadLargeFileListener;
import com.makeramen.roundedimageview.RoundedImageView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.autosize.utils.LogUtils;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * MVP view for HomePresenter; the presenter calls back through showMessage, launchActivity and
 * killMyself.
 */
public class HomeActivity extends BaseActivity<HomePresenter> implements HomeContract.View, ServiceConnection {

    @Inject
    RxErrorHandler mErrorHandler;
    protected Fragment mFeaturedFragment;//精选
    protected Fragment mMineFragment;//我的
    protected Fragment mSongLibraryFragment;//音乐馆
    protected Fragment mCircleFragment;   //圈子
    /**
     * Page order here fixes the indices used everywhere else: 0 featured, 1 song library, 2 mall,
     * 3 mine, matching setCustomSelected, the tab clicks and the notification and event handlers
     * that jump to index 2.
     */
    private List<Fragment> mFragmentList = new ArrayList<Fragment>();
    protected Fragment webFragment;//商城
    /**
     * Values held by mState; controlRotate uses them to decide whether the animator must be
     * started, resumed or paused.
     */
    public static final int STATE_PLAYING = 1;
    public static final int STATE_PAUSE = 2;
    public static final int STATE_STOP = 3;
    @BindView(R.id.ll_root_view)
    LinearLayout mLlRootView;
    @BindView(R.id.vp_container)//!-自定义的ScrollViewPager-!/
            IsScrollViewPager mViewPager;
    @BindView(R.id.tv_featured)//精选
            TextView mTvFeatured;
    @BindView(R.id.tv_song_library)//音乐馆
            TextView mTvSongLibrary;
    @BindView(R.id.tv_mine)//我的
            TextView mTvMine;
    @BindView(R.id.tv_circle)//圈子
            TextView mTvCircle;
    /**
     * Filled from the "code_key_content" extra; when absent it stays null and checkUpdate skips
     * the update check.
     */
    private InitialConfigBean configBean;
    private String notificationStr;
    private NotificationBean mNotificationBean;
    /**
     * Kept so dealNotificationMsg can reach the shared Gson instance; a notification can only be
     * parsed once this has been set.
     */
    private AppComponent mAppComponent;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        mAppComponent = appComponent;
        // Builds the Dagger component with this activity as the view and fills its @Inject fields
        // such as mErrorHandler.
        DaggerHomeComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }


    @Override
    public void initData(Bundle bundle) {

        // Hides the navigation bar and makes the status bar transparent so content can draw under
        // it.
        BarUtils.setNavBarVisibility(HomeActivity.this, false);
        BarUtils.setStatusBarColor(HomeActivity.this, getResources().getColor(R.color.color_transparent));
        //设置导航栏颜色
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            BarUtils.setNavBarColor(HomeActivity.this, getResources().getColor(R.color.color_2A2C38));
        }

        // The pager must be built before dealNotificationMsg runs, since its mall case switches
        // mViewPager to page 2.
        initFragment();
        configBean = (InitialConfigBean) getIntent().getSerializableExtra("code_key_content");
        notificationStr = getIntent().getStringExtra("notification_msg");
        RestServiceHelp.getInstance().initStatistics();
        // Daily reset: if the stored reset time is not today, the share flags and play count are
        // cleared and now is stored. On first run the default 0 (1970) is not today, so the reset
        // happens; a second launch later the same day skips it.
        if (!CommonUtils.isToday(SpUtil.getInstance().getLong("play_audio_share_date_reset_time", 0))) {
            SpUtil.getInstance().putBoolean("play_audio_share", false);
            SpUtil.getInstance().putBoolean("play_audio_share_date_reset", false);
            SpUtil.getInstance().putLong("play_audio_share_date_reset_time", System.currentTimeMillis());
            SpUtil.getInstance().putInt("play_audio_num", 0);
        }
        getReadPhoneState();
        checkUpdate();
        showCenterImgRotate();
        // Paired with releaseStatistics in onDestroy, as is the RestServiceHelp call above.
        ScheduledShutdownHelp.getInstance().initStatistics();
        //用户已登录时获取任务
        if (CommonUtils.isUserLogin() && mPresenter != null) {
            mPresenter.getTask();
        }
        dealNotificationMsg(notificationStr);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The payload is read from the new intent itself; getIntent() still returns the intent
        // that first created the activity.
        notificationStr = intent.getStringExtra("notification_msg");
        dealNotificationMsg(notificationStr);
    }

    /**
     * Parses a notification JSON and, 500 ms later, opens the target for its type. Null or empty
     * input and JSON that Gson cannot parse return without action; types outside 1 to 7 do
     * nothing.
     */
    public void dealNotificationMsg(String str) {

        LogUtils.e("-------str-----" + str);
        if (TextUtils.isEmpty(str)) {
            return;
        }
        try {
            // Malformed JSON throws here; the catch turns that into a null bean, which the check
            // below treats as nothing to do.
            mNotificationBean = mAppComponent.gson().fromJson(str, NotificationBean.class);
        } catch (Exception e) {
            mNotificationBean = null;
            e.printStackTrace();
        }
        LogUtils.e("--NotificationBean=" + mNotificationBean);
        if (mNotificationBean == null) {
            return;
        }
        // The runnable reads mNotificationBean when it fires, so if a second notification arrives
        // within the 500 ms, both runnables act on the newer bean.
        new Handler().postDelayed(() -> {
            // Without a connection only a toast is shown and the notification is dropped, not
            // retried.
            if (!DeviceUtils.hasInternet(ContextUtil.getContext())) {
                CommonUtils.makeText(ContextUtil.getContext(), "当前无网络");
                return;
            }
            switch (mNotificationBean.type) {
                case 1:
                    //搜索
                    JumpActivityManager.JumpToSearchActivity(HomeActivity.this, mNotificationBean.searchKey);
                    break;
                case 2:
                    //单首播放
                    JumpActivityManager.JumpToMusic(HomeActivity.this, mNotificationBean.musicId);
                    break;
                case 3:
                    //网页跳转
                    Bundle webBundle = new Bundle();
                    // Title and content are passed empty; only the URL comes from the
                    // notification.
                    webBundle.putString("title", "");
                    webBundle.putString("url", mNotificationBean.webUrl);
                    webBundle.putString("content", "");
                    JumpActivityManager.JumpToPublicH5Activity(HomeActivity.this, webBundle);
                    break;
                case 4:
                    //歌单详情
                    Bundle bundle = new Bundle();
                    // The container activity chooses its fragment from these integer keys; the
                    // song list id goes under "code_key_id".
                    bundle.putInt("fragment_type", 7);
                    bundle.putInt("fragment_album_type", 1);
                    bundle.putString("code_key_id", mNotificationBean.songListId);
                    JumpActivityManager.JumpToContainerActivity(HomeActivity.this, bundle);
                    break;
                case 5:
                    //商城
                    mViewPager.setCurrentItem(2, false);
                    break;
                case 6:
                    //歌曲列表
                    Bundle params = new Bundle();
                    params.putInt("fragment_type", 5);
                    params.putString("code_key_id", mNotificationBean.tabId);
                    JumpActivityManager.JumpToContainerActivity(HomeActivity.this, params);
                    break;
                case 7:
                    //专区排行榜
                    Bundle specialBundle = new Bundle();
                    // This case sends no id, only the fragment and album type numbers.
                    specialBundle.putInt("fragment_type", 4);
                    specialBundle.putInt("fragment_album_type", 2);
                    JumpActivityManager.JumpToContainerActivity(HomeActivity.this, specialBundle);
                    break;
            }
        }, 500);

    }

    /**
     * 申请读取手机状态和存储权限
     */
    public void getReadPhoneState() {
        // On grant, the device IMEI is read and cached under "save_device_imei"; a refusal is
        // ignored and nothing is stored.
        PermissionUtil.readPhonestate(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                SpUtil.getInstance().putString("save_device_imei", CommonUtils.getImei(ContextUtil.getContext()));
            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {

            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {

            }
        }, new RxPermissions(HomeActivity.this), mErrorHandler);
        // Storage permission is only requested; every callback is empty, so the result does not
        // change behaviour here.
        PermissionUtil.externalStorage(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {

            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {

            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {

            }
        }, new RxPermissions(HomeActivity.this), mErrorHandler);
    }

    public void initFragment() {
        mFeaturedFragment = FeaturedFragment.newInstance();
        mSongLibraryFragment = SongLibraryFragment.newInstance();
        webFragment = CrystalMallFragment.newInstance();
        mMineFragment = MineFragment.newInstance();
        mFragmentList.add(mFeaturedFragment);
        mFragmentList.add(mSongLibraryFragment);
        mFragmentList.add(webFragment);
        mFragmentList.add(mMineFragment);

        // The adapter receives the list in the order above, so pager positions equal list indices.
        CommonViewpagerAdapter viewpagerAdapter = new CommonViewpagerAdapter(getSupportFragmentManager(), mFragmentList);
        mViewPager.setAdapter(viewpagerAdapter);
        // This runs before the listener is attached, so the initial tab highlight comes from the
        // layout, not from setCustomSelected.
        mViewPager.setCurrentItem(0, false);
        // A limit of 4 with four pages keeps every fragment alive, so switching tabs does not
        // recreate them.
        mViewPager.setOffscreenPageLimit(4);
        //页面切换时更新底部菜单
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int i) {
                // 切换菜单选中状态
                setCustomSelected(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
    }

    /**
     * 设置底部菜单选中状态
     */
    private void setCustomSelected(int position) {
        // Each case gives one tab its selected icon and the 7E8BFF color and resets the other
        // three to their normal icon and white50. mTvCircle is the mall tab. A position outside 0
        // to 3 leaves the tabs unchanged.
        Drawable drawable;
        switch (position) {
            case 0:
                //精选
                drawable = getResources().getDrawable(R.drawable.common_tab_icon_index_selected);
                mTvFeatured.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
                mTvFeatured.setTextColor(getResources().getColor(R.color.color_7E8BFF));
                //音乐馆
                drawable = getResources().getDrawable(R.drawable.common_tab_icon_list_normal);
                mTvSongLibrary.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
                mTvSongLibrary.setTextColor(getResources().getColor(R.color.white50));
                //商城
                drawable = getResources().getDrawable(R.drawable.common_tab_icon_mall_normal);
                mTvCircle.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
                mTvCircle.setTextColor(getResources().getColor(R.color.white50));
                //我的
                drawable = getResources().getDrawable(R.drawable.common_tab_icon_mine_normal);
                mTvMine.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
                mTvMine.setTextColor(getResources().getColor(R.color.white50));
                break;
            case 1:
                //精选
                drawable = getResources().getDrawable(R.drawable.common_tab_icon_index);
                mTvFeatured.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
                mTvFeatured.setTextColor(getResources().getColor(R.color.white50));
                //音乐馆
                drawable = getResources().getDrawable(R.drawable.common_tab_icon_list_selected);
                mTvSongLibrary.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
                mTvSongLibrary.setTextColor(getResources().getColor(R.color.color_7E8BFF));
                //商城
                drawable = getResources().getDrawable(R.drawable.common_tab_icon_mall_normal);
                mTvCircle.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
                mTvCircle.setTextColor(getResources().getColor(R.color.white50));
                //我的
                drawable = getResources().getDrawable(R.drawable.common_tab_icon_mine_normal);
                mTvMine.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
                mTvMine.setTextColor(getResources().getColor(R.color.white50));
                break;
            case 2:
                //精选
                drawable = getResources().getDrawable(R.drawable.common_tab_icon_index);
                mTvFeatured.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
                mTvFeatured.setTextColor(getResources().getColor(R.color.white50));
                //音乐馆
                drawable = getResources().getDrawable(R.drawable.common_tab_icon_list_normal);
                mTvSongLibrary.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
                mTvSongLibrary.setTextColor(getResources().getColor(R.color.white50));
                //商城
                drawable = getResources().getDrawable(R.drawable.common_tab_icon_mall_selected);
                mTvCircle.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
                mTvCircle.setTextColor(getResources().getColor(R.color.color_7E8BFF));
                //我的
                drawable = getResources().getDrawable(R.drawable.common_tab_icon_mine_normal);
                mTvMine.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
                mTvMine.setTextColor(getResources().getColor(R.color.white50));
                break;
            case 3:
                //精选
                drawable = getResources().getDrawable(R.drawable.common_tab_icon_index);
                mTvFeatured.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
                mTvFeatured.setTextColor(getResources().getColor(R.color.white50));
                //音乐馆
                drawable = getResources().getDrawable(R.drawable.common_tab_icon_list_normal);
                mTvSongLibrary.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
                mTvSongLibrary.setTextColor(getResources().getColor(R.color.white50));
                //商城
                drawable = getResources().getDrawable(R.drawable.common_tab_icon_mall_normal);
                mTvCircle.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
                mTvCircle.setTextColor(getResources().getColor(R.color.white50));
                //我的
                drawable = getResources().getDrawable(R.drawable.common_tab_icon_mine_selected);
                mTvMine.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
                mTvMine.setTextColor(getResources().getColor(R.color.color_7E8BFF));
                break;
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        // A null message throws from the precondition check instead of showing an empty toast.
        Preconditions.checkNotNull(message);
        CommonUtils.makeText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        // A null intent throws here instead of being passed to ArmsUtils.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_home;
    }


    /**
     * Tab taps switch pages without animation; the music frame opens the player screen.
     */
    @OnClick({R.id.tv_featured, R.id.tv_song_library, R.id.tv_circle, R.id.tv_mine, R.id.fl_music})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_featured:    //精选
                mViewPager.setCurrentItem(0, false);
                long currentTimeMillis = System.currentTimeMillis();
                // Double tap detection: lastClickTime starts at 0, so a first tap never posts.
                // Taps at 1000 ms and 1300 ms give 300 < 500, so the featured page is told to
                // scroll to top; 1000 then 1600 does not. Because the time is kept across a tab
                // switch, leaving and returning within 500 ms also counts.
                if (currentTimeMillis - lastClickTime < DOUBLE_TIME) {
                    EventBus.getDefault().post("", "double_click_featured_to_top");
                }
                lastClickTime = currentTimeMillis;
                break;
            case R.id.tv_song_library:   //音乐馆
                mViewPager.setCurrentItem(1, false);
                long otherCurrentTimeMillis = System.currentTimeMillis();
                // Same rule with its own timestamp, so a featured tap followed by a song library
                // tap never counts as a double tap.
                if (otherCurrentTimeMillis - lastClickTimeOther < DOUBLE_TIME_OTHER) {
                    EventBus.getDefault().post("", "double_click_song_library_to_top");
                }
                lastClickTimeOther = otherCurrentTimeMillis;
                break;
            case R.id.tv_circle:  //商城
                mViewPager.setCurrentItem(2, false);
                break;
            case R.id.tv_mine:  //我的
                mViewPager.setCurrentItem(3, false);
                break;
            case R.id.fl_music:    //播放页面
                Bundle bundlePlayer = new Bundle();
                Log.d("JumpPlayerActivity", "JumpPlayerActivity-home");
                // Opens the player with an empty bundle.
                JumpActivityManager.JumpPlayerActivity(HomeActivity.this, bundlePlayer);
                break;
        }
    }

    @Override
    public void onServiceConnected(ComponentName componentName, IBinder service) {
        // Wraps the binder in the AIDL proxy and stores it in a static field that PlayManager
        // reads.
        PlayManager.mService = IMusicService.Stub.asInterface(service);
    }

    @Override
    public void onServiceDisconnected(ComponentName componentName) {
        // Cleared so PlayManager code that checks mService for null sees the lost connection.
        PlayManager.mService = null;
    }

    private ObjectAnimator rotation;
    @BindView(R.id.iv_music)
    RoundedImageView mRoundImg;
    @BindView(R.id.iv_stop)
    ImageView mIvStop;
    @BindView(R.id.fl_music)
    FrameLayout mFlMusic;
    /**
     * Static, so the last tap time is shared by all instances of this activity and outlives one of
     * them.
     */
    private static long lastClickTime;
    private static long lastClickTimeOther;
    /**
     * Window in milliseconds within which a second tap on the same tab counts as a double tap.
     */
    private static final long DOUBLE_TIME = 500;
    private static final long DOUBLE_TIME_OTHER = 500;

    /**
     * 检测软件版本
     */
    private void checkUpdate() {
        // No config in the launching intent means no update check at all.
        if (configBean == null) {
            return;
        }
        final InitialConfigBean.CheckUpdateBean checkUpdateBean = configBean.getCheckUpdate();
        int versionCode = AppUtils.getVersionCode(this);
        // Compares the server's version number with the installed versionCode; for example 120 >
        // 118 shows the dialog, while an equal or lower number shows nothing.
        if (checkUpdateBean.getLast_version_number() > versionCode) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("code_show_btn", false);
            final UpdateDialog updateDialog = UpdateDialog.newInstance(bundle);
            updateDialog.setListener(new UpdateDialog.DialogClickListener() {
                @Override
                public void update() {
                    //下载APK地址
                    String downloadUrl = checkUpdateBean.getInstall_url();
                    DownLoadManager.getInstance().downloadApk(downloadUrl, checkUpdateBean.getLast_version(), new FileDownloadLargeFileListener() {
                        @Override
                        protected void pending(BaseDownloadTask task, long soFarBytes, long totalBytes) {

                        }

                        @Override
                        protected void progress(BaseDownloadTask task, long soFarBytes, long totalBytes) {
                            // An unknown or zero total would give a meaningless ratio, so such
                            // progress callbacks are skipped.
                            if (totalBytes <= 0) {
                                return;
                            }
                            double total = totalBytes;
                            double progress = soFarBytes / total;
                            // Truncates to a whole percent: 3,500,000 of 10,000,000 bytes gives
                            // 0.35, so 35 is posted.
                            int ratio = (int) (progress * 100);
                            EventBusManager.getInstance().post(new UpdateProgressEvent(ratio, true));
                        }

                        @Override
                        protected void paused(BaseDownloadTask task, long soFarBytes, long totalBytes) {

                        }

                        @Override
                        protected void completed(BaseDownloadTask task) {
                            //下载完自动安装
                            AppUtils.installApp(DownLoadManager.DOWNLOAD_PATH + checkUpdateBean.getLast_version() + ".apk");
                            updateDialog.dismiss();
                        }

                        @Override
                        protected void error(BaseDownloadTask task, Throwable e) {
                            // On failure the dialog closes and a toast reports it; no retry is
                            // made.
                            updateDialog.dismiss();
                            CommonUtils.makeText("下载失败");
                        }

                        @Override
                        protected void warn(BaseDownloadTask task) {
                        }
                    });
                }

                @Override
                public void cancel() {
                    updateDialog.dismiss();
                }
            });
            updateDialog.showIt(this);
        }
    }

    /**
     * One of STATE_STOP, STATE_PAUSE or STATE_PLAYING; only showCenterImgRotate and controlRotate
     * change it.
     */
    public int mState;

    /**
     * 图片旋转动画
     */
    public void showCenterImgRotate() {
        // Creates the animator without starting it and sets STATE_STOP, so the first
        // controlRotate(true) calls start() rather than resume().
        mState = STATE_STOP;
        // Ending at 359 instead of 360 avoids drawing the same angle twice when the infinite
        // repeat restarts at 0.
        rotation = ObjectAnimator.ofFloat(mRoundImg, "rotation", 0, 359);
        rotation.setRepeatCount(ValueAnimator.INFINITE);
        rotation.setRepeatMode(ObjectAnimator.RESTART);
        rotation.setInterpolator(new LinearInterpolator());
        // 12000 ms per turn with a linear interpolator gives a constant speed of about 30 degrees
        // per second.
        rotation.setDuration(12000);
    }

    @Override
    public void onBackPressed() {
        // Back sends the user to the launcher instead of finishing, so this activity stays in its
        // task; super is not called.
        Intent home = new Intent(Intent.ACTION_MAIN);
        home.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        home.addCategory(Intent.CATEGORY_HOME);
        startActivity(home);
    }

    /**
     * 根据播放状态来更新UI
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the cover and syncs rotation with the player whenever the screen returns, since
        // playback may have changed while it was hidden.
        if (PlayManager.getPlayingMusic() != null) {
            CommonUtils.loadNormalImageView(mRoundImg, PlayManager.getPlayingMusic().getCoverBig(), R.drawable.pic_dance_default_cover);
            //播放状态  true 播放   false 暂停
            if (PlayManager.isPlaying()) {
                //开启旋转
                controlRotate(true);
            } else {
                controlRotate(false);
            }
        } else {
            // With no current song the cover is cleared to a transparent placeholder and the
            // rotation is paused or left stopped.
            CommonUtils.loadNormalImageView(mRoundImg, "", R.color.transparent);
            controlRotate(false);
        }
    }


    @Subscriber
    public void updatePlayStatus(StatusChangedEvent event) {
        if (PlayManager.getPlayingMusic() != null) {
            CommonUtils.loadNormalImageView(mRoundImg, PlayManager.getPlayingMusic().getCoverBig(), R.drawable.pic_dance_default_cover);
        } else {
            CommonUtils.loadNormalImageView(mRoundImg, "", R.color.transparent);
        }
        controlRotate(event.isPlay());
    }

    @Subscriber(tag = "notice_change_home_index")
    public void changeHomeIndex(String obj) {
        // Only "shop_mall" has an effect; any other non-empty string is ignored.
        if (UIUtils.isEmpty(obj)) return;
        if (obj.equals("shop_mall")) {
            mViewPager.setCurrentItem(2, false);
            // Called directly as well because ViewPager fires no onPageSelected when the pager is
            // already on page 2, yet the tab highlight must still be set.
            setCustomSelected(2);
        }
    }

    /**
     * Moves the cover animation between states. From STOP, true starts it and hides the stop icon;
     * false stays in STOP without touching the icon. From PAUSE or PLAYING, true resumes and hides
     * the icon, false pauses and shows it. Resuming a running animator or pausing a paused one has
     * no effect, so repeated calls are harmless. Does nothing before showCenterImgRotate has
     * created the animator.
     */
    public void controlRotate(boolean isOnClick) {
        if (rotation == null) {
            return;
        }
        if (mState == STATE_STOP) {
            //当前是停止状态
            if (isOnClick) {
                rotation.start();
                mState = STATE_PLAYING;
                mIvStop.setVisibility(View.GONE);
            }
        } else if (mState == STATE_PAUSE) {
            //当前是暂停状态
            if (isOnClick) {
                //转为播放
                rotation.resume();
                mState = STATE_PLAYING;
                mIvStop.setVisibility(View.GONE);
            } else {
                //转为暂停
                rotation.pause();
                mState = STATE_PAUSE;
                mIvStop.setVisibility(View.VISIBLE);
            }
        } else if (mState == STATE_PLAYING) {
            //当前是播放状态
            if (isOnClick) {
                //转为播放
                rotation.resume();
                mState = STATE_PLAYING;
                mIvStop.setVisibility(View.GONE);
            } else {
                //转为暂停
                rotation.pause();
                mState = STATE_PAUSE;
                mIvStop.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected void onDestroy() {
        if (rotation != null) {
            // Cancels the infinite animation so it stops running on a destroyed view.
            rotation.cancel();
        }
        // Releases the two helpers initialised in initData before the superclass tears the
        // activity down.
        ScheduledShutdownHelp.getInstance().releaseStatistics();
        RestServiceHelp.getInstance().releaseStatistics();
        super.onDestroy();
    }

    @Override
    public void onMultiWindowModeChanged(boolean isInMultiWindowMode, Configuration newConfig) {
        super.onMultiWindowModeChanged(isInMultiWindowMode, newConfig);
    }
}
