/*
 * Starts one FileDownloader task for a url and turns the library's lifecycle callbacks into
 * DownloadEvent.Event updates for a MyFileDownLoadListener. The target path is DOWNLOAD_PATH plus
 * the file name and must resolve inside that folder. Otherwise an error event is sent at once and
 * nothing starts. Each callback writes status and related fields onto the same Event and hands it
 * to the listener. The url is used as the tag, so the listener can tell downloads apart.
 */
package com.dj97.app.download;

import com.dj97.app.mvp.model.event.DownloadEvent;
import com.dj97.app.mvp.service.FileDownloadService;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;

import java.io.File;
import java.io.IOException;

import timber.log.Timber;

public class DownLoadTask {

    public DownLoadTask() {
    }

    /**
     * @param fileName 文件名
     */
    public void download(String url, String fileName, MyFileDownLoadListener listener) {
        // One Event per download call, reused by every callback. Fields such as id from pending or
        // started, or soFarBytes from progress, keep their old values in later events unless
        // overwritten, and a listener holding the reference sees it change.
        DownloadEvent.Event event = new DownloadEvent.Event();
        String path = DownLoadManager.DOWNLOAD_PATH + fileName;
        // A rejected path gets a synchronous DOWNLOAD_ERROR with only the url as tag; id, task and
        // byte counts stay unset.
        if (!isInsideDownloadPath(path)) {
            event.status = FileDownloadService.DOWNLOAD_ERROR;
            event.tag = url;
            listener.callback(event);
            return;
        }
        // The url becomes the task tag, so getTag() in each callback returns it.
        // setCallbackProgressTimes(300) caps the number of progress callbacks over the whole
        // download.
        FileDownloader.getImpl().create(url)
                .setPath(path)
                .setMinIntervalUpdateSpeed(400)
                .setCallbackProgressTimes(300)
                .setTag(url)
                .setListener(new FileDownloadListener() {
                    @Override
                    protected void pending(BaseDownloadTask baseDownloadTask, int i, int i1) {
                        Timber.e("------pending歌曲下载进度----soFarBytes=" + i + "----totalBytes=" + i1);
                        // Only pending stores the BaseDownloadTask itself on the event; id is set
                        // here and again in started.
                        event.status = FileDownloadService.DOWNLOAD_PREPARE;
                        event.task = baseDownloadTask;
                        event.tag = (String) baseDownloadTask.getTag();
                        event.id = baseDownloadTask.getId();
                        listener.callback(event);
                    }

                    @Override
                    protected void started(BaseDownloadTask task) {
                        super.started(task);
                        event.status = FileDownloadService.DOWNLOAD_START;
                        event.tag = (String) task.getTag();
                        event.id = task.getId();
                        listener.callback(event);
                    }

                    @Override
                    protected void connected(BaseDownloadTask baseDownloadTask, String s, boolean b, int i, int i1) {
                        // Only logs; no event is sent when the connection opens.
                        Timber.e("------connected歌曲下载进度----soFarBytes=" + i + "----totalBytes=" + i1);
                    }

                    @Override
                    protected void progress(BaseDownloadTask task, int i, int i1) {
                        Timber.e("------progress歌曲下载进度----soFarBytes=" + i + "----totalBytes=" + i1);
                        // Carries byte counts and speed but not id, so the id from pending or
                        // started is reused. For example, 1000 of 4000 bytes sends soFarBytes 1000
                        // and totalBytes 4000.
                        event.status = FileDownloadService.DOWNLOAD_PROGRESS;
                        event.soFarBytes = i;
                        event.totalBytes = i1;
                        event.speed = task.getSpeed();
                        event.tag = (String) task.getTag();
                        listener.callback(event);
                    }

                    // blockComplete, retry and warn are left empty and send nothing to the
                    // listener.
                    @Override
                    protected void blockComplete(BaseDownloadTask baseDownloadTask) {
                    }

                    @Override
                    protected void retry(BaseDownloadTask baseDownloadTask, Throwable throwable, int i, int i1) {
                    }

                    @Override
                    protected void completed(BaseDownloadTask task) {
                        // soFarBytes is not updated here and keeps the last progress value; only
                        // the total is refreshed.
                        event.status = FileDownloadService.DOWNLOAD_COMPLETE;
                        event.tag = (String) task.getTag();
                        event.totalBytes = task.getSmallFileTotalBytes();
                        listener.callback(event);
                    }

                    @Override
                    protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        // Reports the bytes reached and the speed at the moment of pausing.
                        event.status = FileDownloadService.DOWNLOAD_PAUSE;
                        event.tag = (String) task.getTag();
                        event.soFarBytes = soFarBytes;
                        event.totalBytes = totalBytes;
                        event.speed = task.getSpeed();
                        listener.callback(event);
                    }

                    @Override
                    protected void error(BaseDownloadTask task, Throwable e) {
                        // The Throwable is not forwarded; the listener only learns the status and
                        // the tag.
                        event.status = FileDownloadService.DOWNLOAD_ERROR;
                        event.tag = (String) task.getTag();
                        listener.callback(event);
                    }

                    @Override
                    protected void warn(BaseDownloadTask baseDownloadTask) {
                    }

                }).start();
    }

    /**
     * Same canonical-path rule as DownLoadManager uses: the file must resolve under DOWNLOAD_PATH,
     * and an IOException counts as outside.
     */
    private static boolean isInsideDownloadPath(String path) {
        try {
            String base = new File(DownLoadManager.DOWNLOAD_PATH).getCanonicalPath() + File.separator;
            return new File(path).getCanonicalPath().startsWith(base);
        } catch (IOException e) {
            return false;
        }
    }
}
