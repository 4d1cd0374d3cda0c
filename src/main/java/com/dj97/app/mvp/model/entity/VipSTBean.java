/*
 * Holds one plan with two prices, app_price and price, both strings. Nothing here says which one
 * to charge or compares them.
 */
package com.dj97.app.mvp.model.entity;

/**
 * A listen-VIP plan.
 */
public class VipSTBean {

    private String id;
    private String title;
    /**
     * Parse before comparing: as text, "9.9" sorts after "19.9".
     */
    private String app_price;
    private String price;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getApp_price() {
        return app_price;
    }

    public void setApp_price(String app_price) {
        this.app_price = app_price;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
