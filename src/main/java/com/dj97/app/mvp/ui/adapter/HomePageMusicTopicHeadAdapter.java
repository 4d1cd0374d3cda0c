/*
 * Binds dance entries under a music topic: the title is drawn with fill-and-stroke, the
 * description and the uploader's avatar come from the bean, and the item's isPlay flag decides
 * whether the playing indicator shows and which title color is used.
 */
package com.dj97.app.mvp.ui.adapter;

import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.text.TextPaint;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dj97.app.R;
import com.dj97.app.mvp.model.entity.HomePageZhuantiHotDanceBean;
import com.dj97.app.utils.CommonUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class HomePageMusicTopicHeadAdapter extends BaseQuickAdapter<HomePageZhuantiHotDanceBean.ZhuantiBean.FirstBean.DanceBean, BaseViewHolder> {

    public HomePageMusicTopicHeadAdapter(List<HomePageZhuantiHotDanceBean.ZhuantiBean.FirstBean.DanceBean> data) {
        super(R.layout.item_home_page_music_topic_view, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomePageZhuantiHotDanceBean.ZhuantiBean.FirstBean.DanceBean item) {

        RoundedImageView iv = helper.getView(R.id.iv_music_topic_img);
        TextView tvTitle = helper.getView(R.id.tv_music_topic_title);
        //文字填充并描边,使标题加粗
        TextPaint paint = tvTitle.getPaint();
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        //描边宽度，效果自己调整
        paint.setStrokeWidth(0.8f);
        tvTitle.setText(item.getDance_name());

        LinearLayout ll_play_image = helper.getView(R.id.ll_play_image);
        // On the first bind of a view, the layout's original title colors are stored in a tag
        // keyed by the title's id, so later binds of the recycled view can restore them after the
        // gray override.
        if (tvTitle.getTag(R.id.tv_music_topic_title) == null) {
            tvTitle.setTag(R.id.tv_music_topic_title, tvTitle.getTextColors());
        }
        // Playing items show the indicator and get their original colors back; other items hide it
        // and use the fixed eeeeee color.
        if (item.isPlay()) {
            ll_play_image.setVisibility(View.VISIBLE);
            tvTitle.setTextColor((ColorStateList) tvTitle.getTag(R.id.tv_music_topic_title));
        } else {
            ll_play_image.setVisibility(View.GONE);
            tvTitle.setTextColor(mContext.getResources().getColor(R.color.color_eeeeee));
        }

        helper.setText(R.id.tv_music_topic_desc, item.getDance_info());
        // The user avatar serves as the cover, with the default dance cover as placeholder.
        CommonUtils.loadNormalImageView(iv, item.getUser_avatar(), R.drawable.pic_dance_default_cover);
    }


}
