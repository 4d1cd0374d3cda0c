/*
 * Shows song lists as rows with a cover image, name and track count, and reports a row tap to
 * OnSongListItemClickListener with the tapped SongListBean. The type given to the second
 * constructor only changes the placeholder image, and the one-argument constructor leaves type at
 * 0.
 */
package com.dj97.app.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dj97.app.R;
import com.dj97.app.mvp.model.entity.SongListBean;
import com.dj97.app.utils.CommonUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class MusicAddSongListAdapter extends BaseQuickAdapter<SongListBean, BaseViewHolder> {
    private int type;

    public MusicAddSongListAdapter(List<SongListBean> userTypeBeans) {
        super(R.layout.item_add_song_list_view, userTypeBeans);
    }

    public MusicAddSongListAdapter(List<SongListBean> userTypeBeans, int type) {
        super(R.layout.item_add_song_list_view, userTypeBeans);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, SongListBean songListBean) {
        RoundedImageView roundedImageView = baseViewHolder.getView(R.id.iv_home_page_hot_music_img);
        baseViewHolder.setText(R.id.tv_music_topic_title, songListBean.getName())
                .setText(R.id.tv_music_topic_time, songListBean.getDanceCount() + "首");
        // With type 1 the row at layout position 0 gets the like cover as its placeholder and
        // every other row gets the playlist cover; any other type uses the playlist cover for all
        // rows.
        if (type == 1) {
            if (baseViewHolder.getLayoutPosition() == 0) {
                CommonUtils.loadNormalImageView(roundedImageView, songListBean.getThumb(), R.drawable.common_pic_like_cover);
            } else {
                CommonUtils.loadNormalImageView(roundedImageView, songListBean.getThumb(), R.drawable.common_pic_gedan_cover);
            }
        } else {
            CommonUtils.loadNormalImageView(roundedImageView, songListBean.getThumb(), R.drawable.common_pic_gedan_cover);
        }
        baseViewHolder.itemView.setOnClickListener(v -> {
            // The listener is read at tap time, so a tap made before
            // setOnSongListItemClickListener is called does nothing.
            if (null != onSongListItemClickListener) onSongListItemClickListener.OnSongListItemClick(songListBean);
        });
    }

    /**
     * ================================================
     * item点击事件
     * ================================================
     */
    private OnSongListItemClickListener onSongListItemClickListener;

    public void setOnSongListItemClickListener(OnSongListItemClickListener listener) {
        this.onSongListItemClickListener = listener;
    }

    public interface OnSongListItemClickListener {
        void OnSongListItemClick(SongListBean songBean);
    }

    @Override
    public int getItemCount() {
        // Returns 0 when mData is null instead of asking the base class for its count.
        return mData == null ? 0 : super.getItemCount();
    }
}
