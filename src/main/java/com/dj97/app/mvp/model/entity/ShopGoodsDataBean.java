/*
 * Holds one mall goods list: a list of goods rows plus two counters shown beside it. All values
 * are text, set and read back unchanged; nothing here pages, sums or checks them.
 */
package com.dj97.app.mvp.model.entity;

import java.util.List;

/**
 * A page of mall goods with the cart and order counts.
 */
public class ShopGoodsDataBean {

    private List<GoodsBean> goods;
    /**
     * This count and order_cnt are Strings, null until set, so parse them before comparing or
     * adding.
     */
    private String cart_cnt;
    private String order_cnt;

    /**
     * Returns the stored list itself, not a copy. It is null until set, so check it before
     * iterating.
     */
    public List<GoodsBean> getGoods() {
        return goods;
    }

    public void setGoods(List<GoodsBean> goods) {
        this.goods = goods;
    }

    public String getCart_cnt() {
        return cart_cnt;
    }

    public void setCart_cnt(String cart_cnt) {
        this.cart_cnt = cart_cnt;
    }

    public String getOrder_cnt() {
        return order_cnt;
    }

    public void setOrder_cnt(String order_cnt) {
        this.order_cnt = order_cnt;
    }

    /**
     * One goods row. Price and sales are text too, so sorting by them as strings would put "10"
     * before "9". Parse them to order by value.
     */
    public static class GoodsBean {

        private String goods_id;
        private String goods_name;
        private String goods_thumb;
        private String goods_price;
        private String goods_sales;
        /**
         * Per-goods link, stored as given; nothing here builds or checks it.
         */
        private String goods_url;

        public String getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public String getGoods_thumb() {
            return goods_thumb;
        }

        public void setGoods_thumb(String goods_thumb) {
            this.goods_thumb = goods_thumb;
        }

        public String getGoods_price() {
            return goods_price;
        }

        public void setGoods_price(String goods_price) {
            this.goods_price = goods_price;
        }

        public String getGoods_sales() {
            return goods_sales;
        }

        public void setGoods_sales(String goods_sales) {
            this.goods_sales = goods_sales;
        }

        public String getGoods_url() {
            return goods_url;
        }

        public void setGoods_url(String goods_url) {
            this.goods_url = goods_url;
        }
    }
}
