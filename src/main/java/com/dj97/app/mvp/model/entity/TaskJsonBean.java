/*
 * Pairs the task rows with a total held in integral. The total is text and must be parsed before
 * any arithmetic.
 */
package com.dj97.app.mvp.model.entity;

import java.util.List;

/**
 * The task list with the user's crystal total.
 */
public class TaskJsonBean {

    /**
     * Returned as stored, not copied, and null until set.
     */
    private List<TaskBean> list;
    private String integral;

    public List<TaskBean> getList() {
        return list;
    }

    public void setList(List<TaskBean> list) {
        this.list = list;
    }

    public String getIntegral() {
        return integral;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }
}
