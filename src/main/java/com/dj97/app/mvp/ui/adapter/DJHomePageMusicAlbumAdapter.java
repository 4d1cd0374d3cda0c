/*
 * Binds each album SongListBean to a cover tile with its name. Tapping a tile opens the container
 * activity for that album, passing the album's id, title and cover URL.
 */
package com.dj97.app.mvp.ui.adapter;

import android.os.Bundle;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dj97.app.R;
import com.dj97.app.mvp.model.entity.SongListBean;
import com.dj97.app.utils.JumpActivityManager;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class DJHomePageMusicAlbumAdapter extends BaseQuickAdapter<SongListBean, BaseViewHolder> {

    public DJHomePageMusicAlbumAdapter( int layoutResId, List<SongListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SongListBean item) {
        RoundedImageView imageView = helper.getView(R.id.img_cover);

        // Glide shows default_cover when the thumbnail fails to load.
        Glide.with(mContext).load(item.getThumb()).error(R.drawable.default_cover).into(imageView);
        helper.setText(R.id.tv_desc,item.getName());

        // The click listener is replaced on every bind, so a recycled tile always opens the album
        // it currently shows.
        helper.itemView.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            // Fragment type 4 with album type 3 and code_is_dance false, as read by the container
            // activity together with the album id, title and image.
            bundle.putInt("fragment_type", 4);
            bundle.putInt("fragment_album_type", 3);//专辑
            bundle.putString("code_id", item.getId());
            bundle.putString("code_title", item.getName());
            bundle.putString("code_image_url", item.getThumb());
            bundle.putBoolean("code_is_dance", false);
            JumpActivityManager.JumpToContainerActivity(mContext,bundle);
        });
    }
}
