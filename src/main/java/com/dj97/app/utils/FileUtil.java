package com.dj97.app.utils;

import java.io.Closeable;
import java.io.File;

/**
 * Small file helpers used by CommonUtils.
 */
public class FileUtil {

    /**
     * Closes quietly; null is ignored and a failure to close is swallowed.
     */
    public static void closeCloseable(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (Exception ignored) {
        }
    }

    /**
     * Creates the folder and its parents. True when the folder exists afterwards.
     */
    public static boolean makeDirs(String path) {
        if (path == null || path.length() == 0) {
            return false;
        }
        File dir = new File(path);
        return dir.isDirectory() || dir.mkdirs();
    }
}
