/*
 * Deletes a downloaded song and checks its file, its LitePal record and the downloaded tab. Both
 * tests first call start(), which starts the app, logs in and grants storage. They then call
 * downloaded(), which reuses ManageDownloadsTest.downloadBought and waits until the downloaded tab
 * lists the file. One test cancels the confirm dialog once and then confirms it. The other deletes
 * the file directly and expects the next manager screen to drop the record.
 */
package com.dj97.app.download;

import android.Manifest;
import android.app.AlertDialog;
import android.view.View;

import com.dj97.app.R;
import com.dj97.app.account.Login;
import com.dj97.app.mvp.model.dbentity.DownLoadFileInfo;
import com.dj97.app.mvp.ui.activity.PublicContainerActivity;
import com.dj97.app.mvp.ui.dialog.MusicShowMoreDialog;
import com.dj97.app.mvp.ui.fragment.DownloadCompleteFragment;

import org.junit.Test;
import org.litepal.LitePal;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Delete a downloaded song, its file and its record. */
public class DeleteDownloadTest extends DownloadTestCase {

    /** Downloads the newest bought song and returns the downloaded tab once it lists it. */
    static View downloaded(PublicContainerActivity a) {
        ManageDownloadsTest.downloadBought(a, 0);
        View done = tab(a, DownloadCompleteFragment.class);
        // awaitRunning keeps the started download services running, and the transfer only advances
        // while they do.
        awaitRunning("downloaded", () -> texts(done).contains("午夜狂欢.mp3"));
        return done;
    }

    static void start() {
        // Login and storage permission come before any manager screen is opened, so the download
        // can start at once.
        appStarted();
        Login.as("13800000004");
        grant(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    @Test
    public void deleteFromMoreSheetAfterConfirming() {
        start();
        PublicContainerActivity a = manager(2);
        View done = downloaded(a);
        // This is the only record at this point, so get(0) is this download's file.
        File file = new File(LitePal.findAll(DownLoadFileInfo.class).get(0).getFilePath());

        tap(done, R.id.iv_download_more, 0);
        click(latest(a, MusicShowMoreDialog.class).getView(), R.id.tv_music_show_more_download_delete);
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("确定删除吗？", shadowOf(confirm).getMessage().toString());
        // Cancelling first shows that a declined confirmation keeps the file.
        confirm.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idleFor(10);
        assertTrue(file.exists());

        // The sheet is opened again after the dialog closed. latest() returns the newest one,
        // because earlier sheets can stay added.
        tap(done, R.id.iv_download_more, 0);
        View more = latest(a, MusicShowMoreDialog.class).getView();
        click(more, R.id.tv_music_show_more_download_delete);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        awaitToast("删除成功！");
        assertFalse(file.exists());
        // The record table is empty as well, not only the file gone.
        assertTrue(LitePal.findAll(DownLoadFileInfo.class).isEmpty());
        awaitRunning("list emptied", () -> !texts(done).contains("午夜狂欢.mp3"));
        // The same sheet view now offers download again.
        assertEquals("下载", text(more, R.id.tv_music_show_more_download_delete));
    }

    @Test
    public void fileRemovedElsewhereDropsOutOfTheList() {
        start();
        PublicContainerActivity a = manager(2);
        downloaded(a);
        // Only the file goes; its record stays. delete() returning true confirms the file existed.
        assertTrue(new File(LitePal.findAll(DownLoadFileInfo.class).get(0).getFilePath()).delete());
        // A new manager on tab 1 (downloaded) should notice the missing file, show the empty
        // layout and remove the record.
        PublicContainerActivity again = manager(1);
        await("empty", () -> texts(tab(again, DownloadCompleteFragment.class)).contains("暂无相关内容"));
        assertTrue(LitePal.findAll(DownLoadFileInfo.class).isEmpty());
    }
}
