/*
 * Holds one stop-timer option as public mutable fields. Because it is Serializable, it can be
 * passed around whole.
 */
package com.dj97.app.mvp.model.entity;

import java.io.Serializable;

public class TimingStopPlayBean implements Serializable {
    public int id;
    public String title;
    public long duration;//持续时间
    public long finishTime;//结束时刻
    public int statusType;//定时停止的方式
    public boolean isChoose;//是否选择目前时间设定项

}
