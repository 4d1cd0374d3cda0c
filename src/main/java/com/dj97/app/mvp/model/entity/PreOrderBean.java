/*
 * Carries the data of an order that has not been placed yet: a delivery address, the goods as cart
 * rows, the express options, a preselected express and a total price. Every value is set from
 * outside and read back unchanged. Nothing is checked or computed here. So nothing keeps
 * default_express among the express list, and nothing keeps total_price in step with the goods and
 * fees.
 */
package com.dj97.app.mvp.model.entity;

import java.util.List;

/**
 * An order before submitting: address, goods, the express choices and the default one.
 */
public class PreOrderBean {

    /**
     * Null until set, and nothing here supplies a placeholder, so a caller that shows the address
     * must handle null.
     */
    private AddressBean address;
    /**
     * Held apart from the express list, and nothing here checks that it equals one of its entries.
     * A caller matching it must compare fields such as express_id.
     */
    private ExpressBean default_express;
    /**
     * Kept as text and never computed here from goods or express_fee, so parse it before any
     * arithmetic.
     */
    private String total_price;
    /**
     * Reuses the cart row type CarListDataBean.DatasBean, so any change to that class changes what
     * this order carries.
     */
    private List<CarListDataBean.DatasBean> goods;
    private List<ExpressBean> express;

    public AddressBean getAddress() {
        return address;
    }

    public void setAddress(AddressBean address) {
        this.address = address;
    }

    public ExpressBean getDefault_express() {
        return default_express;
    }

    public void setDefault_express(ExpressBean default_express) {
        this.default_express = default_express;
    }

    public String getTotal_price() {
        return total_price;
    }

    public void setTotal_price(String total_price) {
        this.total_price = total_price;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it change this bean.
     */
    public List<CarListDataBean.DatasBean> getGoods() {
        return goods;
    }

    public void setGoods(List<CarListDataBean.DatasBean> goods) {
        this.goods = goods;
    }

    public List<ExpressBean> getExpress() {
        return express;
    }

    public void setExpress(List<ExpressBean> express) {
        this.express = express;
    }

    /**
     * The delivery address, with the region split into three strings (province, city, area) and
     * the street line in address. Joining them is left to the caller.
     */
    public static class AddressBean {

        private String id;
        private String name;
        private String mobile;
        private String province_name;
        private String city_name;
        private String area_name;
        private String address;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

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
     * express_fee is a numeric String.
     */
    public static class ExpressBean {

        private String express_id;
        private String express_name;
        /**
         * Both this and total_price are Strings, so a caller adding the fee to the total must
         * parse both first.
         */
        private String express_fee;

        public String getExpress_id() {
            return express_id;
        }

        public void setExpress_id(String express_id) {
            this.express_id = express_id;
        }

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
    }
}
