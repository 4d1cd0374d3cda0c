/*
 * Renders search results in one of four layouts, picked by the search type given at construction:
 * type 1 shows tracks, type 2 a cover and name, and types 3 and 4 an avatar, nickname and
 * description. Track rows highlight the song now playing, show summed click counts, open a
 * more-actions dialog, and on tap hand the whole result list to the player, start playback and
 * open the player screen. The caller must pass a layout resource whose view ids match the chosen
 * type, since each branch looks up its own views.
 */
package com.dj97.app.mvp.ui.adapter;

import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextPaint;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dj97.app.R;
import com.dj97.app.mvp.model.entity.SearchResultBean;
import com.dj97.app.mvp.ui.dialog.MusicShowMoreDialog;
import com.dj97.app.player.PlayManager;
import com.dj97.app.utils.CommonUtils;
import com.dj97.app.utils.ContextUtil;
import com.dj97.app.utils.JumpActivityManager;
import com.dj97.app.utils.UIUtils;
import com.jess.arms.utils.ArmsUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.math.BigDecimal;
import java.util.List;

public class SearchResultAdapter extends BaseQuickAdapter<SearchResultBean, BaseViewHolder> {

    /**
     * 16dp converted to pixels once, when the class loads, using the application context.
     */
    public static final int padding = ArmsUtils.dip2px(ContextUtil.getContext(), 16f);
    /**
     * Selects which branch of convert runs; any value other than 1 to 4 leaves rows unbound.
     */
    private int mSearchType;


    public SearchResultAdapter(int layoutResId, List<SearchResultBean> data, int mSearchType) {
        super(layoutResId, data);
        this.mSearchType = mSearchType ;
    }


