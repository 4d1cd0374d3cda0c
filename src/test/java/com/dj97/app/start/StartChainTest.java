package com.dj97.app.start;

import android.app.Activity;
import android.content.Intent;

import com.dj97.app.AppTestCase;
import com.dj97.app.R;
import com.dj97.app.mvp.ui.activity.HomeActivity;
import com.dj97.app.mvp.ui.activity.SplashActivity;
import com.dj97.app.mvp.ui.activity.SplashAdActivity;
import com.dj97.app.mvp.ui.dialog.PrivacyProtocolDialog;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

public class StartChainTest extends AppTestCase {

    @Test
    public void consentGuideAndAdLeadHome() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        SplashActivity splash = launch(SplashActivity.class, launcher);
        PrivacyProtocolDialog dialog = fragment(splash, PrivacyProtocolDialog.class);
        assertNotNull("consent dialog on first run", dialog);
        click(dialog.getView(), R.id.bt_agree);
        await("guide shown", () -> splash.findViewById(R.id.bt_jump).getVisibility() == android.view.View.VISIBLE);
        click(splash.getWindow().getDecorView(), R.id.bt_jump);
        Activity ad = follow(splash);
        assertTrue(ad instanceof SplashAdActivity);
        await("home started", () -> org.robolectric.Shadows.shadowOf(ad).peekNextStartedActivity() != null);
        Activity home = follow(ad);
        assertEquals(HomeActivity.class, home.getClass());
    }
}
