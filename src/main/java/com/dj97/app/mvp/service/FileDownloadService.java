/*
 * Keeps the in-memory list of unfinished downloads, mirrors it in LitePal rows keyed by URL, and
 * drives DownLoadManager with it. On creation it registers with EventBus, installs itself as the
 * manager's listener, reloads unfinished rows on an io thread and hands them to the manager on the
 * main thread, and starts a 500 ms ticker. EventBus subscribers turn start, pause and delete
 * requests into list, database and manager calls, while the listener callback updates the matching
 * entry by URL and drops it once complete. Progress snapshots are posted only during a 10-second
 * window that each NeedDownloadList event opens or extends.
 */
package com.dj97.app.mvp.service;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.text.TextUtils;

import com.dj97.app.download.DownLoadManager;
import com.dj97.app.download.MyFileDownLoadListener;
import com.dj97.app.mvp.model.dbentity.DownLoadFileInfo;
import com.dj97.app.mvp.model.event.DownloadEvent;
import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.database.SqliteDatabaseImpl;
import com.liulishuo.filedownloader.model.FileDownloadModel;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.litepal.LitePal;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import timber.log.Timber;

public class FileDownloadService extends Service {

    /**
     * Status codes shared by DownloadEvent.Event.status and the stored DownLoadFileInfo status; -1
     * marks a queued task, and getNotCompleteTask reloads every row whose status is not 3.
     */
    public static final int DOWNLOAD_PREPARE = -1;
    public static final int DOWNLOAD_START = 0;
    public static final int DOWNLOAD_PAUSE = 1;
    public static final int DOWNLOAD_PROGRESS = 2;
    public static final int DOWNLOAD_COMPLETE = 3;
    public static final int DOWNLOAD_ERROR = 4;
    /**
     * 即时下载列表
     */
    private List<DownLoadFileInfo> downLoadFileInfos;

    /**
     * 是否需要返回当前下载列表
     */
    private boolean isNeedReturnProgress = false;

    /**
     * Timer of the current progress window, kept so that a new NeedDownloadList request can cancel
     * it before starting a fresh 10-second window.
     */
    private Disposable needDownloadDisposable;

    /**
     * 任务取消列表
     */
    private List<Disposable> disposables;

    /**
     * Binding is refused, so the service is only started, and callers reach it through EventBus
     * events rather than a binder.
     */
    @Override
    public IBinder onBind(Intent intent) {
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        EventBus.getDefault().register(this);
        FileDownloader.setup(this);
        downLoadFileInfos = new ArrayList<>();
        disposables = new ArrayList<>();
        // The listener is installed before the restore below hands tasks to the manager, so
        // callbacks for restored tasks reach this service's list.
        DownLoadManager.getInstance().setListener(listener);
        // Asynchronous: the list is cleared at once but refilled later on the main thread, and
        // only then passed to the manager.
        getNotCompleteTask();
        returnDownloadingList();
    }

    private MyFileDownLoadListener listener = new MyFileDownLoadListener() {

        @Override
        public void callback(DownloadEvent.Event event) {
            // Tags are matched against URLs, so an event for a URL that is no longer listed, such
            // as a deleted or already completed task, is ignored.
            int position = searchDownloadTaskInListByTag(downLoadFileInfos, event.tag);
            if (position == -1) {
                return;
            }
            DownLoadFileInfo downLoadFileInfo = downLoadFileInfos.get(position);
            switch (event.status) {
                case DOWNLOAD_PREPARE:
                    downLoadFileInfo.setStatus(DOWNLOAD_PREPARE);
                    downLoadFileInfo.setTaskId(event.id);
                    // The task id is written to the stored row so that after a restart
                    // getNotCompleteTask can look up the downloader's own progress record by that
                    // id.
                    DownLoadFileInfo savedDown = LitePal.where("url = ?", downLoadFileInfo.getUrl()).findFirst(DownLoadFileInfo.class);
                    if (savedDown != null) {
                        savedDown.setTaskId(downLoadFileInfo.getTaskId());
                        savedDown.update(savedDown.getId());
                    }
                    Timber.e("sq_video==========准备下载=============:" + event.tag);
                    break;
                case DOWNLOAD_START:
                    downLoadFileInfo.setStatus(DOWNLOAD_START);
                    downLoadFileInfo.setTaskId(event.id);
                    Timber.e("sq_video==========开始下载=============:" + event.tag);
                    break;
                case DOWNLOAD_PAUSE:
                    downLoadFileInfo.setStatus(DOWNLOAD_PAUSE);
                    // Paused entries keep their last byte counts and speed so that the posted
                    // snapshot still shows how far they got.
                    downLoadFileInfo.setSoFarBytes(event.soFarBytes);
                    downLoadFileInfo.setTotalBytes(event.totalBytes);
                    downLoadFileInfo.setSpeed(event.speed);
                    Timber.e("sq_video==========暂停下载=============:" + event.tag);
                    break;
                case DOWNLOAD_PROGRESS:
                    downLoadFileInfo.setStatus(DOWNLOAD_PROGRESS);
                    downLoadFileInfo.setSoFarBytes(event.soFarBytes);
                    downLoadFileInfo.setTotalBytes(event.totalBytes);
                    downLoadFileInfo.setSpeed(event.speed);
                    break;
                case DOWNLOAD_COMPLETE:
                    downLoadFileInfo.setStatus(DOWNLOAD_COMPLETE);
                    downLoadFileInfo.setTotalBytes(event.totalBytes);
                    // Marking the row complete keeps getNotCompleteTask's status filter from
                    // reloading it; the size and path are copied from the in-memory entry.
                    DownLoadFileInfo restoreInfo = LitePal.where("url = ?", downLoadFileInfo.getUrl()).findFirst(DownLoadFileInfo.class);
                    if (restoreInfo != null) {
                        restoreInfo.setStatus(DOWNLOAD_COMPLETE);
                        restoreInfo.setTotalBytes(downLoadFileInfo.getTotalBytes());
                        restoreInfo.setFilePath(downLoadFileInfo.getFilePath());
                        restoreInfo.save();
                    }
                    // The entry is removed from the active list, so later events with this tag are
                    // ignored by the lookup above.
                    if (position < downLoadFileInfos.size()) {
                        downLoadFileInfos.remove(position);
                    }
                    Timber.e("sq_video==========下载完成=============:" + event.tag);
                    EventBus.getDefault().post(new DownloadEvent.OneDownloadTaskComplete());
                    break;
                case DOWNLOAD_ERROR:
                    downLoadFileInfo.setStatus(DOWNLOAD_ERROR);
                    Timber.e("sq_video==========下载错误=============:" + event.tag);
                    break;
            }
        }
    };

