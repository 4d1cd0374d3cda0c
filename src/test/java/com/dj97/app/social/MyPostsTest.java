/*
 * Covers Mine's my-posts screen. A user with one post sees it with a delete button, cancels the
 * delete dialog and then confirms it, and the server's post count is read after each step. A user
 * with no posts gets the empty page instead of rows.
 */
package com.dj97.app.social;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.dj97.app.R;
import com.dj97.app.account.Login;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Mine > my posts: the list and deleting with confirmation. */
public class MyPostsTest extends SocialTestCase {

    /**
     * Counts the server's posts for user_id 4 through api; the user is fixed in the query, not
     * taken from the login.
     */
    private static int myPosts() {
        return api("index/appinterface/getactivitylist?user_id=4").getAsJsonArray().size();
    }

    /**
     * Taps the first row's delete button and returns the last dialog Robolectric recorded, which
     * is the one that tap opened.
     */
    private static AlertDialog askDelete(RecyclerView rv) {
        click(rv.getChildAt(0), R.id.rt_focus_or_del);
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void listAndDelete() {
        Login.as("13800000004");
        Activity a = open(R.id.ll_my_dynamic);
        await("my post", () -> texts(a, R.id.tv_user_name).size() == 1);
        RecyclerView rv = list(a);
        assertEquals("开车听这个歌单一点都不困", texts(rv, R.id.tv_content).get(0).trim());
        assertEquals(str(R.string.text_del), texts(rv, R.id.rt_focus_or_del).get(0));

        askDelete(rv).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Cancelling gives nothing to wait on, so the test only lets the looper idle briefly
        // before checking the post is still stored.
        idleFor(300);
        assertEquals(1, myPosts());

        AlertDialog ask = askDelete(rv);
        assertTrue(ask.isShowing());
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Confirming removes the row once the server answers, leaving the list with no names, and
        // the server count drops from 1 to 0.
        await("deleted", () -> texts(rv, R.id.tv_user_name).isEmpty());
        assertEquals(0, myPosts());
    }

    /** A user without posts gets the empty page. */
    @Test
    public void noPosts() {
        Login.as("13800000003");
        Activity a = open(R.id.ll_my_dynamic);
        // The empty page's view may not exist yet, so the condition checks for null before
        // isShown.
        await("empty page", () -> {
            View empty = a.findViewById(R.id.ll_no_content);
            return empty != null && empty.isShown();
        });
        assertEquals(Collections.emptyList(), texts(a, R.id.tv_user_name));
    }
}
