package com.dj97.app.player;

import android.content.Context;
import android.os.RemoteException;

import com.dj97.app.IMusicService;
import com.dj97.app.mvp.model.dbentity.Music;
import com.dj97.app.mvp.model.entity.HomePageZhuantiHotDanceBean;
import com.dj97.app.mvp.model.entity.SearchResultBean;
import com.dj97.app.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * Static facade over the bound MusicPlayerService (HomeActivity sets mService when the binding
 * connects). Every call does nothing, or answers "idle", while the service is not bound.
 */
public final class PlayManager {

    public static IMusicService mService;

    private PlayManager() {
    }

    public static Music getPlayingMusic() {
        try {
            return mService != null ? mService.getPlayingMusic() : null;
        } catch (RemoteException e) {
            Timber.e(e);
            return null;
        }
    }

    /** The playing track's mid, "-1" when nothing is playing. */
    public static String getPlayingId() {
        try {
            String id = mService != null ? mService.getAudioId() : null;
            return id != null ? id : "-1";
        } catch (RemoteException e) {
            Timber.e(e);
            return "-1";
        }
    }

    /** A copy of the queue; empty, never null. */
    public static List<Music> getPlayList() {
        try {
            List<Music> list = mService != null ? mService.getPlayList() : null;
            return list != null ? list : new ArrayList<>();
        } catch (RemoteException e) {
            Timber.e(e);
            return new ArrayList<>();
        }
    }

    /** Plays the queue item at index. */
    public static void play(int index) {
        try {
            if (mService != null) {
                mService.play(index);
            }
        } catch (RemoteException e) {
            Timber.e(e);
        }
    }

    /** Replaces the queue with list and plays it from index. */
    public static void play(int index, List<Music> list, String pid) {
        try {
            if (mService != null) {
                mService.playPlaylist(list, index, pid);
            }
        } catch (RemoteException e) {
            Timber.e(e);
        }
    }

    /** Plays music now (added after the current track if not queued); the playing track goes on. */
    public static void playOnline(Music music) {
        try {
            if (mService != null) {
                mService.playMusic(music);
            }
        } catch (RemoteException e) {
            Timber.e(e);
        }
    }

    /** Queues music to play after the current track. */
    public static void nextPlay(Music music) {
        try {
            if (mService != null) {
                mService.nextPlay(music);
            }
        } catch (RemoteException e) {
            Timber.e(e);
        }
    }

    /**
     * Replaces the queue with the songs of list (ad rows left out) and plays the one at pos. The
     * player screen is not opened: callers that want it jump there themselves, and a playOnline of
     * the same song right after keeps it playing.
     */
    public static void addAudio(int pos, List<HomePageZhuantiHotDanceBean.DanceHotBean> list, Context context) {
        if (list == null || pos < 0 || pos >= list.size() || list.get(pos).itemType != 0) {
            return;
        }
        List<Music> musics = new ArrayList<>();
        int index = 0;
        for (int i = 0; i < list.size(); i++) {
            HomePageZhuantiHotDanceBean.DanceHotBean bean = list.get(i);
            if (bean.itemType != 0) {
                continue;
            }
            if (i == pos) {
                index = musics.size();
            }
            musics.add(CommonUtils.getMusic(bean));
        }
        play(index, musics, "-1");
    }

    /** As addAudio, for search results. */
    public static void addAudioSearchList(int pos, List<SearchResultBean> list, Context context) {
        if (list == null || pos < 0 || pos >= list.size()) {
            return;
        }
        List<Music> musics = new ArrayList<>();
        for (SearchResultBean bean : list) {
            musics.add(CommonUtils.getMusic(bean));
        }
        play(pos, musics, "-1");
    }

    public static void removeFromQueue(int position) {
        try {
            if (mService != null) {
                mService.removeFromQueue(position);
            }
        } catch (RemoteException e) {
            Timber.e(e);
        }
    }

    /** Empties the queue and stops playback. */
    public static void clearQueue() {
        try {
            if (mService != null) {
                mService.clearQueue();
            }
        } catch (RemoteException e) {
            Timber.e(e);
        }
    }

    /** True while playing or loading to play. */
    public static boolean isPlaying() {
        try {
            return mService != null && mService.isPlaying();
        } catch (RemoteException e) {
            Timber.e(e);
            return false;
        }
    }

    /** True when not playing (paused, stopped or idle). */
    public static boolean isPause() {
        try {
            return mService == null || mService.isPause();
        } catch (RemoteException e) {
            Timber.e(e);
            return true;
        }
    }

    public static void playPause() {
        try {
            if (mService != null) {
                mService.playPause();
            }
        } catch (RemoteException e) {
            Timber.e(e);
        }
    }

    public static void next() {
        try {
            if (mService != null) {
                mService.next();
            }
        } catch (RemoteException e) {
            Timber.e(e);
        }
    }

    public static void prev() {
        try {
            if (mService != null) {
                mService.prev();
            }
        } catch (RemoteException e) {
            Timber.e(e);
        }
    }

    /** ms, the unit of the progress ticks. */
    public static void seekTo(int ms) {
        try {
            if (mService != null) {
                mService.seekTo(ms);
            }
        } catch (RemoteException e) {
            Timber.e(e);
        }
    }

    /** Band 0-4, level in millibels. */
    public static void setEqualizerValue(int band, short level) {
        try {
            if (mService != null) {
                mService.setEqualizer(band, level);
            }
        } catch (RemoteException e) {
            Timber.e(e);
        }
    }

    /** True while the current track plays its VIP source. */
    public static boolean isMp3() {
        try {
            return mService != null && mService.isMp3();
        } catch (RemoteException e) {
            Timber.e(e);
            return false;
        }
    }

    /** quality 1 = VIP source, 2 = ordinary; the caller checks the user's VIP status. */
    public static void playMp3(Music music, int quality) {
        try {
            if (mService != null) {
                mService.playMp3(music, quality);
            }
        } catch (RemoteException e) {
            Timber.e(e);
        }
    }
}
