/*
 * Scans the device's music for the local music screen (container fragment type 13) and plays a
 * result offline. audio() creates a file of a given size under the app's music folder and
 * registers its duration with the metadata shadow. It also adds a row to the fake media store, so
 * a scan can find the file by either route. scan() taps scan, waits for the sheet's completion
 * text with the expected count, checks it shows 100% and closes the sheet. The tests show which
 * files count as songs, that a found song stays listed and plays from its path, and that scanning
 * needs storage permission.
 */
package com.dj97.app.download;

import android.Manifest;
import android.media.MediaMetadataRetriever;
import android.os.Environment;

import com.dj97.app.R;
import com.dj97.app.mvp.ui.activity.PublicContainerActivity;
import com.dj97.app.mvp.ui.dialog.ScaningDialog;
import com.dj97.app.player.PlayManager;

import org.junit.Test;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Scan the device's music (files under the app folder, the media store), list it, play it offline. */
public class LocalMusicTest extends DownloadTestCase {

    /** An audio file in the app's folder, of this size and playing time, indexed by the media store. */
    static File audio(String name, long bytes, long durationMs) throws IOException {
        File f = new File(Environment.getExternalStorageDirectory(), "dj97/music/" + name);
        f.getParentFile().mkdirs();
        try (RandomAccessFile out = new RandomAccessFile(f, "rw")) {
            // setLength gives the file its size without writing any content.
            out.setLength(bytes);
        }
        ShadowMediaMetadataRetriever.addMetadata(f.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, String.valueOf(durationMs));
        // The row follows the provider's column order: id, display name, path, artist, duration
        // and size. The id is the next row number, starting at 1.
        MediaStoreProvider.ROWS.add(new Object[]{MediaStoreProvider.ROWS.size() + 1, name, f.getPath(), "本地歌手", durationMs, bytes});
        return f;
    }

    /** Scans from the local music screen and closes the scan sheet once it reports the count. */
    static void scan(PublicContainerActivity a, int expected) {
        click(root(a), R.id.rl_scan);
        ScaningDialog d = latest(a, ScaningDialog.class);
        await("scan done", () -> ("扫描完成，共" + expected + "首").equals(text(d.getView(), R.id.tv_scanning)));
        assertEquals("100%", text(d.getView(), R.id.tv_percent));
        click(d.getView(), R.id.rt_scan);
    }

    @Test
    public void scannedSongsAreListedKeptAndPlayedOffline() throws IOException {
        home();
        // The file is 1 MiB plus 16 bytes and lasts 200000 ms, so the scan counts it.
        File song = audio("Night Ride.mp3", (1 << 20) + 16, 200000);
        grant(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        PublicContainerActivity a = container(bundle(13));
        // Before any scan the screen shows its empty layout.
        assertTrue(texts(root(a)).contains("暂无相关内容"));
        scan(a, 1);
        assertTrue(texts(root(a)).contains("Night Ride.mp3"));

        tapRow(root(a), 0);
        // The playing uri equals the file's path, so playback comes from the local file.
        awaitRunning("playing offline", () -> PlayManager.isPlaying() && song.getPath().equals(PlayManager.getPlayingMusic().getUri()));
        // A newly opened local music screen still lists the song, so the scan result is kept.
        assertTrue(texts(root(container(bundle(13)))).contains("Night Ride.mp3"));
    }

    @Test
    public void smallOrShortFilesAreNoSongsAndScanNeedsStorage() throws IOException {
        // At 1 << 19 bytes (512 KiB) this file is too small, even with a long duration.
        audio("clip.mp3", 1 << 19, 200000);
        // This file is large enough but lasts only 3000 ms; together with the small file, the scan
        // counts 0.
        audio("jingle.mp3", (1 << 20) + 16, 3000);
        grant(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        PublicContainerActivity a = container(bundle(13));
        scan(a, 0);
        assertTrue(texts(root(a)).contains("暂无相关内容"));

        // The permission is denied and the rationale flag is set to true, so tapping scan requests
        // the permission again and the refusal shows the toast.
        shadowOf(app()).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        shadowOf(app().getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE, true);
        click(root(a), R.id.rl_scan);
        answerPermissions(a, false);
        awaitToast("需要读写权限才能扫描本地歌曲哦~");
    }
}
