/*
 * Entry points that drive downloads without touching DownLoadManager directly. Starting a download
 * first asks for storage permissions and then posts a DownloadEvent on the EventBus. Pause, resume
 * and delete likewise only post events for a subscriber to act on. The class also builds the
 * DownLoadFileInfo record for a single song, video or MV, takes file extensions from urls, finds a
 * downloaded file by name under DOWNLOAD_PATH, and deletes files or whole folders recursively.
 */
package com.dj97.app.download;

import android.Manifest;

import androidx.appcompat.app.AppCompatActivity;

import com.dj97.app.mvp.model.dbentity.DownLoadFileInfo;
import com.dj97.app.mvp.model.event.DownloadEvent;
import com.dj97.app.utils.CommonUtils;
import com.dj97.app.utils.ContextUtil;
import com.dj97.app.utils.RestServiceHelp;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

import timber.log.Timber;

public class DownloadUtils {

    /**
     * @param fileInfos 下载的信息
     * @param mContext  用户申请权限 (传this)
     * @param back      开始下载之后回调
     */
    public static void startDownload(List<DownLoadFileInfo> fileInfos, AppCompatActivity mContext, StartDownloadCallBack back) {
        // RxPermissions needs the calling activity. Requesting both permissions together emits a
        // single true only when both are granted.
        RxPermissions rxPermissions = new RxPermissions(mContext);
        rxPermissions
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        if (aBoolean) {
                            // The callback runs right after the event is posted, and back is
                            // called with no null check on this path.
                            EventBus.getDefault().post(new DownloadEvent.StartDownloadEvent(fileInfos));
                            back.callBack();
                        } else {
                            // On denial nothing is posted and back is never called; only the
                            // CommonUtils.makeText message appears.
                            CommonUtils.makeText(mContext, "权限申请失败");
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

    /**
     * 下载(歌曲,视频,MV)
     *
     * @param title              标题,文件名由标题加下载地址的后缀名组成
     * @param url                下载地址
     * @param picturePath        封面地址
     * @param actualId           歌曲id
     * @param category           类别
     * @param authorId           作者id(用户/歌手)
     * @param mode               视频下载时显示的格式
     * @param position           播放音乐/视频的position
     * @param commentCount       评论数目
     * @param activity 用户申请权限 (传this)
     * @param back               开始下载之后回调
     */
    public static void startDownload(String title, String url, String picturePath, String actualId, String category, String authorId, int mode, int position, int commentCount,
                                     AppCompatActivity activity, StartDownloadCallBack back) {

        // Checks the download service by class name. If it is not running, RestServiceHelp is
        // asked to restart it before the record is built and posted.
        if (CommonUtils.isServiceRunning(ContextUtil.getContext(), "com.dj97.app.mvp.service.FileDownloadService")) {
            Timber.e("---下载服务还在-------");
        } else {
            Timber.e("----下载服务挂了-------");
            RestServiceHelp.getInstance().sendRestartService(2);
        }

        List<DownLoadFileInfo> fileInfos = new ArrayList<>();
        DownLoadFileInfo fileInfo = new DownLoadFileInfo();
        // The file name is the title plus the url's extension, taken from the raw url before
        // encoding. For example, title Song and a url ending in b.mp3 give Song.mp3, while the
        // stored url is the encoded one.
        fileInfo.setFileName(title + getTitleToFileName(url));
        fileInfo.setTitle(title);
        fileInfo.setUrl(CommonUtils.encodeUrl(url));
        fileInfo.setActualId(actualId);
        fileInfo.setCategory(category);
        fileInfo.setAuthorId(authorId);
        fileInfo.setMode(mode);
        fileInfo.setPicturePath(picturePath);
        fileInfo.setPosition(position);
        fileInfo.setCommentCount(commentCount);
        fileInfos.add(fileInfo);
        startDownload(fileInfos, activity, back);
    }

    public interface StartDownloadCallBack {
        void callBack();
    }

    /**
     * 根据名称提取文件类型
     */
    public static String getTitleToFileName(String title) {
        // 返回后缀名
        if (title == null || title.length() <= 0) {
            return "." + title;
        }
        // The last dot is used, so a url ending in x.b.mp3 gives .mp3.
        int lastIndexDot = title.lastIndexOf('.');
        // A dot that is the final character does not count as an extension, since the substring
        // after it would be empty.
        if (lastIndexDot > -1 && lastIndexDot < title.length() - 1) { // 如果含有后缀名
            return "." + title.substring(lastIndexDot + 1);
        } else { // 如果不存在后缀名
            return "." + title;
        }
    }

    /**
     * 获取本地文件的路径,不存在时返回空字符串
     */
    public static String getLocalPath(String songName, String extraName) {
        // Candidate extensions in priority order, and the first that exists wins. If both name.mp4
        // and name.mp3 exist, the mp4 path is returned.
        List<String> strings = new ArrayList<>();
        strings.add(".mp4");
        strings.add(".mp3");
        strings.add(".flac");
        strings.add(".aac");
        strings.add(".m4a");
        strings.add(".wav");
        for (int i = 0; i < strings.size(); i++) {
            // songName is the bare file stem, so it must match the saved name without its
            // extension.
            String filePath = DownLoadManager.DOWNLOAD_PATH + songName + strings.get(i);
            File file = new File(filePath);
            if (file.exists()) {
                return file.getPath();
            }
        }
        return "";
    }

    /**
     * 根据路径删除指定的目录或文件
     *
     * @param filePath 要删除的目录或文件
     * @return 删除成功返回 true，否则返回 false。
     */
    public static boolean delete(String filePath) {
        File file = new File(filePath);
        if (!file.exists()) {
            return false;
        }
        // Anything that is not a plain file, including a directory, goes to the recursive
        // deleteDirectory.
        if (file.isFile()) {
            return deleteSingleFile(filePath);
        } else {
            return deleteDirectory(filePath);
        }
    }

    /**
     * 删除单个文件
     *
     * @param filePath 被删除文件的文件名
     * @return 单个文件删除成功返回true，否则返回false
     */
    public static boolean deleteSingleFile(String filePath) {
        File file = new File(filePath);
        // 如果文件路径所对应的文件存在，并且是一个文件，则直接删除
        if (file.exists() && file.isFile()) {
            // The File.delete result is returned as is, so a file that cannot be removed yields
            // false.
            return file.delete();
        }
        return false;
    }

    /**
     * 删除目录（文件夹）以及目录下的文件
     *
     * @param dir 被删除目录的文件路径
     * @return 目录删除成功返回true，否则返回false
     */
    public static boolean deleteDirectory(String dir) {
        // 如果dir不以文件分隔符结尾，自动添加文件分隔符
        if (!dir.endsWith(File.separator)) {
            dir = dir + File.separator;
        }
        File dirFile = new File(dir);
        // 如果dir对应的文件不存在，或者不是一个目录，则退出
        if (!dirFile.exists() || !dirFile.isDirectory()) {
            return false;
        }
        // flag holds the last child result, and the loop stops at the first failure, leaving later
        // children and the folder itself in place.
        boolean flag = true;
        // 删除文件夹中的所有文件包括子目录
        File[] files = dirFile.listFiles();
        for (int i = 0; i < files.length; i++) {
            // 删除子文件
            if (files[i].isFile()) {
                flag = deleteSingleFile(files[i].getAbsolutePath());
                if (!flag)
                    break;
            }
            // 删除子目录
            else if (files[i].isDirectory()) {
                // Recurses into subfolders, so deletion goes depth first and each folder is
                // emptied before it is removed.
                flag = deleteDirectory(files[i].getAbsolutePath());
                if (!flag)
                    break;
            }
        }
        // Any child failure returns false without trying to remove the folder. Otherwise the
        // folder, now empty, is deleted last, since File.delete cannot remove a non-empty
        // directory.
        if (!flag)
            return false;
        // 删除当前目录
        if (dirFile.delete()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * These helpers only post an event on the default EventBus. The pause, resume, start-all,
     * pause-all and delete work is done by whichever subscriber handles each event type.
     */
    public static void pauseOrStartSingeDownload(DownLoadFileInfo info) {
        EventBus.getDefault().post(new DownloadEvent.PauseOrStartSingeDownloadEvent(info));
    }

    public static void startAll() {
        EventBus.getDefault().post(new DownloadEvent.StartAll());
    }

    public static void pauseAll() {
        EventBus.getDefault().post(new DownloadEvent.PauseAll());
    }

    public static void delete(DownLoadFileInfo info) {
        // Overloads delete(String): passing a DownLoadFileInfo posts a Delete event instead of
        // touching the file system here.
        EventBus.getDefault().post(new DownloadEvent.Delete(info));
    }

    public static void deleteAll() {
        EventBus.getDefault().post(new DownloadEvent.DeleteAll());
    }
}
