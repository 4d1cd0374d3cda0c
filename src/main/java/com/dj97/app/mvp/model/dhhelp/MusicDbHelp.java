/*
 * Stores Music rows in LitePal, one per mid. addMusicKey copies the fields of the given object
 * into either the existing row with that mid or a new one and saves it, stamping saveTime with the
 * current clock. The list overload feeds each element through the single-item version, so each is
 * looked up and saved on its own. getMusicDbBeans returns the whole table, delete removes one mid
 * and deleteAll empties it, all through one shared instance from getInstance.
 */
package com.dj97.app.mvp.model.dhhelp;

import com.dj97.app.mvp.model.dbentity.Music;

import java.util.List;

import org.litepal.LitePal;

public class MusicDbHelp {

    /**
     * Volatile so the double-checked read in getInstance never sees a half-built object.
     */
    private static volatile MusicDbHelp sInstance = null;

    public static MusicDbHelp getInstance() {
        if (sInstance == null) {
            synchronized (MusicDbHelp.class) {
                if (sInstance == null) {
                    sInstance = new MusicDbHelp();
                }
            }
        }
        return sInstance;
    }

    /**
     * A null or empty list returns at once. Items are written one by one, not as a batch; if the
     * list holds two items with the same mid, the second finds the row the first created and
     * overwrites it, so the last one wins.
     */
    public void addMusicKey(List<Music> musicList) {
        if (musicList == null || musicList.size() == 0) {
            return;
        }

        for (Music music : musicList) {
            addMusicKey(music);
        }
    }

    /**
     * Null input is ignored. The incoming object is only read: the row that gets saved is the one
     * found by mid or the one built below, never the caller's instance.
     */
    public void addMusicKey(Music music) {
        if (music == null) {
            return;
        }

        Music dingHaoSongDbBean = LitePal.where("mid = ?", music.getMid()).findFirst(Music.class);
        // A row with this mid exists: its mid stays as is and every other copied field is replaced
        // by the incoming value.
        if (dingHaoSongDbBean != null) {
            dingHaoSongDbBean.setType(music.getType());
            dingHaoSongDbBean.setTitle(music.getTitle());
            dingHaoSongDbBean.setArtist(music.getArtist());
            dingHaoSongDbBean.setAlbum(music.getAlbum());
            dingHaoSongDbBean.setArtistId(music.getArtistId());
            dingHaoSongDbBean.setAlbumId(music.getAlbumId());
            dingHaoSongDbBean.setTrackNumber(music.getTrackNumber());
            dingHaoSongDbBean.setDuration(music.getDuration());
            dingHaoSongDbBean.setLove(music.isLove());
            dingHaoSongDbBean.setOnline(music.isOnline());
            dingHaoSongDbBean.setUri(music.getUri());
            dingHaoSongDbBean.setMp3Uri(music.getMp3Uri());
            dingHaoSongDbBean.setLyric(music.getLyric());
            dingHaoSongDbBean.setCoverUri(music.getCoverUri());
            dingHaoSongDbBean.setCoverBig(music.getCoverBig());
            dingHaoSongDbBean.setCoverSmall(music.getCoverSmall());
            dingHaoSongDbBean.setFileName(music.getFileName());
            dingHaoSongDbBean.setFileSize(music.getFileSize());
            dingHaoSongDbBean.setYear(music.getYear());
            dingHaoSongDbBean.setDate(music.getDate());
            dingHaoSongDbBean.setCp(music.isCp());
            dingHaoSongDbBean.setDl(music.isDl());
            dingHaoSongDbBean.setCollectId(music.getCollectId());
            dingHaoSongDbBean.setQuality(music.getQuality());
            dingHaoSongDbBean.setHq(music.isHq());
            dingHaoSongDbBean.setSq(music.isSq());
            dingHaoSongDbBean.setHigh(music.isHigh());
            dingHaoSongDbBean.setHasMv(music.getHasMv());
            // saveTime takes the moment of this call, not the incoming object's value, so each
            // upsert marks the row as newly saved.
            dingHaoSongDbBean.setSaveTime(System.currentTimeMillis());
            dingHaoSongDbBean.setRenqi(music.getRenqi());
            dingHaoSongDbBean.save();
        } else {
            // No row with this mid yet: build a fresh Music with the same fields plus mid, which
            // is set only on this path.
            Music dingHaoSongDbBean1 = new Music();
            dingHaoSongDbBean1.setType(music.getType());
            dingHaoSongDbBean1.setMid(music.getMid());
            dingHaoSongDbBean1.setTitle(music.getTitle());
            dingHaoSongDbBean1.setArtist(music.getArtist());
            dingHaoSongDbBean1.setAlbum(music.getAlbum());
            dingHaoSongDbBean1.setArtistId(music.getArtistId());
            dingHaoSongDbBean1.setAlbumId(music.getAlbumId());
            dingHaoSongDbBean1.setTrackNumber(music.getTrackNumber());
            dingHaoSongDbBean1.setDuration(music.getDuration());
            dingHaoSongDbBean1.setLove(music.isLove());
            dingHaoSongDbBean1.setOnline(music.isOnline());
            dingHaoSongDbBean1.setUri(music.getUri());
            dingHaoSongDbBean1.setMp3Uri(music.getMp3Uri());
            dingHaoSongDbBean1.setLyric(music.getLyric());
            dingHaoSongDbBean1.setCoverUri(music.getCoverUri());
            dingHaoSongDbBean1.setCoverBig(music.getCoverBig());
            dingHaoSongDbBean1.setCoverSmall(music.getCoverSmall());
            dingHaoSongDbBean1.setFileName(music.getFileName());
            dingHaoSongDbBean1.setFileSize(music.getFileSize());
            dingHaoSongDbBean1.setYear(music.getYear());
            dingHaoSongDbBean1.setDate(music.getDate());
            dingHaoSongDbBean1.setCp(music.isCp());
            dingHaoSongDbBean1.setDl(music.isDl());
            dingHaoSongDbBean1.setCollectId(music.getCollectId());
            dingHaoSongDbBean1.setQuality(music.getQuality());
            dingHaoSongDbBean1.setHq(music.isHq());
            dingHaoSongDbBean1.setSq(music.isSq());
            dingHaoSongDbBean1.setHigh(music.isHigh());
            dingHaoSongDbBean1.setHasMv(music.getHasMv());
            dingHaoSongDbBean1.setSaveTime(System.currentTimeMillis());
            dingHaoSongDbBean1.setRenqi(music.getRenqi());
            dingHaoSongDbBean1.save();
        }
    }

    /**
     * Returns all rows with no ordering or limit, unlike the newest-first, capped read in the
     * history helper.
     */
    public List<Music> getMusicDbBeans() {
        return LitePal.findAll(Music.class);
    }

    /**
     * Removes only the first row with this mid; no match is a no-op.
     */
    public void delete(String mid) {
        Music dingHaoSongDbBean = LitePal.where("mid = ?", mid).findFirst(Music.class);
        if (dingHaoSongDbBean != null) {
            dingHaoSongDbBean.delete();
        }
    }

    public void deleteAll() {
        LitePal.deleteAll(Music.class);
    }
}
