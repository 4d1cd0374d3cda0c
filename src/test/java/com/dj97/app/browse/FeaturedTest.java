/*
 * Drives the Featured tab of the home screen: it reaches the FeaturedFragment's view, reads the
 * hot-dance adapter's data and footer, and checks section texts, paging by pulling the refresh
 * layout, the end-of-list footer, a return to page 1 after a double tap on the tab, and playback
 * from a row. featured, hot and viewAll are shared with the other browse tests, which build on
 * them. The offline and shortcut tests switch network and login state partway through, so each
 * assertion holds only for the state set by the steps before it. targets reads one started
 * activity per clicked id, in the order the ids are given.
 */
package com.dj97.app.browse;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dj97.app.R;
import com.dj97.app.account.Login;
import com.dj97.app.mvp.model.entity.HomePageZhuantiHotDanceBean.DanceHotBean;
import com.dj97.app.mvp.ui.activity.HomeActivity;
import com.dj97.app.mvp.ui.adapter.MusicCommonAdapter;
import com.dj97.app.mvp.ui.fragment.FeaturedFragment;
import com.dj97.app.player.PlayManager;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The Featured home page, its shortcut row and header icons. */
public class FeaturedTest extends BrowseTestCase {

    /**
     * Returns the root view of the FeaturedFragment held by the home activity;
     * ListsTest.featuredList waits on this view for its sections.
     */
    static View featured(HomeActivity home) {
        return fragment(home, FeaturedFragment.class).getView();
    }

    /**
     * Reads the adapter's backing data, so the size checks count loaded hot dances rather than the
     * rows currently laid out.
     */
    static List<DanceHotBean> hot(RecyclerView list) {
        return ((MusicCommonAdapter) list.getAdapter()).getData();
    }

    /** The "view all" footer under the hot-dance list, or null. */
    static View viewAll(RecyclerView list) {
        MusicCommonAdapter a = (MusicCommonAdapter) list.getAdapter();
        // When no footer is attached, the text lookup is skipped and null is returned. The main
        // test sees the footer only after a further pull past page 2.
        return a.getFooterLayoutCount() == 0 ? null : withText(a.getFooterLayout(), "查看全部舞曲");
    }

    @Test
    public void featuredShowsSectionsPagesHotDancesRefreshesAndPlays() {
        HomeActivity home = home();
        View page = ListsTest.featuredList(home);
        RecyclerView list = rows(page, 31);
        // The header shows today's day of month padded to two digits; on the 5th, for example, it
        // must read "05".
        assertEquals(String.format("%02d", Calendar.getInstance().get(Calendar.DAY_OF_MONTH)), text(page, R.id.tv_today_exclusive));
        await("banner", () -> page.findViewById(R.id.banner_view).getVisibility() == View.VISIBLE);
        List<String> shown = texts(list);
        assertTrue(shown.containsAll(Arrays.asList("推荐舞曲", "今夜不醉不归", "开车不困", "热门标签", "车载", "House", "最新舞曲")));
        // The first page of hot dances holds 30 items, and the first is the track tapped at the
        // end of this test.
        assertEquals(30, hot(list).size());
        assertEquals("燃爆现场", hot(list).get(0).getName());

        View refresh = page.findViewById(R.id.refreshLayout);
        // Each pull loads the next page: the second grows the data from 30 to 36 with no footer
        // yet, and the next pull brings the footer that marks the end.
        pull(refresh, true);
        await("page 2", () -> hot(list).size() == 36);
        assertNull(viewAll(list));
        pull(refresh, true);
        await("end of list", () -> viewAll(list) != null);
        tap(viewAll(list));
        // The footer starts the shared container activity, reported by target with type 5.
        assertEquals("PublicContainerActivity:5", target(nextStarted()));

        // double tap on the tab: back to the top and a refresh that starts from page 1 again
        click(root(home), R.id.tv_featured);
        click(root(home), R.id.tv_featured);
        // The idle gives the two tab clicks time to scroll back and start the reload before the
        // wait for 30 items with the footer gone.
        idleFor(300);
        await("page 1 again", () -> hot(list).size() == 30 && viewAll(list) == null);

        // Lays the list out so the first row's view exists for withText to find.
        layout(list);
        tap(withText(list, "燃爆现场"));
        await("playing", () -> PlayManager.getPlayingMusic() != null && "燃爆现场".equals(PlayManager.getPlayingMusic().getTitle()));
        // Tapping one row queues the whole loaded page of 30, not just that track.
        assertEquals(30, PlayManager.getPlayList().size());
        assertEquals("PlayerActivity", target(nextStarted()));
    }

