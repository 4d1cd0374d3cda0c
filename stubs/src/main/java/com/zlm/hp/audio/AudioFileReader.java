// Replaces the zlm audio library (com.zlm.hp.audio): reads duration and tags of a local audio file
// through MediaMetadataRetriever.
package com.zlm.hp.audio;

import android.media.MediaMetadataRetriever;

import java.io.File;

public class AudioFileReader {
    /** Null when the file cannot be read as audio. */
    public TrackInfo read(File file) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(file.getAbsolutePath());
            TrackInfo info = new TrackInfo();
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            info.setDuration(duration == null ? 0 : Long.parseLong(duration.trim()));
            info.setTitle(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_TITLE));
            info.setArtist(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_ARTIST));
            return info;
        } catch (RuntimeException e) {
            return null;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
                // already released
            }
        }
    }
}
