/*
 * Declares a callback that receives the current playback position alongside the total duration.
 */
package com.dj97.app.player.playback;

public interface PlayProgressListener {

    void onProgressUpdate(long current, long duration);
}
