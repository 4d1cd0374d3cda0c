/*
 * Binds each section of a multi-section home page list according to its item view type. The
 * constructor maps the seven type constants to row layouts, and convert sends each bound row to
 * one section method. Most section methods reconfigure the row's nested RecyclerView, give it a
 * fresh child adapter, and put a title header above it; initCommonBar builds that header, and its
 * integer type chooses the title, the styling of the "more" view and what a click does. Clicks
 * open screens through JumpActivityManager with a Bundle, start playback through PlayManager, open
 * a dialog, or post an EventBus event. initHotDanceTag builds a single-choice tag header and keeps
 * the chosen position in SpUtil under "save_tag_choose_position".
 */
package com.dj97.app.mvp.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextPaint;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dj97.app.R;
import com.dj97.app.mvp.model.entity.HomePageBean;
import com.dj97.app.mvp.model.entity.HomePageRecommendBean;
import com.dj97.app.mvp.model.entity.HomePageRecommendNewBean;
import com.dj97.app.mvp.model.entity.HomePageZhuantiHotDanceBean;
import com.dj97.app.mvp.model.entity.HotSearchTagBean;
import com.dj97.app.mvp.model.event.HomePageChangeEvent;
import com.dj97.app.mvp.model.event.HomePageHotDanceEvent;
import com.dj97.app.mvp.ui.dialog.MusicShowMoreDialog;
import com.dj97.app.player.PlayManager;
import com.dj97.app.utils.CommonUtils;
import com.dj97.app.utils.ContextUtil;
import com.dj97.app.utils.JumpActivityManager;
import com.dj97.app.utils.SpUtil;
import com.dj97.app.widget.HorizontalRecyclerView;
import com.dj97.app.widget.banner.OtherModeXBanner;
import com.dj97.app.widget.decoration.DividerDecoration;
import com.dj97.app.widget.decoration.GridItemBgDecoration;
import com.dj97.app.widget.flow.FlowLayout;
import com.dj97.app.widget.flow.TagAdapter;
import com.dj97.app.widget.flow.TagFlowLayout;
import com.jess.arms.integration.EventBusManager;
import com.jess.arms.utils.ArmsUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;
import java.util.Set;

/**
 * Rows are HomePageBean items, and BaseMultiItemQuickAdapter uses each item's reported item type
 * to pick the layout registered for it in the constructor.
 */
public class HomePageNewAdapter extends BaseMultiItemQuickAdapter<HomePageBean, BaseViewHolder> {

    /**
     * Item type values run from 4 to 10. A HomePageBean must report one of them for its row to be
     * filled, because convert does nothing for any other value.
     */
    public static final int TYPE_MUSIC_TOPIC = 4;
    public static final int TYPE_DJ = 5;
    public static final int TYPE_BANNER_DJ = 6;
    public static final int TYPE_RECOMMENDED_MUSIC = 7;
    public static final int TYPE_POPULAR_MUSIC = 8;
    public static final int TYPE_RECOMMENDED = 9;
    public static final int TYPE_POPULAR_TAGS = 10;


    /**
     * Used for inflating headers, reading resources, navigation and the dialog cast in
     * homePagePopularMusic. The library's own mContext is used mostly for dp conversions.
     */
    public Activity mActivity;

    /**
     * Five of the seven types share item_home_page_common_list_view, whose rv_recycler_view each
     * section method reconfigures on every bind. Only the DJ banner and the popular tags use
     * layouts of their own.
     */
    public HomePageNewAdapter(Activity activity,List<HomePageBean> data) {
        super(data);
        mActivity = activity;
        this.addItemType(TYPE_MUSIC_TOPIC, R.layout.item_home_page_common_list_view);
        this.addItemType(TYPE_DJ, R.layout.item_home_page_common_list_view);
        this.addItemType(TYPE_BANNER_DJ, R.layout.item_home_page_dj_banner_view);
        this.addItemType(TYPE_RECOMMENDED_MUSIC, R.layout.item_home_page_common_list_view);
        this.addItemType(TYPE_POPULAR_MUSIC, R.layout.item_home_page_common_list_view);
        this.addItemType(TYPE_RECOMMENDED, R.layout.item_home_page_common_list_view);
        this.addItemType(TYPE_POPULAR_TAGS, R.layout.item_home_page_tag_view);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomePageBean item) {
        // Logs the view type of every bound row. convert runs again whenever a recycled row is
        // rebound, which is why each section method rebuilds its nested adapter instead of keeping
        // one.
        Log.d( "getItemViewType","getItemViewType=>"+helper.getItemViewType());
        switch (helper.getItemViewType()) {
            case TYPE_MUSIC_TOPIC:
                homePageMusicTopic(mContext,helper,item);
                break;
            case TYPE_DJ:
                homePageMusicDJ(mContext,helper,item);
                break;
            case TYPE_BANNER_DJ:
                homePageBannerDj(mContext,helper,item);
                break;
            case TYPE_RECOMMENDED_MUSIC:
                homePageRecommendedMusic(mContext,helper,item);
                break;
            case TYPE_POPULAR_MUSIC:
                homePagePopularMusic(mContext,helper,item);
                break;
            case TYPE_RECOMMENDED:
                homePageRecommended(mContext,helper,item);
                break;
            case TYPE_POPULAR_TAGS:
                homePagePopularTags(mContext,helper,item);
                break;
            default:
                break;
        }
    }


