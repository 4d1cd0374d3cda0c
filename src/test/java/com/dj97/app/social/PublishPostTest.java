package com.dj97.app.social;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.dj97.app.R;
import com.dj97.app.account.Login;
import com.dj97.app.mvp.ui.activity.InDynamicActivity;
import com.dj97.app.utils.JumpActivityManager;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

/** Publishing a post with photos (InDynamicActivity, opened by JumpActivityManager.JumpInDynamicActivity). */
public class PublishPostTest extends SocialTestCase {

    private static InDynamicActivity publisher() {
        JumpActivityManager.JumpInDynamicActivity(RuntimeEnvironment.getApplication());
        return launch(InDynamicActivity.class, Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** Taps the add cell (the last one) and answers the picker with that many pictures. */
    private static RecyclerView addPictures(InDynamicActivity a, int count) {
        RecyclerView grid = a.findViewById(R.id.rv_in_dynamic);
        layout(grid);
        click(grid.getChildAt(grid.getChildCount() - 1), R.id.img_add);
        pick(a, count);
        layout(grid);
        return grid;
    }

    @Test
    public void publishWithPhotos() {
        Login.as("13800000004");
        InDynamicActivity a = publisher();
        ((EditText) a.findViewById(R.id.edt_in_dynamic)).setText("新歌单分享");
        assertEquals(4, addPictures(a, 3).getAdapter().getItemCount()); // three pictures and the add cell
        click(a.getWindow().getDecorView(), R.id.tv_publish);
        await("published", a::isFinishing);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());

        JsonObject post = api("index/appinterface/getactivitylist?user_id=4").getAsJsonArray().get(0).getAsJsonObject();
        assertEquals("新歌单分享", post.get("content").getAsString());
        assertEquals(3, post.get("img").getAsString().split(",").length);
    }

    /** Nothing to post: a tip and no request; at most nine pictures, then the add cell goes; a logged-out post is refused and the draft stays. */
    @Test
    public void emptyLimitAndLoggedOut() throws InterruptedException {
        InDynamicActivity a = publisher();
        click(a.getWindow().getDecorView(), R.id.tv_publish);
        assertEquals(str(R.string.text_input_tip), ShadowToast.getTextOfLatestToast());

        RecyclerView grid = addPictures(a, 10);
        assertEquals(9, grid.getAdapter().getItemCount());
        assertNull(grid.findViewById(R.id.img_add));

        Thread.sleep(1100); // publish taps within a second of the last one are ignored
        click(a.getWindow().getDecorView(), R.id.tv_publish);
        awaitToast("请先登录");
        assertFalse(a.isFinishing());
    }
}
