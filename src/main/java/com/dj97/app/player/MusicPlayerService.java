package com.dj97.app.player;

import android.app.Service;
import android.content.Intent;
import android.media.MediaPlayer;
import android.media.audiofx.Equalizer;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.text.TextUtils;

import com.dj97.app.IMusicService;
import com.dj97.app.mvp.model.api.service.UserService;
import com.dj97.app.mvp.model.dbentity.Music;
import com.dj97.app.mvp.model.dbentity.MusicHistory;
import com.dj97.app.mvp.model.dhhelp.MusicDbHelp;
import com.dj97.app.mvp.model.dhhelp.MusicHistoryDbHelp;
import com.dj97.app.mvp.model.entity.BaseJson;
import com.dj97.app.mvp.model.entity.DanceDownloadBean;
import com.dj97.app.mvp.model.event.MetaChangedEvent;
import com.dj97.app.mvp.model.event.StatusChangedEvent;
import com.dj97.app.player.playback.PlayProgressListener;
import com.dj97.app.utils.CommonUtils;
import com.dj97.app.utils.SpUtil;
import com.jess.arms.utils.ArmsUtils;

import org.simple.eventbus.EventBus;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.CopyOnWriteArrayList;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import timber.log.Timber;

/**
 * Plays the queue with one MediaPlayer (remote tracks through CommonUtils.getProxy). The queue is
 * kept in MusicDbHelp and restored on start, every started track goes to MusicHistoryDbHelp and,
 * when online, is reported with playDance. State goes out as StatusChangedEvent / MetaChangedEvent,
 * progress every 500 ms to the registered PlayProgressListeners. PlayManager reaches it through
 * the IMusicService binder returned by onBind; keep it in the app's process (the listeners are
 * static).
 */
public class MusicPlayerService extends Service {

    /** Play modes as UIUtils.updatePlayMode stores them under SpUtil "play_mode". */
    private static final String KEY_PLAY_MODE = "play_mode";
    private static final int MODE_SINGLE_LOOP = 1;
    private static final int MODE_SHUFFLE = 2;
    private static final long PROGRESS_INTERVAL = 500;

    private static final List<PlayProgressListener> sProgressListeners = new CopyOnWriteArrayList<>();

    private final List<Music> mPlayQueue = new ArrayList<>();
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Random mRandom = new Random();
    private final IBinder mBinder = new ServiceStub();

    private MediaPlayer mPlayer;
    private Equalizer mEqualizer;
    private int mPlayingIndex = -1;
    /** Where the next nextPlay goes, so several songs keep their order; -1 = after the current. */
    private int mNextInsert = -1;
    /** A source is set for the current track (preparing or prepared). */
    private boolean mOpened;
    private boolean mPrepared;
    /** Playing, or about to play once prepared. */
    private boolean mPlaying;
    /** The current track plays its VIP (mp3) source. */
    private boolean mMp3;
    private boolean mRemote;
    private int mPendingSeek;
    private long mBuffered;

    private final Runnable mProgressTask = new Runnable() {
        @Override
        public void run() {
            notifyProgress();
            if (mPrepared && mPlaying) {
                mHandler.postDelayed(this, PROGRESS_INTERVAL);
            }
        }
    };

    public static void addProgressListener(PlayProgressListener listener) {
        if (listener != null && !sProgressListeners.contains(listener)) {
            sProgressListeners.add(listener);
        }
    }

