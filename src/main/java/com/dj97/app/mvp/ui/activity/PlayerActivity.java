/*
 * Shows the full-screen player for the current track: a two-page pager with cover and lyric
 * fragments, a seek bar with elapsed and total time, and transport buttons that call the static
 * PlayManager. initData takes one of two paths depending on the "local_music" intent extra. When
 * the extra is empty, the presenter is attached and asked for the playing track; otherwise the
 * extra is parsed as JSON and shown directly. Later changes arrive through presenter callbacks and
 * EventBus subscribers, and the isPause flag keeps progress updates off the views while the
 * activity is stopped.
 */
package com.dj97.app.mvp.ui.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dj97.app.R;
import com.dj97.app.di.component.DaggerPlayerComponent;
import com.dj97.app.mvp.contract.PlayerContract;
import com.dj97.app.mvp.model.dbentity.Music;
import com.dj97.app.mvp.model.entity.HomePageZhuantiHotDanceBean;
import com.dj97.app.mvp.model.event.MetaChangedEvent;
import com.dj97.app.mvp.model.event.PlayModeEvent;
import com.dj97.app.mvp.model.event.StatusChangedEvent;
import com.dj97.app.mvp.presenter.PlayerPresenter;
import com.dj97.app.mvp.ui.adapter.CommonViewpagerAdapter;
import com.dj97.app.mvp.ui.dialog.PlayQueueDialog;
import com.dj97.app.mvp.ui.dialog.ShareDialog;
import com.dj97.app.mvp.ui.fragment.CoverFragment;
import com.dj97.app.mvp.ui.fragment.LyricFragment;
import com.dj97.app.player.PlayManager;
import com.dj97.app.utils.BarUtils;
import com.dj97.app.utils.CommonUtils;
import com.dj97.app.utils.JsonUtil;
import com.dj97.app.utils.JumpActivityManager;
import com.dj97.app.utils.UIUtils;
import com.dj97.app.widget.DepthPageTransformer;
import com.dj97.app.widget.IsScrollViewPager;
import com.dj97.app.widget.PlayPauseView;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 播放窗口
 */
public class PlayerActivity extends BaseActivity<PlayerPresenter> implements PlayerContract.View {

    /**
     * Holds the cover and lyric fragments in page order; initFragment fills it and hands it to the
     * pager adapter.
     */
    private List<Fragment> mFragmentList = new ArrayList<>();

