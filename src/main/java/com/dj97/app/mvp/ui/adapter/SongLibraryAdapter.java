/*
 * Builds the song library page as a multi-type list whose type-1 rows each hold a nested vertical
 * list of tracks under a header with a title and a more link. Tapping a nested track hands that
 * list to the player, starts the track and opens the player screen; a track's more icon opens the
 * music actions dialog; the header's more link opens the container activity for that section id.
 * The activity passed in is used for inflating headers, resources, navigation and the dialog, and
 * is cast to AppCompatActivity.
 */
package com.dj97.app.mvp.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dj97.app.R;
import com.dj97.app.mvp.model.entity.HomePageZhuantiHotDanceBean;
import com.dj97.app.mvp.model.entity.SongLibraryBean;
import com.dj97.app.mvp.ui.dialog.MusicShowMoreDialog;
import com.dj97.app.player.PlayManager;
import com.dj97.app.utils.CommonUtils;
import com.dj97.app.utils.JumpActivityManager;
import com.dj97.app.utils.UIUtils;
import com.jess.arms.utils.ArmsUtils;

import java.util.List;

public class SongLibraryAdapter extends BaseMultiItemQuickAdapter<SongLibraryBean, BaseViewHolder> {

    private static final int Song_Library_TYPE_1 = 1;
    private static final int Song_Library_TYPE_4 = 4;

    private Activity mActivity;

    public SongLibraryAdapter(Activity activity, List<SongLibraryBean> data) {
        super(data);
        this.mActivity = activity;
        // Type 1 is the only type given a layout here and the only one convert binds; its layout
        // must contain rv_recycler_view.
        addItemType(SongLibraryAdapter.Song_Library_TYPE_1, R.layout.item_home_page_common_list_view);

    }

    @Override
    protected void convert(BaseViewHolder helper, SongLibraryBean item) {
        switch (helper.getItemViewType()) {
            case Song_Library_TYPE_1:
                this.songLibraryMusic1(mContext,helper, item);
                break;
        }


    }

    /**
     * Returns early when the item has no qukuBean, leaving the row as inflated; otherwise it
     * builds the nested list afresh on every bind, with a new layout manager and adapter.
     */
    public void songLibraryMusic1(Context context, BaseViewHolder helper, SongLibraryBean item) {
        if(item.getQukuBean() == null){
            return;
        }

        RecyclerView view = helper.getView(R.id.rv_recycler_view);
        // The cast means the nested RecyclerView's parent must be a LinearLayout; all margins are
        // then set to zero.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
        int dimen = ArmsUtils.dip2px(context, 15f);
        layoutParams.setMargins(0, 0, 0, 0);
        view.setLayoutParams(layoutParams);
        view.setItemViewCacheSize(100);
        view.setHasFixedSize(true);
        // With nested scrolling off and fixed size on, the inner list lets the outer list take the
        // scroll, and up to 100 off-screen track views are kept cached.
        view.setNestedScrollingEnabled(false);
        view.setLayoutManager(new LinearLayoutManager(context));
        HomePagePopularMusicAdapter adapter = new HomePagePopularMusicAdapter(item.getQukuBean().getDance()
        );
        adapter.removeAllHeaderView();


        if (item.getQukuBean() != null) {
            // The header shows the section name and carries the section id for its more link.
            adapter.addHeaderView(initCommonBar(view,item.getQukuBean().getName(),
                    item.getQukuBean().getId(),Song_Library_TYPE_1));
        }

        view.setAdapter(adapter);

        // The queueing step is skipped for an empty list or a position past its end; the tapped
        // item is then cast to DanceHotBean, so the nested adapter's data must be of that type.
        adapter.setOnItemClickListener((adapter1, view1, pos) -> {
            if (!UIUtils.isEmpty(adapter1.getData()) && pos < adapter1.getData().size() ) {
                PlayManager.addAudio(pos, adapter1.getData(), context);
            }
            PlayManager.playOnline(CommonUtils.getMusic((HomePageZhuantiHotDanceBean.DanceHotBean) adapter1.getData().get(pos)));
            Log.d("JumpPlayerActivity", "JumpPlayerActivity-songlib");
            JumpActivityManager.JumpPlayerActivity(mActivity, null);

        });

        adapter.setOnItemChildClickListener((adapter1, view1, position) -> {
            // Only the more icon reacts; other child views registered for clicks are ignored.
            if (view1.getId() == R.id.iv_music_topic_more) {

                HomePageZhuantiHotDanceBean.DanceHotBean danceHotBean = (HomePageZhuantiHotDanceBean.DanceHotBean) adapter1.getData().get(position);
                Bundle bundle = new Bundle();
                bundle.putParcelable("code_key_content", CommonUtils.getMusic(danceHotBean));
                bundle.putInt("code_key_text", danceHotBean.getCommentCount());
                MusicShowMoreDialog.newInstance(bundle).showIt((AppCompatActivity) mActivity);
            }
        });

    }

    /**
     * Inflates the header with no parent, pads the title on the left and the more link on the
     * right by 15dp, and sets 6dp between the link text and its arrow. Type 1 gets the section
     * title, more text and arrow; any other type shows only the unknown-title text.
     */
    public View initCommonBar(RecyclerView m_rv, String text, String titleId, int type) {
        View headerView = mActivity.getLayoutInflater().inflate(R.layout.item_home_page_title_view, null);
        TextView m_tv_title = headerView.findViewById(R.id.tv_title);
        TextView tv_more_title = headerView.findViewById(R.id.tv_more);
        Drawable drawable = mActivity.getResources().getDrawable(R.drawable.home_btn_more_gray);
        int drawablePadding = ArmsUtils.dip2px(mActivity, 6f);
        int leftPadding = ArmsUtils.dip2px(mActivity, 15f);

        if (drawable != null) {
            // setCompoundDrawables uses the drawable's bounds as given, so they are set to its
            // minimum size or the arrow would not show.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        }
        m_tv_title.setPadding(leftPadding, 0, 0, 0);
        tv_more_title.setPadding(0, 0, leftPadding, 0);
        switch (type) {
            case Song_Library_TYPE_1:
                tv_more_title.setCompoundDrawables(null, null, drawable, null);
                tv_more_title.setCompoundDrawablePadding(drawablePadding);
                m_tv_title.setText(text);
                tv_more_title.setText(mActivity.getResources().getString(R.string.text_more));
                break;

            default:
                m_tv_title.setText(mActivity.getResources().getString(R.string.text_unknown_title));
                break;
        }
        // The click is read again by type, so the more link does something only for type 1
        // headers.
        tv_more_title.setOnClickListener(v -> {
            switch (type) {
                case Song_Library_TYPE_1:
                    Bundle bundle = new Bundle();
                    // The container activity receives fragment type 5 and the section id under
                    // code_key_id.
                    bundle.putInt("fragment_type", 5);
                    bundle.putString("code_key_id",titleId);
                    JumpActivityManager.JumpToContainerActivity(mContext,bundle);
                    break;
            }
        });

        return headerView;
    }


}
