/*
 * Presents playback state to the player screen. The presenter registers itself with
 * MusicPlayerService as a progress listener and passes progress updates and now-playing tracks
 * straight through to the view. Registration is tied to attachView and detachView, and onDestroy
 * releases the injected helpers.
 */
package com.dj97.app.mvp.presenter;

import android.app.Application;

import com.dj97.app.mvp.contract.PlayerContract;
import com.dj97.app.mvp.model.dbentity.Music;
import com.dj97.app.player.MusicPlayerService;
import com.dj97.app.player.playback.PlayProgressListener;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class PlayerPresenter extends BasePresenter<PlayerContract.Model, PlayerContract.View> implements PlayProgressListener {

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;

    @Inject
    public PlayerPresenter(PlayerContract.Model model, PlayerContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Call attachView and detachView as a pair, so the service does not keep this presenter
     * registered after the screen is gone.
     */
    public void attachView() {
        MusicPlayerService.addProgressListener(this);
    }

    public void detachView() {
        MusicPlayerService.removeProgressListener(this);
    }

    /**
     * 更新正在播放的音乐信息
     */
    public void updateNowPlaying(Music music, boolean isLoop) {
        // Only the track is sent to the view here.
        mRootView.showNowPlaying(music);
    }

    @Override
    public void onProgressUpdate(long progress, long total) {
        // Position and length are passed on unchanged, in whatever units the service reports.
        mRootView.updateProgress(progress, total);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The injected references are cleared after the base teardown, so any use of them after
        // onDestroy sees null.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
