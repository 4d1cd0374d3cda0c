package com.dj97.app.utils;

import java.io.File;

/**
 * Sizes of cache and download folders.
 */
public class DataClearManager {

    /**
     * The folder at path, created if missing.
     */
    public static File createDownloadPath(String path) {
        File dir = new File(path);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    /**
     * Total size in bytes of every file under file (or of file itself); 0 for a missing one.
     */
    public static long getFolderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getFolderSize(child);
            }
        }
        return size;
    }
}
