/*
 * Binds track rows for several home and list screens. Each row shows a title, nickname, popularity
 * and playing state, and the type field decides which cover, number and more-icon views appear. A
 * title is highlighted when its id equals PlayManager's current playing id. The more icon is
 * registered for child clicks so that the owning adapter can react to it.
 */
package com.dj97.app.mvp.ui.adapter;

import android.graphics.Paint;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dj97.app.R;
import com.dj97.app.mvp.model.entity.HomePageZhuantiHotDanceBean;
import com.dj97.app.player.PlayManager;
import com.dj97.app.utils.CommonUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.math.BigDecimal;
import java.util.List;

public class HomePagePopularMusicAdapter extends BaseQuickAdapter<HomePageZhuantiHotDanceBean.DanceHotBean, BaseViewHolder> {

    /**
     * Defaults to 2 when the one-argument constructor is used. Type 1 shows a numbered CD cover,
     * type 2 shows the thumbnail, and type 5 or local items hide the cover, the number and the
     * more icon.
     */
    private int type = 2;

    public HomePagePopularMusicAdapter(List<HomePageZhuantiHotDanceBean.DanceHotBean> data) {
        super(R.layout.item_home_page_hot_music_view, data);
    }

    public HomePagePopularMusicAdapter(List<HomePageZhuantiHotDanceBean.DanceHotBean> data, int type) {
        super(R.layout.item_home_page_hot_music_view, data);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, HomePageZhuantiHotDanceBean.DanceHotBean item) {

        RoundedImageView iv = helper.getView(R.id.iv_home_page_hot_music_img);
        TextView cdNum = helper.getView(R.id.tv_cd_num);
        TextView time = helper.getView(R.id.tv_music_topic_time);
        TextView tvTitle = helper.getView(R.id.tv_music_topic_title);
        TextView popularity = helper.getView(R.id.tv_music_topic_popularity);
        LinearLayout ll_play_image = helper.getView(R.id.ll_play_image);
        ImageView ivMore = helper.getView(R.id.iv_music_topic_more);

        //文字填充并描边,使标题加粗
        TextPaint paint = tvTitle.getPaint();
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        //描边宽度，效果自己调整
        paint.setStrokeWidth(0.8f);

        // The playing state is checked on each bind, so highlighting only changes when rows are
        // bound again.
        if (PlayManager.getPlayingId().equals(item.getId())) {
            ll_play_image.setVisibility(View.VISIBLE);
            tvTitle.setTextColor(mContext.getResources().getColor(R.color.color_7E8BFF));
        } else {
            ll_play_image.setVisibility(View.GONE);
            tvTitle.setTextColor(mContext.getResources().getColor(R.color.color_FFFFFF));
        }

        tvTitle.setText(item.getName());
        time.setText(item.getNickname());

        // Enables child-click callbacks for the more icon, which HomePageAdapter handles to open
        // the track dialog.
        helper.addOnClickListener(R.id.iv_music_topic_more);

        TextView tv = helper.getView(R.id.tv_music_topic_popularity);
        // Popularity is clicks plus default clicks; for example, 120 + 880 gives "1000", which is
        // formatted by showClickNum and then given a fixed popularity suffix.
        BigDecimal b1 = new BigDecimal(item.getClicks());
        BigDecimal b2 = new BigDecimal(item.getClicks_default());
        helper.setText(R.id.tv_music_topic_popularity, CommonUtils.showClickNum(String.valueOf(b1.add(b2))) + "人气");
        // Popularity is hidden for type 5 and for items whose music type is "local".
        popularity.setVisibility(type != 5 && !TextUtils.equals(item.getMusicType(), "local")? View.VISIBLE:View.GONE);
        if (type == 1) {
            ivMore.setVisibility(View.VISIBLE);
            iv.setVisibility(View.VISIBLE);
            cdNum.setVisibility(View.VISIBLE);
            CommonUtils.loadNormalImageView(iv, "", R.drawable.default_cover_cd);
            // Pads the position to two digits: 7 shows as "07", while 12 stays "12".
            cdNum.setText(String.valueOf(item.position < 10 ? ("0" + item.position) : item.position));
        } else if (type == 2) {
            ivMore.setVisibility(View.VISIBLE);
            iv.setVisibility(View.VISIBLE);
            cdNum.setVisibility(View.GONE);
            CommonUtils.loadNormalImageView(iv, item.getThumb(), R.drawable.pic_dance_default_cover);
            time.setText(item.getNickname());
        } else if (!TextUtils.equals(item.getMusicType(), "local") && type != 5) {  // 非本地数据才显示封面图
            ivMore.setVisibility(View.VISIBLE);
            iv.setVisibility(View.VISIBLE);
            cdNum.setVisibility(View.GONE);
            CommonUtils.loadNormalImageView(iv, item.getThumb(), R.drawable.pic_dance_default_cover);
        } else {
            // Type 5 rows and local items lose the cover, the number and the more icon.
            ivMore.setVisibility(View.GONE);
            iv.setVisibility(View.GONE);
            cdNum.setVisibility(View.GONE);
            tv.setText("");
            helper.setText(R.id.tv_music_topic_popularity, CommonUtils.showClickNum(String.valueOf(b1.add(b2))) + "人气");
        }
    }
}
