/*
 * The player View receives playback progress as a pair of longs, position and duration, plus the
 * Music now playing; the Model declares nothing.
 */
package com.dj97.app.mvp.contract;

import com.dj97.app.mvp.model.dbentity.Music;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface PlayerContract {
    public interface View extends IView {
        void updateProgress(long positon, long duration);
        void showNowPlaying(Music music);
    }

    public interface Model extends IModel {

    }

}
