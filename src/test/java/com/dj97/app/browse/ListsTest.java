/*
 * Tests list screens reached from Featured and the library: today's picks, the charts and the DJ
 * chart with its follow buttons, dance-world pages and their sorting, song-list categories and
 * detail, and offline behaviour of container screens. featuredList waits until the box and tag
 * sections are laid out and consumes one pending start, so callers can click and then read their
 * own target. awaitPlaying waits for the player's current title, then checks the queue size, which
 * shows which list was queued. Several tests open container screens straight from bundle(n) and
 * change login between steps. The follow and collect checks rely on state kept by the server
 * within one test, so their order matters.
 */
package com.dj97.app.browse;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dj97.app.R;
import com.dj97.app.account.Login;
import com.dj97.app.mvp.ui.activity.HomeActivity;
import com.dj97.app.mvp.ui.dialog.ShareDialog;
import com.dj97.app.mvp.ui.fragment.DanceWorldFragment;
import com.dj97.app.player.PlayManager;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Today's picks, charts, the dance world, song lists by category, a song list's detail. */
public class ListsTest extends BrowseTestCase {

    /** The Featured page once every section (boxes, tags, first 30 hot dances) is shown. */
    static View featuredList(HomeActivity home) {
        View page = FeaturedTest.featured(home);
        RecyclerView list = rows(page, 31);
        // Sections can appear after the row count is met, so each poll lays the list out again
        // before looking for a box title and a tag.
        await("sections", () -> {
            layout(list);
            return withText(list, "今夜不醉不归") != null && withText(list, "House") != null;
        });
        // Consumes a start left by loading the page, so the caller's next nextStarted reads its
        // own click.
        nextStarted();
        return page;
    }

    static void awaitPlaying(String title, int queue) {
        // The title is compared only once a track is playing; the queue size is checked after the
        // wait.
        await("playing " + title, () -> PlayManager.getPlayingMusic() != null && title.equals(PlayManager.getPlayingMusic().getTitle()));
        assertEquals(queue, PlayManager.getPlayList().size());
    }

    @Test
    public void todaysPicksPlayAllAndShare() {
        HomeActivity home = home();
        click(featuredList(home), R.id.ll_function_1);
        Activity picks = follow(home);
        RecyclerView list = rows(root(picks), 11);
        assertEquals("今日专属推荐", text(root(picks), R.id.toolbar_title));
        assertEquals("播放全部10首音乐", text(root(picks), R.id.tv_music_detail_play_all));
        // Play all must start at the list's first title, with all 10 tracks queued.
        String first = column(list, R.id.tv_music_topic_title).get(0);
        click(root(picks), R.id.tv_music_detail_play_all);
        awaitPlaying(first, 10);
        assertEquals("PlayerActivity", target(nextStarted()));
        click(root(picks), R.id.tv_choice_music_detail_share);
        // Share shows a ShareDialog fragment in the same activity rather than starting one.
        assertNotNull(fragment((androidx.fragment.app.FragmentActivity) picks, ShareDialog.class));
    }

    @Test
    public void chartsOpenRankedListsAndTheDjChart() {
        HomeActivity home = home();
        click(featuredList(home), R.id.ll_function_5);
        Activity charts = follow(home);
        RecyclerView cards = rows(root(charts), 4);
        // Each chart card shows its first entry; labels are matched exactly as shown, including
        // the differing spacing after the rank.
        assertTrue(texts(cards).containsAll(Arrays.asList("1. DJ阿哲", "1.慢摇时光", "1. 燃爆现场", "1. 串烧精选二")));
        tap(withText(cards, "1.慢摇时光"));
        Activity popular = follow(charts);
        RecyclerView list = rows(root(popular), 37);
        assertEquals("实时更新全部舞曲音乐人气排行榜", text(root(popular), R.id.tv_topic_detail_desc));
        // The popularity chart lists tracks in rank order; only the top three are checked.
        assertEquals(Arrays.asList("慢摇时光", "燃爆现场", "Dancing Queen Remix"), column(list, R.id.tv_music_topic_title).subList(0, 3));

        tap(withText(cards, "1. DJ阿哲"));
        Activity djs = follow(charts);
        RecyclerView djRows = rows(root(djs), 3);
        assertEquals(Arrays.asList("DJ阿哲", "DJ小凡", "DJ Mike"), column(djRows, R.id.tv_head_popular_title));
        tap(withText(djRows, "DJ小凡"));
        // Tapping the second DJ passes that DJ's id, 2, in jump_bundle.
        assertEquals("2", nextStarted().getBundleExtra("jump_bundle").getString("code_key_id"));
    }

