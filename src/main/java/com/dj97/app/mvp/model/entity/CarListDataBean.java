/*
 * Models a cart listing: a summary of totals and flags, plus a list of DatasBean rows, each of
 * which may carry DanceChildBean children. Every member is a plain getter or setter, so nothing
 * here derives the totals from the rows. total_goods_number, total_cd_number and total_price are
 * stored as received and can disagree with the contents of datas if either side is changed alone.
 * All three nested levels implement Serializable, so the whole tree can go through Java
 * serialization. Setters store list references directly, so changes a caller makes to a list it
 * passed in or got back also show up in this bean.
 */
package com.dj97.app.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class CarListDataBean implements Serializable {

    /**
     * Count stored as a field, not computed from datas.
     */
    private int total_cd_number;
    private int total_goods_number;
    private boolean can_sale;
    private boolean free_express;
    /**
     * Kept as a String, so any arithmetic on the total needs parsing by the caller first.
     */
    private String total_price;
    /**
     * A String rather than a number or boolean; its values are kept as given.
     */
    private String count_check;
    private boolean is_only_recharge;
    /**
     * Rows of the cart; may be null when never set, so callers should check before iterating.
     */
    private List<DatasBean> datas;

    public int getTotal_cd_number() {
        return total_cd_number;
    }

    public void setTotal_cd_number(int total_cd_number) {
        this.total_cd_number = total_cd_number;
    }

    public int getTotal_goods_number() {
        return total_goods_number;
    }

    public void setTotal_goods_number(int total_goods_number) {
        this.total_goods_number = total_goods_number;
    }

    public boolean isCan_sale() {
        return can_sale;
    }

    public void setCan_sale(boolean can_sale) {
        this.can_sale = can_sale;
    }

    public boolean isFree_express() {
        return free_express;
    }

    public void setFree_express(boolean free_express) {
        this.free_express = free_express;
    }

    public String getTotal_price() {
        return total_price;
    }

    public void setTotal_price(String total_price) {
        this.total_price = total_price;
    }

    public String getCount_check() {
        return count_check;
    }

    public void setCount_check(String count_check) {
        this.count_check = count_check;
    }

    /**
     * The boolean getter adds "is" in front of a field that already starts with is_, giving the
     * doubled name.
     */
    public boolean isIs_only_recharge() {
        return is_only_recharge;
    }

    public void setIs_only_recharge(boolean is_only_recharge) {
        this.is_only_recharge = is_only_recharge;
    }

    public List<DatasBean> getDatas() {
        return datas;
    }

    public void setDatas(List<DatasBean> datas) {
        this.datas = datas;
    }

    /**
     * One cart row. Prices are Strings and the counts are ints that default to 0 when never set.
     * Nothing in this class keeps goods_number within goods_stock.
     */
    public static class DatasBean implements Serializable {

        private String cart_id;
        private String goods_id;
        private String goods_type_id;
        private String goods_thumb;
        private String goods_name;
        /**
         * The name string and price_item_ids_str below are single Strings, so any list of price
         * items has to be packed into one value by whoever sets them.
         */
        private String price_item_name_str;
        private String price_item_ids_str;
        private String goods_type;
        private String sale_status;
        /**
         * price and original_price are Strings, so comparing them for a discount needs parsing
         * first.
         */
        private String price;
        private String original_price;
        private int goods_number;
        private int goods_stock;
        /**
         * Stored apart from dances_list and not updated from its size, so the two can differ.
         */
        private int count_dances;
        private boolean is_today_added;
        /**
         * Child entries of this row; null when unset.
         */
        private List<DanceChildBean> dances_list;

        public String getCart_id() {
            return cart_id;
        }

        public void setCart_id(String cart_id) {
            this.cart_id = cart_id;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        public String getGoods_type_id() {
            return goods_type_id;
        }

        public void setGoods_type_id(String goods_type_id) {
            this.goods_type_id = goods_type_id;
        }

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

        public String getPrice_item_name_str() {
            return price_item_name_str;
        }

        public void setPrice_item_name_str(String price_item_name_str) {
            this.price_item_name_str = price_item_name_str;
        }

        public String getPrice_item_ids_str() {
            return price_item_ids_str;
        }

        public void setPrice_item_ids_str(String price_item_ids_str) {
            this.price_item_ids_str = price_item_ids_str;
        }

        public String getGoods_type() {
            return goods_type;
        }

        public void setGoods_type(String goods_type) {
            this.goods_type = goods_type;
        }

        public String getSale_status() {
            return sale_status;
        }

        public void setSale_status(String sale_status) {
            this.sale_status = sale_status;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getOriginal_price() {
            return original_price;
        }

        public void setOriginal_price(String original_price) {
            this.original_price = original_price;
        }

        public int getGoods_number() {
            return goods_number;
        }

        public void setGoods_number(int goods_number) {
            this.goods_number = goods_number;
        }

        public int getGoods_stock() {
            return goods_stock;
        }

        public void setGoods_stock(int goods_stock) {
            this.goods_stock = goods_stock;
        }

        public int getCount_dances() {
            return count_dances;
        }

        public void setCount_dances(int count_dances) {
            this.count_dances = count_dances;
        }

        public boolean isIs_today_added() {
            return is_today_added;
        }

        public void setIs_today_added(boolean is_today_added) {
            this.is_today_added = is_today_added;
        }

        public List<DanceChildBean> getDances_list() {
            return dances_list;
        }

        /**
         * Stores the given reference as is; passing null clears the children.
         */
        public void setDances_list(List<DanceChildBean> dances_list) {
            try {
                this.dances_list = dances_list;
            } catch (Exception e) {
                this.dances_list = null;
                e.printStackTrace();
            }
        }

        /**
         * Leaf entry of the cart tree. It is Serializable so that a DatasBean holding a non-null
         * dances_list can itself be serialized.
         */
        public static class DanceChildBean implements Serializable {

            private String dance_id;
            private String dance_name;
            private String type_id;

            public String getDance_id() {
                return dance_id;
            }

            public void setDance_id(String dance_id) {
                this.dance_id = dance_id;
            }

            public String getDance_name() {
                return dance_name;
            }

            public void setDance_name(String dance_name) {
                this.dance_name = dance_name;
            }

            public String getType_id() {
                return type_id;
            }

            public void setType_id(String type_id) {
                this.type_id = type_id;
            }
        }
    }
}
