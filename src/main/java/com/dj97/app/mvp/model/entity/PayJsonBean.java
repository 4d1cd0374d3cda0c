package com.dj97.app.mvp.model.entity;

/**
 * A payment order: result is the payment payload, order_no the order to confirm.
 */
public class PayJsonBean {

    private String result;
    private String order_no;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getOrder_no() {
        return order_no;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }
}
