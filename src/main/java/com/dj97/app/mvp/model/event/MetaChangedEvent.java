package com.dj97.app.mvp.model.event;

import com.dj97.app.mvp.model.dbentity.Music;

/**
 * The playing track changed; music is the new one.
 */
public class MetaChangedEvent {

    private Music music;

    public MetaChangedEvent(Music music) {
        this.music = music;
    }

    public Music getMusic() {
        return music;
    }
}