    /**
     * Shows the DJ list as a 5-column grid with 15dp side margins and a "recommend DJ" header of
     * type 5. Each tapped cell opens that DJ's home page.
     */
    public void homePageMusicDJ(Context mContext,BaseViewHolder helper,HomePageBean item){

        //设置RecyclerView跟marginTop
        RecyclerView rvRecycler = helper.getView(R.id.rv_recycler_view);
        // The cast requires the nested RecyclerView to sit directly inside a LinearLayout in the
        // row layout.
        LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) rvRecycler.getLayoutParams();
        int sw = ArmsUtils.dip2px(mContext, 15f);
        params1.setMargins(sw, 0, sw, 0);
        rvRecycler.setLayoutParams(params1);
        rvRecycler.setItemViewCacheSize(100);
        rvRecycler.setHasFixedSize(true);
        rvRecycler.setNestedScrollingEnabled(false);
        // The row view is recycled, so without this removal each bind would stack one more
        // GridItemBgDecoration and the spacing would grow. Only index 0 is removed, so the code
        // relies on at most one decoration being present.
        if (rvRecycler.getItemDecorationCount() >0){
            rvRecycler.removeItemDecorationAt(0);
        }
        rvRecycler.setLayoutManager(new GridLayoutManager(mContext,5));
        rvRecycler.addItemDecoration(new GridItemBgDecoration(ArmsUtils.dip2px(ContextUtil.getContext(), 10), GridLayoutManager.VERTICAL, false, 1));
        // The adapter is created with null data and filled below with setNewData, after the click
        // listener is attached.
        HomePageRecommendedDjAdapter width70MusicAdapter = new HomePageRecommendedDjAdapter(null);
        rvRecycler.setAdapter(width70MusicAdapter);

