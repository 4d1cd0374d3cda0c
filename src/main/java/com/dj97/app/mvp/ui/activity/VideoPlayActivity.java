/*
 * Plays a full-screen, page-by-page video feed fetched in pages from the presenter, with native
 * ads placed on every AD_IN_PAGE_LOCATION-th page. initData reads the intent extras and the ad
 * spacing, prepares the ad loader and the recycler, and then init sends the first request. Refresh
 * and load-more both reuse getVideoData, which keeps the page number and the ad list in step
 * through the shared isReflash flag. Results come back through setVideoListData, emptyData,
 * requestFailure and onADLoaded. onPageSelected decides for each page whether the recycled holder
 * shows a player or an ad, and fills the public ad view fields that initADItemView and
 * setAdListener then read.
 */
package com.dj97.app.mvp.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jzvd.Jzvd;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dj97.app.R;
import com.dj97.app.di.component.DaggerVideoPlayComponent;
import com.dj97.app.mvp.contract.VideoPlayContract;
import com.dj97.app.mvp.model.entity.VideoListBean;
import com.dj97.app.mvp.presenter.VideoPlayPresenter;
import com.dj97.app.mvp.ui.adapter.videoadapter.VideoPlayRecycleAdapter;
import com.dj97.app.utils.BarUtils;
import com.dj97.app.utils.CommonUtils;
import com.dj97.app.utils.JumpActivityManager;
import com.dj97.app.utils.SpUtil;
import com.dj97.app.utils.UIUtils;
import com.dj97.app.widget.PagerLayoutManager;
import com.dj97.app.widget.jzvd.CustomJzvd.MyJzvdStd;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.MediaView;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeADMediaListener;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedAD;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.qq.e.comm.util.AdError;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import me.bakumon.statuslayoutmanager.library.OnStatusChildClickListener;
import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

/**
 * Acts both as the MVP view the presenter reports to and as the listener the native ad loader
 * calls back with loaded ads.
 */
public class VideoPlayActivity extends BaseActivity<VideoPlayPresenter> implements VideoPlayContract.View, NativeADUnifiedListener {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mSmartRefresh;

    @BindView(R.id.rv_recycler_view)
    RecyclerView rv_recycler_view;

    @BindView(R.id.ll_top)
    LinearLayout ll_top;

    private VideoPlayRecycleAdapter videoPlayRecycleAdapter;

    /**
     * Adapter position of the page currently playing. onPageSelected compares against it to skip
     * reselecting the same page, and onPageInitComplete sets it from the first visible item.
     */
    private int mCurrentPosition = 0;

    /**
     * Page number sent to the presenter. It is reset to 1 on refresh and incremented before each
     * load-more request.
     */
    private int page = 1;

    /**
     * True for a refresh and false for load-more. It is set before getVideoData and read again in
     * setVideoListData to choose between replacing and appending, so each reply is handled
     * according to the latest request kind.
     */
    private boolean isReflash = true;

    /**
     * Request parameters taken from the intent in initData and forwarded unchanged to the
     * presenter on every page.
     */
    private String show_type = "1";
    private String type_id = "1";
    private String video_id = "";
    /**
     * Views of the ad slot in the holder last picked by onPageSelected. initADItemView and
     * setAdListener fill and bind these fields, so they must be assigned before either runs.
     */
    public NativeAdContainer container;
    public TextView title;
    public MediaView mediaView;
    public RelativeLayout adInfoContainer;
    public Button download;
    public TextView desc;
    public ImageView logo;
    public ImageView poster;
    public TextView name;
    private NativeUnifiedAD mAdManager;
    /**
     * Ads loaded so far, in load order; ad slot k in the feed uses entry k when it exists. The
     * list is destroyed and cleared on refresh, and set to null in onDestroy.
     */
    private List<NativeUnifiedADData> mAds = new ArrayList<>();
    /**
     * Number of ads requested with each data request, both on refresh and on load-more.
     */
    private static final int AD_COUNT = 2;

