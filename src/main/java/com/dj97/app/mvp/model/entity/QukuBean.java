package com.dj97.app.mvp.model.entity;

import java.util.List;

/**
 * The music library reply is not wrapped in BaseJson: status/msg/data envelope at the top,
 * and data holds sections of the same type (id, name and their dances).
 */
public class QukuBean {

    private int status;
    private String msg;
    private List<QukuBean> data;
    private String id;
    private String name;
    private List<HomePageZhuantiHotDanceBean.DanceHotBean> dance;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<QukuBean> getData() {
        return data;
    }

    public void setData(List<QukuBean> data) {
        this.data = data;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<HomePageZhuantiHotDanceBean.DanceHotBean> getDance() {
        return dance;
    }

    public void setDance(List<HomePageZhuantiHotDanceBean.DanceHotBean> dance) {
        this.dance = dance;
    }
}
