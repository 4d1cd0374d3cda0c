/*
 * Finds playable audio files under one fixed folder at the root of external storage and reports
 * each qualifying file to a caller-supplied ForeachListener as a Song. scanLocalMusic walks that
 * folder recursively, skips paths containing "/.", matches file extensions against AudioUtil's
 * supported list, and passes matches to handlerAudio. handlerAudio identifies each file by an MD5
 * of its contents and lets the listener skip it through filter. It then reads the duration with an
 * AudioFileReader and drops files under 1 MiB or shorter than 5 seconds. Small helpers format
 * sizes and durations and split file names.
 */
package com.dj97.app.utils;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;

import com.dj97.app.mvp.model.dbentity.Song;
import com.dj97.app.mvp.model.entity.StorageInfo;
import com.zlm.hp.audio.AudioFileReader;
import com.zlm.hp.audio.TrackInfo;
import com.zlm.hp.audio.utils.AudioUtil;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 *
 * 加载媒体类工具类
 *
 */

public class MediaUtil {

    /**
     * 获取媒体库里面所有歌曲
     *
     * @param context
     * @return
     */
    private static Cursor getAudioCursor(Context context) {
        // Returns every column of every row in the external MediaStore audio table, sorted by
        // title key; the result can be null, and the caller must close a returned Cursor.
        return context.getContentResolver().query(
                MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                null,
                null,
                null,
                MediaStore.Audio.Media.TITLE_KEY // 按标题排序
        );
    }

    public static void scanLocalMusic(Activity context,ForeachListener listener) {
        //只扫描外部存储下的dj97目录
        List<StorageInfo> storageInfos = new ArrayList<>();
        // The scan runs synchronously on the calling thread, with file listing, MD5 hashing and
        // audio parsing all done inline.
        StorageInfo storageInfo=new StorageInfo(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator+"dj97");
        storageInfos.add(storageInfo);
        if (storageInfos.size() == 0) {
            return;
        }

        //支持的后缀格式
        List<String> supportAudioExts = AudioUtil.getSupportAudioExts();
        String[] supportAudioExtsArr = new String[supportAudioExts.size()];
        supportAudioExts.toArray(supportAudioExtsArr);

        for (int i = 0; i < storageInfos.size(); i++) {
            StorageInfo info = storageInfos.get(i);
            //扫描所有音频文件，会耗时
            scanLocalAudioFile(info.path, supportAudioExtsArr, listener);
        }
    }

    private static void scanLocalAudioFile(String fileAbsolutePath, String[] exts, ForeachListener listener) {
        File file = new File(fileAbsolutePath);
        // listFiles returns null for a missing or unreadable folder, so a root folder that does
        // not exist ends the scan without any callback.
        File[] subFiles = file.listFiles();

        if (subFiles == null || subFiles.length <= 0) {
            return;
        }

        for (int i = 0; i < subFiles.length; i++) {
            File subFile = subFiles[i];
            //判断是文件还是文件夹
            if (subFile.isFile()) {
                String cur = subFile.getName();
                // With no dot, lastIndexOf gives -1, so start is 0 and the whole lowercased name
                // is compared as the extension; song.MP3 gives mp3.
                int start = cur.lastIndexOf(".") + 1;
                int end = cur.length();
                String ext = cur.substring(start, end).toLowerCase();
                for (int j = 0; j < exts.length; j++) {

                    // The break stops at the first matching extension, so each file is handled at
                    // most once.
                    if (ext.equals(exts[j])) {
                        handlerAudio(subFile,listener);
                        break;
                    }
                }

            } else if (subFile.isDirectory()) {
                //跳过隐藏目录
                if (!subFile.getPath().contains("/.")) {
                    // Any path containing "/." is skipped, which covers dot-named folders at any
                    // depth below the root.
                    scanLocalAudioFile(subFile.getPath(), exts, listener);
                }
            }
        }
    }
    /**
     * Scan callback: filter receives the file's lowercase MD5 and returns true to skip that file,
     * and foreach receives each accepted Song.
     */
    public interface ForeachListener {
        boolean filter(String myId);
        void foreach(Song song);
        void error();
    }