    /**
     * Ad spacing: one ad on the last page of each group of this many pages. initData overwrites it
     * from preferences.
     */
    private int AD_IN_PAGE_LOCATION = 6;


    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        DaggerVideoPlayComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_video_play;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        BarUtils.setNavBarVisibility(this, false);
        BarUtils.setStatusBarColor(this, getResources().getColor(R.color.color_transparent));
        BarUtils.addMarginTopEqualStatusBarHeight(ll_top);
        MobclickAgent.onEvent(VideoPlayActivity.this, "VideoPlayActivity");
        // Reads the spacing from preferences, defaulting to 6, and any value below 2 falls back to
        // 6. This keeps the modulo and division by this value in onPageSelected and initADItemView
        // away from zero, and stops a spacing of 1 from turning every page into an ad.
        AD_IN_PAGE_LOCATION = SpUtil.getInstance().getInt("app_video_index", 6);
        if (UIUtils.isEmpty(AD_IN_PAGE_LOCATION) || AD_IN_PAGE_LOCATION < 2) {
            AD_IN_PAGE_LOCATION = 6;
        }

        // Concatenating with an empty string turns a missing extra into the text "null" rather
        // than a null reference, so the later equals and presenter calls always receive a string.
        show_type = "" + getIntent().getStringExtra("show_type");
        type_id = "" + getIntent().getStringExtra("type_id");
        video_id = "" + getIntent().getStringExtra("video_id");
        // The order matters: the ad loader and the recycler adapter must exist before init
        // triggers the first getVideoData, which uses mAdManager and whose reply fills
        // videoPlayRecycleAdapter.
        initVdieoAD();
        initViewUI();
        init();
    }

    private void initVdieoAD() {
        // Registers this activity as the listener, so loaded batches arrive in onADLoaded and
        // failures in onNoAD.
        mAdManager = new NativeUnifiedAD(this, "YOUR_NATIVE_AD_POS_ID", this);
        mAdManager.setMinVideoDuration(0);
        mAdManager.setMaxVideoDuration(0);
        mAdManager.setVideoPlayPolicy(1);
        mAdManager.setVideoADContainerRender(1); //1-SDK 渲染
    }


    /**
     * Sends one feed request and one ad request together. On refresh the page goes back to 1, and
     * the existing ads are destroyed before the list is emptied, so ad slots restart from the new
     * batch. On load-more the page advances and onADLoaded appends the new ads. For example, after
     * a refresh and two load-mores, page is 3 and up to 6 ads have been requested.
     */
    private void getVideoData() {
        if (isReflash) {
            page = 1;
            for (NativeUnifiedADData ad : mAds) {
                ad.destroy();
            }
            mAds.clear();
            mAdManager.loadData(AD_COUNT);
        } else {
            page++;
            mAdManager.loadData(AD_COUNT);
        }
        // Without an injected presenter only the ad request goes out.
        if (null != mPresenter) {
            if (!UIUtils.isEmpty(show_type) && show_type.equals("2")) {
                mPresenter.getVideoData(show_type, type_id, video_id, page + "");
            } else {
                mPresenter.getVideoData(show_type, type_id, video_id, page + "");
            }
        }
    }

    public void init() {
        getVideoData();
        // Each listener sets isReflash before calling getVideoData, because that flag drives both
        // the page arithmetic and the replace-or-append step in setVideoListData.
        mSmartRefresh.setOnLoadMoreListener(refreshLayout -> {
            isReflash = false;
            getVideoData();
        });
        mSmartRefresh.setOnRefreshListener(refreshLayout -> {
            isReflash = true;
            getVideoData();
        });
        // Closes the refresh indicator after a 2000 ms delay.
        mSmartRefresh.finishRefresh(2000);

        // The status manager is built after the first request has already been sent, which is why
        // setVideoListData checks it for null. The empty and error retry buttons both run a fresh
        // refresh from page 1.
        mStatusLayoutManager = new StatusLayoutManager.Builder(mSmartRefresh)
                .setDefaultLayoutsBackgroundColor(Color.TRANSPARENT)
                .setLoadingLayout(inflate(R.layout.layout_status_layout_manager_loading))
                .setEmptyLayout(inflate(R.layout.layout_status_layout_car_empty))
                .setErrorLayout(inflate(R.layout.layout_status_layout_manager_error))
                .setDefaultEmptyImg(R.drawable.mine_pic_gedan_none)
                .setDefaultEmptyText(getResources().getString(R.string.text_no_related_content))
                .setDefaultErrorImg(R.drawable.no_network)
                .setEmptyClickViewID(R.id.bt_status_empty_click)
                .setErrorClickViewID(R.id.bt_status_error_click)
                .setOnStatusChildClickListener(new OnStatusChildClickListener() {
                    @Override
                    public void onEmptyChildClick(View view) {
                        isReflash = true;
                        getVideoData();
                    }

                    @Override
                    public void onErrorChildClick(View view) {
                        isReflash = true;
                        getVideoData();
                    }

                    @Override
                    public void onCustomerChildClick(View view) {

                    }
                })
                .build();
    }

    private StatusLayoutManager mStatusLayoutManager;

    private LayoutInflater mInflater;

    /**
     * Creates the LayoutInflater once and reuses it. Inflating with a null parent leaves attaching
     * the status views to StatusLayoutManager.
     */
    private View inflate(int layoutId) {
        if (mInflater == null) {
            mInflater = LayoutInflater.from(this);
        }
        return mInflater.inflate(layoutId, null);
    }


    private void initViewUI() {

        PagerLayoutManager mPagerLayoutManager = new PagerLayoutManager(this);
        rv_recycler_view.setLayoutManager(mPagerLayoutManager);
        mPagerLayoutManager.setOnPageChangedListener(new PagerLayoutManager.OnPageChangedListener() {
            // Runs once the first page is laid out and starts playback on the first visible item.
            // When no item is visible (-1), the previous position is kept. If the holder is not
            // bound yet, nothing plays.
            @Override
            public void onPageInitComplete() {
                int pos = mPagerLayoutManager.findFirstVisibleItemPosition();
                if (pos != -1) {
                    mCurrentPosition = pos;
                }
                Log.d("onPageInit", "onPageInit=1=" + mCurrentPosition);
                BaseViewHolder holder = (BaseViewHolder) rv_recycler_view.findViewHolderForLayoutPosition(mCurrentPosition);
                if (!UIUtils.isEmpty(holder)) {
                    MyJzvdStd myJzvdStd = holder.getView(R.id.videoplayer);
                    VideoListBean videoListBean = videoPlayRecycleAdapter.getData().get(mCurrentPosition);
                    if (!UIUtils.isEmpty(videoListBean)) {
                        // URLs that begin with http are passed through the proxy from
                        // CommonUtils.getProxy before setUp, while any other string goes to the
                        // player unchanged.
                        if (videoListBean.getUrl().startsWith("http")) {
                            Log.d("startsWith", "1");
                            myJzvdStd.setUp(CommonUtils.getProxy(VideoPlayActivity.this).getProxyUrl(videoListBean.getUrl()), "");
                        } else {
                            Log.d("startsWith", "2");
                            myJzvdStd.setUp(videoListBean.getUrl(), "");
                        }
                        myJzvdStd.startVideo();
                        CommonUtils.loadNormalImageView(myJzvdStd.thumbImageView, videoListBean.getThumb(), R.color.black70);
                    }
                }
            }

            @Override
            public void onPageRelease(int position, boolean isNext) {
                if (mCurrentPosition == position) {
                    BaseViewHolder holder = (BaseViewHolder) rv_recycler_view.findViewHolderForLayoutPosition(mCurrentPosition);
                }
            }

            // Reconfigures the newly shown holder. Because holders are recycled, each branch sets
            // the visibility of both the player views and the ad container explicitly. With a
            // spacing of 6, positions 5, 11 and 17 are ad pages and every other position plays its
            // video.
            @Override
            public void onPageSelected(int position, boolean isBottom) {
                if (mCurrentPosition == position) return;

                BaseViewHolder holder = (BaseViewHolder) rv_recycler_view.findViewHolderForLayoutPosition(position);
                if (!UIUtils.isEmpty(holder)) {
                    MyJzvdStd myJzvdStd;
                    // 每 AD_IN_PAGE_LOCATION 页中的最后一页展示广告
                    if (position % AD_IN_PAGE_LOCATION == AD_IN_PAGE_LOCATION - 1 && mAds != null && mAds.size() > 0) {
                        myJzvdStd = holder.getView(R.id.videoplayer);
                        // Starting and then pausing the player stops any video this recycled
                        // holder may still be playing. Exceptions from the player are logged and
                        // ignored.
                        try {
                            myJzvdStd.startVideo();
                            myJzvdStd.onStatePause();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        myJzvdStd.setVisibility(View.GONE);
                        holder.getView(R.id.rl_video).setVisibility(View.GONE);
                        // These field assignments must come before initADItemView, which reads the
                        // fields rather than the holder.
                        mediaView = holder.getView(R.id.gdt_media_view);
                        adInfoContainer = holder.getView(R.id.ad_info_container);
                        logo = holder.getView(R.id.img_logo);
                        poster = holder.getView(R.id.img_poster);
                        name = holder.getView(R.id.text_title);
                        desc = holder.getView(R.id.text_desc);
                        download = holder.getView(R.id.btn_download);
                        container = holder.getView(R.id.native_ad_container);
                        container.setVisibility(View.VISIBLE);
                        initADItemView(position);
                    } else {
                        // Hides any ad this recycled holder showed for an earlier ad page and
                        // brings the player views back.
                        container = holder.getView(R.id.native_ad_container);
                        container.setVisibility(View.GONE);
                        holder.getView(R.id.rl_video).setVisibility(View.VISIBLE);
                        myJzvdStd = holder.getView(R.id.videoplayer);
                        myJzvdStd.setVisibility(View.VISIBLE);
                        try {
                            myJzvdStd.startVideo();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        VideoListBean videoListBean = videoPlayRecycleAdapter.getData().get(position);
                        if (!UIUtils.isEmpty(videoListBean)) {
                            Log.d("onPageInit", "onPageInit=1=" + videoListBean.getUrl());
                            if (videoListBean.getUrl().startsWith("http")) {
                                Log.d("startsWith", "1");
                                myJzvdStd.setUp(CommonUtils.getProxy(VideoPlayActivity.this).getProxyUrl(videoListBean.getUrl()), "");
                            } else {
                                Log.d("startsWith", "2");
                                myJzvdStd.setUp(videoListBean.getUrl(), "");
                            }
                            myJzvdStd.startVideo();
                            CommonUtils.loadNormalImageView(myJzvdStd.thumbImageView, videoListBean.getThumb(), R.color.black70);
                        }
                    }
                }
                // Updated even when no holder was found, so the next selection of the same
                // position returns early.
                mCurrentPosition = position;
            }
        });
        rv_recycler_view.setLayoutManager(mPagerLayoutManager);
        // Single-layout adapter: the one item layout holds both the player and the native ad
        // container, and onPageSelected toggles between them.
        videoPlayRecycleAdapter = new VideoPlayRecycleAdapter(R.layout.item_video_play_layout_one);
        rv_recycler_view.setAdapter(videoPlayRecycleAdapter);
    }


    /**
     * Stops both indicators and shows the error layout, whose button triggers a refresh.
     */
    @Override
    public void requestFailure() {
        mSmartRefresh.finishRefresh();
        mSmartRefresh.finishLoadMore();
        mStatusLayoutManager.showErrorLayout();
    }

    /**
     * Stops both indicators and shows the empty layout, whose button also triggers a refresh.
     */
    @Override
    public void emptyData() {
        mSmartRefresh.finishRefresh();
        mSmartRefresh.finishLoadMore();
        mStatusLayoutManager.showEmptyLayout();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        // Rejects a null message before passing it to CommonUtils.makeText.
        com.jess.arms.utils.Preconditions.checkNotNull(message);
        CommonUtils.makeText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        com.jess.arms.utils.Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's views.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.iv_video_add, R.id.iv_close})
    public void onViewClicked(View view) {
        // Recording requires a logged-in user; otherwise the fast-login screen opens instead.
        switch (view.getId()) {
            case R.id.iv_video_add:
                //跳转到拍摄界面
                if (CommonUtils.isUserLogin()) {
                    video();
                } else {
                    JumpActivityManager.JumpFastLoginActivity(this);
                }
                break;
            case R.id.iv_close:
                finish();
                break;
        }
    }

    private void video() {
        // Asks for camera, audio and storage permissions together. onNext receives a single
        // combined result, which is true only when all of them are granted.
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Boolean aBoolean) {//是否全部同意
                        if (aBoolean) {
                            Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
                            // Requests low quality (0) and launches the camera with request code
                            // 3, which onActivityResult matches.
                            intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 0);
                            intent.putExtra(MediaStore.EXTRA_SIZE_LIMIT, 1);
                            // 录制时长限制为15秒
                            intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 15);
                            startActivityForResult(intent, 3);
                        } else {
                            CommonUtils.makeText("权限申请失败");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == 3) {//视频
                Uri uri = data.getData();
                String strPath = null;
                int duration = 0;
                Cursor cursor = getContentResolver().query(uri, null, null, null, null);
                if (cursor != null) {
                    try {
                    if (cursor.moveToFirst()) { // 游标移动到第一项
                        // getColumnIndexOrThrow throws IllegalArgumentException when a column is
                        // absent. The catch below logs it, and the cursor is still closed
                        // afterwards.
                        int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA); // 视频路径
                        strPath = cursor.getString(columnIndex);
                        int durationColumnIndex = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION);
                        duration = cursor.getInt(durationColumnIndex);
                        // DURATION is in milliseconds, so 15000 matches the 15 s capture limit. A
                        // 16200 ms clip shows the warning and stops here, while a 14800 ms clip
                        // goes on to VideoReleaseActivity with its path. The cursor is closed
                        // before the early return.
                        if (duration > 15000) {
                            Toast.makeText(getApplicationContext(), "视频时长不能超过15秒",
                                    Toast.LENGTH_SHORT).show();
                            cursor.close();
                            return;
                        }
                        Intent intent = new Intent();
                        intent.setClass(this, VideoReleaseActivity.class);
                        intent.putExtra("video_path", strPath);
                        startActivity(intent);
                    }
                    } catch (IllegalArgumentException e) {
                        e.printStackTrace();
                    }
                    cursor.close();
                }
            }
        }
    }


    @Override
    public void setVideoListData(List<VideoListBean> videoListData) {
        try {
            if (!UIUtils.isEmpty(mSmartRefresh)) {
                mSmartRefresh.finishRefresh();
                mSmartRefresh.finishLoadMore();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (!UIUtils.isEmpty(videoListData) && videoListData.size() > 0) {
            if (mStatusLayoutManager != null) {
                mStatusLayoutManager.showSuccessLayout();
            }
            if (isReflash) {
                videoPlayRecycleAdapter.getData().clear();
                videoPlayRecycleAdapter.setNewData(videoListData);
            } else {
                videoPlayRecycleAdapter.addData(videoListData);
                videoPlayRecycleAdapter.loadMoreComplete();
                videoPlayRecycleAdapter.notifyDataSetChanged();
            }
        }
    }


    @Override
    public void onBackPressed() {
        // When the player handles the back press itself, the activity stays open.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mAds != null) {
            // Resumes every loaded ad when the activity returns to the foreground.
            for (NativeUnifiedADData ad : mAds) {
                ad.resume();
            }
        }

        MobclickAgent.onPageStart("VideoPlayActivity");
        MobclickAgent.onResume(this);

    }

    @Override
    public void onPause() {
        // Releases all players before pausing, so no feed video keeps playing in the background.
        Jzvd.releaseAllVideos();
        super.onPause();
        MobclickAgent.onPageEnd("VideoPlayActivity");
        MobclickAgent.onPause(this);
    }


    @Override
    protected void onDestroy() {
        Jzvd.releaseAllVideos();
        super.onDestroy();
        if (mAds != null) {
            // Destroys each loaded ad before dropping the list.
            for (NativeUnifiedADData ad : mAds) {
                ad.destroy();
            }
        }
        mAds = null;
    }

    @Override
    public void onADLoaded(List<NativeUnifiedADData> ads) {
        if (ads != null) {
            Log.d("onADLoaded", "onADLoaded" + ads.size());
            if (!UIUtils.isEmpty(mAds)) {
                mAds.addAll(ads);
            } else {
                mAds = new ArrayList<>();
                mAds.addAll(ads);
            }
        }
    }

    @Override
    public void onNoAD(AdError adError) {
        Log.d("onADLoaded", "没有拉到广告:  " + adError.getErrorCode() + "        message:  " + adError.getErrorMsg());
    }


    /**
     * Fills the ad views captured by onPageSelected for the ad page at adapter position i. When
     * there are no ads, it only calls Jzvd.goOnPlayOnPause and returns.
     */
    private void initADItemView(int i) {
        if (UIUtils.isEmpty(mAds) || mAds.size() < 1) {

            try {
                Jzvd.goOnPlayOnPause();
            } catch (Exception e) {
                e.printStackTrace();
            }

            return;
        }

        NativeUnifiedADData data;
        // 广告数量不足时随机复用已加载的广告
        if (i / AD_IN_PAGE_LOCATION >= mAds.size()) {
            Random r = new Random();
            data = mAds.get(r.nextInt(mAds.size()));
        } else {
            data = mAds.get(i / AD_IN_PAGE_LOCATION);
        }
        if (UIUtils.isEmpty(data)) {
            return;
        }
        Log.d("onADLoaded", "getAdPatternType" + mAds.size());
        // Uses the icon URL when present and otherwise the image URL; the poster below makes the
        // same choice.
        CommonUtils.loadNormalImageView(logo, TextUtils.isEmpty(data.getIconUrl()) ? data.getImgUrl() : data.getIconUrl());
        name.setText(data.getTitle());
        desc.setText(data.getDesc());
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(download);
        // Pattern type 2 shows the media view and hides the info container until onVideoStart
        // reveals it. Any other type shows the poster over a grey info container.
        if (data.getAdPatternType() == 2) {
            poster.setVisibility(View.INVISIBLE);
            mediaView.setVisibility(View.VISIBLE);
            adInfoContainer.setBackgroundColor(Color.parseColor("#00000000"));
            adInfoContainer.setVisibility(View.GONE);
        } else {
            poster.setVisibility(View.VISIBLE);
            mediaView.setVisibility(View.INVISIBLE);
            adInfoContainer.setBackgroundColor(Color.parseColor("#999999"));
            adInfoContainer.setVisibility(View.VISIBLE);
        }
        // Registers the container with the SDK, passing only the download button as clickable.
        data.bindAdToView(this, container, null, clickableViews);
        CommonUtils.loadNormalImageView(poster, TextUtils.isEmpty(data.getIconUrl()) ? data.getImgUrl() : data.getIconUrl());
        // 设置广告状态监听器
        setAdListener(data);
    }

    /**
     * Attaches an event listener that only logs, and for pattern type 2 binds the media view with
     * autoplay not muted.
     */
    private void setAdListener(NativeUnifiedADData data) {
        data.setNativeAdEventListener(new NativeADEventListener() {
            @Override
            public void onADExposed() {
                Log.d("onADLoaded", "onADLoadedonADExposed");
            }

            @Override
            public void onADClicked() {
                Log.d("onADLoaded", "onADLoadedonADClicked");
            }

            @Override
            public void onADError(AdError error) {
                Log.d("onADLoaded", "onADLoadedonADError");
            }

            @Override
            public void onADStatusChanged() {
                Log.d("onADLoaded", "onADLoadedonADStatusChanged");
            }
        });
        if (data.getAdPatternType() == 2) {
            VideoOption option = new VideoOption.Builder()
                    .setAutoPlayMuted(false).build();
            data.bindMediaView(mediaView, option, new NativeADMediaListener() {
                @Override
                public void onVideoInit() {
                    Log.d("onADLoaded", "onADLoadedonVideoInit");
                }

                @Override
                public void onVideoLoading() {
                    Log.d("onADLoaded", "onADLoadedonVideoLoading");
                }

                @Override
                public void onVideoReady() {
                    Log.d("onADLoaded", "onADLoadedonVideoReady");
                }

                @Override
                public void onVideoLoaded(int i) {
                    Log.d("onADLoaded", "onADLoadedonVideoLoaded");
                }

                @Override
                public void onVideoStart() {
                    Log.d("onADLoaded", "onADLoadedonVideoStart");
                    // Reveals the info container that initADItemView hid, once playback begins.
                    adInfoContainer.setVisibility(View.VISIBLE);
                }

                @Override
                public void onVideoPause() {
                    Log.d("onADLoaded", "onADLoadedonVideoPause");
                }

                @Override
                public void onVideoResume() {
                    Log.d("onADLoaded", "onADLoadedonVideoResume");
                }

                @Override
                public void onVideoCompleted() {
                    Log.d("onADLoaded", "onADLoadedonVideoCompleted");
                    // A completed ad leads to a reward request to the presenter, but only for a
                    // logged-in user and only when the presenter is present.
                    if (CommonUtils.isUserLogin()) {
                        if (mPresenter != null) {
                            mPresenter.getRewardCrystal();
                        }
                    }
                }

                @Override
                public void onVideoError(AdError adError) {
                    Log.d("onADLoaded", "onADLoadedonVideoError");
                }

                @Override
                public void onVideoStop() {
                    Log.d("onADLoaded", "onADLoadedonVideoStop");
                }

                @Override
                public void onVideoClicked() {
                    Log.d("onADLoaded", "onADLoadedonVideoClicked");
                }
            });
        }
    }


}
