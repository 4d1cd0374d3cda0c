/*
 * Holds a SongListBean and an optional music id. The one-argument constructor leaves musicId null.
 */
package com.dj97.app.mvp.model.event;

import com.dj97.app.mvp.model.entity.SongListBean;

public class NewSongListEvent {
    public SongListBean songListBean;
    public String musicId;

    public NewSongListEvent(SongListBean songListBean) {
        this.songListBean = songListBean;
    }

    public NewSongListEvent(SongListBean songListBean, String musicId) {
        this.songListBean = songListBean;
        this.musicId = musicId;
    }
}
