/*
 * Binds each shop goods item to a card showing its thumbnail, name, price with a currency prefix
 * and the number sold. Each field is written only when its value is non-empty.
 */
package com.dj97.app.mvp.ui.adapter;

import android.util.Log;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dj97.app.R;
import com.dj97.app.mvp.model.entity.ShopGoodsDataBean;
import com.dj97.app.utils.CommonUtils;
import com.dj97.app.utils.UIUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class CrystalMallAdapter extends BaseQuickAdapter<ShopGoodsDataBean.GoodsBean, BaseViewHolder> {
    public CrystalMallAdapter(List<ShopGoodsDataBean.GoodsBean> data) {
        super(R.layout.item_shop_mall_goods_layout_one, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopGoodsDataBean.GoodsBean item) {
        RoundedImageView ivGoodsPic = helper.getView(R.id.iv_goods_pic);
        TextView tvGoodName = helper.getView(R.id.tv_good_name);
        TextView tvGoodPrice = helper.getView(R.id.tv_good_price);
        TextView tvSaleNumber = helper.getView(R.id.tv_sale_number);
        // When the thumbnail is empty, no load is made and the image view keeps its current
        // content; the same holds for each text field below.
        if (!UIUtils.isEmpty(item.getGoods_thumb())) {
            Log.d("getGoods_thumb", item.getGoods_thumb() + "");
            // Passes R.drawable.moren3 to the shared loader as the default image for this card.
            CommonUtils.loadNormalImageView(ivGoodsPic, item.getGoods_thumb(), R.drawable.moren3);
        }
        if (!UIUtils.isEmpty(item.getGoods_name())) {
            tvGoodName.setText(item.getGoods_name());
        }
        if (!UIUtils.isEmpty(item.getGoods_price())) {
            // For example, a price of "25.00" is shown as "¥25.00".
            tvGoodPrice.setText("¥"+ item.getGoods_price());
        }
        if (!UIUtils.isEmpty( item.getGoods_sales())) {
            // For example, a sales value of 12 is shown as "已售12件".
            tvSaleNumber.setText("已售" + item.getGoods_sales() + "件");
        }

    }
}
