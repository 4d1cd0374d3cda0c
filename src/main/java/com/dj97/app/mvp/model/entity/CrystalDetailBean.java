/*
 * Holds one crystal account entry as two ints and a description; both numbers read 0 when the
 * reply omits them.
 */
package com.dj97.app.mvp.model.entity;

/**
 * One crystal account entry: created in seconds, integral the signed amount.
 */
public class CrystalDetailBean {

    private int created;
    private String desc;
    /**
     * Callers read the sign from the value itself, since no separate in/out field exists.
     */
    private int integral;

    public int getCreated() {
        return created;
    }

    public void setCreated(int created) {
        this.created = created;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public int getIntegral() {
        return integral;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }
}