    @BindView(R.id.iv_playing_bg)
    ImageView mIvPlayingBg;
    @BindView(R.id.tv_progress_start)
    TextView mTvProgressStart;
    @BindView(R.id.sb_progress)
    SeekBar mSbProgress;
    @BindView(R.id.tv_progress_total)
    TextView mTvProgressTotal;
    @BindView(R.id.ib_play_mode)
    ImageButton mIbPlayMode;
    @BindView(R.id.ib_prev)
    ImageButton mIbPrev;
    @BindView(R.id.pb_loading)
    ProgressBar mPbLoading;
    @BindView(R.id.iv_play_pause)
    PlayPauseView mIvPlayPause;
    @BindView(R.id.ib_next_play)
    ImageButton mIbNextPlay;
    @BindView(R.id.ib_play_queue)
    ImageButton mIbPlayQueue;
    @BindView(R.id.detailView)
    LinearLayout detailView;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.iv_share)
    ImageView mIvShare;
    @BindView(R.id.tv_song_author)
    TextView mTvSongAuthor;
    @BindView(R.id.ll_top_bar)
    LinearLayout mLlTopBar;
    @BindView(R.id.view_pager)
    IsScrollViewPager mViewPager;

    /**
     * Stays null until initFragment runs, which is why every call that starts or stops the
     * rotation checks it first.
     */
    private CoverFragment mCoverFragment;
    private LyricFragment mLyricFragment;
    /**
     * Track last accepted by showNowPlaying; the share and author clicks return early while it is
     * null.
     */
    private Music playingMusic;


    /**
     * Builds the Dagger component with this activity as the view and injects it, which sets
     * mPresenter.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerPlayerComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_player;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        // The top bar gets a top margin equal to the status bar height so its content is not drawn
        // under the now transparent status bar.
        BarUtils.setNavBarVisibility(this, false);
        BarUtils.setStatusBarColor(this, getResources().getColor(R.color.color_transparent));
        BarUtils.addMarginTopEqualStatusBarHeight(mLlTopBar);

        // An empty value means show what PlayManager is already playing; a non-empty value is a
        // JSON description of one dance track.
        String uri = getIntent().getExtras().getString("local_music");

        if (UIUtils.isEmpty(uri)) {


            // The presenter is attached only on this path, while onDestroy detaches it on either
            // path.
            if (mPresenter != null) {
                mPresenter.attachView();
            }

            Log.d("PlayManager", "PlayManager" + PlayManager.isPlaying());


            //初始化 ViewPager
            initFragment();

            //更新播放模式
            updatePlayMode();

            //选中标题
            mTvTitle.setSelected(true);

            // Syncs the play/pause button and the cover rotation with PlayManager's state when the
            // screen opens; initFragment has already run, so the cover fragment exists here.
            updatePlayStatus(PlayManager.isPlaying());
            if (mPresenter != null) {
                mPresenter.updateNowPlaying(PlayManager.getPlayingMusic(), true);
            }


        } else {
            // showNowPlaying runs before initFragment here, which works because it only touches
            // the title, author and share views.
            HomePageZhuantiHotDanceBean.DanceHotBean bean = JsonUtil.parseJsonToBean(uri, HomePageZhuantiHotDanceBean.DanceHotBean.class);

            // If parsing yields nothing, the pager, play mode button and play state are never set
            // up, so only the bare layout is shown.
            if (!UIUtils.isEmpty(bean)) {
                showNowPlaying(CommonUtils.getMusic(bean));
                //初始化 ViewPager
                initFragment();

                //更新播放模式
                updatePlayMode();

                //选中标题
                mTvTitle.setSelected(true);

                updatePlayStatus(PlayManager.isPlaying());

            }
        }


    }


    /**
     * Builds the two pages: index 0 is the cover and index 1 the lyrics.
     */
    private void initFragment() {
        mCoverFragment = CoverFragment.newInstance();
        mLyricFragment = LyricFragment.newInstance();

        mFragmentList.add(mCoverFragment);
        mFragmentList.add(mLyricFragment);

        CommonViewpagerAdapter mCommonViewpagerAdapter = new CommonViewpagerAdapter(getSupportFragmentManager(), mFragmentList);
        mViewPager.setAdapter(mCommonViewpagerAdapter);
        // The false argument keeps the normal drawing order of pages while DepthPageTransformer
        // animates the swipe.
        mViewPager.setPageTransformer(false, new DepthPageTransformer());

        mViewPager.setCurrentItem(0, false);
        // With only two pages, a limit of 2 keeps both fragments alive, so switching between cover
        // and lyrics does not recreate either one.
        mViewPager.setOffscreenPageLimit(2);

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


        // The seek bar uses the same units PlayManager reports: updateProgress sets max to the
        // duration and progress to the position, and a release seeks to the bar's value.
        mSbProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                try {
                    // Runs for drags and for programmatic updates alike, so the elapsed label
                    // follows the thumb while the user drags it.
                    mTvProgressStart.setText(CommonUtils.formatTime(seekBar.getProgress()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Seeking happens only when the thumb is released, not for each intermediate
                // position during a drag.
                Log.d("MusicPlayerEngine", seekBar.getProgress() + "===1");
                PlayManager.seekTo(seekBar.getProgress());
            }
        });
    }


    /**
     * 更新播放状态：播放/暂停
     *
     * @param isRunning
     */
    public void updatePlayStatus(Boolean isRunning) {
        // Compares the requested state with the button's own state, so repeated events with the
        // same value change nothing; only a real change toggles the icon and starts or stops the
        // cover rotation.
        Log.d("updatePlayStatus", "updatePlayStatus" + isRunning);
        //切换播放/暂停按钮
        if (isRunning && !mIvPlayPause.isPlaying()) {
            //切换为播放按钮
            mIvPlayPause.play();


            //图片开始旋转
            if (mCoverFragment != null) {
                mCoverFragment.controlRotate(true);
            }

        } else if (!isRunning && mIvPlayPause.isPlaying()) {
            //切换为暂停按钮
            mIvPlayPause.pause();

            //图片停止旋转
            if (mCoverFragment != null) {
                mCoverFragment.controlRotate(false);
            }

        }
    }

    /**
     * 只负责更新界面的播放模式按钮
     */
    public void updatePlayMode() {
        //改变播放模式 不改变按钮状态
        UIUtils.updatePlayMode(mIbPlayMode, false);
    }


    /**
     * Clears isPause so updateProgress writes to the views again once the activity is visible.
     */
    @Override
    protected void onStart() {
        super.onStart();
        isPause = false;
    }

    /**
     * While stopped, progress callbacks are dropped, so the bar jumps straight to the current
     * position on the first callback after returning.
     */
    @Override
    protected void onStop() {
        super.onStop();
        isPause = true;
    }

    @Override
    public void showMessage(String message) {
        // A null message throws here instead of being shown.
        Preconditions.checkNotNull(message);
        CommonUtils.makeText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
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




    /*
      防止快速点击：
      记录上一次点击的时间，
      与上次点击间隔超过0.5秒才处理本次点击并更新记录时间。
     */
    //上一次点击的时间
    private long clinkTime = 0;

    /**
     * Next, previous and queue share one 500 ms throttle through limitClink. For example, pressing
     * next and then previous within half a second drops the second press. Back, play/pause, play
     * mode, share and author are not throttled.
     */
    @OnClick({R.id.ib_next_play, R.id.ib_play_mode, R.id.ib_play_queue, R.id.ib_prev, R.id.iv_back, R.id.iv_play_pause, R.id.iv_share, R.id.tv_song_author})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_next_play:
                if (!limitClink()) {
                    PlayManager.next();
                }
                break;
            case R.id.ib_play_mode:
                //改变播放模式 也改变按钮状态
                UIUtils.updatePlayMode(mIbPlayMode, true);
                break;
            case R.id.ib_play_queue:
                if (!limitClink()) {
                    PlayQueueDialog.newInstance().showIt(this);
                }
                break;
            case R.id.ib_prev:
                if (!limitClink()) {
                    PlayManager.prev();
                }
                break;
            case R.id.iv_back:
                killMyself();
                break;
            case R.id.iv_play_pause:
                // The button is not changed here; its icon only changes when updatePlayStatus
                // runs.
                PlayManager.playPause();
                break;
            case R.id.iv_share:
                if (playingMusic == null) {
                    return;
                }
                // Share type 2 carries the track's uri, id and title under the keys ShareDialog is
                // given.
                Bundle bundle = new Bundle();
                bundle.putInt("type", 2);
                bundle.putString("url", playingMusic.getUri());
                bundle.putString("musicId", playingMusic.getMid());
                bundle.putString("title", playingMusic.getTitle());

                ShareDialog shareDialog = ShareDialog.newInstance(bundle);
                shareDialog.showIt(this);
                break;
            case R.id.tv_song_author:
                if (playingMusic == null) {
                    return;
                }

                // Tracks whose type is "local" get a message instead of the jump to the artist
                // page.
                if (playingMusic.getType().equals("local")) {
                    CommonUtils.makeText(this, "本地音乐无法进行此操作");
                    return;
                }

                //跳转到dj详情页面
                Bundle bundle1 = new Bundle();
                // The artist id travels under code_key_id to the DJ home page.
                bundle1.putString("code_key_id", playingMusic.getArtistId());
                JumpActivityManager.JumpToDJHomePageActivityActivity(this, bundle1);

                break;
        }
    }

    /**
     * Returns false (allow) and records the time when more than 500 ms have passed since the last
     * allowed click, otherwise returns true (block). For example, with clicks at t=1000 and
     * t=1300, the second is blocked because 300 ≤ 500. Blocked clicks don't update the stored
     * time, so a click at t=1501 passes. Because clinkTime starts at 0, the first click passes.
     */
    public boolean limitClink() {
        if ((System.currentTimeMillis() - clinkTime) > 500) {
            clinkTime = System.currentTimeMillis();//更新上一次点击的时间
            return false;
        } else {
            return true;
        }
    }

    /**
     * Detaches the presenter and ends the play/pause view's loading state before the base class
     * tears the activity down.
     */
    @Override
    protected void onDestroy() {

        if (mPresenter != null) {
            mPresenter.detachView();
        }


        if (mIvPlayPause != null) {
            mIvPlayPause.stopLoading();
            mIvPlayPause = null;
        }

        super.onDestroy();
    }

    /**
     * Every call to finish, including the back button and the music_clear_all event, posts an
     * empty string under tag notice_play_next_music and plays the exit animation.
     */
    @Override
    public void finish() {
        super.finish();
        Log.d("下首播放", "更新通知");
        EventBus.getDefault().post("", "notice_play_next_music");
        overridePendingTransition(R.anim.activity_out, R.anim.activity_out1);
    }

    /**
     * Starts as true so progress is ignored until onStart; it is written in onStart and onStop and
     * read in updateProgress.
     */
    public Boolean isPause = true;

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Both values are cast to int. For example, duration 240000 and progress 60000 set max to
     * 240000 and put the thumb at one quarter, and both labels are formatted with
     * CommonUtils.formatTime.
     */
    @Override
    public void updateProgress(long progress, long duration) {
        if (isPause) {
            return;
        }

        mSbProgress.setMax((int) duration);
        mSbProgress.setProgress((int) progress);
        mTvProgressStart.setText(CommonUtils.formatTime(progress));
        mTvProgressTotal.setText(CommonUtils.formatTime(duration));
    }


    @Override
    public void showNowPlaying(Music playingMusic) {
        // A null track is ignored, so the previous title and author stay on screen.
        if (playingMusic == null) {
            return;
        }
        this.playingMusic = playingMusic;


        // INVISIBLE rather than GONE keeps the share icon's layout space for local tracks.
        if (this.playingMusic.getType().equals("local")) {
            mIvShare.setVisibility(View.INVISIBLE);
        } else {
            mIvShare.setVisibility(View.VISIBLE);
        }


        mTvTitle.setText(playingMusic.getTitle());
        mTvSongAuthor.setText(playingMusic.getArtist());


    }




    /**
     * Closes the player when an event tagged music_clear_all is posted.
     */
    @Subscriber(tag = "music_clear_all")
    public void musicClearAll(String event) {
        killMyself();
    }

    @Subscriber
    public void onPlayModeChangedEvent(PlayModeEvent event) {
        updatePlayMode();
    }

    /**
     * On a track change the presenter refreshes the shown track (passing false, where initData
     * passes true) and the cover restarts its rotation animation.
     */
    @Subscriber
    public void onMetaChangedEvent(MetaChangedEvent event) {
        if (mPresenter != null) {
            mPresenter.updateNowPlaying(event.getMusic(), false);
        }


        //开始旋转动画
        if (mCoverFragment != null) {
            mCoverFragment.startRotateAnimation();
        }
    }

    /**
     * The button shows its loading state while the track is not prepared; the play state then goes
     * through the same compare-and-toggle as at startup.
     */
    @Subscriber
    public void updatePlayStatus(StatusChangedEvent event) {
        mIvPlayPause.setLoading(!event.isPrepared());
        updatePlayStatus(event.isPlay());


        //更新进度条的第二进度
        mSbProgress.setSecondaryProgress((int) event.getDurtion());
    }


    @Override
    public void onMultiWindowModeChanged(boolean isInMultiWindowMode, Configuration newConfig) {
        super.onMultiWindowModeChanged(isInMultiWindowMode, newConfig);
    }


}
