/*
 * Checks the two push-tap activities, MiPushActivity and MiPushActivityKt, which read a JSON body
 * extra and route by the notification message inside its extra field. push builds the intent, and
 * body wraps a message as {"extra":{"notification_msg":...}}. On a later run with no home screen
 * open, the chain goes push, splash, ad, home, then the target page. With home open, the push goes
 * straight to home. A body without a readable message falls back to the splash screen with no
 * message.
 */
package com.dj97.app.start;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import androidx.viewpager.widget.ViewPager;

import com.dj97.app.R;
import com.dj97.app.mvp.ui.activity.HomeActivity;
import com.dj97.app.mvp.ui.activity.MiPushActivity;
import com.dj97.app.mvp.ui.activity.MiPushActivityKt;
import com.dj97.app.mvp.ui.activity.PublicH5Activity;
import com.dj97.app.mvp.ui.activity.SplashActivity;
import com.dj97.app.mvp.ui.activity.SplashAdActivity;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A tapped push opens the screen its message names. */
public class PushTest extends StartTestCase {

    static Intent push(Class<? extends Activity> type, String body) {
        return new Intent(RuntimeEnvironment.getApplication(), type).putExtra("body", body);
    }

    static String body(String notificationMsg) throws JSONException {
        // The message is a string value inside extra, so the routing data is JSON held within
        // JSON.
        return new JSONObject().put("extra", new JSONObject().put("notification_msg", notificationMsg)).toString();
    }

    @Test
    public void pushOpensTheScreenItsTypeNames() throws JSONException {
        // laterRun records consent and guide as done, so the splash screen goes on without
        // stopping at either.
        laterRun();
        String url = server.baseUrl() + "/mall";
        // Type 3 carries a webUrl, which ends up loaded in PublicH5Activity; the URL points at the
        // test server so the page can load.
        Activity push = launch(MiPushActivity.class, push(MiPushActivity.class, body("{\"type\":3,\"webUrl\":\"" + url + "\"}")));
        assertTrue(push.isFinishing());
        Activity splash = follow(push);
        assertEquals(SplashActivity.class, splash.getClass());
        // Each screen in the chain starts the next one asynchronously, so every hop waits before
        // following.
        await("ad screen started", () -> shadowOf(splash).peekNextStartedActivity() != null);
        Activity ad = follow(splash);
        assertEquals(SplashAdActivity.class, ad.getClass());
        await("home started", () -> shadowOf(ad).peekNextStartedActivity() != null);
        Activity home = follow(ad);
        assertEquals(HomeActivity.class, home.getClass());
        // Idling 500 ms lets home act on the carried message before its started activity is read.
        idleFor(500);
        Activity page = follow(home);
        assertEquals(PublicH5Activity.class, page.getClass());
        assertEquals(url, shadowOf((WebView) page.findViewById(R.id.wb_public)).getLastLoadedUrl());
        page.finish();

        // With home open the push goes straight to a home screen: type 5 is the mall tab.
        Activity kt = launch(MiPushActivityKt.class, push(MiPushActivityKt.class, body("{\"type\":5}")));
        Activity home2 = follow(kt);
        assertEquals(HomeActivity.class, home2.getClass());
        idleFor(500);
        // Pager item 2 is the third tab, the one shown by the CrystalMallFragment in HomeTest.
        assertEquals(2, ((ViewPager) home2.findViewById(R.id.vp_container)).getCurrentItem());
    }

    @Test
    public void pushWithoutAReadableMessage() {
        // No "extra", or an unreadable one: the app opens at its start screen with no target.
        for (Class<? extends Activity> type : new Class[]{MiPushActivity.class, MiPushActivityKt.class}) {
            // The first body has no extra field; the second has an extra that is not JSON. Each is
            // tried with both activity types.
            for (String body : new String[]{"{\"title\":\"hi\"}", "{\"extra\":\"not json\"}"}) {
                Activity broken = launch(type, push(type, body));
                Intent next = shadowOf(broken).getNextStartedActivity();
                assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
                // The splash intent carries no notification_msg extra, so no target screen opens
                // after start.
                assertNull(next.getStringExtra("notification_msg"));
                assertTrue(broken.isFinishing());
            }
        }
    }
}
