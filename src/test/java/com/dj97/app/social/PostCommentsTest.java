/*
 * Opens a post's detail from the first row of a DJ page's posts tab and acts on it. It comments
 * through the comment dialog, likes and unfollows from the post header, and checks each change
 * against the server's getactivity data for the post. Logged out, a comment must start login and
 * leave the count unchanged. For the post's author, the follow button is hidden.
 */
package com.dj97.app.social;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.dj97.app.R;
import com.dj97.app.account.Login;
import com.dj97.app.mvp.ui.activity.DJHomePageActivityActivity;
import com.dj97.app.mvp.ui.activity.FastLoginActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;

import static org.junit.Assert.assertEquals;

/** A post's detail with its comments, opened by tapping the post in a DJ page's posts tab. */
public class PostCommentsTest extends SocialTestCase {

    /**
     * Loads this user's DJ page, taps the first post of its posts tab, and launches the screen
     * that tap started.
     */
    private static Activity detail(String djId) {
        DJHomePageActivityActivity dj = djPage(djId);
        posts(dj).getChildAt(0).performClick();
        return follow(dj);
    }

    /**
     * Opens the comment dialog from the add button, types into its field and taps send; it does
     * not wait, so callers await the outcome themselves.
     */
    private static void comment(Activity a, String text) {
        click(a.getWindow().getDecorView(), R.id.tv_general_comment_add);
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.et_general_comment_add)).setText(text);
        click(d.getWindow().getDecorView(), R.id.bt_general_comment_send);
    }

    /**
     * Reads the post's server data fresh on each call; the tests use its commentCount, isDianzan
     * and isGuanzhu.
     */
    private static JsonObject post(String id) {
        return api("index/appinterface/getactivity?id=" + id).getAsJsonObject();
    }

    @Test
    public void commentLikeAndFollowFromDetail() {
        Login.as("13800000004");
        Activity a = detail("2");
        RecyclerView rv = list(a);
        // The detail list holds the post as its first row; with no comments yet, a later row
        // carries the empty note.
        await("post and empty note", () -> texts(rv, R.id.tv_empty).contains(str(R.string.text_no_comment)));
        View head = rv.getChildAt(0);
        assertEquals("新作品《Future Bass》上线了", text(head, R.id.tv_content));
        assertEquals(str(R.string.text_like_peoples, "1"), text(head, R.id.tv_zan_count));
        assertEquals(str(R.string.text_focused), text(head, R.id.rt_focus_or_del));

        // The post starts with no comments, shown by the empty note, so one stored comment takes
        // commentCount from 0 to 1.
        comment(a, "期待");
        await("comment listed", () -> texts(rv, R.id.tv_general_comment_content).equals(Collections.singletonList("期待")));
        assertEquals(1, post("2").get("commentCount").getAsInt());

        click(head, R.id.img_zan);
        // The like count is text built from text_like_peoples, so this user's like moves it from 1
        // to 2.
        await("liked", () -> text(head, R.id.tv_zan_count).equals(str(R.string.text_like_peoples, "2")));
        assertEquals(1, post("2").get("isDianzan").getAsInt());

        // The same button follows and unfollows; this user already follows the author, as the
        // header showed, so the tap unfollows.
        click(head, R.id.rt_focus_or_del);
        await("unfollowed", () -> text(head, R.id.rt_focus_or_del).equals(str(R.string.text_focus)));
        assertEquals(0, post("2").get("isGuanzhu").getAsInt());
    }

    /** Logged out, a comment opens login and nothing is stored; the follow button is hidden on one's own post. */
    @Test
    public void loggedOutAndOwnPost() {
        // No login has happened yet in this test, so the detail is opened logged out.
        Activity a = detail("1");
        RecyclerView rv = list(a);
        await("comments", () -> !texts(rv, R.id.tv_general_comment_content).isEmpty());
        comment(a, "路过");
        assertEquals(FastLoginActivity.class.getName(), started(a));
        // Still one comment, so the logged-out send stored nothing.
        assertEquals(1, post("1").get("commentCount").getAsInt());

        Login.as("13800000001");
        Activity own = detail("1");
        RecyclerView ownRv = list(own);
        await("own post", () -> texts(ownRv, R.id.tv_content).contains("今晚在深圳有现场，欢迎来玩！"));
        // The first row is the post itself, and its follow-or-delete button is gone for this user.
        assertEquals(View.GONE, ownRv.getChildAt(0).findViewById(R.id.rt_focus_or_del).getVisibility());
    }
}
