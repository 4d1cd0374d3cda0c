package com.dj97.app.video;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dj97.app.R;
import com.dj97.app.download.DownloadTestCase;
import com.dj97.app.mvp.ui.activity.PublicContainerActivity;
import com.dj97.app.mvp.ui.activity.VideoPlayActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer;

import cn.jzvd.Jzvd;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The vertical feed plays the page shown, the next one after a swipe; ad pages only when the ad SDK gives an ad. */
public class VideoFeedTest extends DownloadTestCase {

    @Before
    public void knownVideos() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(30000, 50));
    }

    /** The feed opened from the cell with this title on a tab of the short-video grid. */
    static VideoPlayActivity open(int tab, String cell) {
        PublicContainerActivity grid = container(bundle(32));
        // the opening tab's answer, arriving after the chosen tab's, would replace its cells
        RecyclerView cells = grid.findViewById(R.id.rv_recycler_view);
        await("first tab", () -> !((BaseQuickAdapter<?, ?>) cells.getAdapter()).getData().isEmpty());
        click(root(grid), tab);
        await(cell, () -> ShortVideosTest.cells(grid).contains(cell));
        tapRow(root(grid), ShortVideosTest.cells(grid).indexOf(cell) / (tab == R.id.tv_video_fl ? 1 : 2));
        return launch(VideoPlayActivity.class, shadowOf(grid).getNextStartedActivity());
    }

    /** The video the JiaoZi player was started on (it waits for a drawing surface to go on). */
    static String playing() {
        return Jzvd.CURRENT_JZVD == null || Jzvd.CURRENT_JZVD.state != Jzvd.STATE_PREPARING ? null
                : Jzvd.CURRENT_JZVD.jzDataSource.getCurrentUrl().toString();
    }

    static void awaitPlaying(String video) {
        await(video + " playing", () -> {
            idleFor(100);
            return playing() != null && playing().endsWith("/audio/" + video + ".wav");
        });
    }

    static RecyclerView.ViewHolder swipeTo(RecyclerView feed, int page) {
        feed.smoothScrollToPosition(page);
        await("page " + page, () -> {
            idleFor(100);
            return feed.getScrollState() == RecyclerView.SCROLL_STATE_IDLE && feed.findViewHolderForAdapterPosition(page) != null;
        });
        return feed.findViewHolderForAdapterPosition(page);
    }

    @Test
    public void feedPlaysTheOpenedVideoThenTheNextOnSwipe() {
        VideoPlayActivity a = open(R.id.tv_video_tj, "深圳现场打碟");
        RecyclerView feed = a.findViewById(R.id.rv_recycler_view);
        awaitPlaying("video1");
        assertEquals(6, feed.getAdapter().getItemCount());
        swipeTo(feed, 1);
        awaitPlaying("video2");

        // page 6 is an ad page when the ad SDK gave an ad; it gives none here
        View page = swipeTo(feed, 5).itemView;
        awaitPlaying("video4");
        assertEquals(View.GONE, page.findViewById(R.id.native_ad_container).getVisibility());
        assertEquals(View.VISIBLE, page.findViewById(R.id.videoplayer).getVisibility());
    }

    @Test
    public void categoryFeedHoldsOnlyItsVideos() {
        VideoPlayActivity a = open(R.id.tv_video_fl, "车载");
        RecyclerView feed = a.findViewById(R.id.rv_recycler_view);
        awaitPlaying("video3");
        assertEquals(1, feed.getAdapter().getItemCount());
    }
}
