/*
 * Tests the recommended-DJ list and the DJ or user home page, opened either by tapping through the
 * app or by launching DJHomePageActivityActivity with the user id in its jump bundle. Each test
 * reads the screens the page starts through nextStarted, which empties the queue, so each tap is
 * checked on its own. Follow and message need a logged-in user; the follow count is checked again
 * on a fresh page to show it was kept.
 */
package com.dj97.app.browse;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.dj97.app.R;
import com.dj97.app.account.Login;
import com.dj97.app.mvp.ui.activity.AllDjActivity;
import com.dj97.app.mvp.ui.activity.DJHomePageActivityActivity;
import com.dj97.app.mvp.ui.activity.HomeActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/** All recommended DJs, a DJ's or user's home page (with the follow from there). */
public class DjTest extends BrowseTestCase {

    /** The DJ/user page as JumpActivityManager.JumpToDJHomePageActivityActivity starts it. */
    static Activity djPage(String userId) {
        Activity page = openDjPage(userId);
        // text returns null while the loading layout hides the name, so both null and empty mean
        // not loaded yet.
        await("profile", () -> text(root(page), R.id.tv_user_name) != null && text(root(page), R.id.tv_user_name).length() > 0);
        return page;
    }

    static Activity openDjPage(String userId) {
        Bundle b = new Bundle();
        b.putString("code_key_id", userId);
        return launch(DJHomePageActivityActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DJHomePageActivityActivity.class).putExtra("jump_bundle", b));
    }

    @Test
    public void allDjsListOpensADjPage() {
        HomeActivity home = home();
        click(ListsTest.featuredList(home), R.id.ll_function_tjdj);
        Activity all = follow(home);
        RecyclerView djs = rows(root(all), 3);
        assertEquals("全部DJ", text(root(all), R.id.public_toolbar_title));
        assertEquals(Arrays.asList("DJ阿哲", "DJ小凡", "DJ Mike"), column(djs, R.id.tv_title));
        // tap climbs from the text to the nearest parent with a click listener, which is the row.
        tap(withText(djs, "DJ Mike"));
        Activity page = follow(all);
        await("DJ Mike's page", () -> "DJ Mike".equals(text(root(page), R.id.tv_user_name)));
    }

    @Test
    public void djPageShowsProfileTabsAndLeadsOn() {
        Activity page = djPage("1");
        assertEquals("专注中文舞曲十年", text(root(page), R.id.tv_synopsis));
        await("home tab", () -> shows(page, "专辑（2）") && shows(page, "舞曲（12）") && shows(page, "歌单") && shows(page, "动态"));
        tap(withText(root(page), "阿哲车载专辑"));
        Bundle album = nextStarted().getBundleExtra("jump_bundle");
        assertEquals(4, album.getInt("fragment_type"));
        // The default is true, so this passes only if the bundle sets code_is_dance to false.
        assertFalse(album.getBoolean("code_is_dance", true));
        await("more dances", () -> shows(page, "更多"));
        tap(withText(root(page), "更多"));
        assertEquals("PublicContainerActivity:23", target(nextStarted()));
        tap(withText(root(page), "歌单"));
        await("song lists", () -> shows(page, "今夜不醉不归"));
        tap(withText(root(page), "今夜不醉不归"));
        assertEquals("PublicContainerActivity:4", target(nextStarted()));

        // User 4 has no DJ profile: the page shows the plain intro and no home tab.
        Activity user = djPage("4");
        assertTrue(text(root(user), R.id.tv_no_dj_base_message).contains("90后"));
        assertFalse(shows(user, "主页"));
    }

    @Test
    public void followAndMessageNeedLoginAndFollowIsKept() {
        Activity guest = djPage("1");
        click(root(guest), R.id.rt_is_guanzhu);
        assertEquals("FastLoginActivity", target(nextStarted()));
        click(root(guest), R.id.rt_send_msg);
        assertEquals("FastLoginActivity", target(nextStarted()));

        Login.as("13800000005");
        Activity page = djPage("1");
        assertEquals("已关注", text(root(page), R.id.rt_is_guanzhu));
        assertEquals("2粉丝", text(root(page), R.id.tv_had_focus));
        click(root(page), R.id.rt_is_guanzhu);
        await("unfollowed", () -> "关注".equals(text(root(page), R.id.rt_is_guanzhu)));
        assertEquals("1粉丝", text(root(page), R.id.tv_had_focus));
        // A new page loads the count from the server, so it proves the unfollow was stored.
        assertEquals("1粉丝", text(root(djPage("1")), R.id.tv_had_focus));

        click(root(page), R.id.rt_send_msg);
        Intent chat = nextStarted();
        assertEquals("PublicContainerActivity:24", target(chat));
        assertEquals("DJ阿哲", chat.getBundleExtra("jump_bundle").getString("code_key_user_nickname"));
    }

    @Test
    public void allDjsAndDjPageOfflineSayNoNetwork() {
        network(false);
        launch(AllDjActivity.class, new Intent(RuntimeEnvironment.getApplication(), AllDjActivity.class));
        awaitToast("网络不可用，请检查网络");
        // Clearing the toast makes the second wait need a new toast from the DJ page.
        ShadowToast.reset();
        Activity page = openDjPage("1");
        awaitToast("网络不可用，请检查网络");
        assertNotEquals("DJ阿哲", text(root(page), R.id.tv_user_name));
    }
}
