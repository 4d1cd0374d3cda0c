/*
 * Covers what SplashActivity does after consent. On the first run it shows a three-page guide
 * whose last page swaps the skip button for a start button, then starts SplashAdActivity with the
 * fetched config. On later runs it skips both consent and guide. The second test also checks the
 * offline path, where a toast is shown and the ad screen gets no config, and the case where a
 * HomeActivity already exists, where the splash screen finishes without starting the ad screen.
 * SpUtil flags written by one step decide what the next launch shows.
 */
package com.dj97.app.start;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.dj97.app.R;
import com.dj97.app.mvp.model.entity.InitialConfigBean;
import com.dj97.app.mvp.ui.activity.HomeActivity;
import com.dj97.app.mvp.ui.activity.SplashActivity;
import com.dj97.app.mvp.ui.activity.SplashAdActivity;
import com.dj97.app.mvp.ui.adapter.CommonViewpagerAdapter;
import com.dj97.app.mvp.ui.dialog.PrivacyProtocolDialog;
import com.dj97.app.utils.CommonUtils;
import com.dj97.app.utils.SpUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The config fetched at start and the three-page guide of the first run. */
public class GuideTest extends StartTestCase {

    @Test
    public void firstRunGuideEndsWithStartNow() {
        SplashActivity splash = launch(SplashActivity.class, launcher());
        click(fragment(splash, PrivacyProtocolDialog.class).getView(), R.id.bt_agree);
        View root = splash.getWindow().getDecorView();
        // The guide appears only after the start-up config has arrived, so the test waits for the
        // skip button instead of checking it at once.
        await("guide shown", () -> root.findViewById(R.id.bt_jump).getVisibility() == View.VISIBLE);
        // The config cached in CommonUtils holds the version number the server sent, 202, which
        // shows the fetch finished before the guide appeared.
        assertEquals(202, CommonUtils.getInitialConfigBean().getCheckUpdate().getLast_version_number());

        ViewPager pager = splash.findViewById(R.id.view_pager);
        assertEquals(3, pager.getAdapter().getCount());
        String[] titles = {"海量在线舞曲", "专业DJ入驻", "新水晶 新形象"};
        for (int i = 0; i < 3; i++) {
            pager.setCurrentItem(i);
            // Idling 1000 ms lets the page change settle before the buttons' visibility is read.
            idleFor(1000);
            View page = ((CommonViewpagerAdapter) pager.getAdapter()).getItem(i).getView();
            assertEquals(titles[i], ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
            // Start-now shows only on the last page (index 2) and skip only on pages 0 and 1, so
            // the two are never visible together.
            int last = i == 2 ? View.VISIBLE : View.GONE;
            assertEquals(last, root.findViewById(R.id.bt_start_now).getVisibility());
            assertEquals(i == 2 ? View.GONE : View.VISIBLE, root.findViewById(R.id.bt_jump).getVisibility());
        }
        click(root, R.id.bt_start_now);
        // This stored flag is what makes later launches skip the guide.
        assertTrue(SpUtil.getInstance().getBoolean("code_key_load_guide", false));
        Intent ad = shadowOf(splash).getNextStartedActivity();
        assertEquals(SplashAdActivity.class.getName(), ad.getComponent().getClassName());
        // The config fetched at start is passed to the ad screen as a serializable extra.
        assertNotNull(ad.getSerializableExtra("code_key_content"));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void laterRunsGoStraightOn() {
        // adIntentOfLaterRun returns the intent the splash screen starts on a run after consent
        // and guide; an audit mode of 1 in its config is what the ad screen later reads as a
        // request for an ad.
        Intent ad = adIntentOfLaterRun();
        assertEquals(SplashAdActivity.class.getName(), ad.getComponent().getClassName());
        InitialConfigBean config = (InitialConfigBean) ad.getSerializableExtra("code_key_content");
        assertEquals(1, config.getAudit_mode());

        // No consent, no guide.
        SplashActivity splash = launch(SplashActivity.class, launcher());
        // The consent and guide flags from the earlier run mean that neither the dialog nor the
        // guide shows again.
        assertNull(fragment(splash, PrivacyProtocolDialog.class));
        assertEquals(View.GONE, splash.findViewById(R.id.bt_jump).getVisibility());
        await("ad screen started", () -> shadowOf(splash).peekNextStartedActivity() != null);
        // Takes the pending intent so the offline launch below starts with an empty queue.
        shadowOf(splash).getNextStartedActivity();

        // Offline: a message, and the app goes on without a config.
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The current network is saved and restored after the offline launch, so later steps run
        // online again.
        NetworkInfo network = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        SplashActivity offline = launch(SplashActivity.class, launcher());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.text_no_network), ShadowToast.getTextOfLatestToast());
        await("ad screen started", () -> shadowOf(offline).peekNextStartedActivity() != null);
        // Without a network no config is fetched, so the ad screen is started without the extra.
        assertNull(shadowOf(offline).getNextStartedActivity().getSerializableExtra("code_key_content"));
        shadowOf(cm).setActiveNetworkInfo(network);

        // With the home screen open the launcher screen only closes.
        launch(HomeActivity.class, new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        SplashActivity again = launch(SplashActivity.class, launcher());
        await("launcher screen closed", again::isFinishing);
        // Drains every intent the splash screen started and checks that none of them is the ad
        // screen.
        for (Intent next; (next = shadowOf(again).getNextStartedActivity()) != null; ) {
            assertFalse(component(SplashAdActivity.class).test(next));
        }
    }
}
