/*
 * Holds one process-wide download queue. download() stores a list of DownLoadFileInfo records and
 * starts a DownLoadTask for each one. Later bulk starts and pauseAll work from that stored list,
 * while single pause, resume and delete calls act on the record passed in through FileDownloader.
 * Every task reports to the one listener given to setListener, so that should be set before
 * download() or any resume. isDownloaded checks LitePal for a completed record, and downloadApk
 * runs a separate FileDownloader task that reports to the caller's own listener.
 */
package com.dj97.app.download;

import android.os.Environment;

import com.dj97.app.mvp.model.dbentity.DownLoadFileInfo;
import com.dj97.app.mvp.service.FileDownloadService;
import com.liulishuo.filedownloader.FileDownloadLargeFileListener;
import com.liulishuo.filedownloader.FileDownloader;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

public class DownLoadManager {
    /**
     * Base folder under external storage, ending in a separator so callers can append a bare file
     * name. For example, song.mp3 becomes <storage>/dj97/cache/song.mp3.
     */
    public static String DOWNLOAD_PATH = Environment.getExternalStorageDirectory().getAbsolutePath()
            + File.separator + "dj97" + File.separator + "cache" + File.separator;
    /**
     * The caller's list reference is kept, not copied. It stays null until download() runs, and
     * startDownload and startAllDownload return early while it is null.
     */
    private List<DownLoadFileInfo> list;
    /**
     * Shared by every task this manager starts; each DownLoadTask calls back on it directly.
     */
    private MyFileDownLoadListener listener;
    private static DownLoadManager downLoadManager;

    private DownLoadManager() {
    }

    public static DownLoadManager getInstance() {
        // Lazily creates the single instance on the first call and returns the same one
        // afterwards.
        if (downLoadManager == null)
            downLoadManager = new DownLoadManager();
        return downLoadManager;
    }

    public void download(List<DownLoadFileInfo> list) {
        this.list = list;
        startDownload();
    }

    /**
     * Starts a new DownLoadTask for every record not marked DOWNLOAD_PAUSE. Paused items stay
     * paused, and every other status, including running ones, gets a new task.
     */
    public void startDownload() {
        if (list == null)
            return;
        for (DownLoadFileInfo fileInfo : list) {
            // 状态1为已暂停
            if (fileInfo.getStatus() != FileDownloadService.DOWNLOAD_PAUSE) {
                DownLoadTask task = new DownLoadTask();
                task.download(fileInfo.getUrl(), fileInfo.getFileName(), listener);
            }
        }
    }

    /**
     * Unlike startDownload, it ignores status and starts a new task for every stored record,
     * paused ones included.
     */
    public void startAllDownload() {
        if (list == null)
            return;
        for (DownLoadFileInfo fileInfo : list) {
            DownLoadTask task = new DownLoadTask();
            task.download(fileInfo.getUrl(), fileInfo.getFileName(), listener);
        }
    }

    public void setListener(MyFileDownLoadListener listener) {
        this.listener = listener;
    }

    /**
     * Toggles one record by its status. A running or preparing download is paused through its
     * FileDownloader task id. A paused or failed one is restarted as a new DownLoadTask with the
     * same url and file name. Any other status changes nothing.
     */
    public void pauseOrStart(DownLoadFileInfo fileInfo) {
        // -1:等待中 2:下载中 1:已暂停 4:出错
        if (fileInfo.getStatus() == FileDownloadService.DOWNLOAD_PROGRESS || fileInfo.getStatus() == FileDownloadService.DOWNLOAD_PREPARE) {
            FileDownloader.getImpl().pause(fileInfo.getTaskId());
        } else if(fileInfo.getStatus() == FileDownloadService.DOWNLOAD_PAUSE || fileInfo.getStatus() == FileDownloadService.DOWNLOAD_ERROR){
            DownLoadTask task = new DownLoadTask();
            task.download(fileInfo.getUrl(), fileInfo.getFileName(), listener);
        }
    }

    public void pauseAll() {
        // Pauses every FileDownloader task, including ones not in the stored list, and does so
        // before the null check.
        FileDownloader.getImpl().pauseAll();
        if (list == null)
            return;
        List<String> tagList = new ArrayList<>();
        for (DownLoadFileInfo bean : list) {
            tagList.add(bean.getUrl());
        }
    }

    public void deleteSingle(DownLoadFileInfo fileInfo) {
        // Passes the record's id and stored file path to FileDownloader.clear to clear that task's
        // data.
        FileDownloader.getImpl().clear(fileInfo.getId(), fileInfo.getFilePath());
    }

    public void deleteList(List<DownLoadFileInfo> fileInfos) {
        for (DownLoadFileInfo downLoadFileInfo : fileInfos) {
            deleteSingle(downLoadFileInfo);
        }
    }

    public boolean isDownloaded(String actualId){
        // Finds the first LitePal row with this actualId and status DOWNLOAD_COMPLETE.
        DownLoadFileInfo downLoadFileInfo = LitePal.where("actualId = ? and status = ?", String.valueOf(actualId), String.valueOf(FileDownloadService.DOWNLOAD_COMPLETE)).findFirst(DownLoadFileInfo.class);
        if (downLoadFileInfo != null) {
            File file = new File(downLoadFileInfo.getFilePath());
            // A completed row whose file is gone from disk is deleted and reported as not
            // downloaded, so the next check no longer finds it.
            if (!file.exists()){//如果文件已经删除,则从数据库清除该数据
                downLoadFileInfo.delete();
                return false;
            }
        }
        return downLoadFileInfo != null;
    }

    public void downloadApk(String url, String fileName, FileDownloadLargeFileListener listener) {
        // Saves to DOWNLOAD_PATH plus fileName plus .apk; for example, fileName app gives
        // <storage>/dj97/cache/app.apk. Unlike song downloads it sets no tag and reports straight
        // to the given listener.
        String path = DownLoadManager.DOWNLOAD_PATH + fileName + ".apk";
        // A name that resolves outside the cache folder is dropped silently, with no callback.
        if (!isInsideDownloadPath(path)) {
            return;
        }
        FileDownloader.getImpl().create(url)
                .setPath(path)
                .setMinIntervalUpdateSpeed(400)
                .setCallbackProgressTimes(300)
                .setListener(listener).start();
    }

    /**
     * Compares canonical paths, which resolve .. and symbolic links. The base gets a trailing
     * separator so a path like .../dj97/cachex/a does not count as inside .../dj97/cache. For
     * example, fileName ../a resolves to .../dj97/a.apk and is rejected. An IOException while
     * resolving also counts as outside.
     */
    private static boolean isInsideDownloadPath(String path) {
        try {
            String base = new File(DOWNLOAD_PATH).getCanonicalPath() + File.separator;
            return new File(path).getCanonicalPath().startsWith(base);
        } catch (IOException e) {
            return false;
        }
    }

}
