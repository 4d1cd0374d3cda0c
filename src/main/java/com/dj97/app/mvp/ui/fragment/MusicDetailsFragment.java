/*
 * Shows a scrollable page of dance tracks under a collapsing header, in one of four modes chosen
 * by the "fragment_album_type" argument: 1 is a ranking topic, 2 is today's picks, and 3 or 4 is
 * an album or box list. init builds the header for that mode and places it in mFrameLayout, then
 * wires the adapter, the status layout and pull-to-refresh, and finally calls getData. getData
 * asks the injected presenter for the right list, and the presenter answers through
 * requestSuccess, requestDanceByBoxSuccess, requestAlbumDetailsSuccess, requestFailure or
 * requestCollectSuccess, which fill the adapter and switch the status layout. The fields type,
 * isDance, danceDetailsId, isRequestSuccess and isMySongList are read by the listeners, the
 * callbacks and the dialogs alike. Event-bus subscribers refresh the header after a list is edited
 * and remove a deleted track from the rows.
 */
package com.dj97.app.mvp.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dj97.app.R;
import com.dj97.app.di.component.DaggerMusicDetailsComponent;
import com.dj97.app.mvp.contract.MusicDetailsContract;
import com.dj97.app.mvp.model.dbentity.Music;
import com.dj97.app.mvp.model.entity.DanceByBoxBean;
import com.dj97.app.mvp.model.entity.HomePageZhuantiHotDanceBean;
import com.dj97.app.mvp.model.entity.SongListBean;
import com.dj97.app.mvp.model.event.NewSongListEvent;
import com.dj97.app.mvp.presenter.MusicDetailsPresenter;
import com.dj97.app.mvp.ui.adapter.MusicCommonAdapter;
import com.dj97.app.mvp.ui.dialog.ManageSongDialog;
import com.dj97.app.mvp.ui.dialog.MusicShowMoreDialog;
import com.dj97.app.mvp.ui.dialog.ShareDialog;
import com.dj97.app.player.PlayManager;
import com.dj97.app.utils.BarUtils;
import com.dj97.app.utils.CommonUtils;
import com.dj97.app.utils.ContextUtil;
import com.dj97.app.utils.EasyBlur;
import com.dj97.app.utils.JumpActivityManager;
import com.dj97.app.utils.UIUtils;
import com.dj97.app.widget.animicon.LoadDataImageView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.EventBusManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.Serializable;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;

import me.bakumon.statuslayoutmanager.library.OnStatusChildClickListener;
import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

import org.simple.eventbus.Subscriber;

/**
 * Describe: 专辑Fragment
 */
public class MusicDetailsFragment extends BaseFragment<MusicDetailsPresenter> implements MusicDetailsContract.View, View.OnClickListener {

    //间隔
    public static final int padding = ArmsUtils.dip2px(ContextUtil.getContext(), 16);
    Unbinder unbinder;
    /**
     * Created lazily by inflate() and reused for the three status layouts.
     */
    private LayoutInflater inflater;
    @BindView(R.id.iv_detail_img)
    ImageView mIvDetailImg;
    @BindView(R.id.toolbar_title)
    TextView mTvTitle;
    @BindView(R.id.rv_recycler_view)
    RecyclerView mRecyclerView;
    //页数
    private int page = 1;
    //判断是否请求成功，避免多次重复刷新
    private boolean isRequestSuccess;
    /**
     * Wraps mSmartRefresh and swaps among the loading, empty, error and success layouts; it is
     * built near the end of init, so getData must not run before then because it may call
     * showLoadingLayout.
     */
    private StatusLayoutManager mStatusLayoutManager;
    /**
     * Holds DanceHotBean rows that go through CommonUtils.loadListAd; click handling treats only
     * rows with itemType 0 as tracks.
     */
    private MusicCommonAdapter mNewAdapter;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mSmartRefresh;
    @BindView(R.id.fl_background_layer)
    FrameLayout mFlLayer;
    @BindView(R.id.appbarlayout)
    AppBarLayout mAppBarLayout;
    @BindView(R.id.collapse)
    CollapsingToolbarLayout mCollapse;
    @BindView(R.id.tv_music_detail_play_all)
    TextView mTvMusicDetailPlayAll;
    @BindView(R.id.fl_music_details_container)
    FrameLayout mFrameLayout;
    @BindView(R.id.tv_music_detail_manage)
    TextView mTvMusicDetailManage;
    //专题item
    private TextView mTvTopicDetailTitle;
    /**
     * Topic header views are looked up only when type is 1; in every other mode they stay null.
     */
    private TextView mTvTopicDetailDesc;
    private ImageView mIvTopicDetailImg;
    //榜单item
    private TextView mTvChoiceMusicDetailDay;
    /**
     * Today's-picks header views are looked up only when type is 2; month and day get two-digit
     * text in init.
     */
    private TextView mTvChoiceMusicDetailMonth;
    private TextView mTvChoiceMusicDetailCollect;
    private TextView mTvChoiceMusicDetailShare;
    //  专辑item
    private TextView mTvAlbumDetailTitle;
    /**
     * Album header views are looked up only when type is 3 or 4, which is why
     * requestDanceByBoxSuccess and requestCollectSuccess check them for null before use.
     */
    private TextView mTvAlbumDetailCollectNum;
    private RoundedImageView mIvAlbumDetailImg;
    private RoundedImageView mIvAlbumDetailAvatar;
    private TextView mTvAlbumDetailNickname;
    private LinearLayout mLlAlbumDetailCollect;
    private ImageView mIvCollect;
    private LinearLayout mLlAlbumDetailShare;
    /**
     * Its top margin is raised in init so the album info sits below the toolbar.
     */
    private LinearLayout mllAlbumDetail;
    //当前详情view
    private View mDetailView;
    //详情列表类型
    private int type;
    //详情id
    private String danceDetailsId;
    //详情url
    private String danceDetailsUrl;
    //详情名称
    private String danceDetailsTitle;
    //详情平台分类id
    private String danceDetailsType;
    //是否为盒子
    private boolean isDance;
    //盒子用户头像
    private String avatarUrl;
    //盒子用户名称
    private String userName;
    //专题类型
    private int proclamationType;
    /**
     * Root views of the type 1 and type 2 headers; the app bar offset listener switches their
     * background between the gradient and a solid color.
     */
    private LinearLayout mLlRootView1;
    private LinearLayout mLlRootView2;
    /**
     * Receives top padding equal to the status bar height in init, so its content sits below the
     * transparent status bar.
     */
    @BindView(R.id.public_toolbar)
    Toolbar mToolbar;
    /**
     * Clicking it opens the player screen through onViewClicked.
     */
    @BindView(R.id.showRightImage)
    LoadDataImageView mShowRightImage;

