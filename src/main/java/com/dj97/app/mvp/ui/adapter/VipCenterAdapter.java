/*
 * Shows VIP recharge options, one item_vip_center_view row per VipPriceBean, with the price after
 * a yuan sign, the recharge name, and the intro in parentheses. The screen registers an
 * onVipPriceChooseListener after construction, and tapping a row hands that row's bean to it.
 */
package com.dj97.app.mvp.ui.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dj97.app.R;
import com.dj97.app.mvp.model.entity.VipPriceBean;

import java.util.List;

public class VipCenterAdapter extends BaseQuickAdapter<VipPriceBean, BaseViewHolder> {
    private onVipPriceChooseListener onVipPriceChooseListener;

    public interface onVipPriceChooseListener {
        void onVipPriceChoose(VipPriceBean bean);
    }

    public VipCenterAdapter(List<VipPriceBean> data) {
        super(R.layout.item_vip_center_view, data);
    }

    public void setOnVipPriceChooseListener(VipCenterAdapter.onVipPriceChooseListener onVipPriceChooseListener) {
        this.onVipPriceChooseListener = onVipPriceChooseListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, VipPriceBean item) {
        helper.setText(R.id.tv_vip_center_title, "￥ " + item.getPrice())
                .setText(R.id.tv_vip_center_time, item.getRecharge_name())
                .setText(R.id.tv_vip_st_th, "(" + item.getIntro()+ ")");
        helper.itemView.setOnClickListener((View v) -> {
            // Taps made before a listener is set are ignored rather than failing.
            if (onVipPriceChooseListener != null) {
                onVipPriceChooseListener.onVipPriceChoose(item);
            }
        });
    }
}
