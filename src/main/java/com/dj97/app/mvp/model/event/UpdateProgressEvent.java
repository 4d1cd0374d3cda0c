package com.dj97.app.mvp.model.event;

/**
 * Download progress of the app update, in percent; downloading stays true while it runs.
 */
public class UpdateProgressEvent {

    private int progress;
    private boolean downloading;

    public UpdateProgressEvent(int progress, boolean downloading) {
        this.progress = progress;
        this.downloading = downloading;
    }

    public int getProgress() {
        return progress;
    }

    public boolean isDownloading() {
        return downloading;
    }
}