    /** The follow button on the DJ chart; the server keeps the choice and refuses a guest. */
    @Test
    public void followAndUnfollowFromTheDjChart() {
        RecyclerView guest = rows(root(container(bundle(26))), 3);
        // A guest's tap changes nothing: after the idle, all three buttons still show the
        // unfollowed label.
        tap(guest.getChildAt(1).findViewById(R.id.bt_attention));
        idleFor(500);
        assertEquals(Arrays.asList("关注", "关注", "关注"), column(guest, R.id.bt_attention));

        // This user already follows the first DJ. Following the second and unfollowing the first
        // swaps which button shows the followed label.
        Login.as("13800000005");
        RecyclerView djs = rows(root(container(bundle(26))), 3);
        assertEquals(Arrays.asList("已关注", "关注", "关注"), column(djs, R.id.bt_attention));
        tap(djs.getChildAt(1).findViewById(R.id.bt_attention));
        awaitToast("关注成功");
        tap(djs.getChildAt(0).findViewById(R.id.bt_attention));
        awaitToast("已取消关注");
        assertEquals(Arrays.asList("关注", "已关注", "关注"), column(djs, R.id.bt_attention));
        // A freshly opened screen shows the swapped state, so the change was stored by the server
        // and not only in the adapter.
        RecyclerView again = rows(root(container(bundle(26))), 3);
        assertEquals(Arrays.asList("关注", "已关注", "关注"), column(again, R.id.bt_attention));
    }

    @Test
    public void danceWorldByCategoryAndSort() {
        HomeActivity home = home();
        click(root(home), R.id.tv_song_library);
        // The dance-area entry is on the library tab, so that tab is opened first.
        click(root(home), R.id.ll_dance_area);
        Activity world = follow(home);
        await("dance types", () -> shows(world, "车载舞曲"));
        // Each category is a child fragment of DanceWorldFragment; page picks one by its musicType
        // argument.
        RecyclerView chinese = rows(page(world, "中文舞曲"), 6);
        assertEquals("夜色霓虹", column(chinese, R.id.tv_music_topic_title).get(0));
        // Sorting by popularity and then by recommendation reorders the same list, which is
        // checked by its first title after each click.
        click(root(world), R.id.tv_dance_world_popularity);
        await("by popularity", () -> "追光者".equals(column(chinese, R.id.tv_music_topic_title).get(0)));
        click(root(world), R.id.tv_dance_tuijian);
        await("recommended first", () -> "午夜狂欢".equals(column(chinese, R.id.tv_music_topic_title).get(0)));
        tap(withText(root(world), "英文舞曲"));
        RecyclerView english = rows(page(world, "英文舞曲"), 6);
        assertEquals("Summer Groove", column(english, R.id.tv_music_topic_title).get(0));
        tap(withText(english, "Summer Groove"));
        awaitPlaying("Summer Groove", 6);
    }

    /**
     * Throws rather than returning null, so a missing category fails at the lookup instead of at a
     * later null view.
     */
    private static View page(Activity world, String type) {
        for (Fragment f : fragment((androidx.fragment.app.FragmentActivity) world, DanceWorldFragment.class).getChildFragmentManager().getFragments()) {
            if (type.equals(f.getArguments().getString("musicType"))) return f.getView();
        }
        throw new AssertionError("no page " + type);
    }

