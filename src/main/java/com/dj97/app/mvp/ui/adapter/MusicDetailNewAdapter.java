/*
 * Binds song beans into rows with cover, title, artist and popularity, highlights the song
 * PlayManager reports as playing, and in edit mode shows a checkbox per row. Selection lives in
 * selectMap, keyed by the song id as a string, with "1" for checked and "0" for unchecked;
 * setSelectAll fills it for every row, and convert reads it and writes it back on every bind. A
 * tap outside edit mode hands the list and the tapped position to PlayManager.addAudio and then
 * redraws so the highlight moves. Type 5 and songs whose musicType is "local" hide the more button
 * and the popularity text.
 */
package com.dj97.app.mvp.ui.adapter;

import android.graphics.Paint;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dj97.app.R;
import com.dj97.app.mvp.model.entity.HomePageZhuantiHotDanceBean;
import com.dj97.app.player.PlayManager;
import com.dj97.app.utils.CommonUtils;
import com.dj97.app.utils.ContextUtil;
import com.dj97.app.utils.UIUtils;
import com.jess.arms.utils.ArmsUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MusicDetailNewAdapter extends BaseQuickAdapter<HomePageZhuantiHotDanceBean.DanceHotBean, BaseViewHolder> {

    /**
     * 16dp converted to pixels once, when the class loads, using the application context.
     */
    public static final int padding = ArmsUtils.dip2px(ContextUtil.getContext(), 16);
    /**
     * Set to the constructor's list; the tap handler passes this field, not getData, to
     * PlayManager.addAudio.
     */
    private List<HomePageZhuantiHotDanceBean.DanceHotBean> data = new ArrayList<>();
    /**
     * Public and replaceable through setSelectMap, so callers can read or swap the selection; rows
     * are brought in line with a swapped map only on their next bind.
     */
    public Map<String, String> selectMap = new HashMap<>();
    public int type;
    private boolean isEdit = false;
    private boolean selectAll = false;

    public MusicDetailNewAdapter(int type, List<HomePageZhuantiHotDanceBean.DanceHotBean> userTypeBeans) {
        super(R.layout.item_music_detail_view, userTypeBeans);
        this.data = userTypeBeans;
        this.type = type;
    }

    public Map<String, String> getSelectMap() {
        return selectMap;
    }

    public void setSelectMap(Map<String, String> selectMap) {
        this.selectMap = selectMap;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, HomePageZhuantiHotDanceBean.DanceHotBean songHotDataBeans) {
        CheckBox cb_child_select=baseViewHolder.getView(R.id.cb_child_select);
        if (isEdit) {
            cb_child_select.setVisibility(View.VISIBLE);
        } else {
            cb_child_select.setVisibility(View.GONE);
        }

        // Each bind restores the box from selectMap, falling back to selectAll for ids not yet
        // recorded, and selectMap is rewritten to match.
        String savedState = selectMap.get(""+songHotDataBeans.getId());
        // Example: with selectAll false and no entry for id "12", the box is unchecked and "0" is
        // stored; after setSelectAll(true) the entry is "1" and the box is checked.
        if (savedState != null ? "1".equals(savedState) : selectAll) {
            cb_child_select.setChecked(true);
        } else {
            cb_child_select.setChecked(false);
        }

        if(cb_child_select.isChecked()){
            selectMap.put(""+songHotDataBeans.getId(),"1");
        }else {
            selectMap.put(""+songHotDataBeans.getId(),"0");
        }

        // OnClickListener runs after the CheckBox has toggled itself, so isChecked already holds
        // the new state when it is written to the map.
        cb_child_select.setOnClickListener(v ->{
            if(cb_child_select.isChecked()){
                selectMap.put(""+songHotDataBeans.getId(),"1");
            }else {
                selectMap.put(""+songHotDataBeans.getId(),"0");
            }
        });

        RoundedImageView iv_home_page_hot_music_img = baseViewHolder.getView(R.id.iv_home_page_hot_music_img);

        TextView tv_home_page_hot_music_num=baseViewHolder.getView(R.id.tv_home_page_hot_music_num);

        TextView tv_music_topic_time=baseViewHolder.getView(R.id.tv_music_topic_time);
        TextView tv_music_topic_title=baseViewHolder.getView(R.id.tv_music_topic_title);
        TextView tv_music_topic_popularity=baseViewHolder.getView(R.id.tv_music_topic_popularity);
        LinearLayout ll_play_image=baseViewHolder.getView(R.id.ll_play_image);
        ImageView iv_music_topic_more=baseViewHolder.getView(R.id.iv_music_topic_more);
        // FILL_AND_STROKE with a 0.8 stroke width thickens the title glyphs, giving a bolder look
        // without a bold typeface.
        TextPaint tp = tv_music_topic_title.getPaint();
        tp.setStyle(Paint.Style.FILL_AND_STROKE);
        tp.setStrokeWidth(0.8f);
        // The row whose id equals PlayManager's playing id shows the play indicator and the
        // highlight colour; every other row hides the indicator and uses white.
        if (PlayManager.getPlayingId().equals(songHotDataBeans.getId())){
            ll_play_image.setVisibility(View.VISIBLE);
            tv_music_topic_title.setTextColor(mContext.getResources().getColor(R.color.color_7E8BFF));
        }else {
            ll_play_image.setVisibility(View.GONE);
            tv_music_topic_title.setTextColor(mContext.getResources().getColor(R.color.color_FFFFFF));
        }
        tv_music_topic_title.setText(songHotDataBeans.getName());

        iv_home_page_hot_music_img.setVisibility(View.VISIBLE);
        tv_home_page_hot_music_num.setVisibility(View.GONE);
        CommonUtils.loadNormalImageView(iv_home_page_hot_music_img, songHotDataBeans.getThumb(), R.drawable.pic_dance_default_cover);
        tv_music_topic_time.setText(songHotDataBeans.getNickname());
        // Registers the more icon as a child view, so taps on it reach the host's child-click
        // listener with the row position instead of the row click below.
        baseViewHolder.addOnClickListener(R.id.iv_music_topic_more);
        TextView music_popularity = baseViewHolder.getView(R.id.tv_music_topic_popularity);

        if (songHotDataBeans.getMusicType().equals("local") || type == 5){
            iv_music_topic_more.setVisibility(View.GONE);
            music_popularity.setText("");
        }else {
            iv_music_topic_more.setVisibility(View.VISIBLE);
        }
        baseViewHolder.itemView.setOnClickListener(v -> {
            if (!isEdit){
                // Both branches make the same addAudio call: the first is for ids longer than two
                // characters that start with "本地", the second for any other id, and only while the
                // adapter data is not empty.
                if (!UIUtils.isEmpty(songHotDataBeans.getId()) && songHotDataBeans.getId().length() > 2 && songHotDataBeans.getId().substring(0,2).equals("本地")){
                    PlayManager.addAudio(baseViewHolder.getLayoutPosition(),data,mContext);
                }else {
                    if (!UIUtils.isEmpty(getData())) {
                        PlayManager.addAudio(baseViewHolder.getLayoutPosition(), data, mContext);
                    }
                }
                // Redraws every row so the playing highlight, which convert takes from
                // PlayManager, moves to the new song.
                notifyDataSetChanged();
            }
        });
        // Popularity is clicks plus clicks_default, each turned into a BigDecimal and summed, then
        // formatted by CommonUtils.showClickNum with "人气" appended; for example 100 and 20 give
        // the formatted form of 120.
        baseViewHolder.setText(R.id.tv_music_topic_popularity,CommonUtils.showClickNum(String.valueOf(new BigDecimal(songHotDataBeans.getClicks()).add(new BigDecimal(songHotDataBeans.getClicks_default())))) + "人气");
        // Local songs and type 5 rows hide the popularity view entirely, on top of the empty text
        // set earlier.
        tv_music_topic_popularity.setVisibility(type == 5 || TextUtils.equals(songHotDataBeans.getMusicType(), "local") ? View.GONE : View.VISIBLE);
    }

    /**
     * Shows or hides every row's checkbox by redrawing the whole list.
     */
    public void setEdit(boolean edit) {
        this.isEdit = edit;
        notifyDataSetChanged();
    }

    /**
     * selectAll is stored as well as written to the map, so rows bound later whose id has no entry
     * yet still follow it.
     */
    public void setSelectAll(boolean selectAll) {
        this.selectAll = selectAll;
        for (HomePageZhuantiHotDanceBean.DanceHotBean bean : getData()) {
            selectMap.put(""+bean.getId(), selectAll ? "1" : "0");
        }
        // Redraws every row so all checkboxes match the entries set above.
        notifyDataSetChanged();
    }
}
