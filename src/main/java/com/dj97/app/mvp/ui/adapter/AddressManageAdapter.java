/*
 * Binds saved addresses into list rows (name, mobile number, one address line and a default
 * checkbox), and passes taps on the default, edit and delete views to the host screen through
 * child-click callbacks.
 */
package com.dj97.app.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dj97.app.R;
import com.dj97.app.mvp.model.entity.AllAddressBean;

import java.util.List;

public class AddressManageAdapter extends BaseQuickAdapter<AllAddressBean, BaseViewHolder> {
    public AddressManageAdapter(List<AllAddressBean> data) {
        super(R.layout.item_address_manage_view, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AllAddressBean item) {
        // Province, city, area and street are joined with no separators.
        helper.setText(R.id.tv_title, item.name)
                .setText(R.id.tv_phone, item.mobile)
                .setText(R.id.tv_content, item.province_name + item.city_name + item.area_name + item.address);
        // Ticked only when is_default is exactly "y".
        helper.setChecked(R.id.cb_default_address, item.is_default.equals("y"));
        helper.addOnClickListener(R.id.ll_default_address)
                .addOnClickListener(R.id.tv_edit)
                .addOnClickListener(R.id.tv_delete);
    }
}
