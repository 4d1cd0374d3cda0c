/*
 * Binds each recharge option to a card showing its app price and its crystal number, with the same
 * icon on every card. A title label appears only when the list price and the app price differ or
 * either one is missing.
 */
package com.dj97.app.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dj97.app.R;
import com.dj97.app.mvp.model.entity.CrystalRechargeBean;
import com.dj97.app.utils.UIUtils;

import java.util.List;

public class CrystalRechargeAdapter extends BaseQuickAdapter<CrystalRechargeBean, BaseViewHolder> {
    public CrystalRechargeAdapter( List<CrystalRechargeBean> data) {
        super(R.layout.item_crystal_recharge_view, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, CrystalRechargeBean item) {

        helper.setText(R.id.tv_vip_center_title, "￥ " + item.app_price)
                .setText(R.id.tv_vip_center_time, item.number + " 水晶");

        TextView textView = helper.getView(R.id.tv_vip_st_th);

        // For example, price "30" with app_price "25" shows the title, while "30" with "30" hides
        // it. Visibility is set on both branches because rows are recycled.
        if (UIUtils.isEmpty(item.price) ||
                UIUtils.isEmpty(item.app_price) ||
                !item.price.equals(item.app_price)) {
            textView.setVisibility(View.VISIBLE);
            // Prefixing with "" means a null title shows as "null" instead of throwing.
            textView.setText("" + item.title);
        } else {
            textView.setVisibility(View.GONE);
        }

        ImageView view = helper.getView(R.id.iv_vip_icon);
        view.setImageResource(R.drawable.img_sj_recharge_icon_1);
    }
}
