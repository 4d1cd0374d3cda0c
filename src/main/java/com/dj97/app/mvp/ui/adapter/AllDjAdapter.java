/*
 * Fills one row per DJ entry with the avatar, nickname and synopsis.
 */
package com.dj97.app.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dj97.app.R;
import com.dj97.app.mvp.model.entity.DjListBean;
import com.dj97.app.utils.CommonUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class AllDjAdapter extends BaseQuickAdapter<DjListBean, BaseViewHolder> {
    public AllDjAdapter(List<DjListBean> data) {
        super(R.layout.item_all_dj_view, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DjListBean item) {

        // The avatar goes through the shared image helper, with the default head image as its
        // fallback drawable.
        CommonUtils.loadNormalImageView((RoundedImageView) helper.getView(R.id.riv_avatar),
                item.getAvatar(),
                R.drawable.default_head_img);
        helper.setText(R.id.tv_title, item.getNickname())
                .setText(R.id.tv_content, item.getSynopsis());
    }
}
