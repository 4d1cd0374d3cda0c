/*
 * Holds one membership plan's id, name, price and intro as text, plus a boolean that marks the
 * chosen plan on screen.
 */
package com.dj97.app.mvp.model.entity;

/**
 * A VIP plan; select is the local selection.
 */
public class VipPriceBean {

    private String id;
    private String recharge_name;
    private String price;
    private String intro;
    /**
     * Starts false. Nothing here clears it on the other plans, so keeping a single selection is up
     * to the caller.
     */
    private boolean select;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRecharge_name() {
        return recharge_name;
    }

    public void setRecharge_name(String recharge_name) {
        this.recharge_name = recharge_name;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
