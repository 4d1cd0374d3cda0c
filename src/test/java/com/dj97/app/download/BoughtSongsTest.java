/*
 * Checks the download manager's bought tab. For a logged-in account, the tab lists the purchased
 * songs with the later purchase above the earlier, and each row carries the free-download label.
 * Tapping a row plays it and opens the player, and a row's more button opens a sheet that offers
 * download. The second test opens the tab logged out and then with an account that has no
 * purchases.
 */
package com.dj97.app.download;

import android.view.View;

import com.dj97.app.R;
import com.dj97.app.account.Login;
import com.dj97.app.mvp.ui.activity.PlayerActivity;
import com.dj97.app.mvp.ui.activity.PublicContainerActivity;
import com.dj97.app.mvp.ui.dialog.MusicShowMoreDialog;
import com.dj97.app.mvp.ui.fragment.DownloadBoughtFragment;
import com.dj97.app.player.PlayManager;

import org.junit.Test;

import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The purchased songs, newest purchase first, each free to download; play, more. */
public class BoughtSongsTest extends DownloadTestCase {

    @Test
    public void boughtSongsPlayAndOpenTheirMoreSheet() {
        Login.as("13800000004");
        home();
        PublicContainerActivity a = manager(2);
        View bought = tab(a, DownloadBoughtFragment.class);
        await("bought songs", () -> texts(bought).contains("心跳节拍"));
        List<String> shown = texts(bought);
        assertTrue(shown.indexOf("午夜狂欢") < shown.indexOf("心跳节拍"));
        // Exactly two free-download labels are shown, one per listed purchase.
        assertEquals(2, Collections.frequency(shown, "可免费下载"));

        // Row 0 is the newest purchase. It must become song id 5 and be playing, with services and
        // the looper kept running between checks.
        tapRow(bought, 0);
        awaitRunning("playing", () -> "5".equals(PlayManager.getPlayingId()) && PlayManager.isPlaying());
        // Playing from the list also starts the player screen, which Robolectric records as the
        // next started activity.
        assertEquals(PlayerActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());

        // This taps the more button of the second row, counted among shown buttons in layout
        // order.
        tap(bought, R.id.iv_music_topic_more, 1);
        View more = latest(a, MusicShowMoreDialog.class).getView();
        // The sheet fills its title after it opens, so the test waits for the artist before
        // reading the action label.
        await("artist", () -> "DJ Mike".equals(text(more, R.id.tv_music_show_more_title)));
        assertEquals("下载", text(more, R.id.tv_music_show_more_download_delete));
    }

    @Test
    public void boughtListNeedsLoginAndMayBeEmpty() {
        // No login has been made in this test yet.
        PublicContainerActivity a = manager(2);
        awaitToast("请先登录");
        assertFalse(texts(tab(a, DownloadBoughtFragment.class)).contains("可免费下载"));

        Login.as("13900000018");
        PublicContainerActivity b = manager(2);
        // This account has no purchases, so the tab shows its empty layout.
        await("empty", () -> texts(tab(b, DownloadBoughtFragment.class)).contains("暂无相关内容"));
    }
}
