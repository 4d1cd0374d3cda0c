package com.dj97.app.mvp.ui.adapter.videoadapter;

import android.content.Intent;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dj97.app.R;
import com.dj97.app.mvp.model.entity.ShortVideoItemBean;
import com.dj97.app.mvp.ui.activity.VideoPlayActivity;
import com.dj97.app.utils.CommonUtils;

import java.text.MessageFormat;

/**
 * Grid cells of the short video screen: show_type 1 is a video (cover, title, likes and views),
 * show_type 2 a category (cover and name). A tap opens the video feed starting at that video, or
 * the feed of that category.
 */
public class ShortVideoRecycleAdapter extends BaseQuickAdapter<ShortVideoItemBean, BaseViewHolder> {

    public ShortVideoRecycleAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShortVideoItemBean item) {
        ImageView imageView = helper.getView(R.id.iv_img);
        CommonUtils.loadNormalImageView(imageView, item.getVideo_pic_url(), R.color.black70);
        helper.setText(R.id.tv_title, item.getVideo_name());
        boolean isVideo = item.getShow_type() == 1;
        helper.setGone(R.id.tv_content, isVideo);
        if (isVideo) {
            helper.setText(R.id.tv_content, MessageFormat.format("{0}赞  {1}播放",
                    CommonUtils.showPlayNum(item.getLike_number()), CommonUtils.showPlayNum(item.getView_number())));
        }
        helper.itemView.setOnClickListener(v -> {
            // VideoPlayActivity reads all three extras as Strings.
            Intent intent = new Intent(mContext, VideoPlayActivity.class);
            intent.putExtra("show_type", String.valueOf(item.getShow_type()));
            intent.putExtra("type_id", String.valueOf(item.getType_id()));
            intent.putExtra("video_id", isVideo && item.getVideo_id() != null ? item.getVideo_id() : "");
            mContext.startActivity(intent);
        });
    }
}
