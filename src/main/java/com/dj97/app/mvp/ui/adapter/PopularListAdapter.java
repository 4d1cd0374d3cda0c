/*
 * Binds each hot-list entry to one row of the popular-list layout: the entry's image goes into the
 * rounded avatar and its three title strings fill the three title views in order.
 */
package com.dj97.app.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dj97.app.R;
import com.dj97.app.mvp.model.entity.HotListNewBean;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class PopularListAdapter extends BaseQuickAdapter<HotListNewBean, BaseViewHolder> {
    public PopularListAdapter(List<HotListNewBean> data) {

        super(R.layout.item_popular_list_view, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HotListNewBean item)  {
        RoundedImageView roundedImageView = helper.getView(R.id.riv_popular_avatar);
        // getImg is passed to setImageResource, so it is a drawable resource id rather than a
        // remote URL, and the image is set at once with no loading step.
        roundedImageView.setImageResource(item.getImg());
        helper.setText(R.id.tv_popular_title_1, item.getTitle())
                .setText(R.id.tv_popular_title_2, item.getTitle1())
                .setText(R.id.tv_popular_title_3, item.getTitle2());
    }
}
