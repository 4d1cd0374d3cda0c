/*
 * Binds each card in the home page DJ carousel: the card width is tied to the screen width, and
 * the card shows the DJ's name, works count and popularity, a follow label, an avatar, and a
 * nested vertical list of that DJ's dances. The follow label, avatar and title are registered as
 * child-click targets, which delivers their taps to the child-click listener that
 * HomePageRecommendAdapter sets on this adapter. The nested list gets a new
 * HomePageRecommendDJChildAdapter on every bind.
 */
package com.dj97.app.mvp.ui.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dj97.app.R;
import com.dj97.app.mvp.model.entity.HomePageFeaturedBean;
import com.dj97.app.utils.CommonUtils;
import com.dj97.app.utils.ContextUtil;
import com.jess.arms.utils.ArmsUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class HomePageRecommendDJAdapter extends BaseQuickAdapter<HomePageFeaturedBean.DjBean, BaseViewHolder> {

    /**
     * Read once from the application context when the class initialises, and shared by every card.
     */
    public final static int width = ArmsUtils.getScreenWidth(ContextUtil.getContext());

    private Activity mActivity;

    public HomePageRecommendDJAdapter(List<HomePageFeaturedBean.DjBean> data, Activity activity) {
        super(R.layout.item_home_page_gallery_view, data);
        this.mActivity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, HomePageFeaturedBean.DjBean item) {
        LinearLayout galleryLinear = helper.getView(R.id.ll_root_view);
        LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) galleryLinear.getLayoutParams();
        // Leaves 50dp of the screen uncovered so the next card peeks in; e.g. 1080px at density 3
        // gives 1080 - 150 = 930px.
        params1.width = width - ArmsUtils.dip2px(mContext, 50);
        galleryLinear.setLayoutParams(params1);
        RoundedImageView imageView = helper.getView(R.id.iv_home_page_gallery_avatar);
        // The follow label is chosen by isLove, and the description joins the works count and the
        // showClickNum-formatted click count.
        helper.setText(R.id.tv_home_page_gallery_title, "舞曲" + item.getUser_name())
                .setText(R.id.tv_home_page_gallery_desc, "作品：" + item.getWorks() +
                        "    人气：" + CommonUtils.showClickNum(item.getClicks()))
                .setText(R.id.tv_home_page_gallery_attention, item.isLove() ? "已关注" : "+关注");

        helper.addOnClickListener(R.id.tv_home_page_gallery_attention)
                .addOnClickListener(R.id.iv_home_page_gallery_avatar)
                .addOnClickListener(R.id.tv_home_page_gallery_title);
        CommonUtils.loadNormalImageView(imageView,
                item.getUser_avatar(), R.drawable.pic_dance_default_cover);
        RecyclerView recyclerView = helper.getView(R.id.rv_home_page_gallery_album);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Removes at most one decoration, the first, before the new child adapter is set.
        if (recyclerView.getItemDecorationCount() > 0) {
            recyclerView.removeItemDecoration(recyclerView.getItemDecorationAt(0));
        }
        // The nested list is rebuilt from this DJ's dance list each time the card is bound.
        HomePageRecommendDJChildAdapter childAdapter = new HomePageRecommendDJChildAdapter(item.getDance());
        recyclerView.setAdapter(childAdapter);
        childAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                item.getDance().size();
            }
        });
    }
}
