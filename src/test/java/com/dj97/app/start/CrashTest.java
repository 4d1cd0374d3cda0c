/*
 * Drives the app's uncaught-exception handler through to the error activity it starts and that
 * activity's restart button. The handler is invoked directly on the current thread, its exit with
 * status 10 is captured by exitStatusOf, and the process is recorded as killed. The started intent
 * is then launched as DefaultErrorActivity. On that screen the details dialog, the copy to the
 * clipboard and the restart path are checked in that order.
 */
package com.dj97.app.start;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Process;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.dj97.app.R;
import com.dj97.app.crash.DefaultErrorActivity;
import com.dj97.app.mvp.ui.activity.SplashActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowProcess;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The crash screen. The app's own crash handler catches the exception; the exit that ends the
 * process is trapped, so the screen gets the intent the handler builds.
 */
public class CrashTest extends StartTestCase {

    @Test
    public void crashShowsTheErrorScreenThatRestartsTheApp() {
        Application app = RuntimeEnvironment.getApplication();
        // Launching the splash screen first lets the app install its handler before the handler is
        // read from the thread below.
        launch(SplashActivity.class, launcher());
        // an exception no code catches reaches the handler the app installed, as the JVM hands it on
        Thread t = Thread.currentThread();
        // Calling the handler directly, instead of throwing, keeps the test thread alive; both
        // this call and the restart click below are expected to exit with status 10.
        assertEquals(10, exitStatusOf(() -> t.getUncaughtExceptionHandler().uncaughtException(t, new IllegalStateException("boom"))));
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
        Intent error = shadowOf(app).getNextStartedActivity();
        assertEquals(DefaultErrorActivity.class.getName(), error.getComponent().getClassName());

        Activity screen = launch(DefaultErrorActivity.class, error);
        Button restart = screen.findViewById(R.id.customactivityoncrash_error_activity_restart_button);
        assertEquals(app.getString(R.string.customactivityoncrash_error_activity_restart_app), restart.getText().toString());
        // The app hides the details button; its listener is still wired.
        View details = screen.findViewById(R.id.customactivityoncrash_error_activity_more_info_button);
        assertEquals(View.GONE, details.getVisibility());
        // performClick fires the listener even on a GONE view, which is how the hidden button's
        // dialog is reached.
        details.performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(((TextView) dialog.findViewById(android.R.id.message)).getText().toString().contains("IllegalStateException: boom"));
        // The neutral button copies the error text; idleFor(0) runs the queued main-thread work
        // before the clipboard is read.
        dialog.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        idleFor(0);
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard must hold the same stack text the dialog showed, including the exception's
        // class and message.
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().contains("IllegalStateException: boom"));

        assertEquals(10, exitStatusOf(restart::performClick));
        Intent again = shadowOf(screen).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), again.getComponent().getClassName());
        // The restart intent carries CLEAR_TASK, so starting the splash screen drops the
        // activities already in the task, the error screen among them.
        assertTrue((again.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertTrue(screen.isFinishing());
    }
}
