// Replaces the zlm audio library (com.zlm.hp.audio): the audio formats it reads and the reader for a path.
package com.zlm.hp.audio.utils;

import com.zlm.hp.audio.AudioFileReader;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class AudioUtil {
    private static final List<String> EXTS = Arrays.asList("mp3", "flac", "wav", "aac", "m4a", "ogg");

    /** Lowercase extensions without the dot. */
    public static List<String> getSupportAudioExts() {
        return EXTS;
    }

    /** Null when the file's extension is not a supported one. */
    public static AudioFileReader getAudioFileReaderByFilePath(String path) {
        if (path == null) {
            return null;
        }
        int dot = path.lastIndexOf('.');
        String ext = path.substring(dot + 1).toLowerCase(Locale.ROOT);
        return EXTS.contains(ext) ? new AudioFileReader() : null;
    }
}
