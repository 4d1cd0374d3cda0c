/*
 * Pairs a special_offers string with a list of VipSTBean entries, both reached through plain
 * getters and setters. The list stays null until it is set.
 */
package com.dj97.app.mvp.model.entity;

import java.util.List;

/**
 * VIP数据
 */
public class VipSTDataBean {

    private String special_offers;

    public String getSpecial_offers() {
        return special_offers;
    }

    public void setSpecial_offers(String special_offers) {
        this.special_offers = special_offers;
    }

    public List<VipSTBean> getData() {
        return data;
    }

    public void setData(List<VipSTBean> data) {
        this.data = data;
    }

    private List<VipSTBean> data;

}