    @Test
    public void featuredOfflineShowsErrorUntilRetriedOnline() {
        // The network is switched off before the home screen is created, so its first load fails
        // with the no-network toast and the error layout.
        network(false);
        HomeActivity home = home();
        View page = featured(home);
        assertEquals("网络不可用，请检查网络", ShadowToast.getTextOfLatestToast());
        assertTrue(errorShown(page));
        network(true);
        // The retry button on the error layout reloads; once the 31 rows are back, the error
        // layout must be gone.
        tap(page.findViewById(R.id.bt_status_error_click));
        rows(page, 31);
        assertFalse(errorShown(page));
    }

    @Test
    public void shortcutsAndHeaderIconsOpenTheirScreensLoginGatedOnesLoginFirst() {
        HomeActivity home = home();
        View page = featured(home);
        rows(page, 31);
        List<String> labels = new ArrayList<>();
        for (int id : new int[]{R.id.ll_function_1, R.id.ll_function_2, R.id.ll_function_3, R.id.ll_function_4, R.id.ll_function_5}) {
            labels.addAll(texts(page.findViewById(id)));
        }
        // The texts of the five shortcut slots are collected in id order, so this checks both the
        // labels and their order.
        assertEquals(Arrays.asList("今日推荐", "水晶充值", "VIP音质", "会员中心", "排行榜"), labels);
        int[] all = {R.id.ll_function_1, R.id.ll_function_2, R.id.ll_function_3, R.id.ll_function_4, R.id.ll_function_5,
                R.id.ll_function_tjdj, R.id.ll_function_xsp, R.id.ll_function_zsj, R.id.showLeftImage, R.id.showRightImage, R.id.clickSearchLayout};
        // As a guest, three shortcuts and both header icons lead to the login screen, while the
        // others open their screens directly.
        assertEquals(Arrays.asList("PublicContainerActivity:4", "FastLoginActivity", "FastLoginActivity", "FastLoginActivity",
                "PublicContainerActivity:8", "AllDjActivity", "PublicContainerActivity:32", "PublicContainerActivity:18",
                "FastLoginActivity", "FastLoginActivity", "SearchActivity"), targets(page, all));

        // After login, the same five gated ids open their real screens, and the header icons now
        // lead to container types 11 and 9.
        Login.as("13800000004");
        assertEquals(Arrays.asList("CrystalRechargeActivity", "VipSTActivity", "VipCentreActivity", "PublicContainerActivity:11", "PublicContainerActivity:9"),
                targets(page, new int[]{R.id.ll_function_2, R.id.ll_function_3, R.id.ll_function_4, R.id.showLeftImage, R.id.showRightImage}));

        // Offline, both shortcuts checked start no activity, reported as "nothing", and leave the
        // no-network toast.
        network(false);
        assertEquals(Arrays.asList("nothing", "nothing"), targets(page, new int[]{R.id.ll_function_1, R.id.ll_function_4}));
        assertEquals("当前无网络", ShadowToast.getTextOfLatestToast());
    }

    private static List<String> targets(View page, int[] ids) {
        // Consumes one pending start first, so an activity started by earlier steps is not read as
        // the first click's target.
        nextStarted();
        List<String> out = new ArrayList<>();
        for (int id : ids) {
            click(page, id);
            out.add(target(nextStarted()));
        }
        return out;
    }
}
