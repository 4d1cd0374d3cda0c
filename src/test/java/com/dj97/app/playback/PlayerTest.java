/*
 * Drives the player screen end to end under Robolectric. Each test opens the home screen with the
 * music service bound, reaches the player through the base class helpers, then taps views and
 * checks PlayManager's static state, the shown text and, for account actions, what the server
 * answers through api(). Where a user is needed, Login.as is called and the home screen and player
 * are opened again. Waiting rests on idleFor and await, while Thread.sleep(510) lets more than 500
 * ms of wall time pass where the app ignores a quick second tap.
 */
package com.dj97.app.playback;

import android.content.Intent;
import android.os.Bundle;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dj97.app.R;
import com.dj97.app.account.Login;
import com.dj97.app.mvp.model.dbentity.Music;
import com.dj97.app.mvp.ui.activity.DJHomePageActivityActivity;
import com.dj97.app.mvp.ui.activity.FastLoginActivity;
import com.dj97.app.mvp.ui.activity.HomeActivity;
import com.dj97.app.mvp.ui.activity.PlayerActivity;
import com.dj97.app.mvp.ui.activity.VipCentreActivity;
import com.dj97.app.mvp.ui.adapter.MusicCommonAdapter;
import com.dj97.app.mvp.ui.dialog.OpenVipDialog;
import com.dj97.app.mvp.ui.dialog.PlayQueueDialog;
import com.dj97.app.mvp.ui.fragment.LyricFragment;
import com.dj97.app.player.PlayManager;
import com.dj97.app.utils.SpUtil;
import com.dj97.app.widget.PlayPauseView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * As a PlaybackTestCase, each test starts with PlayManager.mService cleared, and every track
 * source reports TRACK_MS (three minutes) to the media player shadow.
 */
public class PlayerTest extends PlaybackTestCase {

    @Test
    public void discWithEmptyQueueLoadsTodaysPicks() {
        HomeActivity home = home();
        // Nothing is queued before the disc tap, so player() has to load today's picks itself; the
        // expected ten is the size of that list as the test server returns it.
        assertEquals(0, PlayManager.getPlayList().size());
        PlayerActivity player = player(home);
        assertEquals(10, PlayManager.getPlayList().size());
        assertTrue(PlayManager.isPlaying());
        // The player's title view must show the track that PlayManager reports as playing.
        assertEquals(PlayManager.getPlayingMusic().getTitle(), text(player, R.id.tv_title));
    }