    @Test
    public void songListsByCategoryOpenTheChosenList() {
        HomeActivity home = home();
        View featured = featuredList(home);
        // Taps the first more link withText finds in the featured list, which leads to the
        // song-list categories.
        tap(withText(featured.findViewById(R.id.rv_recycler_view), "更多"));
        Activity lists = follow(home);
        await("first category", () -> shows(lists, "英文热单") && shows(lists, "我的私藏"));
        // Choosing the second category replaces the lists shown.
        tap(withText(root(lists), "夜店派对"));
        await("second category", () -> shows(lists, "今夜不醉不归") && shows(lists, "慢摇微醺"));
        tap(withText(root(lists), "慢摇微醺"));
        Activity detail = follow(lists);
        rows(root(detail), 4);
        assertEquals("慢摇微醺", text(root(detail), R.id.tv_album_detail_title));
        assertEquals(Arrays.asList("慢摇时光", "微醺慢摇", "雨夜慢摇"), column(detail.findViewById(R.id.rv_recycler_view), R.id.tv_music_topic_title));
    }

    @Test
    public void songListDetailPlaysAllCollectsAndShares() {
        HomeActivity home = home();
        tap(withText(featuredList(home).findViewById(R.id.rv_recycler_view), "今夜不醉不归"));
        Activity box = follow(home);
        RecyclerView list = rows(root(box), 6);
        assertEquals("DJ阿哲", text(root(box), R.id.tv_album_detail_nickname));
        // The box starts with one collect; as a guest, collecting only leads to login.
        assertEquals("1", text(root(box), R.id.tv_collect_num));
        assertEquals(5, column(list, R.id.tv_music_topic_title).size());
        click(root(box), R.id.tv_music_detail_play_all);
        awaitPlaying("夜色霓虹", 5);
        assertEquals("PlayerActivity", target(nextStarted()));
        click(root(box), R.id.ll_album_detail_share);
        assertNotNull(fragment((androidx.fragment.app.FragmentActivity) box, ShareDialog.class));
        click(root(box), R.id.ll_album_detail_collect);
        assertEquals("FastLoginActivity", target(nextStarted()));

        Login.as("13800000005");
        // The detail is opened directly with album type 3 and code_id 1, this time as a logged-in
        // user.
        Bundle b = bundle(4);
        b.putInt("fragment_album_type", 3);
        b.putString("code_id", "1");
        Activity mine = container(b);
        rows(root(mine), 6);
        click(root(mine), R.id.ll_album_detail_collect);
        awaitToast("收藏成功");
        // Collecting raises the count from 1 to 2, a new screen reads 2 back from the server, and
        // uncollecting returns it to 1.
        assertEquals("2", text(root(mine), R.id.tv_collect_num));
        Activity again = container(b);
        rows(root(again), 6);
        assertEquals("2", text(root(again), R.id.tv_collect_num));
        click(root(again), R.id.ll_album_detail_collect);
        awaitToast("已取消收藏");
        assertEquals("1", text(root(again), R.id.tv_collect_num));

        // An id with no list gives the not-found toast and then the error layout.
        b.putString("code_id", "99");
        Activity missing = container(b);
        awaitToast("歌单不存在");
        await("error layout", () -> errorShown(root(missing)));
    }

    @Test
    public void listScreensOfflineSayNoNetwork() {
        network(false);
        Bundle picks = bundle(4);
        picks.putInt("fragment_album_type", 2);
        Bundle results = bundle(31);
        results.putString("code_key_content", "House");
        results.putBoolean("code_type", true);
        // Every container type toasts no network when offline. Types 5 and 7 are not checked for
        // the error layout; the rest must show it.
        for (Bundle b : Arrays.asList(picks, bundle(8), bundle(26), bundle(7), bundle(5), results)) {
            // The reset keeps one screen's toast from passing the check for the next.
            ShadowToast.reset();
            Activity a = container(b);
            assertEquals("网络不可用，请检查网络", ShadowToast.getTextOfLatestToast());
            if (b.getInt("fragment_type") != 5 && b.getInt("fragment_type") != 7) {
                await("error layout " + b, () -> errorShown(root(a)));
            }
        }
    }
}
