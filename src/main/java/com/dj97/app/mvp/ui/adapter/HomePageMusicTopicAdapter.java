/*
 * Binds music topic cards: each card's cover is sized to the screen width minus 30dp, with a
 * height of 45% of that width. The content panel gets rounded bottom corners and square top
 * corners. Title, description, formatted click count and cover image are then filled from the
 * bean.
 */
package com.dj97.app.mvp.ui.adapter;

import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.text.TextPaint;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dj97.app.R;
import com.dj97.app.mvp.model.entity.HomePageZhuantiHotDanceBean;
import com.dj97.app.utils.CommonUtils;
import com.dj97.app.utils.ContextUtil;
import com.jess.arms.utils.ArmsUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class HomePageMusicTopicAdapter extends BaseQuickAdapter<HomePageZhuantiHotDanceBean.ZhuantiBean.OtherBean, BaseViewHolder> {

    /**
     * Computed once, when the class loads, from the screen width; for example, a 1080px screen at
     * density 3 gives 1080 − 90 = 990px.
     */
    public static final int width = ArmsUtils.getScreenWidth(ContextUtil.getContext()) - ArmsUtils.dip2px(ContextUtil.getContext(), 30);
    /**
     * 7dp in pixels, for example 21px at density 3, used for the panel's bottom corners.
     */
    public static final int radius = ArmsUtils.dip2px(ContextUtil.getContext(), 7);

    public HomePageMusicTopicAdapter(List<HomePageZhuantiHotDanceBean.ZhuantiBean.OtherBean> data) {
        super(R.layout.item_home_page_music_topic_1_view, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomePageZhuantiHotDanceBean.ZhuantiBean.OtherBean item) {

        final RoundedImageView ivImg = helper.getView(R.id.iv_home_music_topic_bg);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) ivImg.getLayoutParams();
        layoutParams.width = width;
        // The cast truncates; for example, 990 × 0.45 = 445.5 becomes 445px.
        layoutParams.height = (int) (((double) width) * 0.45);
        ivImg.setLayoutParams(layoutParams);

        final RelativeLayout rlMain = helper.getView(R.id.rl_home_music_topic_content);
        ((GradientDrawable) rlMain.getBackground()).setCornerRadii(new float[]{0, 0, 0, 0, radius, radius, radius, radius});

        TextView tvTitle = helper.getView(R.id.tv_music_topic_title);
        //文字填充并描边,使标题加粗
        TextPaint paint = tvTitle.getPaint();
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        //描边宽度，效果自己调整
        paint.setStrokeWidth(0.8f);
        tvTitle.setText(item.getTitle());
        helper.setText(R.id.tv_music_topic_desc, item.getDesc())
                .setText(R.id.tv_music_topic_play_volume, CommonUtils.showClickNum(item.getClicks()));
        CommonUtils.loadNormalImageView(ivImg, item.getThumb(), R.drawable.moren3);
    }


}
