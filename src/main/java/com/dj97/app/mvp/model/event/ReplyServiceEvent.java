package com.dj97.app.mvp.model.event;

/**
 * Asks for a background service to be started again; count tells which one.
 */
public class ReplyServiceEvent {

    private int count;

    public ReplyServiceEvent(int count) {
        this.count = count;
    }

    public int getCount() {
        return count;
    }
}
