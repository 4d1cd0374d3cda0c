/*
 * Keeps a play history of MusicHistory rows in LitePal, one per mid. addMusicKey upserts a row and
 * sets saveTime to now, and getMusicDbBeans reads rows back newest saveTime first, so together
 * they make a re-added track rise to the top of the list instead of appearing twice. deleteHistory
 * removes one mid, deleteAllHistory clears the table, and getInstance hands out a single shared
 * instance.
 */
package com.dj97.app.mvp.model.dhhelp;

import com.dj97.app.mvp.model.dbentity.MusicHistory;

import java.util.List;

import org.litepal.LitePal;

public class MusicHistoryDbHelp {

    /**
     * Volatile so the unlocked null check in getInstance never sees a partly constructed instance.
     */
    private static volatile MusicHistoryDbHelp sInstance = null;

    public static MusicHistoryDbHelp getInstance() {
        if (sInstance == null) {
            synchronized (MusicHistoryDbHelp.class) {
                if (sInstance == null) {
                    sInstance = new MusicHistoryDbHelp();
                }
            }
        }
        return sInstance;
    }

    /**
     * Null input is ignored. An existing row with the same mid keeps its mid and has the other
     * copied fields replaced; otherwise a new row is made. Either way saveTime is the current
     * time, not the incoming value.
     */
    public void addMusicKey(MusicHistory playHistory) {
        if (playHistory == null) {
            return;
        }

        // The lookup by mid is what keeps one row per track; the caller's object is only read, and
        // the saved row is always the one found here or the one built below.
        MusicHistory dingHaoSongDbBean = LitePal.where("mid = ?", playHistory.getMid()).findFirst(MusicHistory.class);
        if (dingHaoSongDbBean != null) {
            dingHaoSongDbBean.setType(playHistory.getType());
            dingHaoSongDbBean.setTitle(playHistory.getTitle());
            dingHaoSongDbBean.setArtist(playHistory.getArtist());
            dingHaoSongDbBean.setAlbum(playHistory.getAlbum());
            dingHaoSongDbBean.setArtistId(playHistory.getArtistId());
            dingHaoSongDbBean.setAlbumId(playHistory.getAlbumId());
            dingHaoSongDbBean.setTrackNumber(playHistory.getTrackNumber());
            dingHaoSongDbBean.setDuration(playHistory.getDuration());
            dingHaoSongDbBean.setLove(playHistory.isLove());
            dingHaoSongDbBean.setOnline(playHistory.isOnline());
            dingHaoSongDbBean.setUri(playHistory.getUri());
            dingHaoSongDbBean.setLyric(playHistory.getLyric());
            dingHaoSongDbBean.setCoverUri(playHistory.getCoverUri());
            dingHaoSongDbBean.setCoverBig(playHistory.getCoverBig());
            dingHaoSongDbBean.setCoverSmall(playHistory.getCoverSmall());
            dingHaoSongDbBean.setFileName(playHistory.getFileName());
            dingHaoSongDbBean.setFileSize(playHistory.getFileSize());
            dingHaoSongDbBean.setYear(playHistory.getYear());
            dingHaoSongDbBean.setDate(playHistory.getDate());
            dingHaoSongDbBean.setCp(playHistory.isCp());
            dingHaoSongDbBean.setDl(playHistory.isDl());
            dingHaoSongDbBean.setCollectId(playHistory.getCollectId());
            dingHaoSongDbBean.setQuality(playHistory.getQuality());
            dingHaoSongDbBean.setHq(playHistory.isHq());
            dingHaoSongDbBean.setSq(playHistory.isSq());
            dingHaoSongDbBean.setHigh(playHistory.isHigh());
            dingHaoSongDbBean.setHasMv(playHistory.getHasMv());
            // Refreshing saveTime here is what reorders the history: a track added at time 100,
            // another at 200, then the first again at 300 reads back first, with 300 above 200.
            dingHaoSongDbBean.setSaveTime(System.currentTimeMillis());
            dingHaoSongDbBean.setRenqi(playHistory.getRenqi());
            dingHaoSongDbBean.save();
        } else {
            // First time this mid is seen: create the row, setting mid here since the update
            // branch never changes it.
            MusicHistory dingHaoSongDbBean1 = new MusicHistory();
            dingHaoSongDbBean1.setType(playHistory.getType());
            dingHaoSongDbBean1.setMid(playHistory.getMid());
            dingHaoSongDbBean1.setTitle(playHistory.getTitle());
            dingHaoSongDbBean1.setArtist(playHistory.getArtist());
            dingHaoSongDbBean1.setAlbum(playHistory.getAlbum());
            dingHaoSongDbBean1.setArtistId(playHistory.getArtistId());
            dingHaoSongDbBean1.setAlbumId(playHistory.getAlbumId());
            dingHaoSongDbBean1.setTrackNumber(playHistory.getTrackNumber());
            dingHaoSongDbBean1.setDuration(playHistory.getDuration());
            dingHaoSongDbBean1.setLove(playHistory.isLove());
            dingHaoSongDbBean1.setOnline(playHistory.isOnline());
            dingHaoSongDbBean1.setUri(playHistory.getUri());
            dingHaoSongDbBean1.setLyric(playHistory.getLyric());
            dingHaoSongDbBean1.setCoverUri(playHistory.getCoverUri());
            dingHaoSongDbBean1.setCoverBig(playHistory.getCoverBig());
            dingHaoSongDbBean1.setCoverSmall(playHistory.getCoverSmall());
            dingHaoSongDbBean1.setFileName(playHistory.getFileName());
            dingHaoSongDbBean1.setFileSize(playHistory.getFileSize());
            dingHaoSongDbBean1.setYear(playHistory.getYear());
            dingHaoSongDbBean1.setDate(playHistory.getDate());
            dingHaoSongDbBean1.setCp(playHistory.isCp());
            dingHaoSongDbBean1.setDl(playHistory.isDl());
            dingHaoSongDbBean1.setCollectId(playHistory.getCollectId());
            dingHaoSongDbBean1.setQuality(playHistory.getQuality());
            dingHaoSongDbBean1.setHq(playHistory.isHq());
            dingHaoSongDbBean1.setSq(playHistory.isSq());
            dingHaoSongDbBean1.setHigh(playHistory.isHigh());
            dingHaoSongDbBean1.setHasMv(playHistory.getHasMv());
            dingHaoSongDbBean1.setSaveTime(System.currentTimeMillis());
            dingHaoSongDbBean1.setRenqi(playHistory.getRenqi());
            dingHaoSongDbBean1.save();
        }
    }

    /**
     * Sorted by saveTime descending and capped at 500 rows; rows past the 500th stay in the table
     * but are not returned here, and in this class only the delete methods remove them.
     */
    public List<MusicHistory> getMusicDbBeans() {
        return LitePal.order("saveTime desc").limit(500).find(MusicHistory.class);
    }

    /**
     * Deletes only the first row with this mid; an unknown mid does nothing.
     */
    public void deleteHistory(String id) {
        MusicHistory searchHistoryDbBean = LitePal.where("mid = ?", id).findFirst(MusicHistory.class);
        if (searchHistoryDbBean != null) {
            searchHistoryDbBean.delete();
        }
    }

    /**
     * Empties the whole history table regardless of saveTime.
     */
    public void deleteAllHistory() {
        LitePal.deleteAll(MusicHistory.class);
    }
}
