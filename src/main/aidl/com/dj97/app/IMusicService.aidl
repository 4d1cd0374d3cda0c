package com.dj97.app;

import com.dj97.app.mvp.model.dbentity.Music;

// Operations of MusicPlayerService that PlayManager calls (levels are ints: AIDL has no short).
interface IMusicService {
    void playPlaylist(in List<Music> list, int index, String pid);
    void play(int index);
    void playMusic(in Music music);
    void nextPlay(in Music music);
    void next();
    void prev();
    void playPause();
    boolean isPlaying();
    boolean isPause();
    void seekTo(int ms);
    Music getPlayingMusic();
    String getAudioId();
    List<Music> getPlayList();
    void removeFromQueue(int position);
    void clearQueue();
    void setEqualizer(int band, int level);
    boolean isMp3();
    void playMp3(in Music music, int quality);
}
