/*
 * Tests publishing a recorded video through the release screen against the test server. clip
 * writes a 4096-byte file and registers its duration and a first frame with Robolectric's media
 * retriever shadow. release opens the screen on that file and waits for its loading layer to go.
 * latest reads the video list back through the app's own Retrofit service to check what was
 * stored. NumericAddressShadow keeps the object-store client from taking host names for IP
 * addresses.
 */
package com.dj97.app.video;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.ConnectivityManager;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;

import com.dj97.app.R;
import com.dj97.app.account.Login;
import com.dj97.app.download.DownloadTestCase;
import com.dj97.app.mvp.model.api.service.UserService;
import com.dj97.app.mvp.model.entity.VideoListBean;
import com.dj97.app.mvp.ui.activity.VideoReleaseActivity;
import com.jess.arms.utils.ArmsUtils;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Publish a recorded video: title, video and cover uploaded to the object store, then the video's record. */
@Config(shadows = NumericAddressShadow.class)
public class PublishVideoTest extends DownloadTestCase {

    /** A recorded clip on the device: its bytes, playing time and first frame as the media framework reads them. */
    static File clip(long durationMs) throws IOException {
        // System.nanoTime gives each clip its own name, so several clips in one test neither
        // overwrite each other's file nor each other's registered metadata.
        File f = new File(Environment.getExternalStorageDirectory(), "DCIM/Camera/clip" + System.nanoTime() + ".mp4");
        f.getParentFile().mkdirs();
        try (RandomAccessFile out = new RandomAccessFile(f, "rw")) {
            out.setLength(4096);
        }
        // The shadow keys metadata by path, so the screen reading this file gets the given
        // duration and a 32x18 frame at time 1 for its cover.
        ShadowMediaMetadataRetriever.addMetadata(f.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, String.valueOf(durationMs));
        ShadowMediaMetadataRetriever.addFrame(f.getPath(), 1, Bitmap.createBitmap(32, 18, Bitmap.Config.ARGB_8888));
        return f;
    }

    static VideoReleaseActivity release(File clip) {
        VideoReleaseActivity a = launch(VideoReleaseActivity.class, new Intent(app(), VideoReleaseActivity.class).putExtra("video_path", clip.getPath()));
        // Waits until the loading layer is no longer visible, which the test takes as the upload
        // settings having arrived.
        await("upload settings", () -> a.findViewById(R.id.rl_loading).getVisibility() != View.VISIBLE);
        return a;
    }

    static List<VideoListBean> latest() {
        Map<String, String> q = new HashMap<>();
        q.put("cate", "2");
        // Asks for the list with cate 2; blockingFirst holds the test thread until the first
        // response and returns its data list.
        return ArmsUtils.obtainAppComponentFromContext(app()).repositoryManager().obtainRetrofitService(UserService.class)
                .getVideoData(q).blockingFirst().getData();
    }

    @Test
    public void publishUploadsVideoAndCoverThenTheRecord() throws IOException {
        Login.as("13800000004");
        VideoReleaseActivity a = release(clip(12500));
        // 12500 ms shows as 00:12: the half second is dropped, not rounded up to 00:13.
        assertEquals("00:12", text(root(a), R.id.tv_video_length));
        ((EditText) a.findViewById(R.id.et_video_title)).setText("周末派对");
        // The four-character title counts as 4 of the 100 allowed.
        assertEquals("4/100", text(root(a), R.id.tv_title_length));
        click(root(a), R.id.tv_send);
        awaitToast("视频上传成功,审核中");
        assertTrue(a.isFinishing());
        VideoListBean v = latest().get(0);
        assertEquals("周末派对", v.getDesc());
        // Both uploads land under the bucket path ending in 4/, named video_ or img_ followed by
        // digits.
        String store = server.baseUrl() + "/shortvideo-bucket/shortvideo/4/";
        assertTrue(v.getUrl().matches(store + "video_\\d+\\.mp4"));
        assertTrue(v.getThumb().matches(store + "img_\\d+\\.png"));
    }

    @Test
    public void titleUploadAndLoginAreChecked() throws IOException {
        release(clip(8000));
        // Not logged in, opening the release screen alone is enough to bring up the login prompt
        // toast.
        awaitToast("请先登录");

        Login.as("13800000004");
        int before = latest().size();
        File clip = clip(8000);
        VideoReleaseActivity a = release(clip);
        ((EditText) a.findViewById(R.id.et_video_title)).setText("   ");
        click(root(a), R.id.tv_send);
        // A title of blanks only is rejected with a toast before anything is uploaded.
        awaitToast("请填写视频简介");

        ((EditText) a.findViewById(R.id.et_video_title)).setText("没有视频");
        // Deleting the file after the screen opened makes the upload fail: the loading layer is
        // hidden again, the screen stays open and the server's list keeps its earlier size.
        assertTrue(clip.delete());
        click(root(a), R.id.tv_send);
        awaitToast("视频上传异常");
        assertEquals(View.GONE, a.findViewById(R.id.rl_loading).getVisibility());
        assertFalse(a.isFinishing());
        assertEquals(before, latest().size());

        // offline when the record is to be sent: the uploads' answer reaches the screen on the main thread
        VideoReleaseActivity offline = release(clip(8000));
        ((EditText) offline.findViewById(R.id.et_video_title)).setText("离线");
        // Clearing the active network makes the app's connectivity check fail, so the toast shows,
        // the loading layer goes and no record is added.
        Shadows.shadowOf((ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        click(root(offline), R.id.tv_send);
        awaitToast("网络不可用，请检查网络");
        assertEquals(View.GONE, offline.findViewById(R.id.rl_loading).getVisibility());
        assertEquals(before, latest().size());
    }
}
