/*
 * Exercises what a user can do with a song beyond playing it: the featured song's more sheet
 * (follow, burn to CD, play next, comments, share), download pricing, adding to song lists and
 * managing one's own list. Each test opens the home screen, and the player where needed, through
 * the base class, and calls Login.as first when the action needs an account. It then taps views
 * and checks toasts, dialogs and started intents. Results kept on the server are read back through
 * api(), and the helpers featured, sheet and box wrap the lookups the tests repeat.
 */
package com.dj97.app.playback;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dj97.app.R;
import com.dj97.app.account.Login;
import com.dj97.app.mvp.model.entity.HomePageZhuantiHotDanceBean.DanceHotBean;
import com.dj97.app.mvp.model.dbentity.Music;
import com.dj97.app.mvp.model.entity.DownloadDetailBean;
import com.dj97.app.mvp.model.entity.SongListBean;
import com.dj97.app.mvp.ui.activity.FastLoginActivity;
import com.dj97.app.mvp.ui.activity.HomeActivity;
import com.dj97.app.mvp.ui.activity.PlayerActivity;
import com.dj97.app.mvp.ui.activity.PublicContainerActivity;
import com.dj97.app.mvp.ui.adapter.MusicCommonAdapter;
import com.dj97.app.mvp.ui.dialog.AddSongDialog;
import com.dj97.app.mvp.ui.dialog.DownloadExpendDialog;
import com.dj97.app.mvp.ui.dialog.EngravedAddShopCartSuccessDialog;
import com.dj97.app.mvp.ui.dialog.GetDanceTypeDialog;
import com.dj97.app.mvp.ui.dialog.ManageSongDialog;
import com.dj97.app.mvp.ui.dialog.MusicShowMoreDialog;
import com.dj97.app.mvp.ui.dialog.ShareDialog;
import com.dj97.app.player.PlayManager;
import com.dj97.app.utils.SpUtil;
import com.jess.arms.integration.AppManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

public class SongActionsTest extends PlaybackTestCase {

    @Test
    public void moreSheetFollowsBurnsToCdPlaysNextAndOpensComments() {
        HomeActivity home = home();
        // Signed out, the follow button on the first featured song's sheet leads to login.
        click(sheet(home, 0).getView(), R.id.bt_music_show_more_content);
        assertNotNull(opened(home, FastLoginActivity.class));

        Login.as("13800000005");
        home = home();
        // The player is opened once so that the queue holds today's picks, then finished to go
        // back home; mids() records that queue's order for the play-next check.
        PlayerActivity player = player(home);
        player.finish();
        List<String> queue = mids();
        DanceHotBean song = featured(home).get(0);
        MusicShowMoreDialog sheet = sheet(home, 0);
        // The artist name arrives later, so the test waits for it before comparing it with the
        // featured song's nickname.
        await("artist shown", () -> !text(sheet.getView(), R.id.tv_music_show_more_title).isEmpty());
        assertEquals(song.getNickname(), text(sheet.getView(), R.id.tv_music_show_more_title));
        String before = text(sheet.getView(), R.id.bt_music_show_more_content);
        // The follow button flips state. Its label after the change must match the server's
        // isGuanzhu flag for the song's user: 1 for the followed label, 0 for any other.
        click(sheet.getView(), R.id.bt_music_show_more_content);
        await("follow changed", () -> !before.equals(text(sheet.getView(), R.id.bt_music_show_more_content)));
        Map<String, String> p = new HashMap<>();
        p.put("user_id", song.getUser_id());
        assertEquals("已关注".equals(text(sheet.getView(), R.id.bt_music_show_more_content)) ? 1 : 0,
                api().getUserInfo(p).blockingFirst().getData().getIsGuanzhu());

        // Burning to CD ends with the add-to-cart success dialog as the latest dialog.
        click(sheet.getView(), R.id.tv_music_show_kd);
        await("burned to CD", () -> ShadowDialog.getLatestDialog() instanceof EngravedAddShopCartSuccessDialog);

        // After play next on the first featured song, the playing id must equal the second id in
        // the queue recorded earlier.
        click(sheet(home, 0).getView(), R.id.tv_music_show_more_next);
        assertEquals(queue.get(1), PlayManager.getPlayingId());

        // Comments start PublicContainerActivity with fragment_type 6 and the song as a Music
        // under code_key_content, whose mid is the featured song's id.
        click(sheet(home, 0).getView(), R.id.tv_music_show_more_comment);
        Bundle comments = started(home, PublicContainerActivity.class).getBundleExtra("jump_bundle");
        assertEquals(6, comments.getInt("fragment_type"));
        assertEquals(song.getId(), ((Music) comments.getParcelable("code_key_content")).getMid());
    }

