/*
 * Lists the dance tracks inside one cart item by name, each with a delete icon whose taps go to
 * the item-child click listener that the parent cart adapter sets.
 */
package com.dj97.app.mvp.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dj97.app.R;
import com.dj97.app.mvp.model.entity.CarListDataBean;

import java.util.List;

public class ShoppingCartChildAdapter extends BaseQuickAdapter <CarListDataBean.DatasBean.DanceChildBean, BaseViewHolder> {

    /**
     * Cart id of the parent item, kept from construction; convert does not read it.
     */
    private String car_id;

    public ShoppingCartChildAdapter(List<CarListDataBean.DatasBean.DanceChildBean> data, String car_id) {
        super(R.layout.item_shopping_cart_child,data);
        this.car_id = car_id;
    }

    @Override
    protected void convert(BaseViewHolder helper, CarListDataBean.DatasBean.DanceChildBean item) {
        TextView tv_desc = helper.getView(R.id.tv_desc);
        tv_desc.setText(""+item.getDance_name());
        helper.addOnClickListener(R.id.img_del);

    }
}
