/*
 * Tests the short-video grid that bundle 32 opens in the public container. cells reads every text
 * shown after the 分类 tab label, which gives the grid's texts in order: a title and a
 * likes-and-plays line for each video cell, or one name for each category row. The tests switch
 * tabs, wait for those texts to change, and tap rows to check the extras of the started activity.
 */
package com.dj97.app.video;

import android.content.Intent;

import com.dj97.app.R;
import com.dj97.app.browse.BrowseTestCase;
import com.dj97.app.download.DownloadTestCase;
import com.dj97.app.mvp.ui.activity.PublicContainerActivity;
import com.dj97.app.mvp.ui.activity.VideoPlayActivity;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Short videos: recommended, latest and categories tabs in a two-column grid; a cell opens the feed. */
public class ShortVideosTest extends DownloadTestCase {

    static List<String> cells(PublicContainerActivity a) {
        List<String> shown = texts(root(a));
        // Everything after the 分类 label counts as grid content; if the label were missing, indexOf
        // would give -1 and the whole text list would be returned.
        return shown.subList(shown.indexOf("分类") + 1, shown.size());
    }

    @Test
    public void pullingUpOnCategoriesEndsWithNoMoreData() {
        PublicContainerActivity a = container(bundle(32));
        await("recommended", () -> texts(root(a)).contains("电音节开场"));
        click(root(a), R.id.tv_video_fl);
        // The categories tab lists names only, three of them, one per row.
        await("categories", () -> cells(a).equals(Arrays.asList("DJ现场", "舞蹈", "车载")));
        BrowseTestCase.pull(a.findViewById(R.id.refreshLayout), true);
        assertFalse(texts(root(a)).contains("正在加载..."));
        assertTrue(texts(root(a)).contains("没有更多数据了"));
    }

    @Test
    public void tabsListVideosOrCategoriesAndACellOpensTheFeed() {
        PublicContainerActivity a = container(bundle(32));
        await("recommended", () -> texts(root(a)).contains("电音节开场"));
        // Each video cell shows its title, then its likes and plays, so four texts cover the first
        // two cells.
        assertEquals(Arrays.asList("跨年派对回顾", "1赞  760播放", "深圳现场打碟", "2赞  520播放"), cells(a).subList(0, 4));

        click(root(a), R.id.tv_video_zx);
        // Waiting on the third text, not just on any change, makes sure the latest tab's own order
        // is shown before its second-to-last text is checked.
        await("latest", () -> cells(a).size() > 2 && cells(a).get(2).equals("夜间驾驶BGM"));
        assertEquals("电音节开场", cells(a).get(cells(a).size() - 2));

        click(root(a), R.id.tv_video_fl);
        await("categories", () -> cells(a).equals(Arrays.asList("DJ现场", "舞蹈", "车载")));
        // Row 2 is the third category; its extras carry show type 2, type id 3 and an empty video
        // id.
        tapRow(root(a), 2);
        Intent category = shadowOf(a).getNextStartedActivity();
        assertEquals("2/3/", category.getStringExtra("show_type") + "/" + category.getStringExtra("type_id") + "/" + category.getStringExtra("video_id"));

        click(root(a), R.id.tv_video_tj);
        await("recommended", () -> cells(a).size() > 2 && cells(a).get(2).equals("深圳现场打碟"));
        // Back on the recommended tab, row 1 holds 深圳现场打碟, and it opens the feed with show type,
        // type id and video id all 1.
        tapRow(root(a), 1);
        Intent video = shadowOf(a).getNextStartedActivity();
        assertEquals(VideoPlayActivity.class.getName(), video.getComponent().getClassName());
        assertEquals("1/1/1", video.getStringExtra("show_type") + "/" + video.getStringExtra("type_id") + "/" + video.getStringExtra("video_id"));
    }
}