        width70MusicAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The position indexes the adapter's data list, which holds DjListBean items. Their
            // user_dj_id is passed under "code_key_id".
            HomePageRecommendNewBean.DjListBean djListBean = (HomePageRecommendNewBean.DjListBean)adapter.getData().get(position);
            Bundle mBundle = new Bundle();
            mBundle.putString("code_key_id",djListBean.getUser_dj_id());
            JumpActivityManager.JumpToDJHomePageActivityActivity(mActivity,mBundle);
        });

        // The header and the data are set only when the DJ list exists and is non-empty. Otherwise
        // both are cleared, so an empty section shows neither a title nor any cells.
        if (item.getDjBeans()!=null &&item.getDjBeans().getList()!=null&&item.getDjBeans().getList().size()!=0) {
            width70MusicAdapter.removeAllHeaderView();
            width70MusicAdapter.addHeaderView(initCommonBar(rvRecycler,5));
            width70MusicAdapter.setNewData(item.getDjBeans().getList());
        }else {
            width70MusicAdapter.removeAllHeaderView();
            width70MusicAdapter.setNewData(null);
        }
    }

    /**
     * Hides the whole banner frame when djBeans or its horizontal list is null or empty. Otherwise
     * it shows the frame and fills the banner from that list.
     */
    public void homePageBannerDj(Context mContext, BaseViewHolder helper, HomePageBean item){
        FrameLayout frameLayout = helper.getView(R.id.fl_root_view);
        OtherModeXBanner xBanner = helper.getView(R.id.xbanner);

        if (item.getDjBeans() == null||item.getDjBeans().getHorizontal()==null){
            frameLayout.setVisibility(View.GONE);
        }else {
            List<HomePageRecommendNewBean.DjListBean>  list = item.getDjBeans().getHorizontal();
            if (list!=null&&list.size()!=0){
                frameLayout.setVisibility(View.VISIBLE);
                initBannerDatas(xBanner,list);
            }else {
                frameLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Configures the banner and hands it its pages. Both the click listener and the page binder
     * work off the same list, so a page position is also an index into that list.
     */
    public void initBannerDatas(final OtherModeXBanner xBanner,List<HomePageRecommendNewBean.DjListBean> list) {

        // A missing banner view leaves the method with nothing changed.
        if (null == xBanner){
            return;
        }
        xBanner.setVisibility(View.VISIBLE);
        xBanner.setOnItemClickListener((banner, model, view, position) -> {
            HomePageRecommendNewBean.DjListBean listBean = list.get(position);
            Bundle mBundle = new Bundle();
            mBundle.putString("code_key_id",listBean.getUser_dj_id());
            JumpActivityManager.JumpToDJHomePageActivityActivity(mActivity,mBundle);
        });
        // Binds each inflated banner_dj_detail_layout page: the nickname as title, the DJ
        // introduction as description, and the avatar, with default_head_img as the placeholder.
        xBanner.loadImage((banner,model,view,position)->{
         HomePageRecommendNewBean.DjListBean listBean = (HomePageRecommendNewBean.DjListBean) model;
            RoundedImageView mCover = view.findViewById(R.id.iv_banner_cover);
            TextView mTitle = view.findViewById(R.id.tv_banner_title);
            TextView mDesc = view.findViewById(R.id.tv_banner_desc);
            mTitle.setText(listBean.getNickname());
            mDesc.setText(listBean.getDjIntroduce());
            CommonUtils.loadNormalImageView(mCover,listBean.getAvatar(),R.drawable.default_head_img);
        });
        // Auto play is on only when there is more than one page. For example, a list of 1 stays
        // still, while a list of 3 cycles.
        xBanner.setAutoPlayAble(list.size() > 1);
        xBanner.setIsClipChildrenMode(false);
        xBanner.setShowIndicator(true);
        xBanner.setPointPosition(OtherModeXBanner.RIGHT);
        xBanner.setPointContainerPosition(OtherModeXBanner.TOP);
        // The page layout passed here must contain the cover, title and desc views that the
        // loadImage callback looks up.
        xBanner.setBannerData(R.layout.banner_dj_detail_layout, list);
    }

    /**
     * Shows the topic list as a vertical list with 15dp side margins and transparent 15dp gaps. A
     * lead-topic header built from getFirst can sit above the list.
     */
    public void homePageMusicTopic(Context mContext,BaseViewHolder helper,HomePageBean item){

        //设置RecyclerView跟marginTop
        RecyclerView rvRecycler = helper.getView(R.id.rv_recycler_view);
        LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) rvRecycler.getLayoutParams();
        int sw = ArmsUtils.dip2px(mContext, 15f);
        params1.setMargins(sw, 0, sw, 0);
        rvRecycler.setLayoutParams(params1);
        rvRecycler.setItemViewCacheSize(100);
        rvRecycler.setHasFixedSize(true);
        rvRecycler.setNestedScrollingEnabled(false);
        rvRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        if (rvRecycler.getItemDecorationCount() >0){
            rvRecycler.removeItemDecorationAt(0);
        }
        // The divider color is transparent, so the decoration only adds 15dp of spacing between
        // topics.
        rvRecycler.addItemDecoration(new DividerDecoration(mContext.getResources().getColor(R.color.color_transparent), ArmsUtils.dip2px(mContext, 15f)));
        HomePageMusicTopicAdapter mAdapter = new HomePageMusicTopicAdapter(null);
        // The title bar goes above the lead-topic header.
        if (item.getZhuantiBeans()!=null&&item.getZhuantiBeans().getOther()!=null){
            mAdapter.addHeaderView(initCommonBar(rvRecycler,1));
        }
        // This header is added after the title bar, so it lands below it in header order.
        if (item.getZhuantiBeans() != null && item.getZhuantiBeans().getFirst() != null){
            mAdapter.addHeaderView(initMusicTopicHeadView(item.getZhuantiBeans().getFirst(),rvRecycler));
        }
        rvRecycler.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                HomePageZhuantiHotDanceBean.ZhuantiBean.OtherBean bean = (HomePageZhuantiHotDanceBean.ZhuantiBean.OtherBean) adapter.getData().get(position);
                Bundle mBundle = new Bundle();
                mBundle.putInt("fragment_type", 4);
                mBundle.putInt("fragment_album_type", 1);
                mBundle.putString("code_id",bean.getId());
                mBundle.putString("code_title",bean.getTitle());
                mBundle.putString("code_image_url",bean.getThumb());
            }
        });
        // When getOther is null, removeAllHeaderView also drops the lead-topic header added above.
        // The section then stays blank even if getFirst exists.
        if (item.getZhuantiBeans()!=null&&item.getZhuantiBeans().getOther()!=null){
            mAdapter.setNewData(item.getZhuantiBeans().getOther());
        }else {
            mAdapter.removeAllHeaderView();
            mAdapter.setNewData(null);
        }
    }

    /**
     * Shows the hot dance list in a vertical list with no side margins. Tapping a track plays it
     * and opens the player, and its "more" icon opens a dialog.
     */
    public void homePagePopularMusic(Context mContext, BaseViewHolder helper, HomePageBean item){

        //设置RecyclerView跟marginTop
        RecyclerView rvRecycler = helper.getView(R.id.rv_recycler_view);
        LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) rvRecycler.getLayoutParams();
        int sw = ArmsUtils.dip2px(mContext, 15f);
        params1.setMargins(0, 0, 0, 0);
        rvRecycler.setLayoutParams(params1);
        rvRecycler.setItemViewCacheSize(100);
        rvRecycler.setHasFixedSize(true);
        rvRecycler.setNestedScrollingEnabled(false);
        rvRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter gets getDanceHotBeans directly in its constructor instead of through
        // setNewData, and no decoration is added or removed for this section.
        HomePagePopularMusicAdapter mAdapter = new HomePagePopularMusicAdapter(item.getDanceHotBeans());
        mAdapter.removeAllHeaderView();
        // The type 2 header depends on getPopularDanceTypeBeans being non-null, independently of
        // whether the hot dance list itself has items.
        if (item.getPopularDanceTypeBeans() != null) {
            mAdapter.addHeaderView(initCommonBar(rvRecycler,2));
        }
        rvRecycler.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            HomePageZhuantiHotDanceBean.DanceHotBean bean = (HomePageZhuantiHotDanceBean.DanceHotBean) adapter.getData().get(position);
            // CommonUtils.getMusic converts the DanceHotBean into the object
            // PlayManager.playOnline takes. Playback starts before the player screen is opened
            // with no Bundle.
            PlayManager.playOnline(CommonUtils.getMusic(bean));
            Log.d("JumpPlayerActivity","JumpPlayerActivity-new");
            JumpActivityManager.JumpPlayerActivity(mActivity, null);
        });
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Only the iv_music_topic_more child view is handled. Clicks on any other registered
            // child view fall through the switch.
            switch (view.getId()){
                case R.id.iv_music_topic_more:
                    HomePageZhuantiHotDanceBean.DanceHotBean itemBean = (HomePageZhuantiHotDanceBean.DanceHotBean) adapter.getData().get(position);
                    Bundle mBundle = new Bundle();
                    // The dialog receives the converted music object as a Parcelable under
                    // "code_key_content" and the comment count under "code_key_text".
                    mBundle.putParcelable("code_key_content",CommonUtils.getMusic(itemBean));
                    mBundle.putInt("code_key_text",itemBean.getCommentCount());
                    MusicShowMoreDialog showMoreDialog = MusicShowMoreDialog.newInstance(mBundle);
                    // The cast requires mActivity to be an AppCompatActivity; any other Activity
                    // would throw ClassCastException here.
                    showMoreDialog.showIt((AppCompatActivity) mActivity);
                    break;
            }
        });

    }

    /**
     * Shows the dance boxes as a 3-column grid with 12dp spacing and 15dp side margins. A tap
     * opens the container screen with fragment_type 4 and album type 3, passing the box id, name
     * and thumbnail.
     */
    public void homePageRecommendedMusic(Context mContext, BaseViewHolder helper, HomePageBean item){

        //设置RecyclerView跟marginTop
        RecyclerView rvRecycler = helper.getView(R.id.rv_recycler_view);
        LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) rvRecycler.getLayoutParams();
        int sw = ArmsUtils.dip2px(mContext, 15f);
        params1.setMargins(sw, 0, sw, 0);
        rvRecycler.setLayoutParams(params1);
        rvRecycler.setItemViewCacheSize(100);
        rvRecycler.setHasFixedSize(true);
        rvRecycler.setNestedScrollingEnabled(false);
        rvRecycler.setLayoutManager(new GridLayoutManager(mContext,3));
        // As in the DJ section, removing the one existing decoration keeps the spacing from
        // building up across rebinds.
        if (rvRecycler.getItemDecorationCount() >0){
            rvRecycler.removeItemDecorationAt(0);
        }
        rvRecycler.addItemDecoration(new GridItemBgDecoration(ArmsUtils.dip2px(ContextUtil.getContext(), 12), GridLayoutManager.VERTICAL, false, 1));
        HomePageRecommendedMusicAdapter width70MusicAdapter = new HomePageRecommendedMusicAdapter(null);
        rvRecycler.setAdapter(width70MusicAdapter);

        width70MusicAdapter.setOnItemClickListener((adapter, view, position) -> {
            HomePageRecommendNewBean.DanceBoxBean danceBoxBean = (HomePageRecommendNewBean.DanceBoxBean) adapter.getData().get(position);
            Bundle mBundle = new Bundle();
            mBundle.putInt("fragment_type", 4);
            mBundle.putInt("fragment_album_type", 3);
            mBundle.putString("code_id",danceBoxBean.getId());
            mBundle.putString("code_title",danceBoxBean.getName());
            mBundle.putString("code_image_url",danceBoxBean.getThumb());
            JumpActivityManager.JumpToContainerActivity(mActivity,mBundle);
        });

        // The title bar and the data are shown only for a non-empty list; a null or empty list
        // clears both.
        if (item.getDanceBoxBeans()!=null &&item.getDanceBoxBeans().size()!=0) {
            width70MusicAdapter.removeAllHeaderView();
            width70MusicAdapter.addHeaderView(initCommonBar(rvRecycler,3));
            width70MusicAdapter.setNewData(item.getDanceBoxBeans());
        }else {
            width70MusicAdapter.removeAllHeaderView();
            width70MusicAdapter.setNewData(null);
        }
    }

    /**
     * Shows the featured recommendations in a vertical list with no margins, always headed by the
     * type 4 bar whose "change batch" action posts HomePageChangeEvent.
     */
    public void homePageRecommended(Context mContext, BaseViewHolder helper, HomePageBean item){

        //设置RecyclerView跟marginTop
        HorizontalRecyclerView rvRecycler = helper.getView(R.id.rv_recycler_view);
        LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) rvRecycler.getLayoutParams();
        params1.setMargins(0, 0, 0, 0);
        rvRecycler.setLayoutParams(params1);
        rvRecycler.setItemViewCacheSize(100);
        rvRecycler.setHasFixedSize(true);
        rvRecycler.setNestedScrollingEnabled(false);
        rvRecycler.setLayoutManager(new LinearLayoutManager(mContext));

        // The adapter receives mActivity along with the recommendation data.
        HomePageRecommendAdapter mAdapter = new HomePageRecommendAdapter(item.getRecommendBean(),mActivity);
        mAdapter.removeAllHeaderView();
        // The header is added whether or not getRecommendBean returns any data.
        mAdapter.addHeaderView(initCommonBar(rvRecycler,4));
        rvRecycler.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View v, int position) {
                HomePageRecommendBean bean = (HomePageRecommendBean) adapter.getData().get(position);
                bean.getItemType();
            }
        });
    }

    /**
     * Fills the hot-tag row: a title with a 15dp left inset, a hidden "more" view, and a flow of
     * search tags. Tapping a tag opens a search-style container for its word.
     */
    public void homePagePopularTags(Context mContext, BaseViewHolder helper, HomePageBean item){

        TextView mTitle = helper.getView(R.id.tv_title);
        TextView mMore = helper.getView(R.id.tv_more);

        // After both setPadding calls, the title ends with a 15dp left padding and zero on every
        // other side.
        mTitle.setPadding(0,0,0,0);
        // INVISIBLE rather than GONE keeps the "more" view's space in the title row.
        mMore.setVisibility(View.INVISIBLE);
        mTitle.setText(mActivity.getResources().getString(R.string.text_hot_tag));
        mTitle.setPadding(ArmsUtils.dip2px(mContext, 15f),0,0,0);
        TagFlowLayout mTagLayout = helper.getView(R.id.tag_layout);
        mTagLayout.setAdapter(new TagAdapter<HotSearchTagBean>(item.getSearchTagBeans()){
            @Override
            public View getView(FlowLayout parent, int position, HotSearchTagBean bean) {
                // Each tag is inflated from item_tag_search_view with the flow layout as parent
                // but not attached, so its LinearLayout params exist for the margin change below.
                View root = LayoutInflater.from(helper.itemView.getContext()).inflate(R.layout.item_tag_search_view,mTagLayout,false);
                TextView mTag = root.findViewById(R.id.tv_tag);
                mTag.setTextColor(mContext.getResources().getColor(R.color.white60));
                // The cast requires the tag background to be a GradientDrawable. Recoloring it
                // sets the tag fill to white10.
                GradientDrawable myGrad = (GradientDrawable) mTag.getBackground();
                myGrad.setColor(mContext.getResources().getColor(R.color.white10));
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mTag.getLayoutParams();
                // 15dp right and bottom margins on every tag give the spacing between columns and
                // wrapped rows.
                params.setMargins(0,0,ArmsUtils.dip2px(mContext, 15f),ArmsUtils.dip2px(mContext, 15f));
                mTag.setText(bean.word);
                return root;
            }
        });
        // The tapped word is read from the same getSearchTagBeans list given to the TagAdapter, so
        // the position lines up. The Bundle sets fragment_type 31, code_key_id 1, the word under
        // "code_key_content" and code_type true.
        mTagLayout.setOnTagClickListener((view, position, parent) -> {
            Bundle bundle = new Bundle();
            bundle.putInt("fragment_type", 31);
            bundle.putInt("code_key_id", 1);
            bundle.putString("code_key_content", ((HotSearchTagBean) item.getSearchTagBeans().get(position)).word);
            bundle.putBoolean("code_type",true);
            JumpActivityManager.JumpToContainerActivity(mContext,bundle);
            return false;
        });

    }


    /**
     * Inflates the lead-topic header with the topic's title, intro, formatted click count, a
     * "check all" label and a nested list of the topic's dances.
     */
    private View initMusicTopicHeadView(HomePageZhuantiHotDanceBean.ZhuantiBean.FirstBean firstBean, RecyclerView mRoot) {

        // Inflated with a null parent, so the layout's root params are not applied until the
        // adapter attaches it as a header.
        View headView = mActivity.getLayoutInflater().inflate(R.layout.head_music_topic_view, null);
        RecyclerView mRecycler = headView.findViewById(R.id.rv_recycler_view);
        TextView mTitle = headView.findViewById(R.id.tv_music_topic_title);
        TextView mDesc = headView.findViewById(R.id.tv_music_topic_desc);
        TextView mVolume = headView.findViewById(R.id.tv_music_topic_play_volume);
        TextView mShowMore =  headView.findViewById(R.id.tv_music_topic_show_more);
        // The FILL_AND_STROKE style with a 0.8 stroke thickens the title glyphs without switching
        // to a bold typeface.
        TextPaint tp = mTitle.getPaint();
        tp.setStyle(Paint.Style.FILL_AND_STROKE);
        tp.setStrokeWidth(0.8f);
        mDesc.setText(firstBean.getIntro());
        mTitle.setText(firstBean.getTitle());
        // The raw click count goes through CommonUtils.showClickNum before it is displayed as the
        // play volume.
        mVolume.setText(CommonUtils.showClickNum(firstBean.getClicks()));

        mShowMore.setVisibility(View.VISIBLE);
        mShowMore.setText(mActivity.getResources().getString(R.string.text_check_all_dance));
        // The nested header list is backed directly by the lead topic's dance list.
        HomePageMusicTopicHeadAdapter mMusicHeadAdapter = new HomePageMusicTopicHeadAdapter(firstBean.getDance());
        mRecycler.setAdapter(mMusicHeadAdapter);
        mMusicHeadAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });

        headView.findViewById(R.id.tv_music_topic_show_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle mBundle = new Bundle();
                mBundle.putInt("fragment_type", 4);
                mBundle.putInt("fragment_album_type", 1);
                mBundle.putString("code_id",firstBean.getId());
                mBundle.putString("code_title",firstBean.getTitle());
                mBundle.putString("code_image_url",firstBean.getThumb());
            }
        });

        headView.findViewById(R.id.rl_music_top_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle mBundle = new Bundle();
                mBundle.putInt("fragment_type", 4);
                mBundle.putInt("fragment_album_type", 1);
                mBundle.putString("code_id",firstBean.getId());
                mBundle.putString("code_title",firstBean.getTitle());
                mBundle.putString("code_image_url",firstBean.getThumb());
            }
        });

        if (firstBean.getDance()!=null&&firstBean.getDance().size()>0){
            for (HomePageZhuantiHotDanceBean.ZhuantiBean.FirstBean.DanceBean bean:
                    firstBean.getDance()) {

            }
        }

        return headView;
    }

    /**
     * Builds the title bar placed above each section. The type sets the title string, how the
     * "more" view looks, and what clicking it does. The mapping is 1 topic, 2 new dance, 3
     * recommended music, 4 featured with "change batch", and 5 recommended DJ; any other value
     * shows only an unknown title.
     */
    public View initCommonBar(RecyclerView mRoot,int type) {

        View headView = mActivity.getLayoutInflater().inflate(R.layout.item_home_page_title_view, null);
        TextView mTitle = headView.findViewById(R.id.tv_title);
        TextView mMore = headView.findViewById(R.id.tv_more);
        Drawable rightDrawable = mActivity.getResources().getDrawable(R.drawable.home_btn_more_gray);
        int drawablePadding = ArmsUtils.dip2px(mActivity, 6f);
        if (rightDrawable!=null){
            // setCompoundDrawables uses the drawable's bounds as given, so without these bounds
            // the arrow would be drawn at zero size.
            rightDrawable.setBounds(0, 0, rightDrawable.getMinimumWidth(), rightDrawable.getMinimumHeight());
        }
        // Padding is reset first, so only types 2 and 4, which set padding themselves, end up with
        // any.
        mTitle.setPadding(0,0,0,0);
        mMore.setPadding(0,0,0,0);
        switch (type){
            case 1:
                mMore.setCompoundDrawables(null,null,rightDrawable,null);
                mMore.setCompoundDrawablePadding(drawablePadding);
                mTitle.setText(mActivity.getResources().getString(R.string.text_music_topic));
                mMore.setText(mActivity.getResources().getString(R.string.text_more));
                break;
            case 2:
                mMore.setCompoundDrawables(null,null,rightDrawable,null);
                mMore.setCompoundDrawablePadding(drawablePadding);
                mTitle.setText(mActivity.getResources().getString(R.string.text_new_dance));
                mMore.setText(mActivity.getResources().getString(R.string.text_more));
                // The new dance bar keeps its "more" view in place but invisible, and insets the
                // title and "more" view by 15dp on the outer sides.
                mMore.setVisibility(View.INVISIBLE);
                mTitle.setPadding(ArmsUtils.dip2px(mContext, 15f),0,0,0);
                mMore.setPadding(0,0,ArmsUtils.dip2px(mContext, 15f),0);
                break;
            case 3:
                mMore.setCompoundDrawables(null,null,rightDrawable,null);
                mMore.setCompoundDrawablePadding(drawablePadding);
                mTitle.setText(mActivity.getResources().getString(R.string.text_recommend_music));
                mMore.setText(mActivity.getResources().getString(R.string.text_more));
                break;
            case 4:
                mMore.setCompoundDrawables(null,null,null,null);

                int sw = ArmsUtils.dip2px(mContext, 15f);
                // The casts require both text views to be direct children of a FrameLayout in
                // item_home_page_title_view.
                FrameLayout.LayoutParams params1 = (FrameLayout.LayoutParams) mTitle.getLayoutParams();
                params1.setMargins(sw, 0, 0, 0);
                mTitle.setLayoutParams(params1);

                FrameLayout.LayoutParams params2 = (FrameLayout.LayoutParams) mMore.getLayoutParams();
                params2.setMargins(0, 0, sw, 0);
                mMore.setLayoutParams(params2);

                // Padding is applied after setBackground because setting a background can replace
                // the view's padding with the drawable's own.
                mMore.setBackground(mActivity.getResources().getDrawable(R.drawable.shape_green_radius13));
                int paddingH = ArmsUtils.dip2px(mActivity, 15f);
                int paddingV = ArmsUtils.dip2px(mActivity, 4f);
                mMore.setPadding(paddingH,paddingV,paddingH,paddingV);
                // The cast requires shape_green_radius13 to be a GradientDrawable. This adds a 1dp
                // gray outline to the pill-shaped "change batch" button.
                GradientDrawable myGrad = (GradientDrawable) mMore.getBackground();
                myGrad.setStroke(ArmsUtils.dip2px(mActivity, 1f),mActivity.getResources().getColor(R.color.color_999999));
                mTitle.setText(mActivity.getResources().getString(R.string.text_featured_recommended));
                mMore.setText(mActivity.getResources().getString(R.string.text_change_batch));
                break;
            case 5:
                mMore.setCompoundDrawables(null,null,rightDrawable,null);
                mMore.setCompoundDrawablePadding(drawablePadding);
                mTitle.setText(mActivity.getResources().getString(R.string.text_recommend_dj));
                mMore.setText(mActivity.getResources().getString(R.string.text_more));
                break;
            default:
                mTitle.setText(mActivity.getResources().getString(R.string.text_unknown_title));
                break;
        }

        // The listener captures the same type, so each bar's click follows its own case. Type 3
        // opens the container with fragment_type 7 and album type 1, and type 5 opens the full DJ
        // list.
        mMore.setOnClickListener(v->{
            switch (type){
                case 1:
                    Bundle topicBundle = new Bundle();
                    topicBundle.putInt("fragment_type", 3);
                    break;
                case 2:
                    Bundle hotDanceBundle = new Bundle();
                    hotDanceBundle.putInt("fragment_type", 5);
                    break;
                case 3:
                    Bundle bundle = new Bundle();
                    bundle.putInt("fragment_type", 7);
                    bundle.putInt("fragment_album_type", 1);
                    JumpActivityManager.JumpToContainerActivity(mActivity,bundle);
                    break;
                case 4:
                    // "Change batch": ask the home page to reload the recommendations
                    EventBusManager.getInstance().post(new HomePageChangeEvent());
                    break;
                case 5:
                    JumpActivityManager.JumpToAllDjActivity(mActivity);
                    break;
                default:
                    break;
            }

        });
        return headView;
    }

    /**
     * Builds a single-choice row of dance-type tags. A tap marks that tag checked, posts
     * HomePageHotDanceEvent with the tag id and saves the tapped position.
     */
    public View initHotDanceTag(RecyclerView mRoot,List<HomePageRecommendNewBean.PopularDanceTypeBean> list) {

        View headView = mActivity.getLayoutInflater().inflate(R.layout.head_horizontal_tag_view, null);
        TagFlowLayout mTflLayout = headView.findViewById(R.id.tfl_tag);


        TagAdapter<HomePageRecommendNewBean.PopularDanceTypeBean> tagAdapter = new TagAdapter<HomePageRecommendNewBean.PopularDanceTypeBean>(list) {
            @Override
            public View getView(FlowLayout parent, int position, HomePageRecommendNewBean.PopularDanceTypeBean bean) {
                View root = LayoutInflater.from(mRoot.getContext()).inflate(R.layout.item_tag_view,mTflLayout,false);
                TextView mContent = root.findViewById(R.id.tv_tag);
                mContent.setText(bean.getType_name());
                return root;
            }
        };
        // A maximum of 1 makes the flow layout act as a single-choice group.
        mTflLayout.setMaxSelectCount(1);
        mTflLayout.setAdapter(tagAdapter);
        // Restore the last chosen tag
        int defaultPosition = SpUtil.getInstance().getInt("save_tag_choose_position",0);
        // The saved value is a list index, so the tag restored is the one at that position in the
        // current list, defaulting to 0.
        tagAdapter.setSelectedList(defaultPosition);
        mTflLayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {

            }
        });
        mTflLayout.setOnTagClickListener((view, position, parent) -> {
            // Every bean is unchecked before the tapped one is checked, so exactly one bean in the
            // list ends up flagged after a tap.
            for (HomePageRecommendNewBean.PopularDanceTypeBean bean:
            list) {
                bean.setCheck(false);
            }
            HomePageRecommendNewBean.PopularDanceTypeBean bean = list.get(position);
            bean.setCheck(true);
            EventBusManager.getInstance().post(new HomePageHotDanceEvent(bean.getId()));
            // The position is saved after the event is posted, and the next header built restores
            // it through the lookup above.
            SpUtil.getInstance().putInt("save_tag_choose_position",position);
            return false;
        });

        return headView;
    }
}
