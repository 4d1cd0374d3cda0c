/*
 * Carries two int counts, one for the cart and one for orders. Both are set in the constructor and
 * can be changed through setters.
 */
package com.dj97.app.mvp.model.event;

public class ShopCartNotifyEvent {

    private int shopCartNum;
    private int shopOrderNum;

    /**
     * Stores both counts as given with no range check, so negative values are kept unchanged.
     */
    public ShopCartNotifyEvent(int shopCartNum, int shopOrderNum) {
        this.shopCartNum = shopCartNum;
        this.shopOrderNum = shopOrderNum;
    }

    public int getShopCartNum() {
        return shopCartNum;
    }

    public void setShopCartNum(int shopCartNum) {
        this.shopCartNum = shopCartNum;
    }

    public int getShopOrderNum() {
        return shopOrderNum;
    }

    public void setShopOrderNum(int shopOrderNum) {
        this.shopOrderNum = shopOrderNum;
    }
}
