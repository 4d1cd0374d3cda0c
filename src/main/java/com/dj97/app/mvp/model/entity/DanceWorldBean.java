package com.dj97.app.mvp.model.entity;

import java.util.List;

/**
 * One page of dances and the total count (a numeric String).
 */
public class DanceWorldBean {

    private List<HomePageZhuantiHotDanceBean.DanceHotBean> list;
    private String count;

    public List<HomePageZhuantiHotDanceBean.DanceHotBean> getList() {
        return list;
    }

    public void setList(List<HomePageZhuantiHotDanceBean.DanceHotBean> list) {
        this.list = list;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }
}
