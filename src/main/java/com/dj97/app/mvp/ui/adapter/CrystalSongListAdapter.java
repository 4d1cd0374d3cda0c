/*
 * Binds each song-list DanceBoxBean to a square cover tile with its name below. The tiles are
 * sized so that three fit across the screen width after 60dp of spacing.
 */
package com.dj97.app.mvp.ui.adapter;

import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dj97.app.R;
import com.dj97.app.mvp.model.entity.HomePageRecommendNewBean;
import com.dj97.app.utils.CommonUtils;
import com.dj97.app.utils.ContextUtil;
import com.jess.arms.utils.ArmsUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

/**
 * 歌单(不分来源)适配
 */
public class CrystalSongListAdapter extends BaseQuickAdapter<HomePageRecommendNewBean.DanceBoxBean, BaseViewHolder> {

    /**
     * Computed once when the class is initialised as the screen width minus 60dp, divided by 3.
     * For example, 1080px at density 3 gives (1080 - 180) / 3 = 300px. Later changes to the screen
     * width do not update it.
     */
    private static final int imageLength = (ArmsUtils.getScreenWidth(ContextUtil.getContext()) - ArmsUtils.dip2px(ContextUtil.getContext(), 60)) / 3;

    public CrystalSongListAdapter(List<HomePageRecommendNewBean.DanceBoxBean> data) {
        super(R.layout.item_home_page_recommend_album_view, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, HomePageRecommendNewBean.DanceBoxBean item) {
        RoundedImageView view = helper.getView(R.id.iv_home_page_recommend_album_img);
        LinearLayout linearLayout = helper.getView(R.id.ll_home_page_recommend_album);
        // The cast requires the image's parent to be a LinearLayout; any other parent throws
        // ClassCastException.
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) view.getLayoutParams();// 获取item布局参数

        linearParams.height = imageLength;

        linearParams.width = imageLength;

        // Setting the params again makes the view request a new layout with the square size.
        view.setLayoutParams(linearParams);

        // Passes common_pic_gedan_cover to the shared loader as the default image for the cover.
        CommonUtils.loadNormalImageView(view, item.getThumb(), R.drawable.common_pic_gedan_cover);

        helper.setText(R.id.tv_home_page_recommend_album_desc, item.getName());

    }


}
