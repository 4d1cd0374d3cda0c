/*
 * Holds one day of a sign-in calendar: the date as text, an amount, and a signed flag as an int.
 * All are set and read without checks.
 */
package com.dj97.app.mvp.model.entity;

/**
 * One day of the sign-in calendar.
 */
public class SignBean {

    private String date;
    private int amount;
    /**
     * An int flag rather than a boolean; it reads 0 when never set.
     */
    private int is_sign;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public int getIs_sign() {
        return is_sign;
    }

    public void setIs_sign(int is_sign) {
        this.is_sign = is_sign;
    }
}
