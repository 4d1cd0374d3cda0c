/*
 * Binds the home page recommendation list, where each entry's view type picks its row: a single
 * 16:9 video topic card, a horizontal carousel of DJ cards, or a horizontal carousel of dance
 * cards. convert dispatches on the holder's view type to one binder method per type. The two
 * carousel binders rebuild the nested RecyclerView's layout manager, decorations, snap helper and
 * child adapter on every bind. They also record the snapped card's position in SpUtil, so a
 * rebound row scrolls back to where the user left it. The Activity given at construction is only
 * passed on to the DJ child adapter.
 */
package com.dj97.app.mvp.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dj97.app.R;
import com.dj97.app.mvp.model.entity.HomePageFeaturedBean;
import com.dj97.app.mvp.model.entity.HomePageRecommendBean;
import com.dj97.app.utils.CommonUtils;
import com.dj97.app.utils.SpUtil;
import com.dj97.app.widget.HorizontalRecyclerView;
import com.dj97.app.widget.StartSnapHelper;
import com.dj97.app.widget.decoration.DividerDecoration;
import com.jess.arms.utils.ArmsUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;
import java.util.Objects;

public class HomePageRecommendAdapter extends BaseMultiItemQuickAdapter<HomePageRecommendBean, BaseViewHolder> {

    /**
     * 同一层级的视频专题
     */
    private static final int TYPE_RECOMMEND_VIDEO = 1;

    /**
     * 同一层级的DJ库
     */
    private static final int TYPE_RECOMMEND_DJ = 2;

    /**
     * 同一层级的舞曲推荐
     */
    private static final int TYPE_RECOMMEND_MUSIC = 3;

    /**
     * Kept only so homePageDJ can hand it to each HomePageRecommendDJAdapter it creates.
     */
    private Activity mActivity;

    /**
     * The DJ and dance types share one layout, so both carousels bind the same rv_recycler_view
     * holder and differ only in the child adapter and the preference key they use.
     */
    public HomePageRecommendAdapter(List<HomePageRecommendBean> data, Activity activity) {
        super(data);
        this.mActivity = activity;
        addItemType(TYPE_RECOMMEND_VIDEO, R.layout.item_home_page_video_topic_view);
        addItemType(TYPE_RECOMMEND_DJ, R.layout.item_home_page_common_list_view);
        addItemType(TYPE_RECOMMEND_MUSIC, R.layout.item_home_page_common_list_view);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomePageRecommendBean item) {
        // Any view type other than the three registered ones reaches the default branch and is
        // left unbound.
        switch (helper.getItemViewType()) {
            case TYPE_RECOMMEND_VIDEO:
                homePageVideo(mContext, helper, item);
                break;
            case TYPE_RECOMMEND_DJ:
                homePageDJ(mContext, helper, item);
                break;
            case TYPE_RECOMMEND_MUSIC:
                homePageMusic(mContext, helper, item);
                break;
            default:
                break;
        }
    }

    /**
     * 首页推荐--视频舞专题
     */
    public void homePageVideo(Context context, BaseViewHolder helper, HomePageRecommendBean item) {
        // Returns without touching the views, so a recycled holder keeps whatever an earlier
        // binding put in it.
        if (item.getVideo() == null) {
            return;
        }
        LinearLayout llVideoRoot = helper.getView(R.id.ll_root_view);
        LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) llVideoRoot.getLayoutParams();
        // Gives the card 15dp on each side, which the 30dp subtracted below for the image height
        // matches.
        params1.setMargins(ArmsUtils.dip2px(context, 15), 0, ArmsUtils.dip2px(context, 15), 0);
        llVideoRoot.setLayoutParams(params1);

