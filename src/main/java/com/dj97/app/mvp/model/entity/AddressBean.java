package com.dj97.app.mvp.model.entity;

/**
 * One province, city or area row of the address picker; status is the local selection state.
 */
public class AddressBean {

    private String city_name;
    private String city_code;
    private boolean status;

    public String getCity_name() {
        return city_name;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public String getCity_code() {
        return city_code;
    }

    public void setCity_code(String city_code) {
        this.city_code = city_code;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }
}