    private static void handlerAudio(File subFile,ForeachListener listener) {
        // The MD5 of the whole file is computed before filter runs, so every file with a matching
        // extension is read in full even when the listener then skips it.
        String myId=CommonUtils.getFileMd5(subFile).toLowerCase();
        boolean containTrack = false;
        //listener过滤掉的文件不再处理
        if (listener != null) {
            containTrack = listener.filter(myId);
            if (containTrack) {
                return;
            }
        }
        //获取歌曲名字,时长,文件大小
        String songName = getFileNameWithoutExt(subFile);
        Log.d("songName","songName="+songName);
        String path=subFile.getPath();
        getFileExt(path);
        AudioFileReader reader = AudioUtil.getAudioFileReaderByFilePath(path);
        // A null reader or a null track info ends handling for this file without telling the
        // listener.
        if (reader==null) {
            return;
        }
        TrackInfo trackInfo=reader.read(subFile);
        if (trackInfo==null) {
            return;
        }
        // The duration is treated as milliseconds: it is compared with 5000 here and divided by
        // 1000 in parseTimeToString.
        int duration=(int)trackInfo.getDuration();
        Log.d("songName","songName="+"duration="+duration);

        //小于1M或时长不足5秒的文件不作为歌曲
        if (subFile.length()<1048576L || duration < 5000) {
            return;
        }

        parseTimeToString(duration);
        long size = subFile.length();
        getFileSize(size);//设置精确到了小数2位
        if (listener != null) {
            // Only files that pass every check reach foreach; the singer is a fixed label and the
            // album id is 0.
            Song song = new Song();
            song.setName(songName);
            song.setSinger("本地音乐");
            song.setPath(path);
            song.setDuration(duration);
            song.setSize(size);
            song.setMyId(myId);
            song.setAlbumId(0L);
            listener.foreach(song);
        }
    }

    public static String getFileSize(long bytes) {
        // The pattern #.00 always prints two decimals but no leading zero below 1: 1536 bytes
        // gives 1.50K, 500 gives 500.00B, and 0 gives .00B.
        DecimalFormat decimalFormat = new DecimalFormat("#.00");
        
        if ( bytes < 1024 ) {
            return decimalFormat.format(bytes) + "B";
        } else if ( bytes < 1024 * 1024 ) {
            return decimalFormat.format((double)bytes / 1024) + "K";
        } else if ( bytes < 1024 * 1024 * 1024) {
            return decimalFormat.format((double)bytes / ( 1024 * 1024 )) + "M";
        }
        // 1024 * 1024 * 1024 is 1073741824, which still fits in an int, so the thresholds do not
        // overflow.
        return decimalFormat.format((double)bytes / (1024 * 1024 * 1024)) + "G";
    }

    //把歌曲时间转换成时间字符串
    public static String parseTimeToString(int duration) {
        //单位是秒
         duration = duration / 1000;
        // For 125000 ms: 125 s, so minute 2 and second 5, giving 02:05; minutes wrap at 60, so
        // 3700000 ms prints 01:40.
        int minute = duration / 60;
        int second = duration % 60;
        return String.format("%02d:%02d", minute % 60, second);
    }

    //把歌曲时间字符串转换成时间
    private static long getTrackLength(String s) {
        // Accepts only mm:ss with exactly two parts: 02:05 gives (2*60+5)*1000 = 125000. Anything
        // else, including h:mm:ss, gives 0, and non-numeric parts throw NumberFormatException.
        String[] times2;
        int mins; int secs;
        if (s.contains(":")) {
            times2 = s.split(":");
            int componentsLength = times2.length;
            if (componentsLength == 2) {
                mins = Integer.parseInt(times2[0]);
                secs = Integer.parseInt(times2[1]);
                secs = (mins * 60) + secs;
                return (secs * 1000);
            }
        }
        return 0;
    }

    /**
     * 获取文件后缀名
     * @param filePath
     * @return 小写的后缀
     */
    public static String getFileExt(String filePath) {
        String temp = "";
        // Uses the last dot in the whole path, so archive.tar.gz gives gz; when a folder name has
        // a dot and the file name has none, the text after that folder's dot is returned.
        int doID = filePath.lastIndexOf(".");
        if(doID==-1){
            return  "";
        }
        temp = filePath.substring(doID + 1);
        return temp.toLowerCase();
    }

    /**
     * 从file中获取文件名，不包含后缀名
     * @param file
     * @return
     */
    public static String getFileNameWithoutExt(File file) {
        String name = file.getName();
        if (name != null && name.length() > 0) {
            int doID = name.lastIndexOf('.');
            // A name with a leading dot only, such as .nomedia, gives an empty string; a name
            // without a dot is returned unchanged.
            if ((doID > -1) && (doID < name.length())) {
                return name.substring(0, doID);
            }
        }
        return name;
    }
}
