/*
 * Drives the message centre's header rows as a logged-in user. It opens the centre from Mine, taps
 * the comment row and then the like row, and checks each list screen's title and rows. After each
 * tap it reads the server's messagecentre data until that row's unread flag drops to 0. Last, it
 * taps the first row of the still-open comments screen to open that comment's post.
 */
package com.dj97.app.social;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dj97.app.R;
import com.dj97.app.account.Login;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;

/** Comments and likes addressed to me, from the message centre's header. */
public class CommentsToMeTest extends SocialTestCase {

    /**
     * Fetches the centre's data through api on every call rather than caching it, so the awaits
     * below see the flags change on the server.
     */
    private static JsonObject centre() {
        return api("index/appinterface/messagecentre").getAsJsonObject();
    }

    /** The comment row lists comments on my posts and marks them read; the like row likewise; a notice opens its post. */
    @Test
    public void commentsAndLikesToMe() {
        Login.as("13800000004");
        Activity a = open(R.id.ll_my_message);
        // Waits until the header's comment summary has text, so the rows tapped next already carry
        // the loaded data.
        await("header", () -> !text(a.getWindow().getDecorView(), R.id.tv_head_message_comment_content).isEmpty());

        click(a.getWindow().getDecorView(), R.id.ll_head_message_comment);
        // The comment row's unread dot is already gone right after the tap, before the next screen
        // is launched.
        assertEquals(View.GONE, a.findViewById(R.id.img_head_message_comment_content).getVisibility());
        Activity comments = follow(a);
        await("comments to me", () -> texts(comments, R.id.tv_user_name).size() == 2);
        RecyclerView rv = list(comments);
        assertEquals(str(R.string.text_comments_interact), text(comments.getWindow().getDecorView(), R.id.public_toolbar_title));
        assertEquals(Arrays.asList("夜猫子", "DJ阿哲"), texts(rv, R.id.tv_user_name));
        assertEquals(Arrays.asList("同感", "谢谢支持"), texts(rv, R.id.tv_describe));
        assertEquals(str(R.string.text_comments_my_dynamic, "开车听这个歌单一点都不困"), texts(rv, R.id.tv_content).get(0));
        // Marking read happens on the server, so the flag is polled until it reads 0; the like
        // flag still reads 1, so only comments were marked.
        await("comments marked read", () -> centre().get("is_comment").getAsInt() == 0);
        assertEquals(1, centre().get("is_support").getAsInt());

        click(a.getWindow().getDecorView(), R.id.ll_head_message_praise);
        Activity likes = follow(a);
        await("likes to me", () -> texts(likes, R.id.tv_user_name).size() == 1);
        RecyclerView likeRows = list(likes);
        assertEquals(str(R.string.text_zan_notification), text(likes.getWindow().getDecorView(), R.id.public_toolbar_title));
        assertEquals(Arrays.asList("赞了你的动态"), texts(likeRows, R.id.tv_describe));
        await("likes marked read", () -> centre().get("is_support").getAsInt() == 0);

        // rv belongs to the comments screen, which stays alive after the likes screen was opened,
        // so its first row can still open the commented post.
        rv.getChildAt(0).performClick();
        Activity post = follow(comments);
        RecyclerView detail = list(post);
        await("post and its comments", () -> texts(detail, R.id.tv_general_comment_content).size() == 2);
        // In the detail list the post itself is the first row, and the two comments counted above
        // follow it.
        await("post shown", () -> "开车听这个歌单一点都不困".equals(text(detail.getChildAt(0), R.id.tv_content)));
    }

}
