/*
 * Binds orders into rows showing creation time, goods count, total, shipping fee and one child
 * view per goods item built by CustomLayoutAddViewUtil. The pay and cancel buttons are visible
 * only when the order state given to the constructor is "待支付", and tapping either sends the
 * button's own text and the order id to the ItemTextBtnClink set through setOnItemTextBtnClink.
 * The constructor passes no list, so rows appear only once data is supplied through the base
 * adapter.
 */
package com.dj97.app.mvp.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dj97.app.R;
import com.dj97.app.mvp.model.entity.OrderDataBean;
import com.dj97.app.utils.CommonUtils;
import com.dj97.app.utils.CustomLayoutAddViewUtil;
import com.dj97.app.utils.UIUtils;

public class OrderDataAdapter extends BaseQuickAdapter<OrderDataBean, BaseViewHolder> {

    /**
     * Fixed for each adapter instance, so every row of one adapter shows or hides the buttons the
     * same way.
     */
    private  String orderState;

    public interface ItemTextBtnClink{
       void itemTextClink(String order_type, String order_id);
    }

    public OrderDataAdapter(int layoutResId, String orderStauts) {
        super(layoutResId);
        this.orderState = orderStauts;
    }

    public ItemTextBtnClink itemTextBtnClink;

    public void setOnItemTextBtnClink(ItemTextBtnClink clickListener) {
        this.itemTextBtnClink = clickListener;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, OrderDataBean orderDataBean) {
        TextView tvOrderTime = baseViewHolder.getView(R.id.tv_order_time);
        TextView tvOrderGoodsNumber = baseViewHolder.getView(R.id.tv_order_goods_number);
        TextView tvTotal = baseViewHolder.getView(R.id.tv_total);
        TextView tvYF = baseViewHolder.getView(R.id.tv_yf);
        tvOrderTime.setText(""+orderDataBean.getCreated());
        tvOrderGoodsNumber.setText(orderDataBean.getGoods_count() + "件商品");
        tvTotal.setText("￥"+orderDataBean.getAmount());
        tvYF.setText("含运费￥" + orderDataBean.getExpress_fee());

        LinearLayout linearLayout = baseViewHolder.getView(R.id.ll_goods);

        // Only when goods_list has entries is the container cleared and refilled, with one view
        // per goods item built from its index, thumb, name, price, quantity and price item text.
        if (!UIUtils.isEmpty(orderDataBean.getGoods_list())) {
            CustomLayoutAddViewUtil customLayoutAddViewUtil = new CustomLayoutAddViewUtil(mContext);
            linearLayout.removeAllViews();
            for (int i = 0; i < orderDataBean.getGoods_list().size(); i++) {
                linearLayout.addView(customLayoutAddViewUtil.addGoodsLayout(i, orderDataBean.getGoods_list().get(i).getGoods_thumb(),
                        orderDataBean.getGoods_list().get(i).getGoods_name(), "" + orderDataBean.getGoods_list().get(i).getPrice(), "" + orderDataBean.getGoods_list().get(i).getGoods_number(), orderDataBean.getGoods_list().get(i).getPrice_item_name_str()));
            }
        }
        TextView cancel_btn = baseViewHolder.getView(R.id.tv_order_right_btn_2);
        TextView pay_btn = baseViewHolder.getView(R.id.tv_order_right_btn_1);
        if (!UIUtils.isEmpty(orderState) && orderState.equals("待支付")) {
            pay_btn.setVisibility(View.VISIBLE);
            cancel_btn.setVisibility(View.VISIBLE);
        }else {
            pay_btn.setVisibility(View.GONE);
            cancel_btn.setVisibility(View.GONE);
        }
            // The button label doubles as the action name: the listener gets "取消订单" or "立即支付" from
            // getText, so changing a label changes what the caller receives.
            cancel_btn.setText("取消订单");
            cancel_btn.setOnClickListener(view -> {
                    if (!UIUtils.isEmpty(orderDataBean.getOrder_id())) {
                        // replace(".0", "") removes every ".0" in the id, so "1024.0" becomes
                        // "1024"; an empty or missing id shows a toast instead of calling the
                        // listener.
                        itemTextBtnClink.itemTextClink(cancel_btn.getText().toString(),orderDataBean.getOrder_id().replace(".0", ""));
                    } else {
                        CommonUtils.makeText("订单异常");
                    }
            });
            pay_btn.setText("立即支付");
            pay_btn.setOnClickListener(view -> {
                    if (!UIUtils.isEmpty(orderDataBean.getOrder_id())) {
                        itemTextBtnClink.itemTextClink(pay_btn.getText().toString(),orderDataBean.getOrder_id().replace(".0", ""));
                    } else {
                        CommonUtils.makeText("订单异常");
                    }
            });
    }
}
