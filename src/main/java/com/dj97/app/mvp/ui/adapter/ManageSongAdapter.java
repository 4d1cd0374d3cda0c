/*
 * Binds song beans into item_manage_music_view rows, showing each song's name and nickname and a
 * checkbox whose state is copied from the bean's isCheck flag.
 */
package com.dj97.app.mvp.ui.adapter;

import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dj97.app.R;
import com.dj97.app.mvp.model.entity.HomePageZhuantiHotDanceBean;

import java.util.List;

public class ManageSongAdapter extends BaseQuickAdapter<HomePageZhuantiHotDanceBean.DanceHotBean, BaseViewHolder> {

    public ManageSongAdapter(List<HomePageZhuantiHotDanceBean.DanceHotBean> songHotDataBeans) {
        super(R.layout.item_manage_music_view, songHotDataBeans);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, HomePageZhuantiHotDanceBean.DanceHotBean itemData) {
        CheckBox cb_manage_song_choose_all = baseViewHolder.getView(R.id.cb_manage_song_choose_all);
        // The box only mirrors the bean and no click listener is set here, so a change in
        // selection must update isCheck and rebind the row to show.
        cb_manage_song_choose_all.setChecked(itemData.isCheck());
        baseViewHolder.setText(R.id.tv_manage_music_title, itemData.getName())
                .setText(R.id.tv_manage_music_content, itemData.getNickname());
    }
}
