/*
 * Checks the privacy-consent dialog that the splash screen shows on first launch, using the
 * helpers of StartTestCase. Each test registers an InitApp subscriber on the default EventBus
 * before launching and unregisters it in a finally block. That way posts tagged INIT_APP during
 * the launch are counted, and the subscriber is not left on the shared bus for later tests. The
 * first test follows both links in the dialog text and then agrees; the second declines and checks
 * that none of the app's start-up work ran.
 */
package com.dj97.app.start;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.TextView;

import com.dj97.app.R;
import com.dj97.app.mvp.service.FileDownloadService;
import com.dj97.app.mvp.ui.activity.PublicH5Activity;
import com.dj97.app.mvp.ui.activity.SplashActivity;
import com.dj97.app.mvp.ui.dialog.PrivacyProtocolDialog;
import com.dj97.app.utils.SpUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The privacy consent on first launch. */
public class ConsentTest extends StartTestCase {

    /**
     * Collects each String posted on the default EventBus with the tag INIT_APP; the tests read
     * the list size to tell whether the app's initialisation was triggered and how often.
     */
    public static class InitApp {
        final List<String> posts = new ArrayList<>();

        @Subscriber(tag = "INIT_APP")
        public void onInit(String message) {
            posts.add(message);
        }
    }

    @Test
    public void agreeStartsTheAppAndTheLinksOpenThePages() {
        InitApp init = new InitApp();
        // Registered before the launch so that a post made while the splash screen starts is not
        // missed.
        EventBus.getDefault().register(init);
        try {
            SplashActivity splash = launch(SplashActivity.class, launcher());
            PrivacyProtocolDialog dialog = fragment(splash, PrivacyProtocolDialog.class);
            assertTrue(dialog.getDialog().isShowing());
            // The dialog cannot be dismissed by back or an outside touch, so agree and browse are
            // the only ways on.
            assertFalse(dialog.isCancelable());

            TextView content = dialog.getView().findViewById(R.id.etv_content);
            Spanned text = (Spanned) content.getText();
            ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
            // pages pairs each span by index with the toolbar title and URL of the page it should
            // open, so the span order in the text must match that table.
            assertEquals(2, links.length);
            String[][] pages = {{"隐私政策", "https://www.sample-app.example/privacy.html"},
                    {"用户协议", "https://www.sample-app.example/agreement.html"}};
            for (int i = 0; i < 2; i++) {
                // The span's click starts an activity from the splash screen; follow then launches
                // that started intent so its views can be read.
                links[i].onClick(content);
                Activity page = follow(splash);
                assertTrue(page instanceof PublicH5Activity);
                assertEquals(pages[i][0], ((TextView) page.findViewById(R.id.public_toolbar_title)).getText().toString());
                assertEquals(pages[i][1], shadowOf((WebView) page.findViewById(R.id.wb_public)).getLastLoadedUrl());
                // Finishing the page returns to the dialog before the next span is clicked.
                page.finish();
            }

            click(dialog.getView(), R.id.bt_agree);
            // After dismissal getDialog may return null, so a null dialog and a hidden one both
            // pass.
            assertFalse(dialog.getDialog() != null && dialog.getDialog().isShowing());
            // Exactly one post: agreeing triggers start-up once, and the link clicks above trigger
            // none.
            assertEquals(1, init.posts.size());
            // The agreement is stored so that later launches skip the dialog.
            assertTrue(SpUtil.getInstance().getBoolean("code_key_agree_privacy_agreement_dialog", false));
            // Only the next started service is read, so the download service must be the first one
            // started after agreeing.
            Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
            assertEquals(FileDownloadService.class.getName(), service.getComponent().getClassName());
        } finally {
            EventBus.getDefault().unregister(init);
        }
    }

    @Test
    public void browseOnlyQuits() {
        InitApp init = new InitApp();
        EventBus.getDefault().register(init);
        try {
            SplashActivity splash = launch(SplashActivity.class, launcher());
            PrivacyProtocolDialog dialog = fragment(splash, PrivacyProtocolDialog.class);
            // The browse button ends the process; exitStatusOf captures that exit and returns its
            // status, expected to be 0.
            assertEquals(0, exitStatusOf(() -> click(dialog.getView(), R.id.tv_browse)));
            assertFalse(SpUtil.getInstance().getBoolean("code_key_agree_privacy_agreement_dialog", false));
            assertTrue(init.posts.isEmpty());
            // No activity is started, so the app goes neither to the guide nor to any later
            // screen.
            assertNull(shadowOf(splash).getNextStartedActivity());
        } finally {
            EventBus.getDefault().unregister(init);
        }
    }
}
