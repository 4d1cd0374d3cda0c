/*
 * Checks when SplashAdActivity waits for an ad and when it goes home at once. Each path ends by
 * starting HomeActivity and finishing the ad screen. In the waiting path the config it was given
 * is passed on to home.
 */
package com.dj97.app.start;

import android.app.Activity;
import android.content.Intent;

import com.dj97.app.mvp.model.entity.InitialConfigBean;
import com.dj97.app.mvp.ui.activity.HomeActivity;
import com.dj97.app.mvp.ui.activity.SplashAdActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The splash ad screen; the ad SDK stand-in never has an ad. */
public class SplashAdTest extends StartTestCase {

    @Test
    public void noAdGoesHomeAfterTheAdTimeout() {
        Intent adIntent = adIntentOfLaterRun();
        InitialConfigBean config = (InitialConfigBean) adIntent.getSerializableExtra("code_key_content");
        Activity ad = launch(SplashAdActivity.class, adIntent);
        // The server asks for an ad (audit mode, one splash slot): the screen waits out the 5 s fetch time.
        assertNull(shadowOf(ad).peekNextStartedActivity());
        await("home started", () -> shadowOf(ad).peekNextStartedActivity() != null);
        Activity home = follow(ad);
        assertEquals(HomeActivity.class, home.getClass());
        // Home receives the same config the ad screen got, compared by its last version.
        assertEquals(config.getCheckUpdate().getLast_version(),
                ((InitialConfigBean) home.getIntent().getSerializableExtra("code_key_content")).getCheckUpdate().getLast_version());
        assertTrue(ad.isFinishing());
    }

    @Test
    public void withoutAnAdSlotHomeOpensAtOnce() {
        InitialConfigBean config = serverConfig();
        // Branch 0 has no splash slots; branch 1 has one slot but audit mode 0; branch 2 passes no
        // config at all. The config object is shared, so branch 1 keeps its own changes.
        for (int branch = 0; branch < 3; branch++) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), SplashAdActivity.class);
            if (branch == 0) {
                config.adNetAndroid.screenNumber = 0;
                intent.putExtra("code_key_content", config);
            } else if (branch == 1) {
                config.adNetAndroid.screenNumber = 1;
                config.setAudit_mode(0);
                intent.putExtra("code_key_content", config);
            }
            Activity ad = launch(SplashAdActivity.class, intent);
            // No await here: home must already be started when launch returns.
            Intent next = shadowOf(ad).getNextStartedActivity();
            assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
            assertTrue(ad.isFinishing());
        }
    }
}
