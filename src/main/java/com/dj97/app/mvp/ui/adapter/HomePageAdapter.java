/*
 * Binds home-page rows of view type 8 by building a nested vertical list of hot dance tracks
 * inside each row, and leaves rows of any other type unbound. Each bind creates a fresh
 * HomePagePopularMusicAdapter. When the bean carries popular dance type data, a title header built
 * by initCommonBar with type 2 is added. Tapping a track starts online playback and opens the
 * player screen, and tapping a track's more icon opens a dialog for that track. initCommonBar
 * styles a shared title bar for five section kinds and wires its "more" link for each kind.
 */
package com.dj97.app.mvp.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dj97.app.R;
import com.dj97.app.mvp.model.entity.HomePageBean;
import com.dj97.app.mvp.model.entity.HomePageZhuantiHotDanceBean;
import com.dj97.app.mvp.model.event.HomePageChangeEvent;
import com.dj97.app.mvp.ui.dialog.MusicShowMoreDialog;
import com.dj97.app.player.PlayManager;
import com.dj97.app.utils.CommonUtils;
import com.dj97.app.utils.JumpActivityManager;
import com.jess.arms.integration.EventBusManager;
import com.jess.arms.utils.ArmsUtils;

import java.util.List;

public class HomePageAdapter extends BaseMultiItemQuickAdapter<HomePageBean, BaseViewHolder> {

    /**
     * Used for inflating headers, reading resources, navigating and showing dialogs; the dialog
     * path casts it to AppCompatActivity, so it must be one.
     */
    public Activity mActivity;

    /**
     * Rows whose item type equals this value are inflated from the common list layout registered
     * in the constructor and bound by homePagePopularMusic.
     */
    public final static int TYPE_POPULAR_MUSIC = 8;

    public HomePageAdapter(Activity activity, List<HomePageBean> data) {
        super(data);
        mActivity = activity;
        addItemType(TYPE_POPULAR_MUSIC, R.layout.item_home_page_common_list_view);
    }

    @Override
    protected void convert(final BaseViewHolder helper, HomePageBean item) {
        // Dispatches on the registered view type; any other type falls to default and the row is
        // left as inflated.
        switch (helper.getItemViewType()) {
            case TYPE_POPULAR_MUSIC:
                homePagePopularMusic(mContext, helper, item);
                break;
            default:
                break;
        }
    }

