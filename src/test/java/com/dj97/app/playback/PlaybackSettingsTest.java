/*
 * Checks three screens of the Mine tab against the playing music service. The sleep-timer test
 * picks timer rows and reads the saved timer back as JSON from SpUtil. It then moves the finish
 * time into the past and expects playback to pause and the saved status to become 0. The equalizer
 * test applies a preset and then a custom band, comparing seek bar progress, saved preferences and
 * the service's Equalizer reached by reflection. The recently-played test checks the newest-first
 * order, replays a song, then deletes one ticked row and finally all rows.
 */
package com.dj97.app.playback;

import android.content.Intent;
import android.media.audiofx.Equalizer;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dj97.app.R;
import com.dj97.app.mvp.model.entity.HomePageZhuantiHotDanceBean.DanceHotBean;
import com.dj97.app.mvp.model.entity.TimingStopPlayBean;
import com.dj97.app.mvp.ui.activity.PlayerActivity;
import com.dj97.app.mvp.ui.activity.PublicContainerActivity;
import com.dj97.app.mvp.ui.activity.SetEqualizerActivity;
import com.dj97.app.mvp.ui.activity.TimingStopPlayActivity;
import com.dj97.app.mvp.ui.adapter.MusicDetailNewAdapter;
import com.dj97.app.mvp.ui.dialog.SelectTimingDialog;
import com.dj97.app.player.MusicPlayerService;
import com.dj97.app.player.PlayManager;
import com.dj97.app.utils.CommonUtils;
import com.dj97.app.utils.ScheduledShutdownHelp;
import com.dj97.app.utils.SpUtil;
import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class PlaybackSettingsTest extends PlaybackTestCase {

    @Test
    public void sleepTimerPausesPlaybackWhenItsTimeComes() {
        // Playback is started and the player screen closed, so the settings screen is on top while
        // music keeps playing.
        player(home()).finish();
        PublicContainerActivity settings = container(15);
        click(settings.getWindow().getDecorView(), R.id.rl_scheduled_shutdown);
        TimingStopPlayActivity timing = opened(settings, TimingStopPlayActivity.class);
        RecyclerView rows = timing.findViewById(R.id.rv_recycler_view);
        // now is taken before the tap, so finishTime minus now must be within 5 s of 30 minutes
        // (1800000 ms).
        long now = System.currentTimeMillis();
        row(rows, 3).performClick();
        TimingStopPlayBean saved = timer();
        assertEquals("30分钟后", saved.title);
        assertTrue(Math.abs(saved.finishTime - now - 1800000) < 5000);
        // The chosen row shows as checked.
        assertTrue(((CheckBox) row(rows, 3).findViewById(R.id.cb_timing_choose)).isChecked());

        // a custom time from the wheels (first rows: 0 hours, 1 minute)
        row(rows, 6).performClick();
        // The looper runs so the wheel dialog is shown before its done button is tapped.
        idleFor(100);
        click(fragment(timing, SelectTimingDialog.class).getView(), R.id.tv_done);
        saved = timer();
        assertEquals(6, saved.id);
        // The custom choice is saved as id 6 with 60000 ms, which is 0 hours and 1 minute.
        assertEquals(60000, saved.duration);

        assertTrue(PlayManager.isPlaying());
        // Setting finishTime 1 ms in the past and handing it to ScheduledShutdownHelp makes the
        // timer due at once.
        saved.finishTime = System.currentTimeMillis() - 1;
        ScheduledShutdownHelp.getInstance().setNewData(saved);
        await("paused by the timer", () -> !PlayManager.isPlaying());
        // The saved timer's status returns to 0 once it has fired.
        assertEquals(0, timer().statusType);
    }

    @Test
    public void equalizerPresetsAndCustomBandsReachThePlayer() throws ReflectiveOperationException {
        home();
        PublicContainerActivity settings = container(15);
        click(settings.getWindow().getDecorView(), R.id.rl_equalizer);
        SetEqualizerActivity eq = opened(settings, SetEqualizerActivity.class);
        SeekBar band1 = eq.findViewById(R.id.vsb_1);
        assertEquals("默认", SpUtil.getInstance().getString("voice_type", ""));
        // The default preset is saved first, and the band bars start disabled.
        assertFalse(band1.isEnabled());

        RecyclerView tiles = eq.findViewById(R.id.rv_recycler_view);
        // Tile 9 applies the rock preset.
        row(tiles, 9).performClick();
        int[] rock = CommonUtils.getType("摇滚");
        assertEquals("摇滚", SpUtil.getInstance().getString("voice_type", ""));
        // Bar progress is the band level plus 1500, so band 0 shows at rock[0] + 1500.
        assertEquals(rock[0] + 1500, band1.getProgress());
        Equalizer equalizer = equalizer();
        for (short band = 0; band < 5; band++) {
            assertEquals(rock[band], equalizer.getBandLevel(band));
        }
        band1.setProgress(1000);
        // Moving a bar under a preset leaves the equalizer at the preset's level.
        assertEquals(rock[0], equalizer.getBandLevel((short) 0));

        // Tile 11 is the custom setting, which enables the bars.
        row(tiles, 11).performClick();
        assertTrue(band1.isEnabled());
        band1.setProgress(2100);
        // Progress 2100 becomes level 2100 - 1500 = 600, and 600 is also saved as the first custom
        // value.
        assertEquals(600, equalizer.getBandLevel((short) 0));
        assertEquals(600, CommonUtils.getIntByString(SpUtil.getInstance().getString("save_voice_custom", ""))[0]);
    }

    @Test
    public void recentlyPlayedReplaysAndDeletes() throws InterruptedException {
        PlayerActivity player = player(home());
        String first = PlayManager.getPlayingId();
        // A short pause separates the two plays, whose order the recent list checks.
        Thread.sleep(5);
        click(player.getWindow().getDecorView(), R.id.ib_next_play);
        String second = PlayManager.getPlayingId();
        player.finish();

        // Type 14 is the recently-played screen.
        PublicContainerActivity recent = container(14);
        RecyclerView rows = list(recent.getWindow().getDecorView(), MusicDetailNewAdapter.class);
        @SuppressWarnings("unchecked")
        List<DanceHotBean> songs = (List<DanceHotBean>) ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData();
        assertEquals(2, songs.size());
        // The list is newest first, so the second song is on top.
        assertEquals(second, songs.get(0).getId());
        assertEquals(first, songs.get(1).getId());
        row(rows, 1).performClick();
        assertEquals(first, PlayManager.getPlayingId());
        // Replaying from this list sets the play list to its two songs.
        assertEquals(2, PlayManager.getPlayList().size());

        // The toolbar's right button enters edit mode, which shows the bottom delete bar.
        click(recent.getWindow().getDecorView(), R.id.tv_tool_right);
        assertTrue(recent.findViewById(R.id.rl_bottom).isShown());
        // a ticked row stays ticked when the list is drawn again, and delete removes only it
        row(rows, 0).findViewById(R.id.cb_child_select).performClick();
        rows.getAdapter().notifyDataSetChanged();
        // The list is measured and laid out again so its rows are rebound after the data change.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        click(recent.getWindow().getDecorView(), R.id.rt_delete);
        // Only the ticked top row is deleted, leaving the first-played song.
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals(first, ((DanceHotBean) ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().get(0)).getId());
        click(recent.getWindow().getDecorView(), R.id.ll_select_all);
        // Select all followed by delete empties the list and shows the all-deleted toast.
        click(recent.getWindow().getDecorView(), R.id.rt_delete);
        assertEquals("已全部删除", ShadowToast.getTextOfLatestToast());
        assertEquals(0, rows.getAdapter().getItemCount());
        // A newly opened screen has no such list, so the deletions were stored.
        assertEquals(null, list(container(14).getWindow().getDecorView(), MusicDetailNewAdapter.class));
    }

    /** A screen of the Mine tab, opened as MineFragment opens it. */
    private static PublicContainerActivity container(int type) {
        // Puts the fragment type in the jump bundle, without running any started services.
        Bundle b = new Bundle();
        b.putInt("fragment_type", type);
        return launch(PublicContainerActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PublicContainerActivity.class).putExtra("jump_bundle", b));
    }

    private static TimingStopPlayBean timer() {
        // The timer is stored as JSON under this SpUtil key.
        return new Gson().fromJson(SpUtil.getInstance().getString("code_key_scheduled_shutdown", ""), TimingStopPlayBean.class);
    }

    /** The bound music service's equalizer (the binder is the service's own stub). */
    private static Equalizer equalizer() throws ReflectiveOperationException {
        // The binder's field holding its enclosing instance gives the MusicPlayerService object.
        Field service = PlayManager.mService.getClass().getDeclaredField("this$0");
        service.setAccessible(true);
        Field equalizer = MusicPlayerService.class.getDeclaredField("mEqualizer");
        equalizer.setAccessible(true);
        // Reads that service's private mEqualizer.
        return (Equalizer) equalizer.get(service.get(PlayManager.mService));
    }
}
