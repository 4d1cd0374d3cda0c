/*
 * Opens a track's comments by launching the container screen with a bundle, then reads, posts and
 * refuses comments. Sends go through the comment dialog: a posted comment shows trimmed at the
 * top, and a commenter's avatar starts that user's DJ page. For a track with no comments, blank
 * input is refused with a toast and the dialog stays open. Logged out, sending starts login, and
 * the server's comment list for the track stays empty.
 */
package com.dj97.app.social;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.dj97.app.R;
import com.dj97.app.account.Login;
import com.dj97.app.mvp.model.dbentity.Music;
import com.dj97.app.mvp.ui.activity.DJHomePageActivityActivity;
import com.dj97.app.mvp.ui.activity.FastLoginActivity;
import com.dj97.app.mvp.ui.activity.PublicContainerActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** A track's comments, opened as the player cover and the more-sheet open them. */
public class SongCommentsTest extends SocialTestCase {

    /**
     * Puts a Music carrying only this mid and title into the bundle beside the two fragment type
     * values, then launches the container screen with it.
     */
    private static PublicContainerActivity comments(String mid, String title) {
        Music m = new Music();
        m.setMid(mid);
        m.setTitle(title);
        Bundle b = new Bundle();
        b.putInt("fragment_type", 6);
        b.putInt("fragment_album_type", 2);
        b.putParcelable("code_key_content", m);
        return container(b);
    }

    /**
     * Opens the comment dialog only if none is showing, so a dialog left open by a refused send is
     * reused rather than stacked. It then types the text, taps send and returns the dialog.
     */
    private static Dialog send(PublicContainerActivity a, String text) {
        if (!(ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing())) {
            click(a.getWindow().getDecorView(), R.id.tv_general_comment_add);
        }
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.et_general_comment_add)).setText(text);
        click(d.getWindow().getDecorView(), R.id.bt_general_comment_send);
        return d;
    }

    @Test
    public void readAndPostComment() {
        Login.as("13800000004");
        PublicContainerActivity a = comments("1", "夜色霓虹");
        RecyclerView rv = list(a);
        await("comments", () -> texts(rv, R.id.tv_general_comment_content).size() == 2);
        // The first title row is the track's own header, and each comment adds one more title
        // after it.
        assertEquals(Arrays.asList("夜色霓虹", "夜猫子", "舞曲迷"), texts(rv, R.id.tv_general_comment_title));
        assertEquals(Arrays.asList("单曲循环中", "太好听了"), texts(rv, R.id.tv_general_comment_content));

        // The padded text checks that the stored comment shows without its spaces.
        Dialog d = send(a, "  好歌  ");
        await("posted", () -> texts(rv, R.id.tv_general_comment_content).size() == 3);
        assertEquals("好歌", texts(rv, R.id.tv_general_comment_content).get(0));
        // The new comment's author title is inserted right under the track header, ahead of the
        // two older comments.
        assertEquals(Arrays.asList("夜色霓虹", "舞曲迷", "夜猫子", "舞曲迷"), texts(rv, R.id.tv_general_comment_title));
        // A successful send closes the dialog.
        assertFalse(d.isShowing());

        // The avatar on the comment showing 单曲循环中 opens its author's DJ page, passing id 5 in the
        // jump bundle.
        row(rv, "单曲循环中").findViewById(R.id.iv_general_comment_avatar).performClick();
        Activity commenter = follow(a);
        assertTrue(commenter instanceof DJHomePageActivityActivity);
        assertEquals("5", commenter.getIntent().getBundleExtra("jump_bundle").getString("code_key_id"));
    }

    /** No comments yet: the empty note; blank input is refused in the dialog; logged out, sending opens login and stores nothing. */
    @Test
    public void emptyBlankAndLoggedOut() {
        PublicContainerActivity a = comments("2", "Future Bass");
        RecyclerView rv = list(a);
        await("empty note", () -> texts(rv, R.id.tv_empty).contains(str(R.string.text_no_comment)));

        // Blank input is refused with a toast and the dialog stays open, so the next send reuses
        // it.
        Dialog d = send(a, "   ");
        assertEquals("请输入~", ShadowToast.getTextOfLatestToast());
        assertTrue(d.isShowing());

        send(a, "路过");
        // No login happened in this test, so the send starts login instead of posting.
        assertEquals(FastLoginActivity.class.getName(), started(a));
        // Reads the server directly: track 2 still has no comments after the logged-out send.
        assertEquals(0, api("index/appinterface/getdancecomment?dance_id=2").getAsJsonArray().size());
    }
}
