/*
 * Tests the feed's record button and the app's own recorder screen. tapRecord clicks the add
 * button and returns the intent the feed started: the login screen, a permission request or the
 * camera capture. clip answers the capture with a row in the test media store provider, whose id 7
 * is also the end of the content URI it returns. The recorder test sets the camera's video sizes,
 * hands the fake surface to the screen, holds the record ring for three seconds and checks that
 * the saved clip goes on to the release screen.
 */
package com.dj97.app.video;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import com.dj97.app.R;
import com.dj97.app.account.Login;
import com.dj97.app.download.DownloadTestCase;
import com.dj97.app.mvp.ui.activity.FastLoginActivity;
import com.dj97.app.mvp.ui.activity.VideoPlayActivity;
import com.dj97.app.mvp.ui.activity.VideoRecordingActivity;
import com.dj97.app.mvp.ui.activity.VideoReleaseActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowSurfaceView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Record a short video with the camera app, or with the app's own recorder screen. */
public class RecordVideoTest extends DownloadTestCase {
    /**
     * The four permissions the record button asks for; granting all of them lets the capture
     * intent come next instead of a permission request.
     */
    static final String[] PERMISSIONS = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE};
    static final String CLIP = "/storage/emulated/0/DCIM/Camera/clip.mp4";

    /** What the camera app hands back: its clip, as the media store indexed it. */
    static Intent clip(long durationMs) {
        // The row's first value, 7, matches the id ending the URI below, so the app's query on
        // that URI finds this row with its path and duration.
        MediaStoreProvider.ROWS.add(new Object[]{7, "clip.mp4", CLIP, "", durationMs, 4096L});
        return new Intent().setData(Uri.parse("content://media/external/video/media/7"));
    }

    static Intent tapRecord(VideoPlayActivity a) {
        click(root(a), R.id.iv_video_add);
        // getNextStartedActivity also removes the intent from the queue, so each tap's started
        // intent is read once.
        return shadowOf(a).getNextStartedActivity();
    }

    @Test
    public void cameraClipGoesOnToPublishing() {
        Login.as("13800000004");
        grant(PERMISSIONS);
        VideoPlayActivity a = VideoFeedTest.open(R.id.tv_video_tj, "深圳现场打碟");
        Intent capture = tapRecord(a);
        assertEquals(MediaStore.ACTION_VIDEO_CAPTURE, capture.getAction());
        // The capture intent limits recording to 15 seconds.
        assertEquals(15, capture.getIntExtra(MediaStore.EXTRA_DURATION_LIMIT, 0));
        // A 12000 ms clip is within the 15-second limit, so the feed starts the release screen
        // with the clip's path.
        shadowOf(a).receiveResult(capture, Activity.RESULT_OK, clip(12000));
        Intent release = shadowOf(a).getNextStartedActivity();
        assertEquals(VideoReleaseActivity.class.getName(), release.getComponent().getClassName());
        assertEquals(CLIP, release.getStringExtra("video_path"));
    }

    @Test
    public void recordingNeedsLoginPermissionsAndAtMostFifteenSeconds() {
        VideoPlayActivity a = VideoFeedTest.open(R.id.tv_video_tj, "深圳现场打碟");
        // Logged out, the button opens the login screen instead of recording.
        assertEquals(FastLoginActivity.class.getName(), tapRecord(a).getComponent().getClassName());

        Login.as("13800000004");
        // Logged in but without permissions, the button asks for them, and refusing shows the
        // failure toast.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", tapRecord(a).getAction());
        answerPermissions(a, false);
        awaitToast("权限申请失败");

        grant(PERMISSIONS);
        // A 16000 ms clip is over 15 seconds: the toast shows and nothing further is started.
        shadowOf(a).receiveResult(tapRecord(a), Activity.RESULT_OK, clip(16000));
        awaitToast("视频时长不能超过15秒");
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void ownRecorderKeepsAClipForPublishing() {
        grant(PERMISSIONS);
        // the device camera records video at these sizes
        Camera camera = Camera.open(0);
        Camera.Parameters p = camera.getParameters();
        // The sizes are set through a camera that is released again before the recorder screen
        // opens it.
        p.set("video-size-values", "1280x720,640x480");
        camera.setParameters(p);
        camera.release();

        VideoRecordingActivity a = launch(VideoRecordingActivity.class, new Intent(app(), VideoRecordingActivity.class));
        ShadowSurfaceView.FakeSurfaceHolder surface = shadowOf((SurfaceView) a.findViewById(R.id.mSurfaceview)).getFakeSurfaceHolder();
        // The fake holder only notifies its callbacks when told to; calling surfaceCreated on each
        // one acts as the surface appearing for the screen.
        for (SurfaceHolder.Callback c : surface.getCallbacks()) {
            c.surfaceCreated(surface);
        }
        View ring = a.findViewById(R.id.progress_video_start);
        long t = SystemClock.uptimeMillis();
        // Down, 3000 ms of idle looper time, then up with a matching event time: the ring is held
        // for three seconds, after which the clip is saved and the ring hidden.
        ring.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        idleFor(3000);
        ring.dispatchTouchEvent(MotionEvent.obtain(t, t + 3000, MotionEvent.ACTION_UP, 10, 10, 0));
        awaitToast("视频已保存");
        assertEquals(View.GONE, ring.getVisibility());

        click(root(a), R.id.iv_video_save);
        Intent release = shadowOf(a).getNextStartedActivity();
        assertEquals(VideoReleaseActivity.class.getName(), release.getComponent().getClassName());
        // The saved clip lies in a videos folder, named dj_video followed by digits.
        assertTrue(release.getStringExtra("video_path").matches(".*/videos/dj_video\\d+\\.mp4"));
        assertTrue(a.isFinishing());
    }
}
