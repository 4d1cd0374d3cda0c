/*
 * Binds the cards in the home page dance carousel. Each card and its square cover share one width,
 * computed once per adapter from the screen width so about 2.3 cards fit across. The title colour
 * marks whether the dance is playing, and the original colour is cached on the view so recycled
 * cards can restore it.
 */
package com.dj97.app.mvp.ui.adapter;

import android.content.res.ColorStateList;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dj97.app.R;
import com.dj97.app.mvp.model.entity.HomePageFeaturedBean;
import com.dj97.app.utils.CommonUtils;
import com.dj97.app.utils.ContextUtil;
import com.jess.arms.utils.ArmsUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class HomePageRecommendMusicAdapter extends BaseQuickAdapter<HomePageFeaturedBean.DanceBean, BaseViewHolder> {
    /**
     * Screen width read once from the application context when the class initialises.
     */
    public final static int width = ArmsUtils.getScreenWidth(ContextUtil.getContext());
    /**
     * Card width in pixels, set in the constructor and reused by every convert.
     */
    public int finalWidth = 0;

    public HomePageRecommendMusicAdapter(List<HomePageFeaturedBean.DanceBean> data) {
        super(R.layout.item_home_page_recommend_music_view, data);
        // The int difference is divided by a double and truncated; e.g. 1080px at density 3 gives
        // (1080 - 135) / 2.3 = 410px.
        finalWidth = (int) ((width - ArmsUtils.dip2px(ContextUtil.getContext(), 45)) / 2.3);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomePageFeaturedBean.DanceBean item) {
        LinearLayout recommendLinear = helper.getView(R.id.ll_root_view);
        LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) recommendLinear.getLayoutParams();
        params1.width = finalWidth;
        recommendLinear.setLayoutParams(params1);
        RoundedImageView imageView = helper.getView(R.id.iv_home_page_recommend_music_img);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) imageView.getLayoutParams();
        // Sets the cover to a square as wide as the card.
        params.height = params.width = finalWidth;
        imageView.setLayoutParams(params);
        TextView recommendTitle = helper.getView(R.id.tv_home_page_recommend_music_title);
        // Non-playing titles are recolored; playing ones get the layout's original colour back.
        if (recommendTitle.getTag(R.id.tv_home_page_recommend_music_title) == null) {
            // Stores the original title colours on first bind, because later binds of a recycled
            // view would otherwise read the overridden colour.
            recommendTitle.setTag(R.id.tv_home_page_recommend_music_title, recommendTitle.getTextColors());
        }
        // Non-playing dances use color_dddddd, and playing ones get the cached original colour
        // back.
        if (!item.isPlay()) {
            recommendTitle.setTextColor(mContext.getResources().getColor(R.color.color_dddddd));
        } else {
            recommendTitle.setTextColor((ColorStateList) recommendTitle.getTag(R.id.tv_home_page_recommend_music_title));
        }
        recommendTitle.setText(item.getDance_name());
        helper.setText(R.id.tv_home_page_recommend_music_desc, "人气：" + CommonUtils.showClickNum(item.getClicks()));
        // The user's avatar serves as the cover image, with the default dance cover as
        // placeholder.
        CommonUtils.loadNormalImageView(imageView, item.getUser_avatar(),
                R.drawable.pic_dance_default_cover);
    }
}
