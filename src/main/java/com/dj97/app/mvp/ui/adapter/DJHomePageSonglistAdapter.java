/*
 * Shows each DJHomePageBean as a row with a title and a nested vertical list of its album entries.
 * Each bind builds a fresh MusicAddSongListAdapter for that list. Two values set on this adapter
 * are passed on to the nested lists. The song-list click listener is read at bind time and handed
 * to each nested adapter. The user id is read only when the "see more" footer is tapped, and goes
 * into the jump bundle.
 */
package com.dj97.app.mvp.ui.adapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dj97.app.R;
import com.dj97.app.mvp.model.entity.DJHomePageBean;
import com.dj97.app.utils.JumpActivityManager;

import java.util.List;

public class DJHomePageSonglistAdapter extends BaseQuickAdapter<DJHomePageBean, BaseViewHolder> {

    private MusicAddSongListAdapter.OnSongListItemClickListener onSongListItemClickListener;
    private String userId;

    public DJHomePageSonglistAdapter(List<DJHomePageBean> data) {
        super(R.layout.item_djhomepage_song_list, data);
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    protected void convert(BaseViewHolder helper, DJHomePageBean item) {
        ((TextView)helper.getView(R.id.tv_child_title)).setVisibility(item.getMusicAlbumBeans()!=null&&item.getMusicAlbumBeans().size()>0? View.VISIBLE:View.GONE);
        helper.setText(R.id.tv_child_title, item.getTitle());
        RecyclerView childRlv = helper.getView(R.id.rv_song_list_child);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        childRlv.setLayoutManager(layoutManager);
        // A new child adapter is created on every bind, so nothing carries over from the row this
        // view last showed.
        MusicAddSongListAdapter musicAddSongListAdapter = new MusicAddSongListAdapter(item.getMusicAlbumBeans());
        // A listener set after a row is bound reaches only rows bound later, because the field is
        // read here at bind time.
        if (onSongListItemClickListener != null) {
            musicAddSongListAdapter.setOnSongListItemClickListener(onSongListItemClickListener);
        }
        if (item.isLoadMore()) {
            View footView = LayoutInflater.from(mContext).inflate(R.layout.foot_view_songlist, null);
            //查看更多
            TextView viewTv = footView.findViewById(R.id.tv_look_more);
            viewTv.setOnClickListener(v -> {
                Bundle bundle = new Bundle();
                bundle.putInt("fragment_type", 29);
                // The position is read when the footer is tapped, not when the row is bound. So it
                // tracks the row's current place, and userId is likewise the value at tap time.
                bundle.putInt("code_type", helper.getAdapterPosition());
                bundle.putString("code_key_id", userId);
                JumpActivityManager.JumpToContainerActivity(mContext, bundle);
            });
            musicAddSongListAdapter.setFooterView(footView);
        } else {
            musicAddSongListAdapter.removeAllFooterView();
        }
        childRlv.setAdapter(musicAddSongListAdapter);
        musicAddSongListAdapter.notifyDataSetChanged();
    }

    public void setOnSongListItemClickListener(MusicAddSongListAdapter.OnSongListItemClickListener onSongListItemClickListener) {
        this.onSongListItemClickListener = onSongListItemClickListener;
    }
}