    @Override
    protected void convert(final BaseViewHolder helper, final SearchResultBean item) {

        // The switch reads the type fixed at construction, not anything on the item, so every row
        // of one adapter uses the same branch.
        switch (this.mSearchType){
            case 1:
                final RoundedImageView roundedImageView = helper.getView(R.id.iv_home_page_hot_music_img);
                TextView tvMusicNum = helper.getView(R.id.tv_home_page_hot_music_num);
                TextView tvAlbumName = helper.getView(R.id.tv_music_topic_time);
                TextView tvMusicPopularity = helper.getView(R.id.tv_music_topic_popularity);
                TextView tvHomePageRecommendAlbumTitle = helper.getView(R.id.tv_music_topic_title);

                LinearLayout llPlayImage = helper.getView(R.id.ll_play_image);
                // Filling and stroking the title text with a 0.8 width makes it look heavier; the
                // change is made on the view's own paint, so it stays for later binds of that
                // recycled view.
                TextPaint textPaint = tvHomePageRecommendAlbumTitle.getPaint();//设置描边
                textPaint.setStyle(Paint.Style.FILL_AND_STROKE);
                textPaint.setStrokeWidth(0.8f);

                // The player's current id is compared with this row's id; both branches set
                // visibility and colour because recycled views would otherwise keep the state of
                // the row they showed before.
                String playingId = PlayManager.getPlayingId();
                if (playingId.equals(item.getId())){
                    //播放的ID等于这个row
                    llPlayImage.setVisibility(View.VISIBLE);
                    tvHomePageRecommendAlbumTitle.setTextColor(mContext.getResources().getColor(R.color.color_7E8BFF));
                } else{
                    llPlayImage.setVisibility(View.GONE);
                    tvHomePageRecommendAlbumTitle.setTextColor(mContext.getResources().getColor(R.color.color_FFFFFF));
                }

                tvHomePageRecommendAlbumTitle.setText(item.getName());
                roundedImageView.setVisibility(View.VISIBLE);
                tvMusicNum.setVisibility(View.GONE);

                CommonUtils.loadNormalImageView(roundedImageView, item.getThumb(),
                        R.drawable.pic_dance_default_cover);
                tvAlbumName.setText(item.getNickname());
                // Popularity is clicks plus default clicks added as BigDecimal, e.g. 120 and 30
                // give 150, which showClickNum formats before the popularity suffix is appended.
                helper.setText(R.id.tv_music_topic_popularity, CommonUtils.showClickNum(
                        String.valueOf(
                                new BigDecimal(item.getClicks()).add(
                                        new BigDecimal(item.getClicks_default()))))+"人气");
                // The more icon packs the track, converted by getMusic, and its comment count into
                // a bundle for the dialog; mContext is cast to AppCompatActivity, so the list must
                // live in such an activity.
                helper.getView(R.id.iv_music_topic_more).setOnClickListener(
                        v -> {
                            Bundle bundle = new Bundle();
                            bundle.putParcelable("code_key_content",CommonUtils.getMusic(item));
                            bundle.putInt("code_key_text",item.getCommentCount());
                            MusicShowMoreDialog.newInstance(bundle).showIt((AppCompatActivity) mContext);
                        });

                // A row tap hands the full result list and tapped position to the player, skipped
                // when the list is empty or the position is past its end; any exception there is
                // printed and ignored so playback still starts, and the final refresh moves the
                // playing highlight to the tapped row.
                helper.itemView.setOnClickListener(v -> {
                    try {
                        if (!UIUtils.isEmpty(getData()) && helper.getLayoutPosition()<getData().size() ) {
                            PlayManager.addAudioSearchList(helper.getLayoutPosition(), getData(), mContext);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    PlayManager.playOnline(CommonUtils.getMusic(item));
                    Log.d("JumpPlayerActivity", "JumpPlayerActivity-search-adapter");
                    JumpActivityManager.JumpPlayerActivity(mContext, null);
                    notifyDataSetChanged();

                });
                break;

            case 2:
                // Type 2 binds only the cover and the name.
                final RoundedImageView iv_home_page_recommend_album_img =
                        helper.getView(R.id.iv_home_page_recommend_album_img);
                LinearLayout llHomePageRecommendAlbum = helper.getView(R.id.ll_home_page_recommend_album);

                CommonUtils.loadNormalImageView(iv_home_page_recommend_album_img, item.getThumb(), R.drawable.common_pic_gedan_cover);
                helper.setText(R.id.tv_home_page_recommend_album_desc, item.getName());

                break;

            case 3:
                // Type 3 shows avatar, nickname and DJ introduction without any badge.
                final RoundedImageView riv_avatar = helper.getView(R.id.riv_avatar);
                CommonUtils.loadNormalImageView(riv_avatar, item.getAvatar(), R.drawable.default_head_img);
                helper.setText(R.id.tv_title, item.getNickname())
                        .setText(R.id.tv_content, item.getDjIntroduce());
                break;

            case 4:
                final RoundedImageView roundedImageView4 = helper.getView(R.id.riv_avatar);
                CommonUtils.loadNormalImageView(roundedImageView4, item.getAvatar(), R.drawable.default_head_img);
                TextView tv_title = helper.getView(R.id.tv_title);
                // Only users with both is_auth and is_dj equal to "y" get the badge and the
                // synopsis; others get their drawables cleared, so a recycled view drops an
                // earlier badge, and show the introduce text.
                if(item.getIs_auth().equals("y") && item.getIs_dj().equals("y")){
                    //DJ认证的
                    tv_title.setCompoundDrawablePadding(
                            (int)mContext.getResources().getDimension(R.dimen.dp_5));

                    Drawable drawable = mContext.getResources().getDrawable(R.drawable.dj_icon_renzhen);
                    // Bounds are raw pixels, 16 by 16, not dp, so the badge's physical size
                    // depends on screen density.
                    drawable.setBounds(0, 0, 16, 16);
                    tv_title.setCompoundDrawables(null,null,drawable,null);
                    helper.setText(R.id.tv_content, item.getSynopsis());
                }else{
                    tv_title.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
                    helper.setText(R.id.tv_content, item.getIntroduce());
                }
                tv_title.setText(item.getNickname());
                break;

        }

    }




}