    public static void removeProgressListener(PlayProgressListener listener) {
        sProgressListeners.remove(listener);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mPlayer = new MediaPlayer();
        mPlayer.setOnPreparedListener(mp -> onPrepared());
        mPlayer.setOnCompletionListener(mp -> onCompletion());
        mPlayer.setOnErrorListener((mp, what, extra) -> {
            Timber.e("MediaPlayer error %d/%d", what, extra);
            stopPlayer();
            return true;
        });
        mPlayer.setOnBufferingUpdateListener((mp, percent) -> {
            if (!mPrepared) {
                return;
            }
            long buffered = (long) mPlayer.getDuration() * percent / 100;
            if (buffered != mBuffered) {
                mBuffered = buffered;
                postStatus();
            }
        });
        initEqualizer();
        restoreQueue();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    @Override
    public void onDestroy() {
        mHandler.removeCallbacks(mProgressTask);
        if (mEqualizer != null) {
            mEqualizer.release();
            mEqualizer = null;
        }
        mPlayer.release();
        super.onDestroy();
    }

    /**
     * Saved preset ("voice_type") or the custom bands ("save_voice_custom"), as SetEqualizerActivity
     * stores them, on the player's audio session.
     */
    private void initEqualizer() {
        try {
            mEqualizer = new Equalizer(0, mPlayer.getAudioSessionId());
            mEqualizer.setEnabled(true);
            String type = SpUtil.getInstance().getString("voice_type", "");
            int[] levels = "自定义".equals(type)
                    ? CommonUtils.getIntByString(SpUtil.getInstance().getString("save_voice_custom", ""))
                    : CommonUtils.getType(type);
            if (levels != null) {
                for (int band = 0; band < levels.length; band++) {
                    setEqualizer(band, levels[band]);
                }
            }
        } catch (RuntimeException e) {
            // no equalizer engine on this device
            Timber.e(e, "equalizer unavailable");
            mEqualizer = null;
        }
    }

    private void setEqualizer(int band, int level) {
        if (mEqualizer == null) {
            return;
        }
        try {
            mEqualizer.setBandLevel((short) band, (short) level);
        } catch (IllegalArgumentException | IllegalStateException | UnsupportedOperationException e) {
            Timber.e(e, "equalizer band %d", band);
        }
    }

    /**
     * The saved queue comes back with the last played of its tracks (by history) as the current
     * one, not yet loaded.
     */
    private void restoreQueue() {
        mPlayQueue.addAll(MusicDbHelp.getInstance().getMusicDbBeans());
        if (mPlayQueue.isEmpty()) {
            return;
        }
        List<MusicHistory> history = MusicHistoryDbHelp.getInstance().getMusicDbBeans();
        mPlayingIndex = history.isEmpty() ? 0 : Math.max(0, indexOf(history.get(0).getMid()));
    }

    private void saveQueue() {
        MusicDbHelp.getInstance().deleteAll();
        MusicDbHelp.getInstance().addMusicKey(mPlayQueue);
    }

    private Music current() {
        return mPlayingIndex >= 0 && mPlayingIndex < mPlayQueue.size() ? mPlayQueue.get(mPlayingIndex) : null;
    }

    private int indexOf(String mid) {
        for (int i = 0; i < mPlayQueue.size(); i++) {
            if (TextUtils.equals(mPlayQueue.get(i).getMid(), mid)) {
                return i;
            }
        }
        return -1;
    }

    private static boolean sameTrack(Music a, Music b) {
        return TextUtils.equals(a.getMid(), b.getMid()) && TextUtils.equals(a.getUri(), b.getUri());
    }

    // ---- queue ----

    private void playPlaylist(List<Music> list, int index) {
        if (list == null || list.isEmpty()) {
            return;
        }
        Music playing = mOpened ? current() : null;
        mPlayQueue.clear();
        mPlayQueue.addAll(list);
        saveQueue();
        int target = index >= 0 && index < mPlayQueue.size() ? index : 0;
        if (playing != null && sameTrack(playing, mPlayQueue.get(target))) {
            // the same track again (e.g. addAudio then playOnline): keep it going
            mPlayingIndex = target;
            mNextInsert = -1;
            resume();
            return;
        }
        playAt(target, true);
    }

    private void playMusic(Music music) {
        if (music == null) {
            return;
        }
        Music playing = current();
        if (mOpened && playing != null && sameTrack(playing, music)) {
            resume();
            return;
        }
        int index = indexOf(music.getMid());
        if (index >= 0) {
            // the given copy wins (a downloaded file instead of the stream)
            mPlayQueue.set(index, music);
        } else {
            index = mPlayingIndex + 1;
            mPlayQueue.add(index, music);
        }
        saveQueue();
        playAt(index, true);
    }

    private void nextPlay(Music music) {
        if (music == null) {
            return;
        }
        Music playing = current();
        if (playing != null && TextUtils.equals(playing.getMid(), music.getMid())) {
            return;
        }
        int old = indexOf(music.getMid());
        if (old >= 0) {
            mPlayQueue.remove(old);
            if (old < mPlayingIndex) {
                mPlayingIndex--;
            }
            if (old < mNextInsert) {
                mNextInsert--;
            }
        }
        int index = mNextInsert > mPlayingIndex && mNextInsert <= mPlayQueue.size() ? mNextInsert : mPlayingIndex + 1;
        mPlayQueue.add(index, music);
        saveQueue();
        if (playing == null) {
            playAt(index, true);
        } else {
            mNextInsert = index + 1;
        }
    }

    private void removeFromQueue(int position) {
        if (position < 0 || position >= mPlayQueue.size()) {
            return;
        }
        Music removed = mPlayQueue.remove(position);
        if (indexOf(removed.getMid()) < 0) {
            MusicDbHelp.getInstance().delete(removed.getMid());
        }
        if (position < mNextInsert) {
            mNextInsert--;
        }
        if (position < mPlayingIndex) {
            mPlayingIndex--;
        } else if (position == mPlayingIndex) {
            if (mPlayQueue.isEmpty()) {
                mPlayingIndex = -1;
                stopPlayer();
            } else {
                playAt(position % mPlayQueue.size(), mPlaying);
            }
        }
    }

    private void clearQueue() {
        mPlayQueue.clear();
        MusicDbHelp.getInstance().deleteAll();
        mPlayingIndex = -1;
        mNextInsert = -1;
        stopPlayer();
    }

    // ---- transport ----

    private void next() {
        if (!mPlayQueue.isEmpty()) {
            playAt(nextIndex(false), true);
        }
    }

    private void prev() {
        if (mPlayQueue.isEmpty()) {
            return;
        }
        int size = mPlayQueue.size();
        if (SpUtil.getInstance().getInt(KEY_PLAY_MODE, 0) == MODE_SHUFFLE && size > 1) {
            playAt(randomIndex(), true);
        } else {
            playAt(mPlayingIndex <= 0 ? size - 1 : mPlayingIndex - 1, true);
        }
    }

    /**
     * The track after the current one for the saved mode; single loop repeats only when the track
     * ended by itself (auto), a user's next still moves on.
     */
    private int nextIndex(boolean auto) {
        int mode = SpUtil.getInstance().getInt(KEY_PLAY_MODE, 0);
        if (mode == MODE_SINGLE_LOOP && auto && mPlayingIndex >= 0) {
            return mPlayingIndex;
        }
        if (mode == MODE_SHUFFLE && mPlayQueue.size() > 1) {
            return randomIndex();
        }
        return (mPlayingIndex + 1) % mPlayQueue.size();
    }

    private int randomIndex() {
        int index = mRandom.nextInt(mPlayQueue.size() - 1);
        return index >= mPlayingIndex ? index + 1 : index;
    }

    private void playPause() {
        if (mPlaying) {
            mPlaying = false;
            if (mPrepared) {
                mPlayer.pause();
            }
            mHandler.removeCallbacks(mProgressTask);
            postStatus();
        } else {
            resume();
        }
    }

    private void resume() {
        Music music = current();
        if (music == null) {
            if (!mPlayQueue.isEmpty()) {
                playAt(0, true);
            }
            return;
        }
        if (!mOpened) {
            openSource(music.getUri(), true, 0);
            return;
        }
        if (mPlaying) {
            return;
        }
        mPlaying = true;
        if (mPrepared) {
            mPlayer.start();
            mHandler.removeCallbacks(mProgressTask);
            mHandler.post(mProgressTask);
        }
        postStatus();
    }

    private void seekTo(int ms) {
        if (mPrepared) {
            mPlayer.seekTo(ms);
            notifyProgress();
        } else {
            mPendingSeek = ms;
        }
    }

    /**
     * quality 1 = the VIP (mp3) source, allowed by getMp3Url; 2 = the ordinary one. Playback goes
     * on from the same position.
     */
    private void playMp3(Music music, int quality) {
        Music playing = current();
        if (music == null || playing == null || !TextUtils.equals(playing.getMid(), music.getMid())) {
            return;
        }
        if (quality != 1) {
            switchSource(playing.getUri(), false);
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("dance_id", playing.getMid());
        ArmsUtils.obtainAppComponentFromContext(this).repositoryManager()
                .obtainRetrofitService(UserService.class)
                .getMp3Url(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson<DanceDownloadBean>>(
                        ArmsUtils.obtainAppComponentFromContext(this).rxErrorHandler()) {
                    @Override
                    public void onNext(BaseJson<DanceDownloadBean> json) {
                        if (json.getStatus() != 1) {
                            CommonUtils.makeText(json.getMsg());
                        } else if (current() != null && TextUtils.equals(current().getMid(), playing.getMid())) {
                            switchSource(current().getMp3Uri(), true);
                        }
                    }
                });
    }

    private void switchSource(String url, boolean mp3) {
        int position = mPrepared ? mPlayer.getCurrentPosition() : 0;
        mMp3 = mp3;
        openSource(url, mPlaying, position);
    }

    // ---- player ----

    private void playAt(int index, boolean play) {
        mPlayingIndex = index;
        mNextInsert = -1;
        mMp3 = false;
        Music music = mPlayQueue.get(index);
        EventBus.getDefault().post(new MetaChangedEvent(music));
        MusicHistoryDbHelp.getInstance().addMusicKey(CommonUtils.getMusicHistory(music));
        reportPlay(music);
        openSource(music.getUri(), play, 0);
    }

    private void openSource(String url, boolean play, int seek) {
        mHandler.removeCallbacks(mProgressTask);
        mPlayer.reset();
        mPrepared = false;
        mOpened = true;
        mPlaying = play;
        mPendingSeek = seek;
        mBuffered = 0;
        if (TextUtils.isEmpty(url)) {
            stopPlayer();
            return;
        }
        mRemote = url.startsWith("http");
        try {
            mPlayer.setDataSource(mRemote ? CommonUtils.getProxy(this).getProxyUrl(url) : url);
            mPlayer.prepareAsync();
            postStatus();
        } catch (IOException | IllegalArgumentException | IllegalStateException | SecurityException e) {
            Timber.e(e, "cannot play %s", url);
            stopPlayer();
        }
    }

    private void onPrepared() {
        mPrepared = true;
        if (!mRemote) {
            mBuffered = mPlayer.getDuration();
        }
        if (mPendingSeek > 0) {
            mPlayer.seekTo(mPendingSeek);
            mPendingSeek = 0;
        }
        if (mPlaying) {
            mPlayer.start();
        }
        postStatus();
        mHandler.post(mProgressTask);
    }

    private void onCompletion() {
        mHandler.removeCallbacks(mProgressTask);
        notifyProgress();
        if (mPlayQueue.isEmpty()) {
            stopPlayer();
        } else {
            playAt(nextIndex(true), true);
        }
    }

    private void stopPlayer() {
        mHandler.removeCallbacks(mProgressTask);
        mPlayer.reset();
        mOpened = false;
        mPrepared = false;
        mPlaying = false;
        mMp3 = false;
        mBuffered = 0;
        postStatus();
    }

    private void postStatus() {
        EventBus.getDefault().post(new StatusChangedEvent(!mOpened || mPrepared, mPlaying, mBuffered));
    }

    private void notifyProgress() {
        if (!mPrepared) {
            return;
        }
        long position = mPlayer.getCurrentPosition();
        long duration = mPlayer.getDuration();
        for (PlayProgressListener listener : sProgressListeners) {
            listener.onProgressUpdate(position, duration);
        }
    }

    /** Play count on the server for online tracks; a failure is only logged. */
    private void reportPlay(Music music) {
        if (!music.isOnline() || "local".equals(music.getType()) || TextUtils.isEmpty(music.getMid())) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("dance_id", music.getMid());
        ArmsUtils.obtainAppComponentFromContext(this).repositoryManager()
                .obtainRetrofitService(UserService.class)
                .playDance(params)
                .subscribeOn(Schedulers.io())
                .subscribe(json -> {
                }, e -> Timber.e(e, "playDance"));
    }

    private class ServiceStub extends IMusicService.Stub {
        @Override
        public void playPlaylist(List<Music> list, int index, String pid) {
            MusicPlayerService.this.playPlaylist(list, index);
        }

        @Override
        public void play(int index) {
            if (index >= 0 && index < mPlayQueue.size()) {
                playAt(index, true);
            }
        }

        @Override
        public void playMusic(Music music) {
            MusicPlayerService.this.playMusic(music);
        }

        @Override
        public void nextPlay(Music music) {
            MusicPlayerService.this.nextPlay(music);
        }

        @Override
        public void next() {
            MusicPlayerService.this.next();
        }

        @Override
        public void prev() {
            MusicPlayerService.this.prev();
        }

        @Override
        public void playPause() {
            MusicPlayerService.this.playPause();
        }

        @Override
        public boolean isPlaying() {
            return mPlaying;
        }

        @Override
        public boolean isPause() {
            return !mPlaying;
        }

        @Override
        public void seekTo(int ms) {
            MusicPlayerService.this.seekTo(ms);
        }

        @Override
        public Music getPlayingMusic() {
            return current();
        }

        @Override
        public String getAudioId() {
            Music music = current();
            return music != null ? music.getMid() : null;
        }

        @Override
        public List<Music> getPlayList() {
            return new ArrayList<>(mPlayQueue);
        }

        @Override
        public void removeFromQueue(int position) {
            MusicPlayerService.this.removeFromQueue(position);
        }

        @Override
        public void clearQueue() {
            MusicPlayerService.this.clearQueue();
        }

        @Override
        public void setEqualizer(int band, int level) {
            MusicPlayerService.this.setEqualizer(band, level);
        }

        @Override
        public boolean isMp3() {
            return mMp3;
        }

        @Override
        public void playMp3(Music music, int quality) {
            MusicPlayerService.this.playMp3(music, quality);
        }
    }
}