        RoundedImageView roundedImageView = helper.getView(R.id.iv_home_music_topic_bg);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) roundedImageView.getLayoutParams();
        // Multiplies before dividing so the integer result keeps a 16:9 ratio; e.g. a 1080px
        // screen at density 3 gives (1080 - 90) * 9 / 16 = 556px.
        params.height = (ArmsUtils.getScreenWidth(context) - ArmsUtils.dip2px(context, 30)) *
                9 / 16;
        roundedImageView.setLayoutParams(params);

        CommonUtils.loadNormalImageView(roundedImageView, item.getVideo().getVideo_thumb(), R.drawable.moren3);
        // The type name goes into the time field with a leading "#", and the click count is
        // formatted by showClickNum for the popularity label.
        helper.setText(R.id.tv_video_topic_title, item.getVideo().getVideo_name())
                .setText(R.id.tv_video_topic_time, "#" + item.getVideo().getType_name())
                .setText(R.id.tv_video_topic_popularity, "人气：" + CommonUtils.showClickNum(item.getVideo().getClicks()));
    }

    /**
     * 首页--推荐Dj库
     */
    public void homePageDJ(Context context, BaseViewHolder helper, HomePageRecommendBean item) {
        // A null or empty DJ list skips binding entirely, leaving the recycled row's previous
        // carousel in place.
        if (item.getDj() == null || item.getDj().isEmpty()) {
            return;
        }
        HorizontalRecyclerView recyclerView = helper.getView(R.id.rv_recycler_view);
        LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) recyclerView.getLayoutParams();
        int firstMargin = ArmsUtils.dip2px(context, 15);
        int otherMargin = ArmsUtils.dip2px(context, 5);
        // 5dp above and below the carousel, plus 15dp left padding so the first card lines up with
        // the other indented sections.
        params1.setMargins(0, otherMargin, 0, otherMargin);
        recyclerView.setLayoutParams(params1);
        recyclerView.setPadding(firstMargin, 0, 0, 0);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        // Removes every decoration first, because the holder is recycled and each bind would
        // otherwise stack another 15dp spacer between cards.
        while (recyclerView.getItemDecorationCount() > 0) {
            recyclerView.removeItemDecorationAt(0);
        }
        recyclerView.addItemDecoration(new DividerDecoration(context.getResources().getColor(R.color.color_transparent),
                ArmsUtils.dip2px(context, 15)));
        SnapHelper snapHelper = new StartSnapHelper();
        // Drops the previous bind's position-saving listener, which holds the old snap helper and
        // would keep writing positions alongside the new one.
        recyclerView.clearOnScrollListeners();
        // The previous bind's snap helper is still registered as the fling listener, and a
        // SnapHelper refuses to attach to a RecyclerView that already has one.
        recyclerView.setOnFlingListener(null);
        snapHelper.attachToRecyclerView(recyclerView);
        // A new child adapter is built on every bind from this item's DJ list.
        HomePageRecommendDJAdapter adapter = new HomePageRecommendDJAdapter(item.getDj(), mActivity);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                HomePageFeaturedBean.DjBean djBean = ((HomePageFeaturedBean.DjBean) adapter.getData().get(position));
                view.getId();
            }
        });
        // Saves the snapped card's adapter position both while scrolling and when scrolling stops,
        // so the stored value follows the card aligned to the start edge.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    View view = snapHelper.findSnapView(recyclerView.getLayoutManager());
                    if (view != null) {
                        int pos = Objects.requireNonNull(recyclerView.getLayoutManager()).getPosition(view);
                        SpUtil.getInstance().putInt("save_dj_choose_position", pos);
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                View view = snapHelper.findSnapView(recyclerView.getLayoutManager());
                if (view != null) {
                    int pos = Objects.requireNonNull(recyclerView.getLayoutManager()).getPosition(view);
                    SpUtil.getInstance().putInt("save_dj_choose_position", pos);
                }
            }
        });
        // Runs after the listener is installed and restores the saved position, defaulting to 0;
        // the key is one fixed string, so every DJ carousel reads and writes the same stored
        // position.
        recyclerView.scrollToPosition(SpUtil.getInstance().getInt("save_dj_choose_position", 0));
    }


    /**
     * 首页--首页舞曲推荐
     */
    public void homePageMusic(Context context, BaseViewHolder helper, HomePageRecommendBean item) {
        // Follows the same steps as homePageDJ, but with the dance list, a
        // HomePageRecommendMusicAdapter and the "save_dance_choose_position" key.
        if (item.getDance() == null || item.getDance().isEmpty()) {
            return;
        }
        HorizontalRecyclerView recyclerView = helper.getView(R.id.rv_recycler_view);
        LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) recyclerView.getLayoutParams();
        int firstMargin = ArmsUtils.dip2px(context, 15);
        int otherMargin = ArmsUtils.dip2px(context, 5);
        params1.setMargins(0, otherMargin, 0, otherMargin);
        recyclerView.setLayoutParams(params1);
        recyclerView.setPadding(firstMargin, 0, 0, 0);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        while (recyclerView.getItemDecorationCount() > 0) {
            recyclerView.removeItemDecorationAt(0);
        }
        // Same reason as in homePageDJ: decorations are cleared before this add so repeated binds
        // don't widen the gaps.
        recyclerView.addItemDecoration(new DividerDecoration(context.getResources().getColor(R.color.color_transparent),
                ArmsUtils.dip2px(context, 15)));
        SnapHelper snapHelper = new StartSnapHelper();
        recyclerView.clearOnScrollListeners();
        // Clears the stale fling listener so the new StartSnapHelper can attach.
        recyclerView.setOnFlingListener(null);
        snapHelper.attachToRecyclerView(recyclerView);
        HomePageRecommendMusicAdapter adapter = new HomePageRecommendMusicAdapter(item.getDance());
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
        if (item.getDance().size() > 0) {
            for (HomePageFeaturedBean.DanceBean bean : item.getDance()) {
            }
        }
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    View view = snapHelper.findSnapView(recyclerView.getLayoutManager());
                    if (view != null) {
                        int pos = Objects.requireNonNull(recyclerView.getLayoutManager()).getPosition(view);
                        SpUtil.getInstance().putInt("save_dance_choose_position", pos);
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                View view = snapHelper.findSnapView(recyclerView.getLayoutManager());
                if (view != null) {
                    int pos = Objects.requireNonNull(recyclerView.getLayoutManager()).getPosition(view);
                    SpUtil.getInstance().putInt("save_dance_choose_position", pos);
                }
            }
        });
        // Restores the dance carousel's own saved position, kept apart from the DJ carousel's by
        // its separate key.
        recyclerView.scrollToPosition(SpUtil.getInstance().getInt("save_dance_choose_position", 0));
    }
}
