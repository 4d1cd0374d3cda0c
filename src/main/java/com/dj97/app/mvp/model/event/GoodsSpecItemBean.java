/*
 * Holds one picked spec, pairing a spec type with the chosen price item and its price. All four
 * values are strings set and read unchanged.
 */
package com.dj97.app.mvp.model.event;

/**
 * A chosen goods spec (type and item), kept as JSON between screens.
 */
public class GoodsSpecItemBean {

    private String type_id;
    private String type_name;
    private String price_item_id;
    /**
     * The chosen item's price as text; parse it before adding it to other prices.
     */
    private String price;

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

    public String getPrice_item_id() {
        return price_item_id;
    }

    public void setPrice_item_id(String price_item_id) {
        this.price_item_id = price_item_id;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
