// Replaces the zlm audio library (com.zlm.hp.audio): what was read from an audio file.
package com.zlm.hp.audio;

public class TrackInfo {
    private long duration;
    private String title;
    private String artist;

    /** Milliseconds. */
    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getArtist() {
        return artist;
    }

    public void setArtist(String artist) {
        this.artist = artist;
    }
}
