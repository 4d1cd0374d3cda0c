/*
 * Binds the numbered dance rows nested inside a DJ card. Each row shows its rank and popularity,
 * while the cover image, time and more button are hidden. The play indicator and the title colour
 * follow the item's isPlay flag. The title's original colours are cached on the view itself, so
 * recycled rows can switch back and forth between playing and non-playing.
 */
package com.dj97.app.mvp.ui.adapter;

import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.text.TextPaint;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dj97.app.R;
import com.dj97.app.mvp.model.entity.HomePageFeaturedBean;
import com.dj97.app.utils.CommonUtils;
import com.dj97.app.utils.ContextUtil;
import com.jess.arms.utils.ArmsUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.text.MessageFormat;
import java.util.List;

public class HomePageRecommendDJChildAdapter extends BaseQuickAdapter<HomePageFeaturedBean.DjBean.DanceBeanX, BaseViewHolder> {

    /**
     * 8dp in pixels, computed once from the application context and applied above and below every
     * row.
     */
    private static int padding = ArmsUtils.dip2px(ContextUtil.getContext(), 8);

    public HomePageRecommendDJChildAdapter(List<HomePageFeaturedBean.DjBean.DanceBeanX> data) {
        super(R.layout.item_music_detail_view, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomePageFeaturedBean.DjBean.DanceBeanX item) {
        RoundedImageView imageView = helper.getView(R.id.iv_home_page_hot_music_img);
        TextView textView = helper.getView(R.id.tv_home_page_hot_music_num);
        TextView tvTime = helper.getView(R.id.tv_music_topic_time);
        TextView tvPopularity = helper.getView(R.id.tv_music_topic_popularity);
        TextView tvTitle = helper.getView(R.id.tv_music_topic_title);
        LinearLayout llPlay = helper.getView(R.id.ll_play_image);
        ImageView ivMore = helper.getView(R.id.iv_music_topic_more);
        RelativeLayout layout = helper.getView(R.id.rl_root_view);
        layout.setPadding(0, padding, 0, padding);
        ivMore.setVisibility(View.GONE);

        // Filling and stroking the glyphs with a 0.8px stroke thickens the title text.
        TextPaint tv = tvTitle.getPaint();
        tv.setStyle(Paint.Style.FILL_AND_STROKE);
        tv.setStrokeWidth(0.8f);
        // Non-playing titles are recolored; playing ones get the layout's original colour back.
        if (tvTitle.getTag(R.id.tv_music_topic_title) == null) {
            // Caches the layout's ColorStateList in a view tag on first bind; a recycled view
            // already carries the overridden colour, so the original must come from this cache.
            tvTitle.setTag(R.id.tv_music_topic_title, tvTitle.getTextColors());
        }
        // A playing row shows the play indicator and restores the cached title colour, while other
        // rows hide it and use color_eeeeee.
        if (item.isPlay()) {
            llPlay.setVisibility(View.VISIBLE);
            tvTitle.setTextColor((ColorStateList) tvTitle.getTag(R.id.tv_music_topic_title));
        } else {
            llPlay.setVisibility(View.GONE);
            tvTitle.setTextColor(mContext.getResources().getColor(R.color.color_eeeeee));
        }
        helper.addOnClickListener(R.id.iv_music_topic_more);
        tvTitle.setText(item.getDance_name());

        imageView.setVisibility(View.GONE);
        textView.setVisibility(View.VISIBLE);
        // The rank is the holder's position plus one, so the first row shows 1; MessageFormat
        // applies locale number grouping to large values.
        textView.setText(MessageFormat.format("{0}", helper.getPosition() + 1));
        tvPopularity.setVisibility(View.VISIBLE);
        tvTime.setVisibility(View.GONE);
        // Popularity text is the showClickNum-formatted click count after the label.
        tvPopularity.setText(MessageFormat.format("人气：{0}", CommonUtils.showClickNum(item.getClicks())));
    }
}
