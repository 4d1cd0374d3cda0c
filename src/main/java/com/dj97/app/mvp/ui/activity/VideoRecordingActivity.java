/*
 * Records one short portrait video with the legacy Camera API and MediaRecorder, then lets the
 * user replay, keep or discard it. onResume opens the camera, the surface callback attaches the
 * preview, and touches on the circular button drive the flow. Pressing down calls startRecord,
 * which hands the unlocked camera to the recorder and starts a 15-second countdown that fills the
 * ring. Lifting the finger, or the end of the countdown, calls stopRecord, which releases the
 * camera and swaps the preview for the player. The isRecording and isExistenceVideo flags gate
 * each step, and the save and delete buttons end the screen.
 */
package com.dj97.app.mvp.ui.activity;

import android.content.Intent;
import android.graphics.PixelFormat;
import android.hardware.Camera;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.JzvdStd;

import com.bumptech.glide.Glide;
import com.dj97.app.R;
import com.dj97.app.utils.BarUtils;
import com.dj97.app.utils.CommonUtils;
import com.dj97.app.utils.UIUtils;
import com.dj97.app.widget.CircularProgressView;
import com.dj97.app.widget.jzvd.CustomJzvd.MyJzvdStd;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

import java.io.File;
import java.io.IOException;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class VideoRecordingActivity extends BaseActivity {


    @BindView(R.id.mSurfaceview)
    SurfaceView mSurfaceView;
    @BindView(R.id.mProgress)
    ProgressBar mProgress;
    @BindView(R.id.progress_video_start)
    CircularProgressView progress_video_start;
    @BindView(R.id.iv_video_change)
    ImageView iv_video_change;
    @BindView(R.id.iv_video_play)
    ImageView iv_video_play;
    @BindView(R.id.videoplayer)
    MyJzvdStd videoplayer;

    /**
     * True from a successful recorder start until stopRecord or the timer's end; while set, it
     * blocks camera switching, saving and deleting.
     */
    private boolean isRecording = false;
    private MediaRecorder mRecorder;
    /**
     * Set once a stopped clip is loaded into the player and never cleared, so after that the
     * record button ignores presses.
     */
    private boolean isExistenceVideo = false;
    /**
     * Comes from the surface callbacks. It is null until the surface exists and again after the
     * surface is destroyed.
     */
    private SurfaceHolder mSurfaceHolder;
    private Camera mCamera = null;
    private Camera.Size mSize = null;
    /**
     * 0 opens camera id 0 and any other value opens id 1; changeCameraStyle toggles it between the
     * back and front facing constants.
     */
    private int mCameraFacing = 0;
    /**
     * Overwritten by pickLargestVideoSize each time a camera opens, then used as both the picture
     * size and the recorder's video size.
     */
    private int setFixPictureWidth = 640;
    private int setFixPictureHeight = 480;
    private String path = "";
    private String videoPicPath = "";
    /**
     * Ring fill in percent, capped at 100. The timer adds 1 per 150 ms tick, so 15 s gives about
     * 100 ticks.
     */
    private int progress = 0;
    private long TIMER_LENGTH = 15 * 1000;
    private CountDownTimer timer;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_video_recording;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        BarUtils.setNavBarVisibility(this, false);
        BarUtils.setStatusBarColor(this, getResources().getColor(R.color.color_181B2E));
        initViewUI();

    }

    private void initViewUI() {
        // Puts the preview surface above the window's other content.
        mSurfaceView.setZOrderOnTop(true);
        mSurfaceView.setZOrderMediaOverlay(true);
        SurfaceHolder surfaceHolder = mSurfaceView.getHolder();
        surfaceHolder.setFormat(PixelFormat.TRANSPARENT);
        // The surface buffer is fixed at 1280x720 whatever the view's size on screen.
        surfaceHolder.setFixedSize(1280, 720);
        surfaceHolder.setKeepScreenOn(true);
        surfaceHolder.addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder surfaceHolder) {
                mSurfaceHolder = surfaceHolder;
                // With no open camera, only the holder is stored.
                if (mCamera == null) {
                    return;
                }

                try {
                    mCamera.setPreviewDisplay(surfaceHolder);
                    mCamera.startPreview();
                } catch (Exception e) {
                    e.printStackTrace();
                    releaseCamera();
                    finish();
                }
            }

            @Override
            public void surfaceChanged(SurfaceHolder surfaceHolder, int i, int i1, int i2) {

                mSurfaceHolder = surfaceHolder;

            }

            @Override
            public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
                // While recording, the recorder holds the unlocked camera, so it is locked back
                // before the recorder and the camera are released.
                if (isRecording) {
                    if (mCamera != null)
                        mCamera.lock();
                }
                mSurfaceHolder = null;
                releaseMediaRecorder();
                releaseCamera();
            }
        });


        // Returning true consumes every event, so ACTION_UP follows ACTION_DOWN. Down starts a
        // clip only when idle with no kept clip; up stops only a recording that actually started.
        progress_video_start.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        if (!isRecording && !isExistenceVideo) startRecord();
                        break;
                    case MotionEvent.ACTION_UP:
                        if (isRecording) {
                            stopRecord();
                            Log.d("videopath=", "videopath=" + path);
                            CommonUtils.makeText("视频已保存");
                        }
                        break;
                }
                return true;
            }
        });

    }

    private void initCamera() {
        // A camera left open from an earlier resume is released first, so the id can be opened
        // again.
        if (!UIUtils.isEmpty(mCamera)) {
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;
        }

        if (mCameraFacing == 0) {
            mCamera = Camera.open(0);
        } else {
            mCamera = Camera.open(1);
        }


        // Must run after open, because it reads the new camera's supported video sizes.
        pickLargestVideoSize();

        mCamera.setDisplayOrientation(90);
        Camera.Parameters parameters = mCamera.getParameters();
        parameters.setPictureSize(setFixPictureWidth, setFixPictureHeight);
        parameters.setJpegQuality(100);
        parameters.setPictureFormat(PixelFormat.JPEG);

        CameraSizeComparator comparator = new CameraSizeComparator();
        Camera.Parameters curP = mCamera.getParameters();

        List<Camera.Size> stringSizes = curP.getSupportedPreviewSizes();
        Collections.sort(stringSizes, comparator);
        for (int i = 0; i < stringSizes.size(); i++) {
            Camera.Size localSize = stringSizes.get(i);
            if ((localSize.width >= 800) && (localSize.height >= 480)) {
                mSize = localSize;
                break;
            }
        }
        mSize = stringSizes.get(0);
        // Continuous video focus is preferred, then plain auto; with neither, the camera's focus
        // mode is left as it was.
        List<String> focusModes = curP.getSupportedFocusModes();
        if (focusModes.contains("continuous-video")) {
            curP.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO);
        } else if (focusModes.contains("auto")) {
            curP.setFocusMode("auto");
        }

        // Writes the chosen focus mode to the open camera.
        mCamera.setParameters(curP);

    }

    private void pickLargestVideoSize() {
        List<Camera.Size> supportedVideoSizes = mCamera.getParameters().getSupportedVideoSizes();
        // Keeps the supported size with the largest area of the open camera. For example,
        // sizes 1280x720 and 1920x1080 end at 1920x1080. Each call starts again from zero.
        setFixPictureWidth = 0;
        setFixPictureHeight = 0;
        for (Camera.Size curSize : supportedVideoSizes) {
            Log.d("curSize", "curSize" + curSize.width + "==" + curSize.height);
            if (curSize.width * curSize.height > setFixPictureWidth * setFixPictureHeight) {
                setFixPictureWidth = curSize.width;
                setFixPictureHeight = curSize.height;
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each resume reopens the camera with the current facing.
        initCamera();
    }

    @Override
    public void onBackPressed() {
        // When the video player handles back itself, the activity stays open.
        if (JzvdStd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // The timer is cancelled first, so no later tick or finish runs against released views or
        // a released camera.
        if (!UIUtils.isEmpty(timer))
            timer.cancel();
        releaseCamera();
        JzvdStd.releaseAllVideos();
        super.onDestroy();
    }

    private void stopRecord() {
        try {
            // Cleared first, so neither the timer's onFinish nor a touch release starts a second
            // stop.
            isRecording = false;
            try {
                mRecorder.stop();
            } catch (RuntimeException e) {
                // Almost nothing was recorded. The recorder is reset, the empty file removed and
                // the preview started again so that a new recording can be made.
                e.printStackTrace();
                mRecorder.reset();
                new File(path).delete();
                if (!UIUtils.isEmpty(timer))
                    timer.cancel();
                progress = 0;
                progress_video_start.setProgress(0);
                if (mCamera != null) {
                    mCamera.lock();
                    mCamera.startPreview();
                }
                return;
            }
            // After a good stop, the recorder is reset for reuse and the camera released, because
            // the screen now switches from preview to playback.
            mRecorder.reset();
            releaseCamera();
            iv_video_play.setVisibility(View.VISIBLE);
            videoplayer.setVisibility(View.VISIBLE);
            progress_video_start.setVisibility(View.GONE);
            mSurfaceView.setVisibility(View.GONE);
            iv_video_change.setVisibility(View.GONE);
            // The clip's path is set on the player, and Glide loads the same file as its
            // thumbnail.
            File file = new File(path);
            if (!UIUtils.isEmpty(file)) {
                isExistenceVideo = true;
                videoplayer.setUp(path, "");
                Uri uri = Uri.fromFile(file);
                Glide.with(this).load(uri).into(videoplayer.thumbImageView);
                if (!UIUtils.isEmpty(videoplayer)) MyJzvdStd.goOnPlayOnPause();

            }
        } catch (Exception e) {
            // Any other failure is only logged here, and the controls keep whatever state they
            // had reached.
            e.printStackTrace();
        }

    }


    /**
     * Frees the recorder completely; startRecord creates a new one when this has left it null.
     */
    private void releaseMediaRecorder() {

        if (mRecorder != null) {
            mRecorder.release();
            mRecorder = null;
        }

    }


    /**
     * The finally block nulls mCamera even if a call throws, and any RuntimeException here is
     * dropped, so later code sees no camera instead of a half-released one.
     */
    private void releaseCamera() {
        try {
            if (mCamera != null) {
                mCamera.stopPreview();
                mCamera.setPreviewCallback(null);
                mCamera.unlock();
                mCamera.release();
            }
        } catch (RuntimeException localRuntimeException) {

        } finally {
            mCamera = null;
        }

    }

    /**
     * An existing recorder is reused.
     */
    private void startRecord() {
        if (mRecorder == null)
            mRecorder = new MediaRecorder();
        // The preview stops and the camera is unlocked so the recorder can take it over.
        if (mCamera != null) {
            mCamera.stopPreview();
            mCamera.unlock();

            mRecorder.setCamera(mCamera);
        }
        try {
            mRecorder.setAudioSource(MediaRecorder.AudioSource.CAMCORDER);  // 这两项需要放在setOutputFormat之前
            mRecorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);

            mRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);

            mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);   // 这两项需要放在setOutputFormat之后
            mRecorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);

            // Uses the largest supported video size picked when the camera opened.
            mRecorder.setVideoSize(setFixPictureWidth, setFixPictureHeight);
            mRecorder.setVideoFrameRate(30);
            // 10 * 1024 * 1024 = 10,485,760 bits per second.
            mRecorder.setVideoEncodingBitRate(10 * 1024 * 1024);
            // Matches the camera's 90-degree display orientation so the clip plays upright.
            mRecorder.setOrientationHint(90);           //视频旋转90度
            mRecorder.setMaxDuration(15 * 1000);//最长15秒
            // A null holder throws here, and the catch below restores the preview.
            mRecorder.setPreviewDisplay(mSurfaceHolder.getSurface());
            path = getExternalCacheDir().getPath();

            if (path != null) {
                File dir = new File(path + "/videos");
                if (!dir.exists()) {
                    dir.mkdir();
                }
                // Each clip gets a name from the current time, such as
                // <cache>/videos/dj_video<millis>.mp4; mkdir creates only that last directory.
                path = dir + "/dj_video" + System.currentTimeMillis() + ".mp4";

                // prepare must come after every setter and before start; isRecording is set only
                // once start has succeeded.
                mRecorder.setOutputFile(path);
                mRecorder.prepare();
                mRecorder.start();
                isRecording = true;  // 录制成功
                progress = 0;
                // The countdown starts together with the recording, so the ring and the recorder's
                // 15 s limit run side by side.
                countDown(TIMER_LENGTH);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // The recorder is reset and the camera taken back so that the preview runs again.
            try {
                mRecorder.reset();
                if (mCamera != null) {
                    mCamera.lock();
                    mCamera.startPreview();
                }
            } catch (RuntimeException re) {
                re.printStackTrace();
            }
        }

    }


    // 设置前后摄像比　　 1说明是前置摄像头　０说明是后置
    private void changeCameraStyle() {
        // Switching is refused during a recording, because the recorder holds the camera.
        if (isRecording) return;
        if (mCameraFacing == Camera.CameraInfo.CAMERA_FACING_BACK) {
            mCameraFacing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        } else {
            mCameraFacing = Camera.CameraInfo.CAMERA_FACING_BACK;
        }
        if (mCamera != null) {
            mCamera.setPreviewCallback(null);
            mCamera.stopPreview();
            mCamera.lock();
            mCamera.release();//释放资源
            mCamera = null;//取消原来摄像头
        }

        if (mCameraFacing == 0) {
            mCamera = Camera.open(0);
        } else {
            mCamera = Camera.open(1);
        }
        // Sizes are picked again because the other camera may support different video sizes.
        pickLargestVideoSize();

        mCamera.setDisplayOrientation(90);
        Camera.Parameters parameters = mCamera.getParameters();
        parameters.setPictureSize(setFixPictureWidth, setFixPictureHeight);
        parameters.setJpegQuality(100);
        parameters.setPictureFormat(PixelFormat.JPEG);

        try {
            // Without a live surface, the new camera is opened and configured but its preview is
            // not started.
            if (UIUtils.isEmpty(mSurfaceHolder))
                return;
            if (!UIUtils.isEmpty(mSurfaceHolder)) {
                mCamera.setPreviewDisplay(mSurfaceHolder);
            } else {
                SurfaceHolder holder = mSurfaceView.getHolder();
                holder.setFormat(PixelFormat.TRANSPARENT);
                holder.setFixedSize(1280, 720);
                holder.setKeepScreenOn(true);
                mCamera.setPreviewDisplay(holder);
            }

        } catch (IOException e) {
            e.printStackTrace();
        }
        // Reached even when setPreviewDisplay threw, since that exception is only logged.
        mCamera.startPreview();
    }


    //进度条控制（时间）
    private void countDown(long interval) {
        // Only one timer runs at a time; an older one is cancelled first.
        if (!UIUtils.isEmpty(timer))
            timer.cancel();
        // Ticks every 150 ms; for example, 15000 ms gives about 100 ticks of one percent each.
        timer = new CountDownTimer(interval, 150) {
            @Override
            public void onTick(long l) {
                progress = progress + 1;
                if (progress > 100) {
                    progress = 100;
                }
                if (!UIUtils.isEmpty(progress_video_start) && !UIUtils.isEmpty(progress)) {
                    progress_video_start.setProgress(progress);
                }

            }

            @Override
            public void onFinish() {
                // The ring is forced full at the end, because the ticks can fall short of 100.
                if (!UIUtils.isEmpty(progress_video_start)) {
                    progress_video_start.setProgress(100);
                }
                // A clip still running when time is up is stopped as if the button had been
                // released.
                if (isRecording) {
                    isRecording = false;
                    stopRecord();
                }
            }
        }.start();

    }


    @OnClick({R.id.iv_video_save, R.id.iv_video_play, R.id.iv_video_change,R.id.iv_video_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_video_play:
                // Starts playback on the player that stopRecord set up with the clip's path.
                if (!UIUtils.isEmpty(new File(path))) {
                    videoplayer.startVideo();
                }
                break;
            case R.id.iv_video_change:
                changeCameraStyle();
                break;
            case R.id.iv_video_save:
                // Outside a recording, passes the path to VideoReleaseActivity under the key
                // video_path and closes this screen.
                if (!isRecording){
                    Intent intent=new Intent();
                    intent.setClass(this,VideoReleaseActivity.class);
                    intent.putExtra("video_path",path);
                    startActivity(intent);
                    finish();
                }
                break;
            case R.id.iv_video_delete:
             // Outside a recording, deletes the path only if it is an existing regular file, then
             // closes the screen in either case.
             if (!isRecording){
                 File file=new File(path);
                 if (!UIUtils.isEmpty(file)){
                     if (file.exists() && file.isFile()){
                         file.delete();
                     }
                 }
                 finish();
             }
                break;
        }
    }


    /**
     * Orders sizes by width alone, ascending, and ignores height, so 1280x720 and 1280x960 compare
     * as equal.
     */
    private class CameraSizeComparator implements Comparator<Camera.Size> {
        public int compare(Camera.Size paramSize1, Camera.Size paramSize2) {
            if (paramSize1.width == paramSize2.width) {
                return 0;
            }
            if (paramSize1.width > paramSize2.width) {
                return 1;
            }
            return -1;
        }
    }
}
