/*
 * Tests the music library tab and a banner's web page. library switches tabs by clicking the
 * library label and then returns the SongLibraryFragment's view. The main test waits for six
 * section rows, plays a track, follows one section's more link into the dance-type container, and
 * checks which pager page opens; it then checks the search icon and the crystal-DJ entry. find is
 * a depth-first search for a view of a given type; the banner test uses it to reach the tappable
 * image inside each pager page.
 */
package com.dj97.app.browse;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dj97.app.R;
import com.dj97.app.mvp.ui.activity.HomeActivity;
import com.dj97.app.mvp.ui.activity.PublicContainerActivity;
import com.dj97.app.mvp.ui.activity.PublicH5Activity;
import com.dj97.app.mvp.ui.fragment.SongLibraryFragment;

import org.junit.Test;
import org.robolectric.Shadows;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The music library tab, a web page opened from a banner. */
public class LibraryTest extends BrowseTestCase {

    static View library(HomeActivity home) {
        // The tab is clicked first so the fragment has been shown before its view is read.
        click(root(home), R.id.tv_song_library);
        return fragment(home, SongLibraryFragment.class).getView();
    }

    @Test
    public void musicLibrarySectionsPlayAndLeadOn() {
        HomeActivity home = home();
        View lib = library(home);
        RecyclerView sections = rows(lib, 6);
        assertTrue(texts(sections).containsAll(Arrays.asList("中文舞曲", "英文舞曲", "慢摇串烧", "电音House", "劲爆DJ", "车载舞曲")));
        // Consumes a pending start so that the nextStarted after the tap reads the player screen.
        nextStarted();
        tap(withText(sections, "追光者"));
        // The tapped track plays with its whole section queued, six tracks.
        ListsTest.awaitPlaying("追光者", 6);
        assertEquals("PlayerActivity", target(nextStarted()));
        View slow = null;
        // Scans the laid-out section rows for the one that holds this section's title, stopping at
        // the first match.
        for (int i = 0; i < sections.getChildCount() && slow == null; i++) {
            if (texts(sections.getChildAt(i)).contains("慢摇串烧")) slow = sections.getChildAt(i);
        }
        tap(withText(slow, "更多"));
        Intent more = nextStarted();
        assertEquals("PublicContainerActivity:5", target(more));
        // The more link passes the section's id, 3 here, under code_key_id inside the jump_bundle
        // extra.
        assertEquals("3", more.getBundleExtra("jump_bundle").getString("code_key_id"));
        // The started intent is launched for real, so the container can be checked beyond its
        // target name.
        Activity world = launch(PublicContainerActivity.class, more);
        await("dance types", () -> shows(world, "车载舞曲"));
        // With that id, the dance-type pager opens on page index 2.
        assertEquals(2, ((ViewPager) world.findViewById(R.id.vp_view_page)).getCurrentItem());
        click(lib, R.id.iv_song_library_search);
        assertEquals("SearchActivity", target(nextStarted()));
        click(lib, R.id.ll_crystal_dj);
        // The crystal-DJ entry switches the home pager to index 2 instead of starting an activity.
        assertEquals(2, ((ViewPager) home.findViewById(R.id.vp_container)).getCurrentItem());
    }

    @Test
    public void musicLibraryOfflineShowsErrorUntilRetriedOnline() {
        // The network is off before the tab first loads, so the load fails.
        network(false);
        View lib = library(home());
        awaitToast("网络不可用，请检查网络");
        assertTrue(errorShown(lib));
        network(true);
        tap(lib.findViewById(R.id.bt_status_error_click));
        // After the retry, getting the six section rows back is the check that loading worked.
        rows(lib, 6);
    }

    @Test
    public void bannerOpensItsWebPage() {
        HomeActivity home = home();
        View banner = ListsTest.featuredList(home).findViewById(R.id.banner_view);
        await("banner", () -> banner.getVisibility() == View.VISIBLE);
        // With ViewPager.class, find returns the first pager whether or not it has a click
        // listener.
        ViewPager pager = find(banner, ViewPager.class);
        Intent web = null;
        // page 0 is always the first banner (a track); an ad page may sit anywhere after it
        for (int i = 1; i < 6 && web == null; i++) {
            // instantiateItem builds page i directly, so pages not on screen can be tapped. The
            // loop tries pages 1 to 5 and stops at the first whose tap starts PublicH5Activity.
            View image = find((View) pager.getAdapter().instantiateItem(pager, i), View.class);
            if (image == null) continue; // the ad page
            tap(image);
            Intent next = nextStarted();
            if ("PublicH5Activity".equals(target(next))) web = next;
        }
        assertNotNull(web);
        Activity page = launch(PublicH5Activity.class, web);
        WebView view = page.findViewById(R.id.wb_public);
        // The web view loads the test server's base URL followed by /mall.
        assertEquals(server.baseUrl() + "/mall", Shadows.shadowOf(view).getLastLoadedUrl());
        page.onBackPressed();
        assertTrue(page.isFinishing());
    }

    /** The first view at or under v of that type that reacts to a click, or (for ViewPager) the first pager. */
    @SuppressWarnings("unchecked")
    static <T extends View> T find(View v, Class<T> type) {
        // A match needs the type and, except for ViewPager, a click listener. With View.class the
        // result is therefore the first clickable view in depth-first order, a node before its
        // children.
        if (type.isInstance(v) && (type == ViewPager.class || v.hasOnClickListeners())) return (T) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T found = find(((ViewGroup) v).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }
}
