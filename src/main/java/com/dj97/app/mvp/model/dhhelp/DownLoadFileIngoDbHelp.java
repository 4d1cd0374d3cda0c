/*
 * Reads and removes DownLoadFileInfo rows through LitePal, with one shared instance handed out by
 * getInstance, and matches every lookup and delete on the actualId column.
 */
package com.dj97.app.mvp.model.dhhelp;

import com.dj97.app.mvp.model.dbentity.DownLoadFileInfo;

import java.util.List;

import org.litepal.LitePal;

/**
 * @description 文件下载数据库助手
 */

public class DownLoadFileIngoDbHelp {

    /**
     * Volatile so a thread that skips the lock in getInstance still sees a fully built instance.
     */
    private static volatile DownLoadFileIngoDbHelp sInstance = null;

    public static DownLoadFileIngoDbHelp getInstance() {
        if (sInstance == null) {
            synchronized (DownLoadFileIngoDbHelp.class) {
                if (sInstance == null) {
                    sInstance = new DownLoadFileIngoDbHelp();
                }
            }
        }
        return sInstance;
    }

    public List<DownLoadFileInfo> getDownLoadFileInfoBeans() {
        return LitePal.findAll(DownLoadFileInfo.class);
    }

    /**
     * Returns null when no row has this actualId; if several rows do, only the first one found is
     * returned.
     */
    public DownLoadFileInfo getSingleOne(String actualId) {
        return LitePal.where("actualId = ?", actualId).findFirst(DownLoadFileInfo.class);
    }

    public void deleteDownLoadFileInfo(String actualId) {
        DownLoadFileInfo downLoadFileInfo = LitePal.where("actualId = ?", actualId).findFirst(DownLoadFileInfo.class);
        if (downLoadFileInfo != null) {
            downLoadFileInfo.delete();
        }
    }
}
