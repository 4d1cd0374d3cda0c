/*
 * Models one goods item as three levels. The goods holds a list of PriceItemsBean spec types, and
 * each spec type holds its DatasBean choices. Prices are kept as text, so anyone adding a choice's
 * plus price to the base price must parse both first. Stock is an int at the goods level but a
 * double at the choice level.
 */
package com.dj97.app.mvp.model.entity;

import java.util.List;

/**
 * A mall goods with its price items (spec types, each with its choices).
 */
public class GoodsDetailsBean {

    private String goods_thumb;
    private String goods_name;
    /**
     * Text, not a number, so it must be parsed before any price sum. A non-numeric value fails
     * that parse.
     */
    private String goods_price;
    /**
     * An int that reads 0 when the reply omits it, so 0 also covers a missing stock.
     */
    private int goods_stock;
    /**
     * Null when the reply has no spec types, so callers must check it before iterating.
     */
    private List<PriceItemsBean> price_items;

    public String getGoods_thumb() {
        return goods_thumb;
    }

    public void setGoods_thumb(String goods_thumb) {
        this.goods_thumb = goods_thumb;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public String getGoods_price() {
        return goods_price;
    }

    public void setGoods_price(String goods_price) {
        this.goods_price = goods_price;
    }

    public int getGoods_stock() {
        return goods_stock;
    }

    public void setGoods_stock(int goods_stock) {
        this.goods_stock = goods_stock;
    }

    public List<PriceItemsBean> getPrice_items() {
        return price_items;
    }

    public void setPrice_items(List<PriceItemsBean> price_items) {
        this.price_items = price_items;
    }

    /**
     * One spec type, such as a size or colour group, with its choices in datas.
     */
    public static class PriceItemsBean {

        private String type_id;
        private String type_name;
        /**
         * Null when a spec type has no choices in the reply.
         */
        private List<DatasBean> datas;

        public String getType_id() {
            return type_id;
        }

        public void setType_id(String type_id) {
            this.type_id = type_id;
        }

        public String getType_name() {
            return type_name;
        }

        public void setType_name(String type_name) {
            this.type_name = type_name;
        }

        public List<DatasBean> getDatas() {
            return datas;
        }

        public void setDatas(List<DatasBean> datas) {
            this.datas = datas;
        }

        /**
         * One choice within a spec type; its plus price is added on top of goods_price by whoever
         * computes a total.
         */
        public static class DatasBean {

            private String price_item_id;
            private String price_item_name;
            /**
             * Text, like goods_price. For example, "10" plus "2.5" must be parsed to 10.0 and 2.5
             * before adding, to give 12.5.
             */
            private String price_item_plus_price;
            /**
             * A double, unlike goods_stock's int, so a whole stock such as 5 reads as 5.0. Compare
             * it against counts with that in mind.
             */
            private double price_item_stock;

            public String getPrice_item_id() {
                return price_item_id;
            }

            public void setPrice_item_id(String price_item_id) {
                this.price_item_id = price_item_id;
            }

            public String getPrice_item_name() {
                return price_item_name;
            }

            public void setPrice_item_name(String price_item_name) {
                this.price_item_name = price_item_name;
            }

            public String getPrice_item_plus_price() {
                return price_item_plus_price;
            }

            public void setPrice_item_plus_price(String price_item_plus_price) {
                this.price_item_plus_price = price_item_plus_price;
            }

            public double getPrice_item_stock() {
                return price_item_stock;
            }

            public void setPrice_item_stock(double price_item_stock) {
                this.price_item_stock = price_item_stock;
            }
        }
    }
}
