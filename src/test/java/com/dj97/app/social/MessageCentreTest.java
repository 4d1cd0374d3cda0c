/*
 * Checks the message centre as a logged-in user, and Mine's rows while logged out. Logged in, the
 * conversation rows and the header's summaries of the latest commenter and liker must match the
 * seeded data, with both unread dots shown. Logged out, each of four Mine rows must start the
 * login screen instead.
 */
package com.dj97.app.social;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dj97.app.R;
import com.dj97.app.account.Login;
import com.dj97.app.mvp.ui.activity.FastLoginActivity;
import com.dj97.app.mvp.ui.activity.HomeActivity;

import org.junit.Test;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;

/** The message centre, from Mine. */
public class MessageCentreTest extends SocialTestCase {

    @Test
    public void noticesAndConversations() {
        Login.as("13800000004");
        Activity a = open(R.id.ll_my_message);
        RecyclerView rv = list(a);
        // The list fills in later, so the test waits for both conversations before reading their
        // titles, last messages and unread counts.
        await("conversations", () -> texts(rv, R.id.tv_message_center_title).size() == 2);
        assertEquals(Arrays.asList("夜猫子", "DJ阿哲"), texts(rv, R.id.tv_message_center_title));
        assertEquals(Arrays.asList("歌单很赞", "下周就发"), texts(rv, R.id.tv_message_praise_content));
        assertEquals(Arrays.asList("1", "1"), texts(rv, R.id.tv_message_center_num));
        // The header lines come from format strings, so the expected texts are built from the same
        // resources filled with the seeded names and count.
        assertEquals(str(R.string.text_recently_comment_user, "夜猫子"), text(a.getWindow().getDecorView(), R.id.tv_head_message_comment_content));
        assertEquals(str(R.string.text_recently_support_user, "DJ阿哲", "1"), text(a.getWindow().getDecorView(), R.id.tv_head_message_praise_content));
        assertEquals(View.VISIBLE, a.findViewById(R.id.img_head_message_comment_content).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.img_head_message_praise_content).getVisibility());
    }

    /** Logged out, Mine's message, posts, follows and fans rows open login. */
    @Test
    public void mineRowsNeedLogin() {
        // No Login.as here, so every tap in the loop is made logged out.
        HomeActivity home = mine();
        for (int row : new int[]{R.id.ll_my_message, R.id.ll_my_dynamic, R.id.ll_my_focus, R.id.ll_my_fans}) {
            click(home.getWindow().getDecorView(), row);
            // Robolectric's getNextStartedActivity removes the intent it returns, so each pass
            // sees only the screen its own tap started.
            assertEquals(FastLoginActivity.class.getName(), started(home));
        }
    }
}
