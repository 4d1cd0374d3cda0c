/*
 * Holds one order-details response in three parts: where it ships, what was ordered, and how it is
 * delivered. Each part is a static nested class and is null until its setter is called. OrderBean
 * repeats most OrderDataBean fields and uses the same cart item type for goods. Money and counts
 * stay Strings throughout, and the classes only store values.
 */
package com.dj97.app.mvp.model.entity;

import java.util.List;

/**
 * Order details: the delivery address, the order and its express.
 */
public class OrderDetailsDataBean {

    private AddressBean address;
    private OrderBean order;
    private ExpressBean express;

    public AddressBean getAddress() {
        return address;
    }

    public void setAddress(AddressBean address) {
        this.address = address;
    }

    public OrderBean getOrder() {
        return order;
    }

    public void setOrder(OrderBean order) {
        this.order = order;
    }

    public ExpressBean getExpress() {
        return express;
    }

    public void setExpress(ExpressBean express) {
        this.express = express;
    }

    /**
     * The address comes in separate parts, so code must join province, city, area and address in
     * order to show one line; any part may be null.
     */
    public static class AddressBean {

        private String name;
        /**
         * A phone number kept as a String so leading zeros survive.
         */
        private String mobile;
        private String province_name;
        private String city_name;
        private String area_name;
        private String address;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getProvince_name() {
            return province_name;
        }

        public void setProvince_name(String province_name) {
            this.province_name = province_name;
        }

        public String getCity_name() {
            return city_name;
        }

        public void setCity_name(String city_name) {
            this.city_name = city_name;
        }

        public String getArea_name() {
            return area_name;
        }

        public void setArea_name(String area_name) {
            this.area_name = area_name;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }
    }

    /**
     * Has the same order_id, amount, goods_count, express_fee and goods_list as OrderDataBean, but
     * adds user_remark and has no created. Code shared between the two types must allow for this
     * difference.
     */
    public static class OrderBean {

        private String order_id;
        private String user_remark;
        private String amount;
        private String goods_count;
        /**
         * Express fee appears here and also in ExpressBean; the two are set apart, and nothing in
         * the classes keeps them equal.
         */
        private String express_fee;
        /**
         * Items are CarListDataBean.DatasBean, the same type as in OrderDataBean, so one goods
         * layout can serve both screens.
         */
        private List<CarListDataBean.DatasBean> goods_list;

        public String getOrder_id() {
            return order_id;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

        public String getUser_remark() {
            return user_remark;
        }

        public void setUser_remark(String user_remark) {
            this.user_remark = user_remark;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getGoods_count() {
            return goods_count;
        }

        public void setGoods_count(String goods_count) {
            this.goods_count = goods_count;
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

    public static class ExpressBean {

        private String express_name;
        private String express_fee;
        /**
         * A tracking number kept as a String, which keeps leading zeros and letters; it is null
         * until set.
         */
        private String express_number;

        public String getExpress_name() {
            return express_name;
        }

        public void setExpress_name(String express_name) {
            this.express_name = express_name;
        }

        public String getExpress_fee() {
            return express_fee;
        }

        public void setExpress_fee(String express_fee) {
            this.express_fee = express_fee;
        }

        public String getExpress_number() {
            return express_number;
        }

        public void setExpress_number(String express_number) {
            this.express_number = express_number;
        }
    }
}
