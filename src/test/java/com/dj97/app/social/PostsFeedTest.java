/*
 * Exercises post rows in a DJ page's posts tab. The like button toggles, and the row's count and
 * the server's zanCount are compared after each toggle; a second tap within a second is ignored.
 * Tapping a photo starts the image viewer, whose DiootoConfig is taken from the started intent to
 * check its URLs and start position. Logged out, a like tap starts login and the count stays.
 */
package com.dj97.app.social;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dj97.app.R;
import com.dj97.app.account.Login;
import com.dj97.app.mvp.ui.activity.DJHomePageActivityActivity;
import com.dj97.app.mvp.ui.activity.FastLoginActivity;

import net.moyokoo.diooto.ImageActivity;
import net.moyokoo.diooto.config.DiootoConfig;

import org.junit.Test;
import org.robolectric.Shadows;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The posts feed as a DJ page's posts tab shows it (CircleAdapter): likes and the photo viewer. */
public class PostsFeedTest extends SocialTestCase {

    /**
     * The post's like count as the server holds it, read through api as the logged-in user.
     */
    private static int likes(String post) {
        return api("index/appinterface/getactivity?id=" + post).getAsJsonObject().get("zanCount").getAsInt();
    }

    @Test
    public void likeAndViewPhoto() throws InterruptedException {
        Login.as("13800000004");
        DJHomePageActivityActivity dj = djPage("1");
        RecyclerView feed = posts(dj);
        View row = feed.getChildAt(0);
        assertEquals("今晚在深圳有现场，欢迎来玩！", text(row, R.id.tv_content).trim());
        assertEquals(str(R.string.text_like_peoples, "1"), text(row, R.id.tv_zan_count));
        // This row's follow-or-delete button is hidden for this user.
        assertEquals(View.GONE, row.findViewById(R.id.rt_focus_or_del).getVisibility());

        click(row, R.id.img_zan); // already liked by this user: takes the like back
        click(row, R.id.img_zan); // within a second of the last tap: ignored
        awaitToast("已取消点赞");
        // After the toast, the count is read again from the list's first row: 1 falls to the
        // no-likes text, and the server shows 0.
        assertEquals(str(R.string.text_like_no_peoples), texts(feed, R.id.tv_zan_count).get(0));
        assertEquals(0, likes("1"));
        // Waits past the one-second window that swallowed the second tap, so this tap counts and
        // likes the post again.
        Thread.sleep(1100);
        click(feed.getChildAt(0), R.id.img_zan);
        awaitToast("点赞成功");
        assertEquals(str(R.string.text_like_peoples, "1"), texts(feed, R.id.tv_zan_count).get(0));
        assertEquals(1, likes("1"));

        // Tapping this post's single photo opens the viewer, and the config's first URL names that
        // image.
        click(feed.getChildAt(0), R.id.img_pic);
        DiootoConfig config = viewer(dj);
        assertTrue(config.urls[0].endsWith("/img/post1.png"));
    }

    /** Logged out, a like tap opens login and sends nothing; a photo of a grid opens the viewer on all of them. */
    @Test
    public void loggedOutLikeAndPhotoGrid() {
        DJHomePageActivityActivity dj = djPage("2");
        RecyclerView feed = posts(dj);
        // Nobody is logged in during this test, so the like tap starts login, and the server count
        // stays at 1.
        click(feed.getChildAt(0), R.id.img_zan);
        assertEquals(FastLoginActivity.class.getName(), started(dj));
        assertEquals(1, likes("2"));

        RecyclerView grid = feed.getChildAt(0).findViewById(R.id.rv_pics);
        // The photo grid is a nested list whose children exist only after layout.
        layout(grid);
        grid.getChildAt(1).performClick();
        DiootoConfig config = viewer(dj);
        assertEquals(2, config.urls.length);
        assertEquals(server.baseUrl() + "/img/post3.png", config.urls[1]);
        // The viewer opens on the tapped picture, the second of two, so its position is 1 and its
        // URL is the second image.
        assertEquals(1, config.position);
    }

    /**
     * Takes the next intent started from the DJ page, checks that it targets ImageActivity, and
     * returns the first extra that is a DiootoConfig, whatever its key.
     */
    private static DiootoConfig viewer(DJHomePageActivityActivity dj) {
        Intent viewer = Shadows.shadowOf(dj).getNextStartedActivity();
        assertEquals(ImageActivity.class.getName(), viewer.getComponent().getClassName());
        for (String key : viewer.getExtras().keySet()) {
            if (viewer.getExtras().get(key) instanceof DiootoConfig) {
                return (DiootoConfig) viewer.getExtras().get(key);
            }
        }
        // Reached only when no extra is a DiootoConfig, which fails the test.
        throw new AssertionError("no viewer config");
    }
}