    /**
     * Configures the row's inner RecyclerView, gives it a new track adapter over the bean's hot
     * dance list, optionally adds a type-2 title header, and installs the item and child click
     * handlers.
     */
    public void homePagePopularMusic(Context context, final BaseViewHolder helper, HomePageBean pageBean) {
        RecyclerView mRecyclerView = helper.getView(R.id.rv_recycler_view);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mRecyclerView.getLayoutParams();
        ArmsUtils.dip2px(context, 15);
        // All margins are cleared so the inner list spans the full row.
        layoutParams.setMargins(0, 0, 0, 0);
        mRecyclerView.setLayoutParams(layoutParams);
        // Up to 100 off-screen item views are kept for reuse, and fixed size tells RecyclerView
        // that adapter changes do not alter its own size.
        mRecyclerView.setItemViewCacheSize(100);
        mRecyclerView.setHasFixedSize(true);
        // With nested scrolling off, the inner list does not take part in nested scroll dispatch
        // with the outer list.
        mRecyclerView.setNestedScrollingEnabled(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        // A new adapter is built on every bind, so a recycled row never keeps the previous bean's
        // data or listeners.
        HomePagePopularMusicAdapter adapter = new HomePagePopularMusicAdapter(pageBean.getDanceHotBeans());
        adapter.removeAllHeaderView();
        // The check is only for null, so a non-null empty list still gets the header.
        if (pageBean.getPopularDanceTypeBeans() != null) {
            adapter.addHeaderView(initCommonBar(mRecyclerView, 2));
        }
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(((adapter1, view, position) -> {
            // The tapped bean is converted with CommonUtils.getMusic and handed to PlayManager
            // before the player screen is opened, so playback is requested first.
            HomePageZhuantiHotDanceBean.DanceHotBean musicBean = (HomePageZhuantiHotDanceBean.DanceHotBean) adapter1.getData().get(position);
            PlayManager.playOnline(CommonUtils.getMusic(musicBean));
            Log.d("JumpPlayerActivity","JumpPlayerActivity-adapter");
            JumpActivityManager.JumpPlayerActivity(mActivity, null);
        }));

        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            // Only the more icon is handled; the inner adapter's convert registers that id for
            // child clicks.
            if (view.getId() == R.id.iv_music_topic_more) {
                HomePageZhuantiHotDanceBean.DanceHotBean serverListItemModel = (HomePageZhuantiHotDanceBean.DanceHotBean) adapter1.getData().get(position);
                Bundle data = new Bundle();
                // The dialog receives the converted music object under "code_key_content" and the
                // track's comment count under "code_key_text".
                data.putParcelable("code_key_content", CommonUtils.getMusic(serverListItemModel));
                data.putInt("code_key_text", serverListItemModel.getCommentCount());
                MusicShowMoreDialog.newInstance(data).showIt((AppCompatActivity) mActivity);
            }
        });
    }

    /**
     * Inflates the shared title view against the list's parent without attaching it, sets its
     * title and "more" link by type (1 to 5, anything else gets a fallback title), then attaches a
     * click action for the same type.
     */
    public View initCommonBar(RecyclerView recyclerView, int type) {
        View headView = mActivity.getLayoutInflater().inflate(R.layout.item_home_page_title_view, ((ViewGroup) recyclerView.getParent()), false);
        TextView tvTitle = headView.findViewById(R.id.tv_title);
        TextView tvMore = headView.findViewById(R.id.tv_more);
        // A single arrow drawable is shared by types 1, 2, 3 and 5; type 4 removes it.
        Drawable rightDrawable = mActivity.getResources().getDrawable(R.drawable.home_btn_more_gray);
        int dip2px = ArmsUtils.dip2px(mActivity, 6f);
        //这一步必须要做,否则不会显示.
        if (rightDrawable != null) {
            // setCompoundDrawables draws with the bounds already set on the drawable, unlike the
            // variant with intrinsic bounds, so bounds are set here from its minimum size.
            rightDrawable.setBounds(0, 0, rightDrawable.getMinimumWidth(), rightDrawable.getMinimumHeight());
        }
        // Paddings are reset first so only types 2 and 4 end up with their own padding.
        tvTitle.setPadding(0, 0, 0, 0);
        tvMore.setPadding(0, 0, 0, 0);
        switch (type) {
            case 1:
                //音乐专题
                tvMore.setCompoundDrawables(null, null, rightDrawable, null);
                tvMore.setCompoundDrawablePadding(dip2px);
                tvTitle.setText(mActivity.getResources().getString(R.string.text_music_topic));
                tvMore.setText(mActivity.getResources().getString(R.string.text_more));
                break;
            case 2:
                //新品舞曲
                tvMore.setCompoundDrawables(null, null, rightDrawable, null);
                tvMore.setCompoundDrawablePadding(dip2px);
                tvTitle.setText(mActivity.getResources().getString(R.string.text_new_dance));
                tvMore.setText(mActivity.getResources().getString(R.string.text_more));
                // INVISIBLE rather than GONE keeps the link's space in the layout while hiding it.
                tvMore.setVisibility(View.INVISIBLE);
                // Type 2 insets the title 15dp from the left and the link 15dp from the right.
                tvTitle.setPadding(ArmsUtils.dip2px(mContext, 15), 0, 0, 0);
                tvMore.setPadding(0, 0, ArmsUtils.dip2px(mContext, 15), 0);
                break;
            case 3:
                //推荐作品
                tvMore.setCompoundDrawables(null, null, rightDrawable, null);
                tvMore.setCompoundDrawablePadding(dip2px);
                tvTitle.setText(mActivity.getResources().getString(R.string.text_recommend_music));
                tvMore.setText(mActivity.getResources().getString(R.string.text_more));
                break;
            case 4:
                //精选推荐
                tvMore.setCompoundDrawables(null, null, null, null);
                int dip15 = ArmsUtils.dip2px(mContext, 15);
                // Type 4 uses margins instead of padding for the 15dp side insets, which assumes
                // the title and link sit in a FrameLayout.
                FrameLayout.LayoutParams titleLayoutParams = (FrameLayout.LayoutParams) tvTitle.getLayoutParams();
                titleLayoutParams.setMargins(dip15, 0, 0, 0);
                tvTitle.setLayoutParams(titleLayoutParams);

                FrameLayout.LayoutParams moreLayoutParams = (FrameLayout.LayoutParams) tvMore.getLayoutParams();
                moreLayoutParams.setMargins(0, 0, dip15, 0);
                tvMore.setLayoutParams(moreLayoutParams);
                tvMore.setBackground(mActivity.getResources().getDrawable(R.drawable.shape_green_radius13));
                int padding15 = ArmsUtils.dip2px(mActivity, 15f);
                int padding4 = ArmsUtils.dip2px(mActivity, 4f);
                tvMore.setPadding(padding15, padding4, padding15, padding4);
                // The cast requires the green rounded shape to inflate as a GradientDrawable; it
                // then gets a 1dp gray stroke.
                GradientDrawable drawable = (GradientDrawable) tvMore.getBackground();
                drawable.setStroke(ArmsUtils.dip2px(mActivity, 1f), mActivity.getResources().getColor(R.color.color_999999));
                tvTitle.setText(mActivity.getResources().getString(R.string.text_featured_recommended));
                tvMore.setText(mActivity.getResources().getString(R.string.text_change_batch));
                break;
            case 5:
                //推荐DJ
                tvMore.setCompoundDrawables(null, null, rightDrawable, null);
                tvMore.setCompoundDrawablePadding(dip2px);
                tvTitle.setText(mActivity.getResources().getString(R.string.text_recommend_dj));
                tvMore.setText(mActivity.getResources().getString(R.string.text_more));
                break;
            default:
                // Unknown types only get a fallback title; the link keeps its text from the
                // layout.
                tvTitle.setText(mActivity.getResources().getString(R.string.text_unknown_title));
                break;
        }

        tvMore.setOnClickListener(v -> {
            // The lambda captures type, so each header's link behaves according to the type it was
            // built with.
            switch (type) {
                case 1:
                    //音乐专题
                    Bundle bundle = new Bundle();
                    bundle.putInt("fragment_type", 3);
                    break;
                case 2:
                    //新品舞曲
                    Bundle tempbundle = new Bundle();
                    tempbundle.putInt("fragment_type", 5);
                    break;
                case 3:

                    //推荐作品
                    Bundle recommendBundle = new Bundle();
                    recommendBundle.putInt("fragment_type", 7);
                    recommendBundle.putInt("fragment_album_type", 1);
                    // Type 3 opens the container screen with fragment type 7 and album type 1.
                    JumpActivityManager.JumpToContainerActivity(mActivity, recommendBundle);
                    break;
                case 4:
                    //精选推荐
                    EventBusManager.getInstance().post(new HomePageChangeEvent());
                    break;
                case 5:
                    //推荐DJ
                    JumpActivityManager.JumpToAllDjActivity(mActivity);
                    break;
                default:
                    break;
            }

        });
        return headView;
    }
}
