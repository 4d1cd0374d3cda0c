/*
 * Downloads a song from a chart list through its more sheet and a download sheet showing the price
 * and the account's balance. songList() opens fragment type 4 with album type 2 and waits for more
 * than one row. downloadSheet() taps a row's more button and its download action, then waits for
 * the sheet's loading bar to go. The paid test waits for a record with status 3 and checks its
 * title, path and size against the file. The other test covers logging out, a zero balance and
 * refused storage permission.
 */
package com.dj97.app.download;

import android.Manifest;
import android.os.Bundle;
import android.view.View;

import com.dj97.app.R;
import com.dj97.app.account.Login;
import com.dj97.app.mvp.model.dbentity.DownLoadFileInfo;
import com.dj97.app.mvp.ui.activity.FastLoginActivity;
import com.dj97.app.mvp.ui.activity.PublicContainerActivity;
import com.dj97.app.mvp.ui.dialog.DownloadExpendDialog;
import com.dj97.app.mvp.ui.dialog.MusicShowMoreDialog;

import org.junit.Test;
import org.litepal.LitePal;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Download a song from a song's more sheet. */
public class DownloadSongTest extends DownloadTestCase {

    /** The zone chart, a song list. */
    static PublicContainerActivity songList() {
        Bundle b = bundle(4);
        b.putInt("fragment_album_type", 2);
        PublicContainerActivity a = container(b);
        // More than one row is required because the paid test later opens row 1.
        await("song rows", () -> findAll(root(a), R.id.iv_music_topic_more).size() > 1);
        return a;
    }

    /** The download sheet of a song of the list, opened from its more sheet, with the server's terms. */
    static View downloadSheet(PublicContainerActivity a, int song) {
        tap(root(a), R.id.iv_music_topic_more, song);
        MusicShowMoreDialog more = latest(a, MusicShowMoreDialog.class);
        click(more.getView(), R.id.tv_music_show_more_download_delete);
        View v = latest(a, DownloadExpendDialog.class).getView();
        // The terms text is read only once the loading bar is gone.
        await("terms", () -> v.findViewById(R.id.pb_loading).getVisibility() == View.GONE);
        return v;
    }

    @Test
    public void paidDownloadIsChargedFetchedAndRecorded() throws Exception {
        appStarted();
        Login.as("13800000002");
        grant(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        PublicContainerActivity a = songList();
        View sheet = downloadSheet(a, 0);
        // For this account the price is 10 and the starting balance is 80.
        assertEquals("下载需要10水晶（当前余额80水晶）", text(sheet, R.id.tv_content));
        click(sheet, R.id.bt_agree);
        awaitToast("已加入下载列表");
        // Status 3 marks the finished record, and the services keep running meanwhile so the
        // transfer can complete.
        awaitRunning("downloaded", () -> !LitePal.where("status = ?", "3").find(DownLoadFileInfo.class).isEmpty());
        DownLoadFileInfo info = LitePal.where("status = ?", "3").find(DownLoadFileInfo.class).get(0);
        // The title after the sheet's prefix must match both the record's title and the file name.
        String title = text(sheet, R.id.tv_title).replace("下载：", "");
        assertEquals(title, info.getTitle());
        // The path is DOWNLOAD_PATH plus the title plus ".mp3".
        assertEquals(DownLoadManager.DOWNLOAD_PATH + title + ".mp3", info.getFilePath());
        // The file's length equals the recorded total, and that total is above zero, so the whole
        // file was written.
        assertEquals(info.getTotalBytes(), new File(info.getFilePath()).length());
        assertTrue(info.getTotalBytes() > 0);
        // the server charged the download: the next song's terms show the new balance
        assertEquals("下载需要10水晶（当前余额70水晶）", text(downloadSheet(songList(), 1), R.id.tv_content));
    }

    @Test
    public void loginCrystalsAndStoragePermissionAreChecked() {
        appStarted();
        PublicContainerActivity a = songList();
        // While logged out, the download action starts FastLoginActivity and adds no download
        // sheet.
        tap(root(a), R.id.iv_music_topic_more, 0);
        click(latest(a, MusicShowMoreDialog.class).getView(), R.id.tv_music_show_more_download_delete);
        assertEquals(FastLoginActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertNull(latest(a, DownloadExpendDialog.class));

        // This account's balance is 0. It still sees the terms, but agreeing is refused with a
        // toast naming the price.
        Login.as("13900000017");
        View sheet = downloadSheet(songList(), 0);
        assertEquals("下载需要10水晶（当前余额0水晶）", text(sheet, R.id.tv_content));
        click(sheet, R.id.bt_agree);
        awaitToast("水晶不足，下载需要10水晶");

        // This account has no storage permission granted in this test, so agreeing asks for it.
        Login.as("13800000003");
        PublicContainerActivity list = songList();
        sheet = downloadSheet(list, 0);
        click(sheet, R.id.bt_agree);
        // The permission request is awaited because it may come after the click returns.
        await("permission asked", () -> shadowOf(list).getLastRequestedPermission() != null);
        answerPermissions(list, false);
        awaitToast("权限申请失败");
        // After the refusal, agree stays enabled for another try and no record is written.
        assertTrue(sheet.findViewById(R.id.bt_agree).isEnabled());
        assertTrue(LitePal.findAll(DownLoadFileInfo.class).isEmpty());
    }
}
