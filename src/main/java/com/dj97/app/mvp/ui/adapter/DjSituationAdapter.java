/*
 * Binds one DjuserBean per row with a rank number, nickname, synopsis and avatar. A follow button
 * is hidden on the logged-in user's own entry. Taps on the follow button are not handled here;
 * they go out through the adapter's child-click callback.
 */
package com.dj97.app.mvp.ui.adapter;

import android.view.View;
import android.widget.Button;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dj97.app.R;
import com.dj97.app.mvp.model.entity.HotListBean;
import com.dj97.app.utils.CommonUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

/**
 * Main主页面歌手动态View
 */
public class DjSituationAdapter extends BaseQuickAdapter<HotListBean.DjuserBean, BaseViewHolder> {

    public DjSituationAdapter(List<HotListBean.DjuserBean> data) {
        super(R.layout.item_dj_situation_view, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HotListBean.DjuserBean item) {
        // The rank is the layout position plus one, so the first row shows "1".
        helper.setText(R.id.tv_head_popular_num, "" + (helper.getLayoutPosition() + 1))
                .setText(R.id.tv_head_popular_title, item.getNickname())
                .setText(R.id.tv_head_popular_content, item.getSynopsis());
        Button attentionBtn = helper.getView(R.id.bt_attention);
        // The button is shown unless someone is logged in and their id equals this DJ's user_id. A
        // logged-in user whose getId() is null would throw here.
        if (!CommonUtils.isUserLogin() || CommonUtils.getLoginUser() == null || !CommonUtils.getLoginUser().getId().equals(item.getUser_id())) {
            attentionBtn.setVisibility(View.VISIBLE);
            // An is_guanzhu of 0 means not yet followed. Any other value is shown as followed.
            if (item.getIs_guanzhu() == 0) {
                attentionBtn.setText("关注");
                attentionBtn.setBackground(mContext.getResources().getDrawable(R.drawable.shape_radius30_border_4940ff));
            } else {
                attentionBtn.setText("已关注");
                attentionBtn.setBackground(mContext.getResources().getDrawable(R.drawable.shape_radius30_border_e5e5e5));
            }
        } else {
            attentionBtn.setVisibility(View.GONE);
        }
        CommonUtils.loadNormalImageView((RoundedImageView) helper.getView(R.id.riv_head_popular_avatar), item.getAvatar(), R.drawable.default_head_img);
        // This registers the button with BaseQuickAdapter's child-click mechanism, so the host's
        // item-child click listener receives the follow taps.
        helper.addOnClickListener(R.id.bt_attention);
    }
}
