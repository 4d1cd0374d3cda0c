/*
 * Wraps one TimingStopPlayBean, which is set in the constructor and can be replaced through the
 * setter. The getter returns that same instance rather than a copy.
 */
package com.dj97.app.mvp.model.event;

import com.dj97.app.mvp.model.entity.TimingStopPlayBean;

public class ScheduledShutdownEvent {
    private TimingStopPlayBean playBean;

    public ScheduledShutdownEvent(TimingStopPlayBean playBean) {
        this.playBean = playBean;
    }

    public TimingStopPlayBean getPlayBean() {
        return playBean;
    }

    public void setPlayBean(TimingStopPlayBean playBean) {
        this.playBean = playBean;
    }
}
