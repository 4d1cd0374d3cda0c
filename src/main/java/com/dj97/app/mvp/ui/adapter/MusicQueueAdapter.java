/*
 * Lists the queued Music entries with a 1-based number, title and artist, and colours the title of
 * the entry whose mid matches PlayManager's playing id. Taps on the delete icon are registered as
 * child clicks, so the host's child-click listener gets them with the row position.
 */
package com.dj97.app.mvp.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dj97.app.R;
import com.dj97.app.mvp.model.dbentity.Music;
import com.dj97.app.player.PlayManager;

import java.util.List;

public class MusicQueueAdapter extends BaseQuickAdapter<Music, BaseViewHolder> {

    public MusicQueueAdapter(List<Music> userTypeBeans) {
        super(R.layout.item_music_queue_view, userTypeBeans);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Music music) {
        TextView mMusicQueueTitle = baseViewHolder.getView(R.id.tv_music_queue_title);
        mMusicQueueTitle.setText(music.getTitle());
        // The layout position counts from 0 and the +1 is evaluated before the string
        // concatenation, so the first row shows "1".
        baseViewHolder.setText(R.id.tv_music_queue_num, baseViewHolder.getLayoutPosition() + 1 + "")
                .setText(R.id.tv_music_queue_content, music.getArtist());

        baseViewHolder.addOnClickListener(R.id.iv_music_queue_delete);

        if (PlayManager.getPlayingId().equals(music.getMid())) {
            mMusicQueueTitle.setTextColor(mContext.getResources().getColor(R.color.color_7E8BFF));
        }else {
            mMusicQueueTitle.setTextColor(mContext.getResources().getColor(R.color.color_f6f6f6));
        }
    }
}
