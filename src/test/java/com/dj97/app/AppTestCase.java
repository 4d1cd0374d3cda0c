package com.dj97.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import com.dj97.app.player.PlayManager;
import com.dj97.app.utils.SpUtil;

import stubserver.BackendServer;

import static org.junit.Assert.fail;

/**
 * Runs the app in Robolectric against the backend replacement, started in this JVM on a free port
 * and named to the app through the base-URL setting.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {
    protected static BackendServer server;

    @BeforeClass
    public static void startBackend() {
        server = BackendServer.start(0);
        System.setProperty("dj97.baseUrl", server.baseUrl());
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    /**
     * SpUtil keeps the preferences of the first app of the JVM in a static; every test gets a new
     * app, which starts with nothing stored (no login, no consent).
     */
    @Before
    public void emptyPreferences() {
        SpUtil.getInstance().clean();
    }

    /** The music service bound by an earlier test's app went with that app; a new process starts unbound. */
    @Before
    public void noMusicService() {
        PlayManager.mService = null;
    }

    /** The crash handler the app installed went with its process; the next test's app installs its own. */
    @After
    public void noCrashHandler() {
        Thread.setDefaultUncaughtExceptionHandler(null);
    }

    private static final List<ActivityController<?>> LAUNCHED = new ArrayList<>();

    /**
     * Ends the test's activities as the system would, so that their event-bus subscribers (static
     * buses) and image loads do not go on into the next test's app.
     */
    @After
    public void closeActivities() {
        // Work the test left on the main thread runs first: ButterKnife's click debouncing, for
        // one, turns clicks on again from there for every later test of the JVM.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        List<ActivityController<?>> open = new ArrayList<>(LAUNCHED);
        LAUNCHED.clear();
        for (int i = open.size() - 1; i >= 0; i--) {
            open.get(i).close();
        }
    }

    /** Runs the main looper, letting background requests finish, until the condition holds. */
    public static void await(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what + " (last toast: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast() + ")");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Lets posted and delayed main-thread work run for the given time. */
    public static void idleFor(long millis) {
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(millis));
    }

    public static <T extends Activity> T launch(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        LAUNCHED.add(controller);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    /** The activity the app started last from the given one, launched the way the system would. */
    public static Activity follow(Activity from) {
        Intent next = Shadows.shadowOf(from).getNextStartedActivity();
        if (next == null) {
            fail("no activity started from " + from.getClass().getSimpleName());
        }
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            return launch(type, next);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    @SuppressWarnings("unchecked")
    public static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return (T) f;
            }
        }
        return null;
    }

    public static void click(View root, int id) {
        View v = root.findViewById(id);
        if (v == null) {
            fail("no view " + root.getResources().getResourceEntryName(id));
        }
        v.performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }
}
