package com.dj97.app.mvp.model.entity;

/**
 * Reply of the downloadDetail call: what a download costs and whether it is free for this user.
 */
public class DownloadDetailBean {
    private String dance_id;
    private String name;
    private int price;
    private int crystal;
    private int is_buy;
    private int is_vip;

    public String getDance_id() {
        return dance_id;
    }

    public String getName() {
        return name;
    }

    public int getPrice() {
        return price;
    }

    public int getCrystal() {
        return crystal;
    }

    public int getIs_buy() {
        return is_buy;
    }

    public int getIs_vip() {
        return is_vip;
    }
}
