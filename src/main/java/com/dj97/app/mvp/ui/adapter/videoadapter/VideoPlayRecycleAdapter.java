package com.dj97.app.mvp.ui.adapter.videoadapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dj97.app.R;
import com.dj97.app.mvp.model.entity.VideoListBean;
import com.dj97.app.utils.CommonUtils;
import com.dj97.app.widget.jzvd.CustomJzvd.MyJzvdStd;

/**
 * Pages of the vertical video feed. Each page shows the video's cover until VideoPlayActivity
 * sets up and starts the player of the page that is selected; ad pages are filled by the
 * activity too.
 */
public class VideoPlayRecycleAdapter extends BaseQuickAdapter<VideoListBean, BaseViewHolder> {

    public VideoPlayRecycleAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoListBean item) {
        // Holders are recycled, so a former ad page is turned back into a video page.
        helper.setGone(R.id.native_ad_container, false)
                .setGone(R.id.rl_video, true)
                .setGone(R.id.videoplayer, true);
        MyJzvdStd myJzvdStd = helper.getView(R.id.videoplayer);
        CommonUtils.loadNormalImageView(myJzvdStd.thumbImageView, item.getThumb(), R.color.black70);
    }
}
