package com.dj97.app.start;

import android.app.Activity;
import android.content.Intent;

import com.dj97.app.AppTestCase;
import com.dj97.app.mvp.model.entity.InitialConfigBean;
import com.dj97.app.mvp.ui.activity.SplashActivity;
import com.dj97.app.utils.SpUtil;

import org.robolectric.RuntimeEnvironment;

import java.security.Permission;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** Helpers for the start screens: a later run, the config the splash screen fetched, a trapped System.exit. */
abstract class StartTestCase extends AppTestCase {

    static Intent launcher() {
        return new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
    }

    /** What an earlier run stored: consent given and guide seen. */
    static void laterRun() {
        SpUtil.getInstance().putBoolean("code_key_agree_privacy_agreement_dialog", true);
        SpUtil.getInstance().putBoolean("code_key_load_guide", true);
    }

    /** On a later run the launcher screen hands the server's config to the ad screen; returns that screen's intent. */
    static Intent adIntentOfLaterRun() {
        laterRun();
        Activity splash = launch(SplashActivity.class, launcher());
        await("ad screen started", () -> shadowOf(splash).peekNextStartedActivity() != null);
        return shadowOf(splash).getNextStartedActivity();
    }

    static InitialConfigBean serverConfig() {
        return (InitialConfigBean) adIntentOfLaterRun().getSerializableExtra("code_key_content");
    }

    /** Runs the action with System.exit turned into an exception; returns the exit status. */
    static int exitStatusOf(Runnable action) {
        SecurityManager prior = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkPermission(Permission perm, Object context) {
            }

            @Override
            public void checkExit(int status) {
                throw new ExitTrapped(status);
            }
        });
        try {
            action.run();
        } catch (ExitTrapped e) {
            // Work the app posted before exiting (e.g. ButterKnife re-enabling clicks) still runs.
            idleFor(0);
            return e.status;
        } finally {
            System.setSecurityManager(prior);
        }
        fail("the app did not exit");
        return -1;
    }

    /** Waits for an activity start that matches, skipping others (e.g. permission requests). */
    static Intent started(String what, Predicate<Intent> match) {
        return started(what, match, () -> { });
    }

    static Intent started(String what, Predicate<Intent> match, Runnable meanwhile) {
        List<Intent> others = new ArrayList<>();
        for (int i = 0; i < 300; i++) {
            meanwhile.run();
            idleFor(100);
            Intent next;
            while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (match.test(next)) {
                    return next;
                }
                others.add(next);
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail(what + " not started; started: " + others);
        return null;
    }

    static Predicate<Intent> component(Class<?> type) {
        return intent -> intent.getComponent() != null && type.getName().equals(intent.getComponent().getClassName());
    }

    static final class ExitTrapped extends SecurityException {
        final int status;

        ExitTrapped(int status) {
            super("exit " + status);
            this.status = status;
        }
    }
}
