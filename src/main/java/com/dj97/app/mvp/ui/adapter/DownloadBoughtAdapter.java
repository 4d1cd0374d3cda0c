/*
 * Lists dance tracks as free-download rows, highlighting the track PlayManager reports as playing.
 * Tapping a row starts online playback of that track and opens the player. It then redraws the
 * whole list so the highlight moves. The more icon opens MusicShowMoreDialog with the track and
 * its comment count.
 */
package com.dj97.app.mvp.ui.adapter;

import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextPaint;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dj97.app.R;
import com.dj97.app.mvp.model.entity.HomePageZhuantiHotDanceBean;
import com.dj97.app.mvp.ui.dialog.MusicShowMoreDialog;
import com.dj97.app.player.PlayManager;
import com.dj97.app.utils.CommonUtils;
import com.dj97.app.utils.ContextUtil;
import com.dj97.app.utils.JumpActivityManager;
import com.jess.arms.utils.ArmsUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class DownloadBoughtAdapter extends BaseQuickAdapter<HomePageZhuantiHotDanceBean.DanceHotBean, BaseViewHolder> {

    /**
     * This is computed once, when the class loads, so ContextUtil must already hold a context by
     * then.
     */
    public static final int padding = ArmsUtils.dip2px(ContextUtil.getContext(), 16);

    public DownloadBoughtAdapter(List<HomePageZhuantiHotDanceBean.DanceHotBean> data) {
        super(R.layout.item_music_detail_view, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomePageZhuantiHotDanceBean.DanceHotBean item) {
        RoundedImageView imageView = helper.getView(R.id.iv_home_page_hot_music_img);
        TextView hotNumTv = helper.getView(R.id.tv_home_page_hot_music_num);
        TextView topicTimeTv = helper.getView(R.id.tv_music_topic_time);
        TextView topicTitleTv = helper.getView(R.id.tv_music_topic_title);
        LinearLayout llPlay = helper.getView(R.id.ll_play_image);
        //加粗文字
        TextPaint tp = topicTitleTv.getPaint();
        // FILL_AND_STROKE with a 0.8 stroke thickens the glyphs into a faux bold. The change sits
        // on the TextView's own paint, so it stays on that view from bind to bind.
        tp.setStyle(Paint.Style.FILL_AND_STROKE);
        tp.setStrokeWidth(0.8f);

        // PlayManager.getPlayingId() must not return null, or this comparison throws.
        if (PlayManager.getPlayingId().equals(item.getId())){
            llPlay.setVisibility(View.VISIBLE);
            topicTitleTv.setTextColor(mContext.getResources().getColor(R.color.color_7E8BFF));
        }else {
            llPlay.setVisibility(View.GONE);
            topicTitleTv.setTextColor(mContext.getResources().getColor(R.color.color_FFFFFF));
        }

        topicTitleTv.setText(item.getName());
        // Visibility is set on every bind because recycled views may still carry another layout's
        // state.
        imageView.setVisibility(View.VISIBLE);
        hotNumTv.setVisibility(View.GONE);
        CommonUtils.loadNormalImageView(imageView, item.getThumb(), R.drawable.pic_dance_default_cover);
        topicTimeTv.setText("可免费下载");
        View imageMore = helper.getView(R.id.iv_music_topic_more);
        imageMore.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putParcelable("code_key_content", CommonUtils.getMusic(item));
            bundle.putInt("code_key_text", item.getCommentCount());
            MusicShowMoreDialog moreDialog = MusicShowMoreDialog.newInstance(bundle);
            // The cast means this adapter must be built with an AppCompatActivity context.
            moreDialog.showIt((AppCompatActivity) mContext);
        });

        helper.itemView.setOnClickListener(v->{
            PlayManager.playOnline(CommonUtils.getMusic(item));
            JumpActivityManager.JumpPlayerActivity(mContext, null);
            // Refreshing every row clears the highlight on the track that was playing and sets it
            // on the one just started.
            notifyDataSetChanged();
        });

        // created is in seconds. Multiplying by the long 1000L keeps the math in long. For
        // example, 1,700,000,000 × 1000 would overflow an int but fits in a long.
        helper.setText(R.id.tv_music_topic_popularity, CommonUtils.commonDealTime(item.getCreated() * 1000L));
    }

}
