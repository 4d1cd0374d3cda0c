/*
 * One mall order as shown in the order list: ids, totals and the goods, whose items reuse the cart
 * entry type. All money and count values are Strings, and the class only stores them.
 */
package com.dj97.app.mvp.model.entity;

import java.util.List;

/**
 * One mall order of the order list.
 */
public class OrderDataBean {

    private String order_id;
    /**
     * A String, not a number, so formatting it as a date needs parsing first.
     */
    private String created;
    private String goods_count;
    /**
     * Money as a String. Parse it with BigDecimal when summing; adding double values such as 0.1 +
     * 0.2 gives 0.30000000000000004.
     */
    private String amount;
    private String express_fee;
    /**
     * Reuses CarListDataBean.DatasBean, so a change to that cart type also changes how order goods
     * are read.
     */
    private List<CarListDataBean.DatasBean> goods_list;

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getCreated() {
        return created;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public String getGoods_count() {
        return goods_count;
    }

    public void setGoods_count(String goods_count) {
        this.goods_count = goods_count;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getExpress_fee() {
        return express_fee;
    }

    public void setExpress_fee(String express_fee) {
        this.express_fee = express_fee;
    }

    public List<CarListDataBean.DatasBean> getGoods_list() {
        return goods_list;
    }

    public void setGoods_list(List<CarListDataBean.DatasBean> goods_list) {
        this.goods_list = goods_list;
    }
}
