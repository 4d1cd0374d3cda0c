/*
 * Binds each album tile in the home page's newer recommendation layout. The tile shows a square
 * thumbnail sized to one third of the screen width after 50dp is removed, with the album name
 * beneath it. The size is computed once for the whole class.
 */
package com.dj97.app.mvp.ui.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dj97.app.R;
import com.dj97.app.mvp.model.entity.HomePageRecommendNewBean;
import com.dj97.app.utils.CommonUtils;
import com.dj97.app.utils.ContextUtil;
import com.jess.arms.utils.ArmsUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class HomePageRecommendedMusicAdapter extends BaseQuickAdapter<HomePageRecommendNewBean.DanceBoxBean, BaseViewHolder> {

    /**
     * Computed once at class initialisation; e.g. 1080px at density 3 gives (1080 - 150) / 3 =
     * 310px.
     */
    private static final int imageWidth = (ArmsUtils.getScreenWidth(ContextUtil.getContext()) - ArmsUtils.dip2px(ContextUtil.getContext(), 50)) / 3;

    public HomePageRecommendedMusicAdapter(List<HomePageRecommendNewBean.DanceBoxBean> data) {
        super(R.layout.item_home_page_recommend_album_view, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomePageRecommendNewBean.DanceBoxBean item) {

        RoundedImageView imageView = helper.getView(R.id.iv_home_page_recommend_album_img);
        LinearLayout margin = helper.getView(R.id.ll_home_page_recommend_album);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) imageView.getLayoutParams();
        // Width and height get the same value, which keeps the thumbnail square.
        params.height = params.width = imageWidth;
        TextView desc = helper.getView(R.id.tv_home_page_recommend_album_desc);
        desc.setText(item.getName());
        // Loads the thumbnail, showing the playlist cover drawable as placeholder.
        CommonUtils.loadNormalImageView(imageView, item.getThumb(),
                R.drawable.common_pic_gedan_cover);
    }
}
