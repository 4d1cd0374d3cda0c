/*
 * Tests the search screen, reached from Featured or launched directly through searchScreen. The
 * main test runs one session in a fixed order: the empty-query warning, a padded query, playing a
 * found track, history and hot tags after going back, searching from a history entry and a hot
 * tag, then a fresh screen that reads the stored history and clears it one entry at a time and
 * then in full. The second test opens a tag's result page from the featured list.
 */
package com.dj97.app.browse;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.dj97.app.R;
import com.dj97.app.mvp.ui.activity.HomeActivity;
import com.dj97.app.mvp.ui.activity.SearchActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;

import static org.junit.Assert.assertEquals;

/** Search: hot tags, history, results by type. */
public class SearchTest extends BrowseTestCase {

    static SearchActivity searchScreen() {
        return launch(SearchActivity.class, new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class));
    }

    @Test
    public void searchFromFeaturedShowsResultsByTypeAndKeepsHistory() {
        HomeActivity home = home();
        click(ListsTest.featuredList(home), R.id.clickSearchLayout);
        Activity search = follow(home);
        await("hot tags", () -> shows(search, "车载"));
        click(root(search), R.id.iv_song_library_search);
        // An empty box gives the enter-content toast instead of searching.
        awaitToast("请输入搜索内容");

        ((EditText) search.findViewById(R.id.et_search)).setText(" 夜色 ");
        // The query has spaces around it; history later lists it without them.
        click(root(search), R.id.iv_song_library_search);
        // Results replace the hot tags, so the tag text must be gone.
        await("songs found", () -> shows(search, "夜色霓虹") && !shows(search, "车载"));
        tap(withText(root(search), "夜色霓虹"));
        // A track found by search plays alone, with a queue of one.
        ListsTest.awaitPlaying("夜色霓虹", 1);
        assertEquals("PlayerActivity", target(nextStarted()));

        search.onBackPressed();
        await("history", () -> shows(search, "车载"));
        // Tapping a history entry fills the search box with its text.
        tap(withText(root(search), "DJ阿哲"));
        assertEquals("DJ阿哲", ((EditText) search.findViewById(R.id.et_search)).getText().toString());
        tap(withText(root(search), "DJ"));
        await("DJ found", () -> shows(search, "夜店驻场DJ，擅长中文Remix") || shows(search, "中文舞曲制作人"));
        tap(withText(root(search), "中文舞曲制作人"));
        assertEquals("DJHomePageActivityActivity", target(nextStarted()));

        search.finish();
        SearchActivity again = searchScreen();
        RecyclerView history = rows(root(again), 3);
        // History lists the newest search first: the DJ query before the earlier track query.
        assertEquals(Arrays.asList("DJ阿哲", "夜色"), column(history, R.id.tv_search_history_title));
        // Child 0 holds no history title, so child 1 is the first entry, the DJ query, which its
        // clear icon removes.
        tap(history.getChildAt(1).findViewById(R.id.iv_clear_history));
        assertEquals(Collections.singletonList("夜色"), column(history, R.id.tv_search_history_title));
        tap(withText(history, "清空"));
        assertEquals(Collections.emptyList(), column(history, R.id.tv_search_history_title));
        // A new screen shows the clear was stored and not only shown.
        assertEquals(Collections.emptyList(), column(rows(root(searchScreen()), 1), R.id.tv_search_history_title));
    }

    @Test
    public void hotTagOnFeaturedOpensItsOwnResultPage() {
        HomeActivity home = home();
        View list = ListsTest.featuredList(home).findViewById(R.id.rv_recycler_view);
        tap(withText(list, "House"));
        Activity result = follow(home);
        assertEquals("House", text(root(result), R.id.public_toolbar_title));
        RecyclerView songs = rows(root(result), 2);
        assertEquals(Arrays.asList("Sunrise House", "Deep House 01"), column(songs, R.id.tv_music_topic_title));
    }
}
