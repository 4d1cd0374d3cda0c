/*
 * Holds a string key and a list of strings, and its getter supplies a default key.
 */
package com.dj97.app.mvp.model.event;

import android.text.TextUtils;

import java.util.List;

public class PlaylistEvent {

    private String s;
    private List<String> mlist;

    public PlaylistEvent(String s, List<String> mlist) {
        this.s = s;
        this.mlist = mlist;
    }

    /**
     * Falls back to "custom_online" when s is null or empty but does not store it. For example,
     * new PlaylistEvent(null, list).getS() returns "custom_online" while s stays null.
     */
    public String getS() {
        return !TextUtils.isEmpty(s) ? s : "custom_online";
    }

    public void setS(String s) {
        this.s = s;
    }

    public List<String> getMlist() {
        return mlist;
    }

    public void setMlist(List<String> mlist) {
        this.mlist = mlist;
    }
}
