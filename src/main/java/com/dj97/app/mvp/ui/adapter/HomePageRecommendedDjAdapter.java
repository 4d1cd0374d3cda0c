/*
 * Binds each DJ tile in the home page's newer recommendation layout. The tile shows a square
 * avatar sized to one fifth of the screen width after 70dp is removed, the nickname, and a
 * popularity figure. That figure is the sum of the real and preset mood values, formatted by
 * showClickNum.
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

import java.math.BigDecimal;
import java.util.List;

public class HomePageRecommendedDjAdapter extends BaseQuickAdapter<HomePageRecommendNewBean.DjListBean, BaseViewHolder> {

    /**
     * Computed once at class initialisation; e.g. 1080px at density 3 gives (1080 - 210) / 5 =
     * 174px.
     */
    private static final int imageWidth = (ArmsUtils.getScreenWidth(ContextUtil.getContext()) - ArmsUtils.dip2px(ContextUtil.getContext(), 70)) / 5;

    public HomePageRecommendedDjAdapter(List<HomePageRecommendNewBean.DjListBean> data) {
        super(R.layout.item_home_page_recommend_dj_view, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, HomePageRecommendNewBean.DjListBean item) {
        RoundedImageView avatarImage = helper.getView(R.id.iv_home_page_recommend_dj_img);
        LinearLayout llDJ = helper.getView(R.id.ll_home_page_recommend_dj);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) avatarImage.getLayoutParams();
        // The params object is changed in place, so requestLayout below is what makes the new size
        // take effect.
        params.height = params.width = imageWidth;
        avatarImage.requestLayout();
        CommonUtils.loadNormalImageView(avatarImage, item.getAvatar(), R.drawable.pic_dance_default_cover);
        // The two mood values are added as BigDecimals, and the sum's string goes to showClickNum;
        // e.g. 120 and 30 are shown via "150".
        helper.setText(R.id.tv_home_page_recommend_dj_title, item.getNickname())
                .setText(R.id.tv_home_page_recommend_dj_desc, "" + CommonUtils
                        .showClickNum(String.valueOf(new BigDecimal(item.getReal_moods()).add(new BigDecimal(item.getPreset_moods())))));
    }
}
