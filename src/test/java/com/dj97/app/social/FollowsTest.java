/*
 * Checks the follow button on Mine's follows and fans lists against the server: each tap must show
 * a toast and change the list, and the guanzhulist count fetched through api must match. One user
 * unfollows from a list of two follows, and that row leaves the list. Another user, who follows
 * nobody, follows a fan back from the fans list.
 */
package com.dj97.app.social;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.dj97.app.R;
import com.dj97.app.account.Login;
import com.google.gson.JsonArray;

import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;

import static org.junit.Assert.assertEquals;

/** Mine > follows and Mine > fans (MyFocusActivity), with the follow toggle. */
public class FollowsTest extends SocialTestCase {

    /**
     * Size of the array the server returns at this path for the logged-in user; the tests read
     * guanzhulist after a tap to see the change stored.
     */
    private static int count(String list) {
        JsonArray rows = api("index/appinterface/" + list).getAsJsonArray();
        return rows.size();
    }

    @Test
    public void unfollowFromMyFollows() {
        Login.as("13800000004");
        Activity a = open(R.id.ll_my_focus);
        await("follows", () -> texts(a, R.id.tv_user_name).size() == 2);
        RecyclerView rv = list(a);
        assertEquals(Arrays.asList(str(R.string.text_focused), str(R.string.text_focused)), texts(rv, R.id.rt_focus));

        // The row is found by the name it shows, not by position, so the list's order does not
        // matter.
        click(row(rv, "DJ小凡"), R.id.rt_focus);
        awaitToast("已取消关注");
        // Unfollowing removes the row rather than switching its button, so one name remains out of
        // two.
        assertEquals(Collections.singletonList("DJ阿哲"), texts(rv, R.id.tv_user_name));
        assertEquals(1, count("guanzhulist"));
    }

    /** A fan's row toggles my follow in place; with nobody followed the follows page is empty. */
    @Test
    public void followBackFanAndEmptyFollows() {
        Login.as("13800000003");
        Activity fans = open(R.id.ll_my_fans);
        await("fans", () -> texts(fans, R.id.tv_user_name).equals(Collections.singletonList("DJ小凡")));
        RecyclerView rv = list(fans);
        assertEquals(Collections.singletonList(str(R.string.text_focus)), texts(rv, R.id.rt_focus));

        // open launches a fresh home screen for this, while the fans screen and its list rv stay
        // alive and are used again below.
        Activity follows = open(R.id.ll_my_focus);
        await("empty page", () -> follows.findViewById(R.id.ll_focus_no_content) != null
                && follows.findViewById(R.id.ll_focus_no_content).isShown());

        // Unlike on the follows list, the fan's row stays and only its button switches to the
        // followed text.
        click(rv.getChildAt(0), R.id.rt_focus);
        awaitToast("关注成功");
        assertEquals(Collections.singletonList(str(R.string.text_focused)), texts(rv, R.id.rt_focus));
        assertEquals(1, count("guanzhulist"));
    }
}
