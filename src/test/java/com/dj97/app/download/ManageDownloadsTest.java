/*
 * Drives the download manager's downloading and downloaded tabs using downloads started from the
 * bought tab. downloadBought() opens a bought row's more sheet and taps download. It waits for
 * agree to be enabled, checks the sheet offers the song free as bought, agrees and waits for the
 * queued toast. Each test makes the download fail by reporting no free storage through
 * ShadowStatFs. One then restores space, retries the failed row and plays the result; the other
 * removes the failed download.
 */
package com.dj97.app.download;

import android.Manifest;
import android.view.View;


import com.dj97.app.R;
import com.dj97.app.account.Login;
import com.dj97.app.mvp.model.dbentity.DownLoadFileInfo;
import com.dj97.app.mvp.ui.activity.PlayerActivity;
import com.dj97.app.mvp.ui.activity.PublicContainerActivity;
import com.dj97.app.mvp.ui.dialog.DownloadExpendDialog;
import com.dj97.app.mvp.ui.dialog.MusicShowMoreDialog;
import com.dj97.app.mvp.ui.fragment.DownloadBoughtFragment;
import com.dj97.app.mvp.ui.fragment.DownloadCompleteFragment;
import com.dj97.app.mvp.ui.fragment.DownloadingFragment;
import com.dj97.app.player.PlayManager;

import org.junit.Test;
import org.litepal.LitePal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The download manager's tabs: downloading (retry, delete), downloaded (play, more). */
public class ManageDownloadsTest extends DownloadTestCase {

    /** Starts the free download of a bought song from the bought tab's more sheet. */
    static void downloadBought(PublicContainerActivity a, int song) {
        View bought = tab(a, DownloadBoughtFragment.class);
        // Waiting for more than song buttons makes sure index song exists before tapping it.
        await("bought rows", () -> findAll(bought, R.id.iv_music_topic_more).size() > song);
        tap(bought, R.id.iv_music_topic_more, song);
        click(latest(a, MusicShowMoreDialog.class).getView(), R.id.tv_music_show_more_download_delete);
        View sheet = latest(a, DownloadExpendDialog.class).getView();
        // Agree becomes enabled only once the sheet has loaded its terms.
        await("terms", () -> sheet.findViewById(R.id.bt_agree).isEnabled());
        assertEquals("已购买，可免费下载", text(sheet, R.id.tv_content));
        click(sheet, R.id.bt_agree);
        awaitToast("已加入下载列表");
    }

    @Test
    public void failedDownloadIsRetriedThenPlayedFromDownloaded() {
        appStarted();
        Login.as("13800000004");
        grant(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // home() binds the music service, so the later play can start.
        home();
        // Zero free and available blocks on "/" make the download fail.
        storageFull(true);
        PublicContainerActivity a = manager(2);
        downloadBought(a, 0);
        View downloading = tab(a, DownloadingFragment.class);
        awaitRunning("failed download", () -> texts(downloading).contains("下载失败点击重试"));
        assertTrue(texts(downloading).contains("午夜狂欢.mp3"));

        // Space is restored before the failed row is tapped, so the retry succeeds.
        storageFull(false);
        tapRow(downloading, 0);
        View done = tab(a, DownloadCompleteFragment.class);
        awaitRunning("downloaded", () -> texts(done).contains("午夜狂欢.mp3"));
        // A finished download also has to leave the downloading tab, not only appear under
        // downloaded.
        awaitRunning("left downloading", () -> !texts(downloading).contains("午夜狂欢.mp3"));

        tapRow(done, 0);
        awaitRunning("playing", () -> "5".equals(PlayManager.getPlayingId()) && PlayManager.isPlaying());
        assertEquals(PlayerActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // The playing uri is the finished record's file path, so playback uses the downloaded
        // file.
        assertEquals(LitePal.where("status = ?", "3").find(DownLoadFileInfo.class).get(0).getFilePath(),
                PlayManager.getPlayingMusic().getUri());

        tap(done, R.id.iv_download_more, 0);
        // A downloaded song's sheet offers deleting the file instead of downloading.
        assertEquals("删除下载文件", text(latest(a, MusicShowMoreDialog.class).getView(), R.id.tv_music_show_more_download_delete));
    }

    @Test
    public void failedDownloadCanBeDeleted() {
        appStarted();
        Login.as("13800000004");
        grant(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        storageFull(true);
        PublicContainerActivity a = manager(2);
        // Row 1, the older purchase, is used here.
        downloadBought(a, 1);
        View downloading = tab(a, DownloadingFragment.class);
        awaitRunning("failed download", () -> texts(downloading).contains("下载失败点击重试"));
        // On a failed row, the more button removes the download with no sheet or confirm, and the
        // record table ends empty.
        tap(downloading, R.id.iv_download_more, 0);
        awaitRunning("removed", () -> !texts(downloading).contains("心跳节拍.mp3"));
        assertTrue(LitePal.findAll(DownLoadFileInfo.class).isEmpty());
    }
}