    @Test
    public void songRowOrPushPlaysThatSongInThePlayer() {
        HomeActivity home = home();
        // Waits for a featured list with at least two data rows, because the tap below aims at
        // data index 1, which row() shifts past any header.
        await("featured songs", () -> {
            RecyclerView found = list(home.getWindow().getDecorView(), MusicCommonAdapter.class);
            return found != null && ((BaseQuickAdapter<?, ?>) found.getAdapter()).getData().size() > 1;
        });
        RecyclerView rows = list(home.getWindow().getDecorView(), MusicCommonAdapter.class);
        // Tapping the second row queues the whole featured list and starts index 1, which the next
        // checks confirm by id, by queue size and by the shown title.
        row(rows, 1).performClick();
        PlayerActivity player = opened(home, PlayerActivity.class);
        Music second = PlayManager.getPlayList().get(1);
        assertEquals(second.getMid(), PlayManager.getPlayingId());
        assertEquals(((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().size(), PlayManager.getPlayList().size());
        assertEquals(second.getTitle(), text(player, R.id.tv_title));

        // a push for one song plays it now
        HomeActivity pushed = launch(HomeActivity.class, new Intent(home, HomeActivity.class)
                .putExtra("notification_msg", "{\"type\":2,\"musicId\":\"5\"}"));
        // The push extra names song 5 with type 2. The idle gives the new home screen time to
        // handle it and start the player before opened() looks for that start.
        idleFor(600);
        PlayerActivity again = opened(pushed, PlayerActivity.class);
        // Song 5 plays now, whatever the queue held before the push.
        assertEquals("5", PlayManager.getPlayingId());
        assertEquals(PlayManager.getPlayingMusic().getTitle(), text(again, R.id.tv_title));
    }

    @Test
    public void playerControlsPlayback() throws InterruptedException {
        PlayerActivity player = player(home());
        List<Music> queue = PlayManager.getPlayList();
        PlayPauseView button = player.findViewById(R.id.iv_play_pause);
        // After 1.5 s of idle the shadow player has moved on, so progress is at least 1000 ms, and
        // the bar's max equals TRACK_MS, shown as 03:00.
        idleFor(1500);
        SeekBar bar = player.findViewById(R.id.sb_progress);
        assertEquals(TRACK_MS, bar.getMax());
        assertEquals("03:00", text(player, R.id.tv_progress_total));
        assertTrue(bar.getProgress() >= 1000);
        assertTrue(button.isPlaying());

        // Each tap on the play/pause view toggles both PlayManager and the view's own playing
        // state.
        click(player.getWindow().getDecorView(), R.id.iv_play_pause);
        assertFalse(PlayManager.isPlaying());
        assertFalse(button.isPlaying());
        click(player.getWindow().getDecorView(), R.id.iv_play_pause);
        assertTrue(button.isPlaying());

        // The seek is applied in onStopTrackingTouch, which the shadow hands back. Calling it
        // after setProgress(60000) moves playback to one minute, so the start label reads 01:0
        // followed by a seconds digit.
        bar.setProgress(60000);
        Shadows.shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
        idleFor(600);
        assertTrue(bar.getProgress() >= 60000);
        assertEquals("01:0", text(player, R.id.tv_progress_start).substring(0, 4));

        // next and previous, a second tap within 500 ms is ignored
        click(player.getWindow().getDecorView(), R.id.ib_next_play);
        // This second next tap comes within 500 ms and is dropped, so the title is queue index 1
        // and not index 2.
        click(player.getWindow().getDecorView(), R.id.ib_next_play);
        idleFor(100);
        assertEquals(queue.get(1).getTitle(), text(player, R.id.tv_title));
        // With over 500 ms of wall time gone, the prev tap counts and returns to index 0.
        Thread.sleep(510);
        click(player.getWindow().getDecorView(), R.id.ib_prev);
        idleFor(100);
        assertEquals(queue.get(0).getMid(), PlayManager.getPlayingId());

        // a finished track moves on in list loop, repeats in single loop
        idleFor(TRACK_MS + 500);
        // One full track plus 500 ms from index 0 in list loop ends the track and moves on to
        // index 1.
        assertEquals(queue.get(1).getMid(), PlayManager.getPlayingId());
        // The mode button steps from list loop to single loop: it shows a toast, stores mode 1
        // under play_mode and sets its content description.
        click(player.getWindow().getDecorView(), R.id.ib_play_mode);
        assertEquals("单曲循环", ShadowToast.getTextOfLatestToast());
        assertEquals(1, SpUtil.getInstance().getInt("play_mode", 0));
        assertEquals("单曲循环", player.findViewById(R.id.ib_play_mode).getContentDescription());
        // In single loop, another full track starts index 1 over again.
        idleFor(TRACK_MS + 500);
        assertEquals(queue.get(1).getMid(), PlayManager.getPlayingId());

        ViewPager pager = player.findViewById(R.id.view_pager);
        // Page 1 of the player's pager holds the lyric fragment.
        pager.setCurrentItem(1);
        idleFor(100);
        assertTrue(fragment(player, LyricFragment.class).isVisible());

        // The author tap opens the DJ page, with the playing song's artist id as code_key_id
        // inside jump_bundle.
        click(player.getWindow().getDecorView(), R.id.tv_song_author);
        Intent dj = Shadows.shadowOf(player).getNextStartedActivity();
        assertEquals(DJHomePageActivityActivity.class.getName(), dj.getComponent().getClassName());
        assertEquals(queue.get(1).getArtistId(), dj.getBundleExtra("jump_bundle").getString("code_key_id"));
    }

    @Test
    public void authorTapWithNothingPlayingDoesNothing() {
        // the player brought back on its own after the process restarted: no home screen, no music service
        PlayerActivity player = launch(PlayerActivity.class, new Intent(RuntimeEnvironment.getApplication(), PlayerActivity.class)
                .putExtra("jump_bundle", new Bundle()));
        // Launched directly with an empty jump_bundle, nothing is playing and the title is empty;
        // the author tap must start no activity and must not finish the player.
        assertNull(PlayManager.getPlayingMusic());
        assertEquals("", text(player, R.id.tv_title));
        click(player.getWindow().getDecorView(), R.id.tv_song_author);
        assertNull(Shadows.shadowOf(player).getNextStartedActivity());
        assertFalse(player.isFinishing());
    }

    @Test
    public void queuePlaysRemovesAndClearsAfterConfirming() throws InterruptedException {
        PlayerActivity player = player(home());
        List<Music> queue = PlayManager.getPlayList();
        // The queue dialog's header counts the ten queued songs.
        PlayQueueDialog dialog = queue(player);
        assertEquals("播放列表(10)", text(dialog.getView(), R.id.tv_song_sum));
        RecyclerView rows = dialog.getView().findViewById(R.id.recycler_view);
        // Tapping data row 3 in the queue plays that song, in both PlayManager and the title.
        row(rows, 3).performClick();
        idleFor(100);
        assertEquals(queue.get(3).getMid(), PlayManager.getPlayingId());
        assertEquals(queue.get(3).getTitle(), text(player, R.id.tv_title));

        // Lets more than 500 ms of wall time pass before the queue is opened again.
        Thread.sleep(510);
        dialog = queue(player);
        rows = dialog.getView().findViewById(R.id.recycler_view);
        // Deleting row 0, which is not the playing song, drops the count to nine while the song
        // started from row 3 keeps playing.
        row(rows, 0).findViewById(R.id.iv_music_queue_delete).performClick();
        idleFor(100);
        assertEquals("播放列表(9)", text(dialog.getView(), R.id.tv_song_sum));
        assertEquals(queue.get(1).getMid(), PlayManager.getPlayList().get(0).getMid());
        assertEquals(queue.get(3).getMid(), PlayManager.getPlayingId());

        // Clear-all asks first in a popup: cancel keeps all nine songs, while OK empties the
        // queue, stops playback and finishes the player.
        click(dialog.getView(), R.id.iv_clear_all);
        PopupWindow confirm = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        click(confirm.getContentView(), R.id.btn_cancel);
        assertEquals(9, PlayManager.getPlayList().size());
        click(dialog.getView(), R.id.iv_clear_all);
        confirm = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        click(confirm.getContentView(), R.id.btn_ok);
        assertEquals(0, PlayManager.getPlayList().size());
        assertFalse(PlayManager.isPlaying());
        assertTrue(player.isFinishing());
    }

    @Test
    public void vipQualityForVipUsersOnly() {
        // not logged in: the login screen
        PlayerActivity player = player(home());
        // Signed out, the VIP quality tap leads to the login screen.
        click(player.getWindow().getDecorView(), R.id.tv_vip_sound_quality);
        assertNotNull(opened(player, FastLoginActivity.class));

        // a user without VIP flags is offered VIP
        Login.as("13800000002");
        player = player(home());
        click(player.getWindow().getDecorView(), R.id.tv_vip_sound_quality);
        OpenVipDialog offer = fragment(player, OpenVipDialog.class);
        click(offer.getView(), R.id.bt_open_vip);
        assertNotNull(opened(player, VipCentreActivity.class));
        // Opening the VIP centre does not switch the source, so isMp3 stays false.
        assertFalse(PlayManager.isMp3());

        Login.as("13800000001");
        player = player(home());
        // For a VIP account the tap switches the same song to the VIP source and keeps it playing,
        // and the VIP label turns white90; the ordinary-quality tap then switches back.
        String mid = PlayManager.getPlayingId();
        click(player.getWindow().getDecorView(), R.id.tv_vip_sound_quality);
        await("VIP source", PlayManager::isMp3);
        idleFor(500);
        assertTrue(PlayManager.isPlaying());
        assertEquals(mid, PlayManager.getPlayingId());
        TextView vip = player.findViewById(R.id.tv_vip_sound_quality);
        assertEquals(player.getResources().getColor(R.color.white90), vip.getCurrentTextColor());
        click(player.getWindow().getDecorView(), R.id.tv_ordinary_sound_quality);
        assertFalse(PlayManager.isMp3());
    }

    @Test
    public void likeAndUnlikeTheSong() {
        PlayerActivity player = player(home());
        // Signed out, the like tap leads to login.
        click(player.getWindow().getDecorView(), R.id.ll_cover_collection);
        assertNotNull(opened(player, FastLoginActivity.class));

        Login.as("13800000003");
        player = player(home());
        String mid = PlayManager.getPlayingId();
        click(player.getWindow().getDecorView(), R.id.ll_cover_collection);
        // Each like tap flips the server's collect flag for the playing song, which collected()
        // reads back.
        await("liked", () -> "已添加到我喜欢的音乐".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, collected(mid));
        click(player.getWindow().getDecorView(), R.id.ll_cover_collection);
        await("unliked", () -> "已取消喜欢".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, collected(mid));
    }

    /**
     * Opens the queue dialog from the player and returns its fragment after a short idle.
     */
    private static PlayQueueDialog queue(PlayerActivity player) {
        click(player.getWindow().getDecorView(), R.id.ib_play_queue);
        idleFor(100);
        return fragment(player, PlayQueueDialog.class);
    }

    /**
     * Asks the server whether the signed-in user has collected the song. is_collect comes back as
     * a number inside a raw map, and the tests expect 1 when the song is liked and 0 when it is
     * not.
     */
    private static int collected(String mid) {
        Map<String, String> p = new HashMap<>();
        p.put("dance_id", mid);
        Map<?, ?> answer = (Map<?, ?>) api().isCollectDance(p).blockingFirst().getData();
        return ((Number) answer.get("is_collect")).intValue();
    }
}