    /**
     * Items whose URL is already listed are skipped; the filter runs synchronously per item after
     * the previous item was added, so a URL repeated in the input is also added once. New items go
     * to the front: with [A] listed and input [B, C], the list becomes [C, B, A].
     */
    public void startDownload(List<DownLoadFileInfo> downLoadFileInfoList) {
        Observable.fromIterable(downLoadFileInfoList)
                .filter(downLoadFileInfo -> searchDownloadTaskInListByTag(downLoadFileInfos, downLoadFileInfo.getUrl()) == -1).
                subscribe(new Observer<DownLoadFileInfo>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(DownLoadFileInfo downLoadFileInfo) {
                        downLoadFileInfo.setStatus(DOWNLOAD_PREPARE);
                        // The local path is DOWNLOAD_PATH followed by the file name, and the
                        // completion handler copies this path into the stored row.
                        downLoadFileInfo.setFilePath(DownLoadManager.DOWNLOAD_PATH + downLoadFileInfo.getFileName());
                        Timber.e("开始下载：" + downLoadFileInfo.getFileName());
                        downLoadFileInfos.add(0, downLoadFileInfo);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e("startDownloadVideo.onError：" + e.toString());
                    }

                    @Override
                    public void onComplete() {
                        // Only URLs without a stored row are saved, so an existing row is not
                        // duplicated; then the whole list, not just the new items, is handed to
                        // the manager.
                        for (DownLoadFileInfo downLoadFileInfo : downLoadFileInfos) {
                            DownLoadFileInfo downLoadFileInfo2 = LitePal.where("url = ?", downLoadFileInfo.getUrl()).findFirst(DownLoadFileInfo.class);
                            if (downLoadFileInfo2 == null) {
                                downLoadFileInfo.save();
                            }
                        }
                        DownLoadManager.getInstance().download(downLoadFileInfos);
                    }
                });
    }

    /**
     * This handler and the start-all and pause-all handlers below pass the request straight to the
     * manager without touching the list.
     */
    @Subscriber
    public void pauseOrStartSingeDownloadEvent(DownloadEvent.PauseOrStartSingeDownloadEvent event) {
        DownLoadManager.getInstance().pauseOrStart(event.downLoadFileInfo);
    }

    @Subscriber
    public void start(DownloadEvent.StartDownloadEvent event) {
        startDownload(event.downLoadFileInfos);
    }

    @Subscriber
    public void startAll(DownloadEvent.StartAll event) {
        DownLoadManager.getInstance().startAllDownload();
    }

    @Subscriber
    public void pauseAll(DownloadEvent.PauseAll event) {
        DownLoadManager.getInstance().pauseAll();
    }

    @Subscriber
    public void delete(DownloadEvent.Delete event) {
        deleteSingle(event.downLoadFileInfo);
    }

    @Subscriber
    public void deleteAll(DownloadEvent.DeleteAll deleteAll) {
        deleteAll();
    }

    /**
     * Rows are deleted only for listed URLs, so completed downloads already dropped from the list
     * keep their rows; the manager receives the list before it is cleared.
     */
    public void deleteAll() {
        for (DownLoadFileInfo downLoadFileInfo : downLoadFileInfos) {
            LitePal.deleteAll(DownLoadFileInfo.class, "url = ?", downLoadFileInfo.getUrl());
        }
        DownLoadManager.getInstance().deleteList(downLoadFileInfos);
        downLoadFileInfos.clear();
    }

    public void deleteSingle(DownLoadFileInfo downLoadFileInfo) {
        // The loop stops right after removing, because continuing a for-each over a list it has
        // just changed would throw ConcurrentModificationException. The manager is asked to delete
        // the task even if no listed entry matched.
        for (DownLoadFileInfo info : downLoadFileInfos) {
            if (info.getUrl().equals(downLoadFileInfo.getUrl())) {
                downLoadFileInfos.remove(info);
                LitePal.deleteAll(DownLoadFileInfo.class, "url = ?", info.getUrl());
                break;
            }
        }
        DownLoadManager.getInstance().deleteSingle(downLoadFileInfo);
    }


    private void returnDownloadingList() {
        // Ticks on RxJava's default computation scheduler every 500 ms and posts the live list
        // itself rather than a copy; its Disposable is kept so onDestroy can stop it.
        Observable.interval(500, TimeUnit.MILLISECONDS)
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(Long aLong) {
                        if (isNeedReturnProgress) {
                            EventBus.getDefault().post(new DownloadEvent.UpdateDownloadProgress(downLoadFileInfos));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }


    @Subscriber
    public void needDownloadList(DownloadEvent.NeedDownloadList needDownloadList) {
        // Each request restarts the window: requests at 0 s and 7 s keep snapshots flowing until
        // 17 s.
        if (needDownloadDisposable != null && !needDownloadDisposable.isDisposed()) {
            needDownloadDisposable.dispose();
            needDownloadDisposable = null;
        }
        isNeedReturnProgress = true;
        Observable
                .timer(10, TimeUnit.SECONDS)
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        needDownloadDisposable = d;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        isNeedReturnProgress = false;
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }


    public void getNotCompleteTask() {
        // Runs on an io thread: rows with an empty URL are deleted rather than emitted, and
        // results are delivered on the main looper through a Handler-backed executor.
        Observable.create((ObservableOnSubscribe<DownLoadFileInfo>) emitter -> {
            List<DownLoadFileInfo> tempList = LitePal.where("status != ?", DOWNLOAD_COMPLETE + "").find(DownLoadFileInfo.class);
            for (int i = 0; i < tempList.size(); i++) {
                DownLoadFileInfo downLoadFileInfo = tempList.get(i);
                if (TextUtils.isEmpty(downLoadFileInfo.getUrl())) {
                    downLoadFileInfo.delete();
                } else {
                    emitter.onNext(downLoadFileInfo);
                }
            }
            emitter.onComplete();
        })
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.from(new Handler(Looper.getMainLooper())::post))
                .subscribe(new Observer<DownLoadFileInfo>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                        // Clearing here, before any row is delivered, means the rebuilt list holds
                        // only what the database returns.
                        downLoadFileInfos.clear();
                    }

                    @Override
                    public void onNext(DownLoadFileInfo downLoadFileInfo) {
                        // Restored tasks start out paused; when FileDownloader has a record for
                        // the saved task id, its byte counts replace the stored ones.
                        downLoadFileInfo.setStatus(DOWNLOAD_PAUSE);
                        FileDownloadModel fileDownloadModel = new SqliteDatabaseImpl().find(downLoadFileInfo.getTaskId());
                        if (fileDownloadModel != null) {
                            downLoadFileInfo.setSoFarBytes(fileDownloadModel.getSoFar());
                            downLoadFileInfo.setTotalBytes(fileDownloadModel.getTotal());
                        }
                        downLoadFileInfos.add(downLoadFileInfo);
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                        DownLoadManager.getInstance().download(downLoadFileInfos);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // A no-op listener replaces this one so manager callbacks after destruction no longer
        // reach this service's list.
        DownLoadManager.getInstance().setListener(new MyFileDownLoadListener() {
            @Override
            public void callback(DownloadEvent.Event event) {
            }
        });
        // Stops the ticker and the restore query; the progress-window timer is held separately and
        // is not part of this list.
        for (Disposable disposable : disposables) {
            if (disposable != null && !disposable.isDisposed()) {
                disposable.dispose();
            }
        }
        disposables = null;
    }


    /**
     * Linear scan by URL returning the first matching index, or -1 when none matches or the list
     * is empty.
     */
    public int searchDownloadTaskInListByTag(List<DownLoadFileInfo> downLoadFileInfos, String tag) {
        int position = -1;
        for (int i = 0; i < downLoadFileInfos.size(); i++) {
            if (downLoadFileInfos.get(i).getUrl().equals(tag)) {
                position = i;
                break;
            }
        }
        return position;
    }

}