    @Test
    public void downloadFromThePlayerIsChargedUnlessVip() {
        // Storage permissions are granted up front so that the download path does not stop at a
        // permission request.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        Login.as("13800000005");
        PlayerActivity player = player(home());
        // For a VIP account, the download dialog shows the members-download-free text.
        click(player.getWindow().getDecorView(), R.id.ll_cover_download);
        DownloadExpendDialog offer = fragment(player, DownloadExpendDialog.class);
        await("VIP price", () -> "会员免费下载".equals(text(offer.getView(), R.id.tv_content)));

        Login.as("13800000002");
        player = player(home());
        click(player.getWindow().getDecorView(), R.id.ll_cover_download);
        DownloadExpendDialog paid = fragment(player, DownloadExpendDialog.class);
        // For a non-VIP account the agree button is enabled once the price has loaded, and the
        // text must quote the server's price and crystal balance.
        await("price", () -> paid.getView().findViewById(R.id.bt_agree).isEnabled());
        Map<String, String> p = new HashMap<>();
        p.put("dance_id", PlayManager.getPlayingId());
        DownloadDetailBean cost = api().downloadDetail(p).blockingFirst().getData();
        assertEquals("下载需要" + cost.getPrice() + "水晶（当前余额" + cost.getCrystal() + "水晶）",
                text(paid.getView(), R.id.tv_content));
        // Agreeing queues the download, marks the song as bought and takes the price from the
        // balance; for example, a balance of 100 with a price of 10 leaves 90.
        click(paid.getView(), R.id.bt_agree);
        await("queued", () -> "已加入下载列表".equals(ShadowToast.getTextOfLatestToast()));
        DownloadDetailBean after = api().downloadDetail(p).blockingFirst().getData();
        assertEquals(1, after.getIs_buy());
        assertEquals(cost.getCrystal() - cost.getPrice(), after.getCrystal());
    }

