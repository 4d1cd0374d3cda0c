/*
 * Keeps a table of Song rows through LitePal, keyed by the myId column. addSong inserts or updates
 * by myId, findSong looks one row up, and the delete methods remove one row or the whole table.
 * One instance is shared through getInstance.
 */
package com.dj97.app.mvp.model.dhhelp;

import com.dj97.app.mvp.model.dbentity.Song;

import java.util.List;

import org.litepal.LitePal;

/**
 * @description 本地歌曲数据库帮助类
 */

public class LocalSongDbHelp {

    /**
     * Volatile so the unlocked null check in getInstance never sees a half-built object.
     */
    private static volatile LocalSongDbHelp sInstance = null;

    public static LocalSongDbHelp getInstance() {
        if (sInstance == null) {
            synchronized (LocalSongDbHelp.class) {
                if (sInstance == null) {
                    sInstance = new LocalSongDbHelp();
                }
            }
        }
        return sInstance;
    }

    /**
     * Upsert by myId: an existing row gets the incoming name, singer, path, duration and size,
     * otherwise a new row is built with the same fields plus myId. In both branches albumId is
     * stored as 0, whatever the incoming song held, and a null song is ignored.
     */
    public void addSong(Song song) {
        if (song == null) {
            return;
        }
        Song searchHistoryDbBean = findSong(song.getMyId());
        if (searchHistoryDbBean != null) {
            searchHistoryDbBean.setName(song.getName());
            searchHistoryDbBean.setSinger(song.getSinger());
            searchHistoryDbBean.setPath(song.getPath());
            searchHistoryDbBean.setDuration(song.getDuration());
            searchHistoryDbBean.setSize(song.getSize());
            searchHistoryDbBean.setAlbumId(0L);
            searchHistoryDbBean.save();
        } else {
            Song searchHistoryDbBean1 = new Song();
            searchHistoryDbBean1.setName(song.getName());
            searchHistoryDbBean1.setSinger(song.getSinger());
            searchHistoryDbBean1.setPath(song.getPath());
            searchHistoryDbBean1.setDuration(song.getDuration());
            searchHistoryDbBean1.setSize(song.getSize());
            searchHistoryDbBean1.setMyId(song.getMyId());
            searchHistoryDbBean1.setAlbumId(0L);
            searchHistoryDbBean1.save();
        }
    }

    public List<Song> getSearchDbBeans() {
        return LitePal.findAll(Song.class);
    }

    public Song findSong(String id) {
        return LitePal.where("myId = ?", id).findFirst(Song.class);
    }

    /**
     * Only the first row matching the id is deleted; an unknown id does nothing.
     */
    public void deleteHistory(String id) {
        Song searchHistoryDbBean = LitePal.where("myId = ?", id).findFirst(Song.class);
        if (searchHistoryDbBean != null) {
            searchHistoryDbBean.delete();
        }
    }

    public void deleteAllHistory() {
        LitePal.deleteAll(Song.class);
    }
}
