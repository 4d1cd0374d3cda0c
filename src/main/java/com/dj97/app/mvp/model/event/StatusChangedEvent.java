/*
 * Holds a snapshot of playback status: a prepared flag, a playing flag and a long duration. All
 * three are set together in the constructor, and each can be replaced through its own setter.
 */
package com.dj97.app.mvp.model.event;

/**
 * 更新播放状态提示消息
 */
public class StatusChangedEvent {

    private boolean prepared;
    private boolean play;
    private long durtion;

    /**
     * Stores the arguments as given with no check, so a zero or negative duration is kept
     * unchanged.
     */
    public StatusChangedEvent(boolean prepared, boolean play, long duration) {
        this.prepared = prepared;
        this.play = play;
        this.durtion = duration;
    }

    public boolean isPrepared() {
        return prepared;
    }

    public void setPrepared(boolean prepared) {
        this.prepared = prepared;
    }

    public boolean isPlay() {
        return play;
    }

    public void setPlay(boolean play) {
        this.play = play;
    }

    public long getDurtion() {
        return durtion;
    }

    public void setDurtion(long durtion) {
        this.durtion = durtion;
    }
}
