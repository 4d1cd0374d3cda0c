/*
 * Holds a CircleBean and an int type, both set in the constructor. The fields are public, so they
 * can still be changed later.
 */
package com.dj97.app.mvp.model.event;

import com.dj97.app.mvp.model.entity.CircleBean;

public class CircleChangeEvent {
    public  CircleBean circleBean;
    public int type;

    public CircleChangeEvent(CircleBean circleBean, int type) {
        this.circleBean = circleBean;
        this.type = type;
    }
}
