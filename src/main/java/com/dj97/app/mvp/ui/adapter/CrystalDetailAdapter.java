/*
 * Binds each CrystalDetailBean to a row showing its description, its creation date and its
 * integral change with a sign.
 */
package com.dj97.app.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dj97.app.R;
import com.dj97.app.mvp.model.entity.CrystalDetailBean;
import com.dj97.app.utils.TimeUtil;

import java.util.Date;
import java.util.List;

public class CrystalDetailAdapter extends BaseQuickAdapter<CrystalDetailBean,BaseViewHolder> {
    public CrystalDetailAdapter(int layoutResId, List<CrystalDetailBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CrystalDetailBean item) {
        // getCreated is treated as seconds, and multiplying by 1000L in long arithmetic gives
        // milliseconds for Date; for example, 1600000000 becomes 1600000000000.
        String date = TimeUtil.getDateToString(new Date(item.getCreated() * 1000L));

        helper.setText(R.id.tv_title,item.getDesc())
                .setText(R.id.tv_date,date)
                .setText(R.id.tv_integral,item.getIntegral() > 0? "+" + item.getIntegral() : item.getIntegral() + "");
    }
}
