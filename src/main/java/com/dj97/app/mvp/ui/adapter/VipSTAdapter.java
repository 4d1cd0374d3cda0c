/*
 * Shows VIP package rows from item_vip_st_view for VipSTBean items: title, app price, original
 * price drawn struck through, and the same icon drawable on every row. A whole-row tap passes the
 * bean to an optional onVipPriceChooseListener set after construction, and nothing happens while
 * none is set.
 */
package com.dj97.app.mvp.ui.adapter;

import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dj97.app.R;
import com.dj97.app.mvp.model.entity.VipSTBean;

import java.util.List;

public class VipSTAdapter extends BaseQuickAdapter<VipSTBean, BaseViewHolder> {
    private onVipPriceChooseListener onVipPriceChooseListener;

    public VipSTAdapter(List<VipSTBean> data) {
        super(R.layout.item_vip_st_view, data);
    }

    public interface onVipPriceChooseListener {
        void onVipPriceChoose(VipSTBean bean);
    }

    public void setOnVipPriceChooseListener(onVipPriceChooseListener onVipPriceChooseListener) {
        this.onVipPriceChooseListener = onVipPriceChooseListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, VipSTBean item) {
        TextView tvTitle = helper.getView(R.id.tv_vip_st_title);
        // Appending an empty string turns a null title into the text "null" instead of passing
        // null to setText.
        tvTitle.setText(item.getTitle() + "");

        // The tvTitle variable is reused for the price and old-price views, so the paint flag set
        // below affects only the old-price view.
        tvTitle = helper.getView(R.id.tv_vip_st_price);
        tvTitle.setText("￥" + item.getApp_price());
        tvTitle = helper.getView(R.id.tv_vip_st_old_price);
        tvTitle.setText("原价：￥" + item.getPrice());
        // 中划线
        tvTitle.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        ImageView ivIcon = helper.getView(R.id.iv_vip_st_icon);
        ivIcon.setImageResource(R.drawable.img_vip_st_icon_1);
        helper.itemView.setOnClickListener((View v) -> {
            if (onVipPriceChooseListener != null) {
                onVipPriceChooseListener.onVipPriceChoose(item);
            }
        });
    }
}
