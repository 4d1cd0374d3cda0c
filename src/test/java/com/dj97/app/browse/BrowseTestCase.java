package com.dj97.app.browse;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import com.dj97.app.AppTestCase;
import com.dj97.app.R;
import com.dj97.app.mvp.ui.activity.HomeActivity;
import com.dj97.app.mvp.ui.activity.PublicContainerActivity;
import com.dj97.app.player.PlayManager;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertNotNull;

/**
 * Shared steps of the browse tests: the home screen, container screens by their launching bundle,
 * lists, texts, toasts and the next started screen. The music service is bound for real so that
 * "play" reaches the player.
 */
public abstract class BrowseTestCase extends AppTestCase {

    @BeforeClass
    public static void bindRealServices() {
        System.setProperty("robolectric.bindRealServices", "true");
    }

    @AfterClass
    public static void plainServices() {
        System.clearProperty("robolectric.bindRealServices");
    }

    @Before
    public void knownTracks() {
        PlayManager.mService = null;
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(180000, 50));
    }

    static HomeActivity home() {
        HomeActivity home = launch(HomeActivity.class, new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        await("music service bound", () -> PlayManager.mService != null);
        return home;
    }

    /** The container screen the app opens with this bundle (JumpActivityManager.JumpToContainerActivity). */
    static PublicContainerActivity container(Bundle bundle) {
        return launch(PublicContainerActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PublicContainerActivity.class).putExtra("jump_bundle", bundle));
    }

    static Bundle bundle(int fragmentType) {
        Bundle b = new Bundle();
        b.putInt("fragment_type", fragmentType);
        return b;
    }

    static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    /** The list rv_recycler_view under root once it is shown and holds at least n rows, laid out. */
    static RecyclerView rows(View root, int n) {
        await(n + " rows", () -> {
            RecyclerView rv = root.findViewById(R.id.rv_recycler_view);
            return rv != null && rv.getAdapter() != null && rv.getAdapter().getItemCount() >= n;
        });
        RecyclerView rv = root.findViewById(R.id.rv_recycler_view);
        layout(rv);
        return rv;
    }

    static void layout(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 6000);
    }

    /** The text of view id in each laid-out row of the list, top to bottom. */
    static List<String> column(RecyclerView rv, int id) {
        layout(rv);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            TextView t = rv.getChildAt(i).findViewById(id);
            if (t != null) out.add(t.getText().toString());
        }
        return out;
    }

    /** Whether the activity, laid out, shows this text. */
    static boolean shows(Activity a, String text) {
        layout(root(a));
        return withText(root(a), text) != null;
    }

    /** The text of view id under root, or null while it is not shown (e.g. under a loading layout). */
    static String text(View root, int id) {
        TextView t = root.findViewById(id);
        return t == null ? null : t.getText().toString();
    }

    /** Every shown text under root, in layout order. */
    static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), out);
        }
    }

    /** The visible view under root showing exactly this text. */
    static View withText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return root;
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = withText(g.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    static void awaitToast(String text) {
        await("toast " + text, () -> text.equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
    }

    /** The nearest view at or above v that reacts to a click (or a tab), clicked. */
    static void tap(View v) {
        assertNotNull(v);
        StringBuilder path = new StringBuilder();
        while (!v.hasOnClickListeners() && !(v instanceof TabLayout.TabView)) {
            path.append(v.getClass().getSimpleName()).append(v.getId() > 0 ? "#" + v.getResources().getResourceEntryName(v.getId()) : "").append(" < ");
            if (!(v.getParent() instanceof View)) throw new AssertionError("nothing clickable: " + path);
            v = (View) v.getParent();
        }
        v.performClick();
        idleFor(100);
    }

    /** Whether the status layout manager shows its error layout under root. */
    static boolean errorShown(View root) {
        return root.findViewById(R.id.bt_status_error_click) != null;
    }

    static void network(boolean on) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        Shadows.shadowOf(cm).setActiveNetworkInfo(on ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
    }

    /** A finger drag on a refresh layout: up at the end of its list loads more, down at its top refreshes. */
    public static void pull(View refresh, boolean up) {
        // tall enough for the whole list, so it cannot scroll and the drag goes to the refresh layout
        refresh.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.EXACTLY));
        refresh.layout(0, 0, 1080, 100000);
        long t = SystemClock.uptimeMillis();
        float[] ys = up ? new float[]{1000, 950, -1000, -1000} : new float[]{300, 350, 1800, 1800};
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < 4; i++) {
            MotionEvent e = MotionEvent.obtain(t, t + i * 20, actions[i], 500, ys[i], 0);
            refresh.dispatchTouchEvent(e);
            e.recycle();
        }
        idleFor(100);
    }

    /** The intent the app started last (from any screen), or null; forgets every earlier one. */
    static Intent nextStarted() {
        Intent last = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        return last;
    }

    /** Where an intent leads: the screen's class name, and the container's fragment_type if any. */
    static String target(Intent i) {
        if (i == null) return "nothing";
        Bundle b = i.getBundleExtra("jump_bundle");
        String name = i.getComponent().getShortClassName().replaceFirst(".*\\.", "");
        return b != null && b.containsKey("fragment_type") ? name + ":" + b.getInt("fragment_type") : name;
    }
}
