/*
 * Scans the device audio library on a worker thread while a bottom-sheet dialog that cannot be
 * cancelled shows progress. init, called from onViewCreated, posts SCAN, installs the button
 * handler and starts doScaningHandler. The worker replaces songs and posts SCANING on each foreach
 * callback, then posts FINISH after scanLocalMusic returns or when error() is called. mHandler
 * applies each message to the views and records it in type. A button click passes songs to
 * OnScanResultListener only once type is FINISH, and every click dismisses the dialog.
 */
package com.dj97.app.mvp.ui.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dj97.app.R;
import com.dj97.app.mvp.model.dbentity.Song;
import com.dj97.app.utils.MediaUtil;
import com.dj97.app.utils.SpUtil;
import com.flyco.roundview.RoundTextView;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ScaningDialog extends BottomSheetDialogFragment {

    @BindView(R.id.tv_percent)
    TextView tvPercent;
    @BindView(R.id.tv_scanning)
    TextView tvScanning;
    @BindView(R.id.rt_scan)
    RoundTextView rtScan;
    Unbinder unbinder;
    /**
     * Replaced wholesale by the worker thread and read on the UI side when the result is
     * delivered.
     */
    private List<Song> songs = new ArrayList<>();

    private OnScanResultListener onScanResultListener;

    /**
     * Receives the scanned list when the user confirms after FINISH.
     */
    public interface OnScanResultListener{
        void showScanResult(List<Song> list);
    }

    public static ScaningDialog newInstance() {
        return new ScaningDialog();
    }

    public void setOnScanResultListener(OnScanResultListener onScanResultListener){
        this.onScanResultListener = onScanResultListener;
    }



    @Override
    public void onStart() {
        super.onStart();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_scaning, container, false);
        unbinder = ButterKnife.bind(this, view);
        Objects.requireNonNull(getDialog().getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return view;

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setCancelable(false);
        init();
    }

    /**
     * The last state applied by mHandler (SCAN, SCANING or FINISH). The button handler reads it.
     */
    private int type;
    /**
     * The displayed percentage, reset to 0 by showIt and doScaningHandler and raised by
     * showStarting.
     */
    private int percent;

    /**
     * Message codes for mHandler, which double as the values stored in type.
     */
    private final int SCAN = 0 ;
    private final int SCANING = 1 ;
    private final int FINISH = 2 ;

    /**
     * The no-argument Handler binds to the looper of the thread that builds the dialog. The worker
     * thread can therefore post messages that update views on that thread.
     */
    private Handler mHandler = new Handler(){
        @SuppressLint("StringFormatMatches")
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case SCAN :
                    showStart();
                    type = SCAN;
                    break;
                case SCANING:
                    showStarting();
                    type = SCANING;
                    break;
                case FINISH:
                    showFinish();
                    type = FINISH;
                    break;
            }
        }
    };

    public void init() {
        mHandler.sendEmptyMessage(SCAN);
        rtScan.setOnClickListener(v -> {
            // Clicks during SCAN or SCANING close the dialog without delivering anything, which
            // acts as a cancel.
            if (type == FINISH){
                if (onScanResultListener != null){
                    onScanResultListener.showScanResult(songs);
                }
            }
            dismiss();
        });
        doScaningHandler();
    }

    public void showIt(AppCompatActivity activity) {
        percent = 0;
        show(activity.getSupportFragmentManager(), "dialog");
    }

    @Override
    public void dismiss() {
        if (getDialog() == null) {
            return;
        }
        getDialog().dismiss();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        // Dropping queued messages keeps the handler from touching views that unbind has just
        // cleared.
        mHandler.removeMessages(SCAN);
        mHandler.removeMessages(SCANING);
        mHandler.removeMessages(FINISH);
    }

    public void showFinish(){
        // Each show method returns early when the dialog is gone or hidden, so late messages
        // update nothing.
        if (getDialog() == null || !getDialog().isShowing()) {
            return;
        }
        rtScan.setClickable(true);
        rtScan.setFocusable(true);
        rtScan.setText(R.string.text_sure);
        tvPercent.setText("100%");
        // The format string receives the song count as text. For example, 12 songs are passed as
        // "12".
        tvScanning.setText(getResources().getString(R.string.text_cancel_success, "" + songs.size()));
        // Stores a persistent flag that the local scan has completed.
        SpUtil.getInstance().putBoolean("code_local_scan",true);

    }
    public void showStart(){
        if (getDialog() == null || !getDialog().isShowing()) {
            return;
        }
        rtScan.setClickable(false);
        rtScan.setFocusable(false);
        tvScanning.setText(R.string.text_scaning);
        rtScan.setText(R.string.text_cancel_scan);
        // Shows the current percent without changing it, which is 0 right after showIt.
        tvPercent.setText(percent+"%");
    }
    public void showStarting(){
        if (getDialog() == null || !getDialog().isShowing()) {
            return;
        }
        rtScan.setClickable(false);
        rtScan.setFocusable(false);
        // One step per SCANING message, which is one per foreach callback. It stops at 100.
        percent = Math.min(percent + 1, 100);
        tvScanning.setText(R.string.text_scaning);
        rtScan.setText(R.string.text_cancel_scan);
        tvPercent.setText(percent+"%");
    }

    private void doScaningHandler() {
        // Resetting here means a second scan starts again from 0% with an empty list.
        percent = 0;
        songs.clear();
        new Thread() {
            @Override
            public void run() {
                // getContext is read on the worker thread and must still be non-null when the
                // thread starts, or requireNonNull throws.
                Activity context = (Activity) Objects.requireNonNull(getContext());
                MediaUtil.scanLocalMusic((Activity) Objects.requireNonNull(getContext()), new MediaUtil.ForeachListener() {
                    @Override
                    public void foreach(Song object) {
                        // Each callback re-reads the whole audio library from MediaStore
                        List<Song> mInfos = new ArrayList<Song>();
                        Cursor cursor = context.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, null, null, null,
                                MediaStore.Audio.AudioColumns.IS_MUSIC);
                        if (cursor != null) {
                            while (cursor.moveToNext()) {
                                Song song = new Song();
                                song.setName("" + cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DISPLAY_NAME))); //文件名
                                // The id is the file path behind a fixed prefix, so each file gets
                                // a distinct id.
                                song.setMyId("本地"+cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATA))); //歌曲的编码
                                song.setSinger("" + cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.AudioColumns.ARTIST))); //艺术家
                                song.setPath(cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.AudioColumns.DATA))); //歌曲文件的全路径
                                song.setDuration(cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DURATION))); //歌曲时长

                                long songSize = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.SIZE));
                                song.setSize(songSize);

                                Log.d("wsf", "songSize="+song.getSize()+"      num:  2000000     songName="+song.getName());
                                mInfos.add(song);
                            }
                            cursor.close();
                        }
                        // The list from the latest callback replaces the previous one, so songs
                        // holds only the last full query.
                        songs = mInfos;
                        mHandler.sendEmptyMessage(SCANING);
                    }

                    @Override
                    public boolean filter(String path) {
                        // Returning false for every path means the scan does not skip any file
                        // here.
                        return false;
                    }

                    @Override
                    public void error() {
                        mHandler.sendEmptyMessage(FINISH);
                    }
                });

                // Posted after scanLocalMusic returns, whether or not error() has already posted a
                // FINISH.
                mHandler.sendEmptyMessage(FINISH);
            }
        }.start();
    }

    /**
     * Queries the audio library once on the calling thread and keeps only files whose size exceeds
     * 800000 bytes. For example, a 500000-byte file is dropped and a 1200000-byte file is kept.
     */
    public static List<Song> getMusicData(Context context) {
        List<Song> mInfos = new ArrayList<Song>();
        Cursor cursor = context.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, null, null, null,
                MediaStore.Audio.AudioColumns.IS_MUSIC);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                Song song = new Song();
                song.setName(cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DISPLAY_NAME))); //文件名
                song.setSinger(cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.AudioColumns.ARTIST))); //艺术家
                song.setPath(cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.AudioColumns.DATA))); //歌曲文件的全路径
                song.setDuration(cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DURATION))); //歌曲时长
                long songSize = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.SIZE));
                song.setSize(songSize);
                if (song.getSize() > (800000)){ //大于默认800k
                    mInfos.add(song);
                }
            }
            // The cursor is closed only after the loop ends normally, and no rows are returned
            // when the query gives null.
            cursor.close();
        }
        return mInfos;
    }
}
