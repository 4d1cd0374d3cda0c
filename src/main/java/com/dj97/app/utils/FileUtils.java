package com.dj97.app.utils;

/**
 * File name helpers.
 */
public class FileUtils {

    /**
     * Extension of a file path without the dot: "a/b/clip.mp4" gives "mp4". A name without an
     * extension gives "".
     */
    public static String getExtensionName(String path) {
        if (path == null) {
            return "";
        }
        int dot = path.lastIndexOf('.');
        int slash = path.lastIndexOf('/');
        if (dot < 0 || dot < slash || dot == path.length() - 1) {
            return "";
        }
        return path.substring(dot + 1);
    }
}
