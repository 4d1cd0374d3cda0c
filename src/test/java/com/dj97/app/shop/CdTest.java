/*
 * Drives the player's cover page with a real music-service binding and checks that ordering a CD
 * of the playing track puts it in the shopping cart. The system property is set once before all
 * tests and cleared after them. Before each test, PlayManager's service is cleared and media
 * durations are faked so playback can start. cover() goes from the home screen, through the bound
 * service, to the playing player screen. The test then taps the CD button logged out, logged in,
 * and a second time, and follows the success dialog to the cart.
 */
package com.dj97.app.shop;

import android.app.ActivityManager;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dj97.app.R;
import com.dj97.app.mvp.ui.activity.FastLoginActivity;
import com.dj97.app.mvp.ui.activity.HomeActivity;
import com.dj97.app.mvp.ui.activity.PlayerActivity;
import com.dj97.app.mvp.ui.activity.PublicContainerActivity;
import com.dj97.app.mvp.ui.dialog.EngravedAddShopCartSuccessDialog;
import com.dj97.app.mvp.ui.fragment.CoverFragment;
import com.dj97.app.player.MusicPlayerService;
import com.dj97.app.player.PlayManager;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** A CD of the playing dance, from the player's cover page. */
public class CdTest extends ShopTestCase {

    /** Robolectric binds the app's own music service only with this set (see the playback tests). */
    @BeforeClass
    public static void bindRealServices() {
        // Set once for the whole class, before any activity exists, so each test's home screen
        // binds MusicPlayerService.
        System.setProperty("robolectric.bindRealServices", "true");
    }

    @AfterClass
    public static void plainServices() {
        // Cleared afterwards so later test classes run with Robolectric's default service binding.
        System.clearProperty("robolectric.bindRealServices");
    }

    @Before
    public void knownTracks() {
        // The field is static and outlives a test; clearing it makes the wait in cover() see this
        // test's binding, not one left by an earlier test.
        PlayManager.mService = null;
        // Every media source reports a 180000 ms duration and a 50 ms preparation delay, so the
        // player can prepare and start.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(180000, 50));
    }

    /** The cover page of the player, opened from the home screen's disc, with a dance playing. */
    static View cover() {
        HomeActivity home = launch(HomeActivity.class, new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        await("music service bound", () -> PlayManager.mService != null);
        ActivityManager.RunningServiceInfo running = new ActivityManager.RunningServiceInfo();
        running.service = new ComponentName(home, MusicPlayerService.class);
        // The shadow ActivityManager lists MusicPlayerService as a running service, so a
        // running-service query answers as it would with the service started.
        Shadows.shadowOf((ActivityManager) home.getSystemService(Context.ACTIVITY_SERVICE)).setServices(Collections.singletonList(running));
        click(root(home), R.id.fl_music);
        PlayerActivity player = opened(PlayerActivity.class);
        // Waiting for playback ensures getPlayingMusic has a track when the test reads its title.
        await("playing", PlayManager::isPlaying);
        return fragment(player, CoverFragment.class).getView();
    }

    @Test
    public void thePlayingDanceGoesOnACdAndTheDialogLeadsToTheCart() {
        View cover = cover();
        click(cover, R.id.ll_cover_kecd);
        // Logged out, the CD button opens the login screen instead of adding anything.
        assertEquals(FastLoginActivity.class.getName(), startedName());

        login("13800000004");
        String dance = PlayManager.getPlayingMusic().getTitle();
        click(cover, R.id.ll_cover_kecd);
        // The add answers asynchronously, so the test waits until the dialog is both the latest
        // one and showing.
        await("success dialog", () -> ShadowDialog.getLatestDialog() instanceof EngravedAddShopCartSuccessDialog
                && ShadowDialog.getLatestDialog().isShowing());
        Dialog ok = ShadowDialog.getLatestDialog();

        // the same dance again: the server refuses it, no dialog
        ShadowDialog.reset();
        click(cover, R.id.ll_cover_kecd);
        // A refusal shows nothing to wait for, so the test lets one second of wall time pass for
        // the answer; the reset above means any dialog found now would be new.
        long answered = System.currentTimeMillis() + 1000;
        await("the answer", () -> System.currentTimeMillis() > answered);
        assertEquals(null, ShadowDialog.getLatestDialog());

        click(ok.getWindow().getDecorView(), R.id.rt_settlement);
        assertFalse(ok.isShowing());
        PublicContainerActivity cart = opened(PublicContainerActivity.class);
        RecyclerView rv = rows(root(cart), 1);
        RecyclerView dances = row(rv, R.id.tv_goods_name, "定制车载CD").findViewById(R.id.rv_shopping_cart_child);
        // Laying out the nested list creates its row views; without it getChildCount would count
        // none.
        layout(dances);
        // Only one row despite two taps, since the second add was refused.
        assertEquals(1, dances.getChildCount());
        assertEquals(dance, text(dances.getChildAt(0), R.id.tv_desc));
    }
}