    @Test
    public void addSongToMyListOrToANewList() {
        Login.as("13800000004");
        PlayerActivity player = player(home());
        String mid = PlayManager.getPlayingId();
        click(player.getWindow().getDecorView(), R.id.ll_cover_add_music);
        AddSongDialog pick = fragment(player, AddSongDialog.class);
        RecyclerView lists = pick.getView().findViewById(R.id.recycler_view);
        // For this account the add dialog lists two entries, and the one at data index 1 is the
        // list checked by name.
        await("my lists", () -> lists.getAdapter().getItemCount() == 2);
        SongListBean mine = (SongListBean) ((BaseQuickAdapter<?, ?>) lists.getAdapter()).getData().get(1);
        assertEquals("我的私藏", mine.getName());
        // Adding the playing song to that list brings its count on the server to 3.
        row(lists, 1).performClick();
        await("added", () -> "已添加到歌单".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("3", box("我的私藏").getDanceCount());

        // a new list left at once, before its keyboard is due
        click(player.getWindow().getDecorView(), R.id.ll_cover_add_music);
        // tv_content in the add dialog starts the new-list screen. That screen is built from the
        // started intent and driven by hand, so it can be left at once.
        click(fragment(player, AddSongDialog.class).getView(), R.id.tv_content);
        ActivityController<PublicContainerActivity> left = Robolectric.buildActivity(PublicContainerActivity.class,
                started(player, PublicContainerActivity.class)).setup();
        // Back finishes the screen, and the controller then takes it through pause, stop and
        // destroy. The idle afterwards gives any work the screen had scheduled its chance to run
        // after it is gone.
        click(left.get().getWindow().getDecorView(), R.id.img_back);
        assertTrue(left.get().isFinishing());
        left.pause().stop().destroy();
        idleFor(300);

        click(player.getWindow().getDecorView(), R.id.ll_cover_add_music);
        click(fragment(player, AddSongDialog.class).getView(), R.id.tv_content);
        PublicContainerActivity create = opened(player, PublicContainerActivity.class);
        // Committing with an empty name shows the name-required toast, and no list is created.
        click(create.getWindow().getDecorView(), R.id.tv_commit);
        assertEquals(create.getString(R.string.text_song_list_name_not_null), ShadowToast.getTextOfLatestToast());
        ((EditText) create.findViewById(R.id.edt_song_list_name)).setText("跑步专用");
        // The type label gets its prefix once the types have loaded. Row 2 of the type dialog
        // picks the fitness type, which the server then stores as dance_type_id 3.
        await("list types", () -> text(create, R.id.tv_dance_type).startsWith("歌单类型："));
        click(create.getWindow().getDecorView(), R.id.tv_dance_type);
        row(fragment(create, GetDanceTypeDialog.class).getView().findViewById(R.id.recycler_view), 2).performClick();
        assertEquals("歌单类型：健身运动", text(create, R.id.tv_dance_type));
        // Committing creates the list and adds the playing song to it, so the new list holds one
        // song, and that song's id is the one that was playing.
        click(create.getWindow().getDecorView(), R.id.tv_commit);
        await("added to the new list", () -> "已添加到歌单".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("1", box("跑步专用").getDanceCount());
        assertEquals("3", box("跑步专用").getDance_type_id());
        Map<String, String> p = new HashMap<>();
        p.put("box_id", box("跑步专用").getId());
        assertEquals(mid, api().getDanceByBox(p).blockingFirst().getData().getDanceList().get(0).getId());
    }

    @Test
    public void ownListRemovesASongAndIsDeletedAfterConfirming() {
        Login.as("13800000004");
        home();
        // The bundle (fragment_type 4, album type 3, code_id 6, titled by code_title) opens the
        // signed-in user's own list directly.
        Bundle b = new Bundle();
        b.putInt("fragment_type", 4);
        b.putInt("fragment_album_type", 3);
        b.putString("code_id", "6");
        b.putString("code_title", "我的私藏");
        PublicContainerActivity list = launch(PublicContainerActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PublicContainerActivity.class).putExtra("jump_bundle", b));
        await("songs", () -> list(list.getWindow().getDecorView(), MusicCommonAdapter.class) != null);
        RecyclerView rows = list(list.getWindow().getDecorView(), MusicCommonAdapter.class);
        // The test waits for the delete-list action to show before it counts the rows.
        await("owner's actions", () -> list.findViewById(R.id.tv_del_song_list).isShown());
        int before = ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().size();
        // The manage dialog counts the selected rows: one tap shows one, and cancel closes the
        // dialog.
        click(list.getWindow().getDecorView(), R.id.tv_music_detail_manage);
        View manage = fragment(list, ManageSongDialog.class).getView();
        row(manage.findViewById(R.id.recycler_view), 0).performClick();
        assertEquals("已选1首", text(manage, R.id.tv_manage_song_list_num));
        click(manage, R.id.tv_manage_song_cancel);
        // On the owner's list, the more sheet offers delete. Removing the first row lowers both
        // the adapter count and the server count by one; for example, 3 songs become 2.
        row(rows, 0).findViewById(R.id.iv_music_topic_more).performClick();
        idleFor(100);
        MusicShowMoreDialog sheet = fragment(list, MusicShowMoreDialog.class);
        assertTrue(sheet.getView().findViewById(R.id.tv_music_show_more_delete).isShown());
        click(sheet.getView(), R.id.tv_music_show_more_delete);
        await("removed", () -> ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().size() == before - 1);
        assertEquals("已从歌单移除", ShadowToast.getTextOfLatestToast());
        assertEquals(String.valueOf(before - 1), box("我的私藏").getDanceCount());

        // Deleting the list asks first: the negative button keeps it on the server, and the
        // positive one deletes it and finishes the screen.
        click(list.getWindow().getDecorView(), R.id.tv_del_song_list);
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idleFor(100);
        assertNotNull(box("我的私藏"));
        click(list.getWindow().getDecorView(), R.id.tv_del_song_list);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        await("deleted", list::isFinishing);
        assertEquals(null, box("我的私藏"));
    }

    @Test
    public void shareSongFromThePlayerOrTheApp() {
        // Sharing to WeChat from the player ends with the success toast.
        PlayerActivity player = player(home());
        click(player.getWindow().getDecorView(), R.id.iv_share);
        click(fragment(player, ShareDialog.class).getView(), R.id.tv_share_wechat);
        await("shared", () -> "微信分享成功".equals(ShadowToast.getTextOfLatestToast()));

        // sharing the app (from a song's sheet) earns the day's extra plays
        player.finish();
        // With the player finished, the top activity is the home screen the player was opened
        // from.
        HomeActivity home = (HomeActivity) AppManager.getAppManager().getTopActivity();
        // play_audio_share starts false and turns true after sharing to QQ from a song's sheet.
        assertFalse(SpUtil.getInstance().getBoolean("play_audio_share", false));
        click(sheet(home, 0).getView(), R.id.tv_music_show_more_share);
        click(fragment(home, ShareDialog.class).getView(), R.id.tv_share_qq);
        assertTrue(SpUtil.getInstance().getBoolean("play_audio_share", false));
    }

    /**
     * Waits for the featured list and returns its adapter data; the double cast lets the adapter's
     * untyped list be read as DanceHotBean items.
     */
    @SuppressWarnings("unchecked")
    private static List<DanceHotBean> featured(HomeActivity home) {
        await("featured songs", () -> list(home.getWindow().getDecorView(), MusicCommonAdapter.class) != null);
        return (List<DanceHotBean>) (List<?>) ((BaseQuickAdapter<?, ?>) list(home.getWindow().getDecorView(),
                MusicCommonAdapter.class).getAdapter()).getData();
    }

    /** The "more" sheet of a featured song. */
    private static MusicShowMoreDialog sheet(HomeActivity home, int index) {
        // Called only to wait for the featured list. The row is then laid out if needed, its more
        // icon is tapped, and the dialog fragment is returned after a short idle.
        featured(home);
        row(list(home.getWindow().getDecorView(), MusicCommonAdapter.class), index)
                .findViewById(R.id.iv_music_topic_more).performClick();
        idleFor(100);
        return fragment(home, MusicShowMoreDialog.class);
    }

    /**
     * Records the queue's ids, in order, in a new list.
     */
    private static List<String> mids() {
        List<String> ids = new ArrayList<>();
        for (Music m : PlayManager.getPlayList()) {
            ids.add(m.getMid());
        }
        return ids;
    }

    /** The signed-in user's list of that name, as the server has it. */
    private static SongListBean box(String name) {
        // Reads one page of up to 100 lists and returns the first whose name matches, or null when
        // none does; any list beyond that page is not seen.
        Map<String, String> p = new HashMap<>();
        p.put("page", "1");
        p.put("pageNum", "100");
        for (SongListBean b : api().getBoxList(p).blockingFirst().getData()) {
            if (name.equals(b.getName())) {
                return b;
            }
        }
        return null;
    }
}