    /**
     * Sets no arguments; the caller must attach them before the view is built, or type stays 0, no
     * header is added and getData sends no request.
     */
    public static MusicDetailsFragment newInstance() {
        MusicDetailsFragment fragment = new MusicDetailsFragment();
        return fragment;
    }

    /**
     * Builds the generated Dagger component with this fragment as the view and injects mPresenter.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerMusicDetailsComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * The layout is inflated without attaching; BaseFragment's onCreateView returns it, and the
     * override below binds ButterKnife to it.
     */
    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_music_details, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        init();
    }

    /**
     * Runs the whole setup once per view: system bars, the app bar fade, the header for the chosen
     * type, the adapter, the status layout, the refresh listeners, and then the first load. The
     * offset listener is registered before type is read, but it reads type only when the app bar
     * scrolls, so it sees the final value. The status layout must be built before the closing
     * getData call, which may show its loading layout.
     */
    public void init() {
        //隐藏底部导航条
        BarUtils.setNavBarVisibility(Objects.requireNonNull(getActivity()), false);
        //状态栏颜色
        BarUtils.setStatusBarColor(getActivity(), Color.parseColor("#00000000"));
        //toolbar 顶部间距
        mToolbar.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0);
        // The header layouts are inflated from the activity's inflater and attached later with
        // addView.
        LayoutInflater mInflater = Objects.requireNonNull(getActivity()).getLayoutInflater();
        // The toolbar starts fully transparent; the offset listener below raises its alpha as the
        // header collapses.
        mToolbar.setBackgroundColor(0);
        // Gradient stops run from transparent through black30 to black50, darkening the lower part
        // of the header so its text reads over the background image.
        int[] colors = {
                getActivity().getResources().getColor(R.color.color_transparent),
                getActivity().getResources().getColor(R.color.black30),
                getActivity().getResources().getColor(R.color.black50)};
        // One drawable instance is shared by whichever header root exists, using
        // GradientDrawable's default top-to-bottom orientation.
        GradientDrawable mGradientDrawable = new GradientDrawable();
        mGradientDrawable.setShape(GradientDrawable.RECTANGLE);
        mGradientDrawable.setColors(colors);
        mGradientDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        // The collapse fraction is |verticalOffset| / totalScrollRange, from 0 fully expanded to 1
        // fully collapsed. Example: with a range of 400 and an offset of -200 the fraction is 0.5,
        // so the toolbar and mFlLayer get color_181B2E at half alpha.
        mAppBarLayout.addOnOffsetChangedListener((appBarLayout, verticalOffset) -> {
            //Toolbar背景色
            mToolbar.setBackgroundColor(CommonUtils.changeAlpha(getResources().getColor(R.color.color_181B2E), Math.abs(verticalOffset * 1.0f) / appBarLayout.getTotalScrollRange()));
            //状态栏背景颜色
            mFlLayer.setBackgroundColor(CommonUtils.changeAlpha(getResources().getColor(R.color.color_181B2E), Math.abs(verticalOffset * 1.0f) / appBarLayout.getTotalScrollRange()));
            // Only types 1 and 2 store a root view here; the album header for types 3 and 4 keeps
            // the background from its layout.
            switch (type) {
                case 1:
                    // From 95% collapsed the header root turns solid so it blends with the
                    // toolbar, and below that it gets the gradient back. Example: with a range of
                    // 400, an offset of -380 gives 0.95 and selects the solid color, while -379
                    // gives 0.9475 and keeps the gradient.
                    if ((Math.abs(verticalOffset * 1.0f) / appBarLayout.getTotalScrollRange()) >= 0.95f) {
                        mLlRootView1.setBackgroundColor(getResources().getColor(R.color.color_181B2E));
                    } else {
                        mLlRootView1.setBackground(mGradientDrawable);
                    }
                    break;
                case 2:
                    if ((Math.abs(verticalOffset * 1.0f) / appBarLayout.getTotalScrollRange()) >= 0.95f) {
                        mLlRootView2.setBackgroundColor(getResources().getColor(R.color.color_181B2E));
                    } else {
                        mLlRootView2.setBackground(mGradientDrawable);
                    }
                    break;
                default:
                    break;
            }

        });
        if (getArguments() != null) {
            // A missing key falls back to 1, the topic mode.
            type = getArguments().getInt("fragment_album_type", 1);
            switch (type) {
                //专题详情
                case 1:
                    // The same proclamationType later chooses the request in getData: 1 calls
                    // getRenqiDance, 2 calls getNewDance and 3 calls getDownloadDance. Any other
                    // value leaves the header without description or images and sends no request.
                    proclamationType = getArguments().getInt("fragment_album_proclamation_type", 1);
                    // Inflated with a null parent; it is attached once, to mFrameLayout, after
                    // this switch.
                    mDetailView = mInflater.inflate(R.layout.common_topic_detail_view, null, false);
                    mTvTopicDetailTitle = mDetailView.findViewById(R.id.tv_topic_detail_title);
                    mTvTopicDetailDesc = mDetailView.findViewById(R.id.tv_topic_detail_desc);
                    mIvTopicDetailImg = mDetailView.findViewById(R.id.iv_topic_detail_img);
                    mLlRootView1 = mDetailView.findViewById(R.id.ll_root_view);
                    // Sets the initial background; the offset listener swaps it as the app bar
                    // moves.
                    mLlRootView1.setBackground(mGradientDrawable);
                    switch (proclamationType) {
                        case 1:
                            mTvTopicDetailDesc.setText("实时更新全部舞曲音乐人气排行榜");
                            mIvTopicDetailImg.setImageDrawable(getResources().getDrawable(R.drawable.details_notice1));
                            mIvDetailImg.setImageDrawable(getResources().getDrawable(R.drawable.details_bg));
                            break;
                        case 2:
                            mTvTopicDetailDesc.setText("发布30天以内舞曲音乐人气排行榜");
                            mIvTopicDetailImg.setImageDrawable(getResources().getDrawable(R.drawable.details_notice2));
                            mIvDetailImg.setImageDrawable(getResources().getDrawable(R.drawable.details_bg2));
                            break;
                        case 3:
                            mTvTopicDetailDesc.setText("全部舞曲音乐下载量排行榜");
                            mIvTopicDetailImg.setImageDrawable(getResources().getDrawable(R.drawable.details_notice3));
                            mIvDetailImg.setImageDrawable(getResources().getDrawable(R.drawable.details_bg3));
                            break;
                        default:
                            break;
                    }
                    break;
                case 2:
                    // Today's picks uses a fixed background and title, and its header shows the
                    // current month and day.
                    mIvDetailImg.setImageDrawable(getResources().getDrawable(R.drawable.pic_today_music_bg));
                    mTvTitle.setText("今日专属推荐");
                    mDetailView = mInflater.inflate(R.layout.common_choice_music_detail_view, null, false);
                    mTvChoiceMusicDetailDay = mDetailView.findViewById(R.id.tv_choice_music_detail_day);
                    mTvChoiceMusicDetailMonth = mDetailView.findViewById(R.id.tv_choice_music_detail_month);
                    mTvChoiceMusicDetailCollect = mDetailView.findViewById(R.id.tv_choice_music_detail_collect);
                    mTvChoiceMusicDetailShare = mDetailView.findViewById(R.id.tv_choice_music_detail_share);
                    mLlRootView2 = mDetailView.findViewById(R.id.ll_root_view);
                    mLlRootView2.setBackground(mGradientDrawable);
                    // Calendar.MONTH is zero-based, hence the +1, and each part is padded to two
                    // digits. Example: March 5 gives MONTH 2, so month is "03", and DATE 5 gives
                    // day "05"; December 25 gives "12" and "25".
                    Calendar calendar = Calendar.getInstance();
                    String month;
                    String day;
                    if (calendar.get(Calendar.MONTH) + 1 <= 9) {
                        month = "0" + (calendar.get(Calendar.MONTH) + 1);
                    } else {
                        month = (calendar.get(Calendar.MONTH) + 1) + "";
                    }
                    if (calendar.get(Calendar.DATE) <= 9) {
                        day = "0" + (calendar.get(Calendar.DATE));
                    } else {
                        day = (calendar.get(Calendar.DATE)) + "";
                    }
                    mTvChoiceMusicDetailMonth.setText(month);
                    mTvChoiceMusicDetailDay.setText(day);
                    // These two buttons are handled in onClick together with the album header's
                    // collect and share buttons.
                    mTvChoiceMusicDetailShare.setOnClickListener(this);
                    mTvChoiceMusicDetailCollect.setOnClickListener(this);
                    break;
                case 3:
                case 4:
                    // Every album argument defaults to an empty string, except the author name,
                    // which defaults to "暂无", and isDance, which defaults to true.
                    danceDetailsId = getArguments().getString("code_id", "");
                    danceDetailsTitle = getArguments().getString("code_title", "");
                    danceDetailsUrl = getArguments().getString("code_image_url", "");
                    danceDetailsType = getArguments().getString("code_type", "");
                    // isDance chooses getDanceByBox or getalbumDetails in getData and on load
                    // more, and controls whether the collect button and icon are shown.
                    isDance = getArguments().getBoolean("code_is_dance", true);
                    avatarUrl = getArguments().getString("code_author_avatar", "");
                    userName = getArguments().getString("code_author_name", "暂无");
                    // The cover is center-cropped, with the default list cover as both placeholder
                    // and error image.
                    RequestOptions options = new RequestOptions()
                            .centerCrop()
                            .error(R.drawable.common_pic_gedan_cover)
                            .placeholder(R.drawable.common_pic_gedan_cover);
                    // Loading as a Bitmap lets the image be blurred before it becomes the large
                    // header background; the small cover view gets the unblurred image separately
                    // below.
                    Glide.with(getActivity())
                            .asBitmap()
                            .load(danceDetailsUrl)
                            .apply(options)
                            .into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                    Bitmap bitmap = EasyBlur.with(getActivity()).bitmap(resource).radius(25).scale(10).blur();
                                    mIvDetailImg.setImageBitmap(bitmap);
                                }

                                @Override
                                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                    super.onLoadFailed(errorDrawable);
                                    // When the download fails, the bundled default cover is
                                    // blurred instead, so the header background is never left
                                    // empty.
                                    Bitmap bitmap = EasyBlur.with(getActivity()).bitmap(BitmapFactory.decodeResource(getResources(), R.drawable.common_pic_gedan_cover)).radius(25).scale(10).blur();
                                    mIvDetailImg.setImageBitmap(bitmap);
                                }
                            });
                    mDetailView = mInflater.inflate(R.layout.common_album_detail_view, null, false);
                    mTvAlbumDetailTitle = mDetailView.findViewById(R.id.tv_album_detail_title);
                    mTvAlbumDetailCollectNum = mDetailView.findViewById(R.id.tv_collect_num);
                    mIvAlbumDetailImg = mDetailView.findViewById(R.id.iv_album_detail_img);
                    mIvAlbumDetailAvatar = mDetailView.findViewById(R.id.iv_album_detail_avatar);
                    mTvAlbumDetailNickname = mDetailView.findViewById(R.id.tv_album_detail_nickname);
                    mLlAlbumDetailCollect = mDetailView.findViewById(R.id.ll_album_detail_collect);
                    mIvCollect = mDetailView.findViewById(R.id.iv_collect);
                    mLlAlbumDetailShare = mDetailView.findViewById(R.id.ll_album_detail_share);
                    mllAlbumDetail = mDetailView.findViewById(R.id.ll_album_detail);
                    //高度适配
                    LinearLayout.LayoutParams mParam = (LinearLayout.LayoutParams) mllAlbumDetail.getLayoutParams();
                    // The top margin is 44dp plus the status bar height, matching the toolbar plus
                    // its top padding. Example: at density 3 with a 72px status bar, the margin is
                    // 132 + 72 = 204px.
                    mParam.topMargin = ArmsUtils.dip2px(getActivity(), 44) + BarUtils.getStatusBarHeight();
                    mllAlbumDetail.setLayoutParams(mParam);
                    // Cover and avatar come from the arguments first; requestDanceByBoxSuccess
                    // later replaces the avatar with the one from the server response.
                    CommonUtils.loadNormalImageView(mIvAlbumDetailImg, danceDetailsUrl, R.drawable.common_pic_gedan_cover);
                    CommonUtils.loadNormalImageView(mIvAlbumDetailAvatar, avatarUrl, R.drawable.default_head_img);
                    mTvAlbumDetailTitle.setText(danceDetailsTitle);
                    mTvAlbumDetailNickname.setText(userName);
                    mLlAlbumDetailCollect.setOnClickListener(this);
                    mLlAlbumDetailShare.setOnClickListener(this);
                    //是否为盒子，非盒子隐藏收藏按钮
                    if (!isDance) {
                        mLlAlbumDetailCollect.setVisibility(View.GONE);
                    } else {
                        mLlAlbumDetailCollect.setVisibility(View.VISIBLE);
                    }
                    // The first guess comes from type alone: the normal bar for 3 and the edit bar
                    // for 4. requestDanceByBoxSuccess revises this once it knows who owns the
                    // list.
                    rlNormal = mDetailView.findViewById(R.id.rl_normal);
                    rlEdit = mDetailView.findViewById(R.id.rl_edit);
                    rlNormal.setVisibility(type == 3 ? View.VISIBLE : View.GONE);
                    rlEdit.setVisibility(type == 4 ? View.VISIBLE : View.GONE);
                    // The edit and delete buttons in the edit bar are handled in onClick.
                    mDetailView.findViewById(R.id.tv_edit_song_list).setOnClickListener(this);
                    mDetailView.findViewById(R.id.tv_del_song_list).setOnClickListener(this);
                // Case 3/4 has no break and falls into default, which only breaks.
                default:
                    break;
            }
            // Places the header built by the matching case into the collapsing container.
            mFrameLayout.addView(mDetailView);
        }

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter starts with no data; the presenter callbacks fill it.
        mNewAdapter = new MusicCommonAdapter(getActivity(), 2, null);
        // Clearing first guarantees that exactly one footer, the end-of-list line, is present; its
        // visibility is toggled by the load-more results.
        mNewAdapter.removeAllHeaderView();
        mNewAdapter.removeAllFooterView();
        mNewAdapter.addFooterView(initFooterView(getActivity(), mRecyclerView));
        mRecyclerView.setAdapter(mNewAdapter);
        // The more button opens a dialog with the track as a Music, its comment count, the current
        // list id and isMySongList, which stays false until requestDanceByBoxSuccess finds that
        // the logged-in user owns the list.
        mNewAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.iv_music_topic_more) {
                // The cast relies on every row being a DanceHotBean, which holds because all data
                // comes from loadListAd over DanceHotBean lists.
                HomePageZhuantiHotDanceBean.DanceHotBean mHotDanceBean = (HomePageZhuantiHotDanceBean.DanceHotBean) adapter.getData().get(position);
                Bundle mBundle = new Bundle();
                mBundle.putParcelable("code_key_content", CommonUtils.getMusic(mHotDanceBean));
                mBundle.putInt("code_key_text", mHotDanceBean.getCommentCount());
                mBundle.putString("code_key_id", danceDetailsId);
                mBundle.putBoolean("code_type", isMySongList);
                MusicShowMoreDialog.newInstance(mBundle).showIt((AppCompatActivity) getActivity());
            }
        });
        // A tapped track row starts the play queue at that track; ad rows start nothing.
        mNewAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (((HomePageZhuantiHotDanceBean.DanceHotBean) adapter.getData().get(position)).itemType == 0) {
                addAudio(position);
            }
        });
        // The status layouts replace mSmartRefresh in the view tree, so the app bar and header
        // stay visible while loading, empty or error is shown.
        mStatusLayoutManager = new StatusLayoutManager.Builder(mSmartRefresh)
                .setDefaultLayoutsBackgroundColor(Color.TRANSPARENT)
                .setLoadingLayout(inflate(R.layout.layout_status_layout_manager_loading))
                .setEmptyLayout(inflate(R.layout.layout_status_layout_manager_empty))
                .setErrorLayout(inflate(R.layout.layout_status_layout_manager_error))
                .setDefaultEmptyImg(R.drawable.mine_pic_gedan_none)
                .setDefaultEmptyText(getResources().getString(R.string.text_no_related_content))
                .setDefaultErrorImg(R.drawable.no_network)
                .setEmptyClickViewID(R.id.bt_status_empty_click)
                .setErrorClickViewID(R.id.bt_status_error_click)
                .setOnStatusChildClickListener(new OnStatusChildClickListener() {
                    @Override
                    public void onEmptyChildClick(View view) {
                        // Both retry buttons repeat the first-page request for the current mode.
                        getData();
                    }

                    @Override
                    public void onErrorChildClick(View view) {
                        getData();
                    }

                    @Override
                    public void onCustomerChildClick(View view) {
                    }
                })
                .build();
        // Only album and box lists page; their footer stays hidden until a callback reports that
        // there are no more pages.
        if (type == 3 || type == 4) {
            mSmartRefresh.setEnableLoadMore(true);
            mNewAdapter.getFooterLayout().setVisibility(View.GONE);
        } else {
            // Topic and today's lists arrive in a single response, so load more is turned off.
            mSmartRefresh.setEnableLoadMore(false);
        }
        mSmartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load more passes 2 to the presenter, where getData passes 1, and the callbacks
                // answer with the 2x codes handled in the album and box callbacks.
                if (mPresenter != null) {
                    if (isDance) {
                        mPresenter.getDanceByBox(danceDetailsId, 2);
                    } else {
                        mPresenter.getalbumDetails(danceDetailsId, 2);
                    }
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh reruns the first-page request; because isRequestSuccess is
                // already true after a success, the list stays on screen with no loading layout.
                getData();
            }
        });
        getData();
    }

    public void getData() {
        // The full-screen loading layout appears only until the first successful load; a
        // first-page failure sets isRequestSuccess back to false, so a retry shows it again.
        if (!isRequestSuccess) {
            mStatusLayoutManager.showLoadingLayout();
        }
        // Mirrors the header choice in init: type and proclamationType together pick one presenter
        // call, and unknown values request nothing.
        switch (type) {
            case 1:
                switch (proclamationType) {
                    case 1:
                        if (mPresenter != null) {
                            mPresenter.getRenqiDance();
                        }
                        break;
                    case 3:
                        if (mPresenter != null) {
                            mPresenter.getDownloadDance();
                        }
                        break;
                    case 2:
                        if (mPresenter != null) {
                            mPresenter.getNewDance();
                        }
                        break;
                    default:
                        break;
                }
                break;
            case 2:
                if (mPresenter != null) {
                    mPresenter.exclusiveToday();
                }
                break;
            case 3:
            case 4:
                if (mPresenter != null) {
                    if (isDance) {
                        mPresenter.getDanceByBox(danceDetailsId, 1);
                    } else {
                        mPresenter.getalbumDetails(danceDetailsId, 1);
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * 初始化底线
     *
     * @param context
     * @param recyclerView
     * @return
     */
    public View initFooterView(Context context, RecyclerView recyclerView) {
        // The RecyclerView's parent supplies layout params without attaching the view; context
        // must be an Activity because of the cast.
        View mFootView = ((Activity) context).getLayoutInflater().inflate(R.layout.foot_home_page_view, (ViewGroup) recyclerView.getParent(), false);
        return mFootView;
    }

    private RelativeLayout rlNormal;
    private RelativeLayout rlEdit;

    /**
     * With a null root, the layout params of each status layout's root element are not applied,
     * which is standard LayoutInflater behavior.
     */
    private View inflate(@LayoutRes int layoutId) {
        if (inflater == null) {
            inflater = LayoutInflater.from(getActivity());
        }
        return inflater.inflate(layoutId, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebinds every row each time the fragment resumes; the null check covers a resume before
        // init has created the adapter.
        if (mNewAdapter != null) {
            mNewAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 显示错误信息
     *
     * @param message
     */
    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here, before anything is shown to the user.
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        if (view != null) {
            // This binding fills the @BindView fields that init uses, and it happens only when
            // super has produced a view.
            unbinder = ButterKnife.bind(this, view);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding clears the bound view references when the view is destroyed.
        unbinder.unbind();
    }

    /**
     * 加载动画显示
     */
    @Override
    public void showLoading() {

    }

    /**
     * 加载动画隐藏
     */
    @Override
    public void hideLoading() {

    }

    /**
     * 杀死自己
     */
    @Override
    public void killMyself() {

    }

    /**
     * 设置数据
     *
     * @param data
     */
    @Override
    public void setData(@Nullable Object data) {

    }

    //绑定点击事件
    @OnClick({R.id.iv_back, R.id.showRightImage, R.id.tv_music_detail_manage, R.id.tv_music_detail_play_all})
    public void onViewClicked(View view) {
        // Handles the buttons bound through @OnClick; the buttons inside the header views go to
        // onClick instead, because the headers are inflated outside ButterKnife.
        switch (view.getId()) {
            case R.id.iv_back:
                //返回
                Objects.requireNonNull(getActivity()).finish();
                break;
            case R.id.tv_music_detail_manage:
                //管理歌曲
                if (mNewAdapter.getData() != null && mNewAdapter.getData().size() > 0) {
                    List<HomePageZhuantiHotDanceBean.DanceHotBean> mHotDanceBeans = mNewAdapter.getData();
                    Bundle mBundle = new Bundle();
                    mBundle.putSerializable("code_key_content", (Serializable) mHotDanceBeans);
                    ManageSongDialog.newInstance(mBundle).showIt((AppCompatActivity) Objects.requireNonNull(getActivity()));
                }
                break;
            case R.id.tv_music_detail_play_all:
                //播放全部
                Log.d("JumpPlayerActivity", "JumpPlayerActivity-play_all");
                // Position 0 has no track rows before it, so addAudio starts the queue at its
                // first track.
                addAudio(0);
                break;
            case R.id.showRightImage:
                Log.d("JumpPlayerActivity", "JumpPlayerActivity-play_one");
                // Opens the player screen with a null bundle and leaves the queue unchanged, while
                // addAudio first rebuilds the queue.
                JumpActivityManager.JumpPlayerActivity(getActivity(), null);
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_album_detail_collect:
            case R.id.tv_choice_music_detail_collect:
                // Collecting requires a login; otherwise the fast-login screen opens. The result
                // comes back through requestCollectSuccess.
                if (CommonUtils.isUserLogin()) {
                    if (mPresenter != null) {
                        mPresenter.collectBox(danceDetailsId);
                    }
                } else {
                    JumpActivityManager.JumpFastLoginActivity(getActivity());
                }
                break;
            case R.id.ll_album_detail_share:
            case R.id.tv_choice_music_detail_share:
                // Both share buttons open the same dialog with only type set to 1.
                Bundle mBundle = new Bundle();
                mBundle.putInt("type", 1);
                ShareDialog.newInstance(mBundle).showIt((AppCompatActivity) Objects.requireNonNull(getActivity()));
                break;
            case R.id.tv_edit_song_list:
                //编辑
                Bundle bundle = new Bundle();
                // Hands the current id, title, cover and type to the container activity; onEvent
                // updates these fields after an edit, so a second edit starts from the new values.
                bundle.putInt("fragment_type", 17);
                bundle.putInt("type", 1);
                bundle.putString("code_id", danceDetailsId);
                bundle.putString("code_title", danceDetailsTitle);
                bundle.putString("code_image_url", danceDetailsUrl);
                bundle.putString("code_type", danceDetailsType);
                JumpActivityManager.JumpToContainerActivity(getActivity(), bundle);
                break;
            case R.id.tv_del_song_list:
                //删除
                initDelDialog();
                break;
            default:
                break;
        }
    }

    /**
     * 人气荣誉榜&& 新歌热歌
     *
     * @param danceHotBeans
     */
    @Override
    public void requestSuccess(List<HomePageZhuantiHotDanceBean.DanceHotBean> danceHotBeans) {
        // An empty or null list shows the empty layout and leaves isRequestSuccess unchanged, so
        // the next getData still shows the loading layout.
        if (danceHotBeans == null || danceHotBeans.size() == 0) {
            mSmartRefresh.finishRefresh(true);
            mStatusLayoutManager.showEmptyLayout();
            return;
        }
        isRequestSuccess = true;
        mStatusLayoutManager.showSuccessLayout();
        // The count uses the list from the presenter, before loadListAd runs. Example: 20 tracks
        // give "播放全部20首音乐".
        mTvMusicDetailPlayAll.setText(MessageFormat.format("播放全部{0}首音乐", danceHotBeans.size()));
        // setNewData replaces the rows; loadListAd starts from 0 because this is a fresh list.
        mNewAdapter.setNewData(CommonUtils.loadListAd(danceHotBeans, 0));
        mSmartRefresh.finishRefresh(true);
    }

    /**
     * 盒子详情
     *
     * @param danceByBoxBean
     */
    @Override
    public void requestDanceByBoxSuccess(DanceByBoxBean danceByBoxBean, int type) {
        // A null response leaves every view as it is.
        if (danceByBoxBean == null) {
            return;
        }
        // Ownership decides the bars: if the logged-in user's id equals the list owner's user_id,
        // type 4 hides both bars and type 3 shows the edit bar, and isMySongList becomes true. For
        // another owner, the normal bar shows and isMySongList becomes false. With no login,
        // nothing here changes.
        if (mTvAlbumDetailNickname != null && danceByBoxBean.getUserInfo() != null) {
            mTvAlbumDetailNickname.setText(danceByBoxBean.getUserInfo().getNickname());
            if (CommonUtils.isUserLogin()) {
                if (TextUtils.equals(CommonUtils.getLoginUser().getId(), danceByBoxBean.getUserInfo().getUser_id())) {
                    if (this.type == 4) {
                        rlNormal.setVisibility(View.GONE);
                        rlEdit.setVisibility(View.GONE);
                        isMySongList = true;
                    } else {
                        rlNormal.setVisibility(View.GONE);
                        rlEdit.setVisibility(View.VISIBLE);
                        isMySongList = true;
                    }
                } else {
                    rlNormal.setVisibility(View.VISIBLE);
                    rlEdit.setVisibility(View.GONE);
                    isMySongList = false;
                }
            }
        }
        if (mIvAlbumDetailAvatar != null && danceByBoxBean.getUserInfo() != null) {
            CommonUtils.loadNormalImageView(mIvAlbumDetailAvatar, danceByBoxBean.getUserInfo().getAvatar(), R.drawable.common_pic_gedan_cover);
        }
        // The collect count is shown exactly as the server sent it; requestCollectSuccess later
        // adjusts it locally.
        if (mTvAlbumDetailCollectNum != null) {
            mTvAlbumDetailCollectNum.setText(MessageFormat.format("{0}", danceByBoxBean.getCollect()));
        }
        // The collect icon reflects the server's isCollect only for box lists.
        if (mIvCollect != null && isDance) {
            setCollectStatus(danceByBoxBean.getIsCollect());
        }
        // The type parameter here is the result code and hides the field; the ownership check
        // above uses this.type for the page mode.
        mStatusLayoutManager.showSuccessLayout();
        mTvMusicDetailPlayAll.setText("播放全部");
        // The branches handle: 11 a first page with data, 12 a first-page failure, 13 an empty
        // first page, 21 an appended page, 22 a failed page load and 23 the end of the pages;
        // other codes change only the header.
        switch (type) {
            case 11:
                isRequestSuccess = true;
                mStatusLayoutManager.showSuccessLayout();
                mSmartRefresh.finishRefresh();
                mNewAdapter.setNewData(CommonUtils.loadListAd(danceByBoxBean.getDanceList(), 0));
                mNewAdapter.openLoadAnimation();
                mNewAdapter.getFooterLayout().setVisibility(View.GONE);
                break;
            case 12:
                isRequestSuccess = false;
                mSmartRefresh.finishRefresh(false);
                mStatusLayoutManager.showErrorLayout();
                break;
            case 13:
                mSmartRefresh.finishRefresh(true);
                mStatusLayoutManager.showEmptyLayout();
                break;
            case 21:
                mSmartRefresh.finishLoadMore();
                mStatusLayoutManager.showSuccessLayout();
                // Appending passes the last row's position to loadListAd as its start value, so
                // the adapter must already hold at least one row.
                mNewAdapter.addData(CommonUtils.loadListAd(danceByBoxBean.getDanceList(), ((HomePageZhuantiHotDanceBean.DanceHotBean) mNewAdapter.getData().get(mNewAdapter.getData().size() - 1)).position));
                mNewAdapter.getFooterLayout().setVisibility(View.GONE);
                break;
            case 22:
                mStatusLayoutManager.showSuccessLayout();
                mNewAdapter.loadMoreFail();
                mSmartRefresh.finishLoadMore(false);
                break;
            case 23:
                // At the end of the pages, load more stops and the end-of-list footer appears.
                mSmartRefresh.finishLoadMoreWithNoMoreData();
                mNewAdapter.getFooterLayout().setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * 专辑
     *
     * @param mList
     */
    @Override
    public void requestAlbumDetailsSuccess(List<HomePageZhuantiHotDanceBean.DanceHotBean> mList, int type) {
        // Uses the same result codes as requestDanceByBoxSuccess but has no header data to update.
        switch (type) {
            case 11:
                isRequestSuccess = true;
                mStatusLayoutManager.showSuccessLayout();
                mSmartRefresh.finishRefresh();
                mNewAdapter.setNewData(CommonUtils.loadListAd(mList, 0));
                mNewAdapter.openLoadAnimation();
                mNewAdapter.getFooterLayout().setVisibility(View.GONE);
                break;
            case 12:
                isRequestSuccess = false;
                mStatusLayoutManager.showErrorLayout();
                mSmartRefresh.finishRefresh(false);
                break;
            case 13:
                mStatusLayoutManager.showEmptyLayout();
                mSmartRefresh.finishRefresh(true);
                break;
            case 21:
                mStatusLayoutManager.showSuccessLayout();
                mSmartRefresh.finishLoadMore();
                mNewAdapter.addData(CommonUtils.loadListAd(mList, ((HomePageZhuantiHotDanceBean.DanceHotBean) mNewAdapter.getData().get(mNewAdapter.getData().size() - 1)).position));
                mNewAdapter.getFooterLayout().setVisibility(View.GONE);
                break;
            case 22:
                mStatusLayoutManager.showSuccessLayout();
                mNewAdapter.loadMoreFail();
                mSmartRefresh.finishLoadMore(false);
                break;
            case 23:
                mSmartRefresh.finishLoadMoreWithNoMoreData();
                mNewAdapter.getFooterLayout().setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * 设置收藏状态
     *
     * @param type
     */
    public void setCollectStatus(int type) {
        // 1 shows the collected icon; 0 and every other value show the uncollected one.
        if (type == 1) {
            mIvCollect.setImageDrawable(getResources().getDrawable(R.drawable.album_btn_collected));
        } else if (type == 0) {
            mIvCollect.setImageDrawable(getResources().getDrawable(R.drawable.album_btn_collect));
        } else {
            mIvCollect.setImageDrawable(getResources().getDrawable(R.drawable.album_btn_collect));
        }
    }

    /**
     * 请求失败
     */
    @Override
    public void requestFailure() {
        // Stops whichever of refresh or load more is running and shows the error layout in place
        // of the list.
        mSmartRefresh.finishRefresh();
        mSmartRefresh.finishLoadMore();
        mStatusLayoutManager.showErrorLayout();
    }

    /**
     * 收藏成功
     */
    @Override
    public void requestCollectSuccess(int type) {
        // Only the album layout (types 3 and 4) has the collect icon and count.
        if (mIvCollect != null) {
            setCollectStatus(type);
            try {
                // The count is adjusted locally rather than fetched again. Example: "12" with type
                // 1 becomes "13", and with any other type becomes "11"; text that does not parse
                // leaves the count unchanged.
                int collectNum = Integer.parseInt(mTvAlbumDetailCollectNum.getText().toString());
                if (type == 1) {
                    mTvAlbumDetailCollectNum.setText(MessageFormat.format("{0}", collectNum + 1));
                } else {
                    mTvAlbumDetailCollectNum.setText(MessageFormat.format("{0}", collectNum - 1));
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        // This event carries no song list, so this fragment's onEvent returns at once when it
        // receives it.
        EventBusManager.getInstance().post(new NewSongListEvent(null));
    }

    @Subscriber
    public void onEvent(NewSongListEvent event) {
        // Applies an edited song list to the album header and to the cached fields that the edit
        // button sends next time; an event without a song list is ignored.
        if (event != null) {
            SongListBean newSongListBean = event.songListBean;
            if (newSongListBean == null) {
                return;
            }
            CommonUtils.loadNormalImageView(mIvAlbumDetailImg, newSongListBean.getThumb(), R.drawable.common_pic_gedan_cover);
            CommonUtils.loadNormalImageView(mIvAlbumDetailImg, newSongListBean.getThumb(), R.drawable.pic_dance_default_cover);
            CommonUtils.loadNormalImageView(mIvAlbumDetailImg, newSongListBean.getThumb(), R.drawable.pic_dance_default_cover);
            // The title field is updated together with the cached danceDetailsTitle, so the header
            // and the next edit stay consistent.
            mTvAlbumDetailTitle.setText(newSongListBean.getName());
            danceDetailsTitle = newSongListBean.getName();
            danceDetailsUrl = newSongListBean.getThumb();
            danceDetailsType = newSongListBean.getDance_type_id();
        }
    }


    /**
     * Set by requestDanceByBoxSuccess and passed to the more dialog as "code_type"; it stays false
     * until that response arrives.
     */
    private boolean isMySongList;

    private void initDelDialog() {
        // Uses mContext with the app's dialog style; only the positive button calls deleteBox, and
        // both buttons dismiss the dialog first.
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext, R.style.public_BDAlertDialog);
        builder.setMessage(R.string.text_del_song_list_tip);
        builder.setPositiveButton(R.string.text_sure, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                mPresenter.deleteBox(danceDetailsId);
            }
        });
        builder.setNegativeButton(R.string.text_cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.show();
    }

    /**
     * Builds a queue from the track rows only and converts the adapter position to a queue index
     * by counting tracks before it. Example: rows [t0, t1, ad, t3, t4] with position 3 give the
     * queue [t0, t1, t3, t4] and playIndex 2, which is t3. With no rows, nothing is played.
     */
    public void addAudio(final int position) {
        List<HomePageZhuantiHotDanceBean.DanceHotBean> mHotDanceBeans = mNewAdapter.getData();
        if (mHotDanceBeans.size() == 0) return;
        List<Music> mMusicList = new ArrayList<>();
        int playIndex = 0;
        for (int i = 0; i < mHotDanceBeans.size(); i++) {
            HomePageZhuantiHotDanceBean.DanceHotBean mHotDanceBean = mHotDanceBeans.get(i);
            if (mHotDanceBean.itemType == 0) {
                if (i < position) {
                    playIndex++;
                }
                mMusicList.add(CommonUtils.getMusic(mHotDanceBean));
            }
        }
        // The queue is cleared before play, so only this list's tracks remain; "-1" is passed
        // unchanged.
        PlayManager.clearQueue();
        PlayManager.play(playIndex, mMusicList, "-1");
        Bundle mBundle = new Bundle();
        // Unlike the showRightImage button, this opens the player with an empty bundle rather than
        // null.
        JumpActivityManager.JumpPlayerActivity(getActivity(), mBundle);
    }

    @Subscriber
    public void onEvent3(NewSongListEvent event) {
        if (event != null) {
            //删除的音乐Id
            String mId = event.musicId;
            List<HomePageZhuantiHotDanceBean.DanceHotBean> mChoicenessBeanList = mNewAdapter.getData();
            int position = -1;
            for (HomePageZhuantiHotDanceBean.DanceHotBean mBean : mChoicenessBeanList) {
                position++;
                // Each row's id must be non-null for this comparison.
                if (mBean.getId().equals(mId)) {
                    mNewAdapter.remove(position);
                    // the list was modified, so iteration must stop here
                    break;
                }
            }
        }
    }

    @Subscriber(tag = "notice_play_next_music")
    public void modifyMallData(String message) {
        Log.d("下首播放", "下首播放->");
        if (!UIUtils.isEmpty(mNewAdapter)) {
            mNewAdapter.notifyDataSetChanged();
        }
    }

}
