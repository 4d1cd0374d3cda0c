/*
 * Renders a music track row (view type 0) from item_home_page_hot_music_view, styled by the list
 * type passed to the constructor. convert bolds the title, and highlights it and shows the play
 * indicator when the item's id matches PlayManager's playing id. It then fills the title, nickname
 * and popularity count, and sets the cover, rank and more-button visibility by type. Type 1 shows
 * a zero-padded rank over the default CD cover, and type 5 or local tracks hide the cover, rank,
 * more button and popularity.
 */
package com.dj97.app.mvp.ui.adapter.rvprovider;

import android.app.Activity;
import android.graphics.Paint;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.dj97.app.R;
import com.dj97.app.mvp.model.entity.HomePageZhuantiHotDanceBean;
import com.dj97.app.player.PlayManager;
import com.dj97.app.utils.CommonUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.math.BigDecimal;

public class MusicCommonProvider extends BaseItemProvider<HomePageZhuantiHotDanceBean.DanceHotBean, BaseViewHolder> {
    private Activity mActivity;
    private int type;

    public MusicCommonProvider(Activity activity, int type) {
        this.mActivity = activity;
        this.type = type;
    }

    @Override
    public void convert(BaseViewHolder helper, HomePageZhuantiHotDanceBean.DanceHotBean item, int position) {
        RoundedImageView ivHomePageHotMusicImg = helper.getView(R.id.iv_home_page_hot_music_img);
        TextView tvCdTitle = helper.getView(R.id.tv_cd_num);
        TextView tvMusicTime = helper.getView(R.id.tv_music_topic_time);
        TextView tvMusicTitle = helper.getView(R.id.tv_music_topic_title);
        TextView tvMusicLabel = helper.getView(R.id.tv_music_topic_popularity);
        LinearLayout mLlPlay = helper.getView(R.id.ll_play_image);
        ImageView iv_music_topic_more = helper.getView(R.id.iv_music_topic_more);

        // FILL_AND_STROKE with a 0.8 stroke width thickens the title glyphs as a fake bold,
        // applied to the view's own paint on every bind.
        TextPaint tp = tvMusicTitle.getPaint();
        /* setStyle
        *Paint.Style.FILL              :填充内部
        *Paint.Style.FILL_AND_STROKE  ：填充内部和描边
        *Paint.Style.STROKE            ：仅描边
        */
        tp.setStyle(Paint.Style.FILL_AND_STROKE);
        tp.setStrokeWidth(0.8f);
        // Both branches set visibility and colour, so a recycled row that last held the playing
        // track is reset.
        if (PlayManager.getPlayingId().equals(item.getId())) {
            Log.d("mLlPlay", "mLlPlay1");
            mLlPlay.setVisibility(View.VISIBLE);
            tvMusicTitle.setTextColor(mContext.getResources().getColor(R.color.color_7E8BFF));
        } else {
            Log.d("mLlPlay", "mLlPlay2");
            mLlPlay.setVisibility(View.GONE);
            tvMusicTitle.setTextColor(mContext.getResources().getColor(R.color.color_FFFFFF));
        }
        tvMusicTitle.setText(item.getName());
        tvMusicTime.setText(item.getNickname());

        // A tap on the more icon goes to the owning adapter's item-child-click listener.
        helper.addOnClickListener(R.id.iv_music_topic_more);
        // Popularity is clicks plus clicks_default, summed with BigDecimal; for example, 120 and
        // 30 give "150", which showClickNum formats before the 人气 suffix is appended.
        TextView tvLabel = helper.getView(R.id.tv_music_topic_popularity);
//根据类型
        helper.setText(R.id.tv_music_topic_popularity, CommonUtils.showClickNum(String.valueOf(new BigDecimal(item.getClicks()).add(new BigDecimal(item.getClicks_default())))) + "人气");
        // TextUtils.equals is null-safe, so a missing musicType keeps the label visible unless
        // type is 5.
        if (type == 5 || (TextUtils.equals(item.getMusicType(), "local"))) {
            tvLabel.setVisibility(View.GONE);
        } else {
            tvLabel.setVisibility(View.VISIBLE);
        }
        if (type == 1) {
            iv_music_topic_more.setVisibility(View.VISIBLE);
            ivHomePageHotMusicImg.setVisibility(View.VISIBLE);
            tvCdTitle.setVisibility(View.VISIBLE);
            CommonUtils.loadNormalImageView(ivHomePageHotMusicImg, "", R.drawable.default_cover_cd);

            // The rank is zero-padded below 10, so position 7 shows "07" and 12 shows "12". The
            // cover call passes an empty URL with default_cover_cd.
            tvCdTitle.setText(String.valueOf(item.position < 10 ? "0" + item.position : item.position));
        } else if (type == 2) {
            iv_music_topic_more.setVisibility(View.VISIBLE);
            ivHomePageHotMusicImg.setVisibility(View.VISIBLE);
            tvCdTitle.setVisibility(View.GONE);
            CommonUtils.loadNormalImageView(ivHomePageHotMusicImg, item.getThumb(), R.drawable.pic_dance_default_cover);
            tvMusicTime.setText(item.getNickname());
        } else {//默认和本地
            // This branch is reached for any type other than 1 and 2, including 5. Local items and
            // type 5 lose the cover, rank and more button, while other types show the thumbnail.
            if (item.getMusicType().equals("local") || type == 5) {
                iv_music_topic_more.setVisibility(View.GONE);
                ivHomePageHotMusicImg.setVisibility(View.GONE);
                tvCdTitle.setVisibility(View.GONE);
                tvLabel.setText("");
                helper.setText(R.id.tv_music_topic_popularity, CommonUtils.showClickNum(String.valueOf(new BigDecimal(item.getClicks()).add(new BigDecimal(item.getClicks_default())))) + "人气");



            } else {
                iv_music_topic_more.setVisibility(View.VISIBLE);
                ivHomePageHotMusicImg.setVisibility(View.VISIBLE);
                tvCdTitle.setVisibility(View.GONE);
                CommonUtils.loadNormalImageView(ivHomePageHotMusicImg, item.getThumb(), R.drawable.pic_dance_default_cover);
            }
        }


    }

    @Override
    public int layout() {
        return R.layout.item_home_page_hot_music_view;
    }

    @Override
    public int viewType() {
        // Type 0 separates these music rows from the ad providers' types 1 and 2.
        return 0;
    }

}
