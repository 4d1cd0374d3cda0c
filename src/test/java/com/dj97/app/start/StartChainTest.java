/*
 * Drives a first launch of the app from the launcher intent to home under Robolectric. The splash
 * screen shows the consent dialog, which is agreed to; its guide is skipped; it starts the ad
 * screen, and that screen starts home. Before each action, await holds until the screen shows what
 * that action needs. follow then takes the activity the previous screen started, so the steps only
 * work in this order. show and collect print each screen's visible text, and firstList finds the
 * list whose item count marks the featured page as loaded.
 */
package com.dj97.app.start;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dj97.app.AppTestCase;
import com.dj97.app.R;
import com.dj97.app.mvp.ui.activity.HomeActivity;
import com.dj97.app.mvp.ui.activity.SplashActivity;
import com.dj97.app.mvp.ui.activity.SplashAdActivity;
import com.dj97.app.mvp.ui.dialog.PrivacyProtocolDialog;
import com.dj97.app.mvp.ui.fragment.FeaturedFragment;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * The start run (README): the app from its launcher intent through consent, guide and the splash ad
 * screen to home, printing what each screen shows.
 */
public class StartChainTest extends AppTestCase {

    @Test
    public void consentGuideAndAdLeadHome() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        SplashActivity splash = launch(SplashActivity.class, launcher);
        PrivacyProtocolDialog dialog = fragment(splash, PrivacyProtocolDialog.class);
        // The dialog is only looked for on the splash screen itself, so a null here fails with the
        // consent message before any click.
        assertNotNull("consent dialog on first run", dialog);
        show("consent", dialog.getView());
        click(dialog.getView(), R.id.bt_agree);
        // Waits until the agree click has brought up the guide, whose jump button the next steps
        // click.
        await("guide shown", () -> splash.findViewById(R.id.bt_jump).getVisibility() == View.VISIBLE);
        show("guide", splash.getWindow().getDecorView());
        click(splash.getWindow().getDecorView(), R.id.bt_jump);
        Activity ad = follow(splash);
        assertTrue(ad instanceof SplashAdActivity);
        show("splash ad (no ad)", ad.getWindow().getDecorView());
        // The ad screen shows no ad here and moves on by itself; waiting on its next started
        // activity keeps follow from reading before home has been started.
        await("home started", () -> org.robolectric.Shadows.shadowOf(ad).peekNextStartedActivity() != null);
        Activity home = follow(ad);
        assertEquals(HomeActivity.class, home.getClass());
        View featured = fragment((HomeActivity) home, FeaturedFragment.class).getView();
        // Waits until the first list under the featured page holds more than one item before the
        // home screen is printed.
        await("featured content", () -> {
            RecyclerView list = firstList(featured);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() > 1;
        });
        show("home, Featured tab", home.getWindow().getDecorView());
    }

    private static void show(String screen, View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        System.out.println("== " + screen + " ==");
        for (String t : texts) {
            System.out.println("  " + t);
        }
    }

    private static void collect(View v, List<String> out) {
        // A hidden or gone view is skipped together with all its children, so only what the screen
        // shows is printed.
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof RecyclerView) {
            // A list is measured 1080 px wide and at most 20000 px tall, then laid out, so its
            // rows exist as child views; an unlaid list would have no children for the walk below.
            v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
            v.layout(0, 0, 1080, v.getMeasuredHeight());
        }
        if (v instanceof TextView) {
            // Trimming and turning line breaks into spaces keeps each view on one printed line; a
            // view whose text is empty after trimming adds nothing.
            String t = ((TextView) v).getText().toString().trim().replace('\n', ' ');
            if (!t.isEmpty()) {
                out.add(t);
            }
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                collect(g.getChildAt(i), out);
            }
        }
    }

    /**
     * Depth-first in child order: returns the view itself if it is a RecyclerView, else the first
     * one found among its descendants, or null when the tree holds none.
     */
    private static RecyclerView firstList(View v) {
        if (v instanceof RecyclerView) {
            return (RecyclerView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                RecyclerView r = firstList(((ViewGroup) v).getChildAt(i));
                if (r != null) {
                    return r;
                }
            }
        }
        return null;
    }
}
