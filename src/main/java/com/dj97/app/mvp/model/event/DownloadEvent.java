/*
 * Groups download messages as static nested classes. Some nested classes carry nothing, and only
 * their type carries meaning. Others hold a single DownLoadFileInfo or a list of them, set in the
 * constructor and kept in public fields. Event has no constructor. It holds per-task state as
 * public fields: the library's BaseDownloadTask, an id, a status, byte counts, a file path,
 * progress, a source tag and a speed.
 */
package com.dj97.app.mvp.model.event;

import com.dj97.app.mvp.model.dbentity.DownLoadFileInfo;
import com.liulishuo.filedownloader.BaseDownloadTask;

import java.util.List;

public class DownloadEvent {

    public static class NeedDownloadList {
    }

    public static class UpdateDownloadProgress {
        public List<DownLoadFileInfo> downLoadFileInfos;

        public UpdateDownloadProgress(List<DownLoadFileInfo> downLoadFileInfos) {
            this.downLoadFileInfos = downLoadFileInfos;
        }
    }

    public static class OneDownloadTaskComplete {
    }

    public static class DeleteAll {
    }

    public static class Delete {
        public DownLoadFileInfo downLoadFileInfo;

        public Delete(DownLoadFileInfo downLoadFileInfo) {
            this.downLoadFileInfo = downLoadFileInfo;
        }
    }

    public static class PauseAll {
    }

    public static class StartAll {
    }

    public static class PauseOrStartSingeDownloadEvent {
        public DownLoadFileInfo downLoadFileInfo;

        public PauseOrStartSingeDownloadEvent(DownLoadFileInfo downLoadFileInfo) {
            this.downLoadFileInfo = downLoadFileInfo;
        }
    }

    public static class StartDownloadEvent {
        public List<DownLoadFileInfo> downLoadFileInfos;

        public StartDownloadEvent(List<DownLoadFileInfo> downLoadFileInfos) {
            this.downLoadFileInfos = downLoadFileInfos;
        }
    }

    public static class Event {
        public BaseDownloadTask task;
        public int id;
        public int status;
        public int totalBytes;
        public int soFarBytes;
        public String filePath;
        /**
         * Boxed Float, so it is null until assigned, unlike the int fields beside it, which start
         * at 0.
         */
        public Float progress;
        public String tag;//标识来源
        public int speed;//下载速度
    }
}
