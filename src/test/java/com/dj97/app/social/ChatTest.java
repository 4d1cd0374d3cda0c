/*
 * Checks private chat. A conversation opened from the message centre shows its history, is marked
 * read on the server, and sends text and a picture. Blank input hides the send button, and when
 * logged out the DJ page's message button opens login. letters() reads one user's letters from the
 * server to confirm what was stored.
 */
package com.dj97.app.social;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.dj97.app.R;
import com.dj97.app.account.Login;
import com.dj97.app.mvp.ui.activity.DJHomePageActivityActivity;
import com.dj97.app.mvp.ui.activity.FastLoginActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Private chat, opened from a conversation of the message centre. */
public class ChatTest extends SocialTestCase {

    private static JsonArray letters(String with) {
        // The test reads the newest letter at index 0.
        return api("index/appinterface/privateletter?user_id=" + with).getAsJsonArray();
    }

    @Test
    public void readAndSend() {
        Login.as("13800000004");
        Activity centre = open(R.id.ll_my_message);
        RecyclerView conversations = list(centre);
        // This account has two conversations.
        await("conversations", () -> texts(conversations, R.id.tv_message_center_title).size() == 2);
        row(conversations, "DJ阿哲").performClick();
        Activity chat = follow(centre);
        assertEquals("DJ阿哲", text(chat.getWindow().getDecorView(), R.id.public_toolbar_title));
        RecyclerView rv = list(chat);
        await("history", () -> texts(rv, R.id.tv_chat_content).size() == 3);
        assertEquals(Arrays.asList("你好，谢谢关注", "DJ什么时候出新歌？", "下周就发"), texts(rv, R.id.tv_chat_content));
        // Opening the chat clears the unread count of the second conversation in the centre's
        // userList.
        await("marked read", () -> api("index/appinterface/messagecentre").getAsJsonObject().getAsJsonArray("userList")
                .get(1).getAsJsonObject().get("msgCount").getAsInt() == 0);

        EditText input = chat.findViewById(R.id.et_general_comment_add);
        input.setText("好的，等你");
        click(chat.getWindow().getDecorView(), R.id.rt_send);
        // Sending clears the input and adds the message as the fourth row.
        assertEquals("", input.getText().toString());
        assertEquals("好的，等你", texts(rv, R.id.tv_chat_content).get(3));
        // The server stores it as the newest letter of the conversation with user 1.
        await("sent", () -> letters("1").get(0).getAsJsonObject().get("describe").getAsString().equals("好的，等你"));

        click(chat.getWindow().getDecorView(), R.id.img_select_pic);
        pick(chat, 1);
        // Five letters: three from the history, the text and the picture.
        await("picture sent", () -> letters("1").size() == 5);
        JsonObject pic = letters("1").get(0).getAsJsonObject();
        assertTrue(pic.get("img").getAsString().contains("/files/"));
        // A picture letter has an uploaded file path and an empty text.
        assertEquals("", pic.get("describe").getAsString());
    }

    /** Blank input keeps the send button hidden; logged out, the DJ page's message button opens login. */
    @Test
    public void blankInputAndLoggedOut() {
        DJHomePageActivityActivity dj = djPage("1");
        click(dj.getWindow().getDecorView(), R.id.rt_send_msg);
        // Logged out, the message button starts the login screen.
        assertEquals(FastLoginActivity.class.getName(), started(dj));

        Login.as("13800000004");
        DJHomePageActivityActivity page = djPage("1");
        click(page.getWindow().getDecorView(), R.id.rt_send_msg);
        Activity chat = follow(page);
        ((EditText) chat.findViewById(R.id.et_general_comment_add)).setText("   ");
        // Spaces alone count as blank.
        assertEquals(View.GONE, chat.findViewById(R.id.rt_send).getVisibility());
        ((EditText) chat.findViewById(R.id.et_general_comment_add)).setText("在吗");
        assertEquals(View.VISIBLE, chat.findViewById(R.id.rt_send).getVisibility());
    }
}
