/*
 * Tests the Mine tab of the home screen and the profile, settings and logout screens it opens, all
 * against the test server behind AppTestCase. The helpers build up one route: home launches the
 * home screen, mine switches it to the Mine tab, and personalData logs in first and then follows
 * the user row into the profile container. Each click that starts a screen leaves one intent in
 * Robolectric's started-activity queue; next reads and removes it, so each click must be checked
 * before the next one. Saved changes are checked on the stored login user and on the fields that
 * show them.
 */
package com.dj97.app.account;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dj97.app.AppTestCase;
import com.dj97.app.R;
import com.dj97.app.mvp.ui.activity.FastLoginActivity;
import com.dj97.app.mvp.ui.activity.HomeActivity;
import com.dj97.app.mvp.ui.activity.MyFocusActivity;
import com.dj97.app.mvp.ui.activity.PublicContainerActivity;
import com.dj97.app.mvp.ui.dialog.OpenVipDialog;
import com.dj97.app.mvp.ui.dialog.SelectDateDialog;
import com.dj97.app.mvp.ui.dialog.SelectDistrictDialog;
import com.dj97.app.mvp.ui.dialog.SelectSexDialog;
import com.dj97.app.mvp.ui.fragment.EditNickNameFragment;
import com.dj97.app.mvp.ui.fragment.MineFragment;
import com.dj97.app.mvp.ui.fragment.PersonalDataFragment;
import com.dj97.app.mvp.ui.fragment.SettingFragment;
import com.dj97.app.utils.CommonUtils;
import com.dj97.app.utils.SpUtil;
import com.dj97.app.widget.wheelview.WheelView;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The Mine page, profile picture and background, nickname and introduction, sex/birthday/region, logout. */
public class MineTest extends AppTestCase {

    /**
     * Casts without a check, so the id must name a TextView under root, or the call fails.
     */
    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static MineFragment mine(HomeActivity home) {
        click(home.getWindow().getDecorView(), R.id.tv_mine);
        return fragment(home, MineFragment.class);
    }

    static HomeActivity home() {
        return launch(HomeActivity.class, new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
    }

    /** Bundle of the activity the app started last from that one (not launched). */
    static Bundle next(Activity from) {
        Intent i = Shadows.shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started", i);
        assertEquals(PublicContainerActivity.class.getName(), i.getComponent().getClassName());
        return i.getBundleExtra("jump_bundle");
    }

    /** Mine page -> profile screen of user 4, logged in. */
    static PublicContainerActivity personalData() {
        // Logging in before home is launched makes the Mine page load the signed-in profile from
        // the start.
        Login.as("13800000004");
        HomeActivity home = home();
        click(mine(home).getView(), R.id.ll_user);
        return (PublicContainerActivity) follow(home);
    }

    static void toast(String text) {
        // Waits rather than asserts, because the toast comes after a server reply or a check that
        // may not have run yet.
        await("toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void minePage() {
        HomeActivity home = home();
        MineFragment mine = mine(home);
        View v = mine.getView();
        assertEquals("未登录", text(v, R.id.tv_user_name));
        // As a guest, the focus row sends the user to the login screen and not to the focus list.
        click(v, R.id.ll_my_focus);
        assertEquals(FastLoginActivity.class.getName(), Shadows.shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        Login.as("13800000004");
        // The same view is reused after login, so the fragment must refresh itself; waiting on the
        // message count covers the profile reply arriving late.
        await("profile", () -> text(v, R.id.tv_my_msg).equals("2"));
        assertEquals("舞曲迷", text(v, R.id.tv_user_name));
        assertEquals("开车必听DJ", text(v, R.id.tv_user_about));
        assertEquals("2", text(v, R.id.tv_my_focus));
        assertEquals("1", text(v, R.id.tv_my_fans));
        assertEquals("1", text(v, R.id.tv_my_dynamic));
        assertEquals("签到", text(v, R.id.rt_sign));
        assertEquals(View.GONE, v.findViewById(R.id.img_vip).getVisibility());
        assertEquals(View.VISIBLE, v.findViewById(R.id.img_vip_st).getVisibility());
        assertEquals("试听会员剩余20天", text(v, R.id.tv_vip_content));
        RecyclerView created = v.findViewById(R.id.rv_created_playlist);
        RecyclerView collected = v.findViewById(R.id.rv_collect_playlist);
        // Both playlist adapters fill from their own replies, so the wait needs both counts at 2
        // before the section visibility is checked.
        await("lists", () -> created.getAdapter().getItemCount() == 2 && collected.getAdapter().getItemCount() == 2);
        assertEquals(View.VISIBLE, v.findViewById(R.id.ll_collect_playlist).getVisibility());
        assertEquals(View.GONE, v.findViewById(R.id.ll_no_songlist).getVisibility());

        // Each row pairs a clickable view with the fragment_type it must put in the container
        // bundle; the resource name in the assertion message says which row failed.
        int[][] rows = {{R.id.ll_user, 20}, {R.id.img_header, 20}, {R.id.rt_sign, 18}, {R.id.tv_content, 17},
                {R.id.img_create_song_list, 17}, {R.id.ll_my_dynamic, 12}, {R.id.ll_my_message, 9},
                {R.id.tv_local_music, 13}, {R.id.tv_recent_play, 14}, {R.id.tv_download_manage, 11}, {R.id.tv_setting, 15}};
        for (int[] row : rows) {
            click(v, row[0]);
            assertEquals(v.getResources().getResourceEntryName(row[0]), row[1], next(home).getInt("fragment_type"));
        }
        click(v, R.id.ll_my_fans);
        Intent fans = Shadows.shadowOf(home).getNextStartedActivity();
        assertEquals(MyFocusActivity.class.getName(), fans.getComponent().getClassName());
        assertEquals(MyFocusActivity.INTENT_TYPE_FANS, fans.getStringExtra("intent_type"));
        click(v, R.id.ll_vip_center);
        assertNotNull(fragment(home, OpenVipDialog.class));

        // The default "liked" list comes first and opens in edit mode.
        created.measure(0, 0);
        created.layout(0, 0, 1000, 2000);
        created.findViewHolderForAdapterPosition(0).itemView.performClick();
        Bundle list = next(home);
        assertEquals(4, list.getInt("fragment_type"));
        assertEquals(4, list.getInt("fragment_album_type"));
        assertEquals("我喜欢的舞曲", list.getString("code_title"));
    }

    /**
     * Writes size zero bytes into the app's cache directory; the content is never decoded, so only
     * the file name and length matter, and size 0 gives an empty file.
     */
    private static File image(String name, int size) throws IOException {
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(new byte[size]);
        }
        return f;
    }

    /**
     * Stands in for the image picker: the click must start ImageGridActivity, then a result with
     * one ImageItem pointing at file is delivered back to the same activity.
     */
    private static void pick(PublicContainerActivity pca, int id, File file) {
        click(pca.getWindow().getDecorView(), id);
        Intent picker = Shadows.shadowOf(pca).getNextStartedActivity();
        assertEquals(ImageGridActivity.class.getName(), picker.getComponent().getClassName());
        ImageItem item = new ImageItem();
        item.path = file.getAbsolutePath();
        ArrayList<ImageItem> items = new ArrayList<>();
        items.add(item);
        Shadows.shadowOf(pca).receiveResult(picker, ImagePicker.RESULT_CODE_ITEMS, new Intent().putExtra(ImagePicker.EXTRA_RESULT_ITEMS, items));
    }

    @Test
    public void avatarAndBackground() throws IOException {
        PublicContainerActivity pca = personalData();
        assertNotNull(fragment(pca, PersonalDataFragment.class));
        pick(pca, R.id.rt_header, image("head.png", 64));
        // An upload counts as saved once the stored URL points at the server's files path; the
        // later checks show that the picked file's extension is kept.
        String files = server.baseUrl() + "/files/";
        await("avatar saved", () -> CommonUtils.getLoginUser().getAvatar().startsWith(files));
        pick(pca, R.id.rt_bkg, image("bkg.jpg", 128));
        await("background saved", () -> CommonUtils.getLoginUser().getBackground().startsWith(files));
        assertTrue(CommonUtils.getLoginUser().getAvatar().endsWith(".png"));
        assertTrue(CommonUtils.getLoginUser().getBackground().endsWith(".jpg"));

        // An empty file is refused with a toast before any upload, so the avatar keeps the earlier
        // .png URL.
        pick(pca, R.id.rt_header, image("empty.png", 0));
        toast("请选择要上传的图片");
        assertTrue(CommonUtils.getLoginUser().getAvatar().endsWith(".png"));
    }

    @Test
    public void nicknameAndIntroduction() {
        PublicContainerActivity pca = personalData();
        View data = fragment(pca, PersonalDataFragment.class).getView();
        assertEquals("舞曲迷", text(data, R.id.tv_nickname));
        assertEquals("138****0004", text(data, R.id.tv_phone));
        click(data, R.id.ll_edit_nickname);
        PublicContainerActivity edit = (PublicContainerActivity) follow(pca);
        View v = fragment(edit, EditNickNameFragment.class).getView();
        EditText field = v.findViewById(R.id.edt_nickname);
        assertEquals("舞曲迷", field.getText().toString());
        // Clearing the field and saving shows the empty-name toast and does not save.
        click(v, R.id.img_del);
        click(v, R.id.tv_save);
        toast("请输入昵称");
        // Twenty-one characters is one over the 20 limit the toast names, so this save is refused
        // too.
        field.setText("一二三四五六七八九十一二三四五六七八九十一");
        click(v, R.id.tv_save);
        toast("昵称长度为1-20个字符");
        field.setText("夜车DJ");
        click(v, R.id.tv_save);
        // The await holds until the edit screen closes, the stored user has the new name and the
        // profile screen beneath shows it.
        await("nickname saved", () -> edit.isFinishing() && "夜车DJ".equals(CommonUtils.getLoginUser().getNickname())
                && "夜车DJ".equals(text(data, R.id.tv_nickname)));

        click(data, R.id.ll_introduce);
        PublicContainerActivity intro = (PublicContainerActivity) follow(pca);
        View iv = fragment(intro, EditNickNameFragment.class).getView();
        assertEquals("开车必听DJ", text(iv, R.id.edt_nickname));
        // The tip counts down from 120: the six characters of the current text leave 114, and the
        // four of the new text leave 116.
        assertEquals("还可以输入114个字", text(iv, R.id.tv_tip));
        ((EditText) iv.findViewById(R.id.edt_nickname)).setText("深夜听歌");
        assertEquals("还可以输入116个字", text(iv, R.id.tv_tip));
        click(iv, R.id.tv_save);
        await("introduction saved", () -> intro.isFinishing() && "深夜听歌".equals(CommonUtils.getLoginUser().getIntroduce())
                && "深夜听歌".equals(text(data, R.id.tv_introduce)));
    }

    @Test
    public void sexBirthdayRegion() {
        PublicContainerActivity pca = personalData();
        View data = fragment(pca, PersonalDataFragment.class).getView();
        assertEquals("女", text(data, R.id.tv_sex));
        assertEquals("1998-8-8", text(data, R.id.tv_birthday));

        click(data, R.id.ll_sex);
        SelectSexDialog sex = fragment(pca, SelectSexDialog.class);
        WheelView sexWheel = sex.getView().findViewById(R.id.wheel1);
        assertEquals("女", sexWheel.getCurrentItem().toString());
        // Index 0 of the sex wheel is 男, which the user record stores as male.
        sexWheel.setCurrentIndex(0);
        click(sex.getView(), R.id.tv_done);
        await("sex saved", () -> "male".equals(CommonUtils.getLoginUser().getSex()));
        assertEquals("男", text(data, R.id.tv_sex));

        click(data, R.id.ll_birthday);
        SelectDateDialog date = fragment(pca, SelectDateDialog.class);
        WheelView year = date.getView().findViewById(R.id.wheel1);
        assertEquals("1998年", year.getCurrentItem().toString());
        assertEquals("8月", ((WheelView) date.getView().findViewById(R.id.wheel2)).getCurrentItem().toString());
        // Closing instead of confirming must leave the stored birthday as it was; note the stored
        // form uses | between parts while the screen shows -.
        year.setCurrentIndex(70);
        click(date.getView(), R.id.tv_close);
        assertEquals("1998|8|8", CommonUtils.getLoginUser().getBirthday());
        click(data, R.id.ll_birthday);
        date = fragment(pca, SelectDateDialog.class);
        ((WheelView) date.getView().findViewById(R.id.wheel1)).setCurrentIndex(70);
        click(date.getView(), R.id.tv_done);
        await("birthday saved", () -> "1990|8|8".equals(CommonUtils.getLoginUser().getBirthday()));
        assertEquals("1990-8-8", text(data, R.id.tv_birthday));

        click(data, R.id.ll_district);
        SelectDistrictDialog district = fragment(pca, SelectDistrictDialog.class);
        View dv = district.getView();
        ((WheelView) dv.findViewById(R.id.wheel1)).setCurrentIndex(1);
        ((WheelView) dv.findViewById(R.id.wheel3)).setCurrentIndex(3);
        click(dv, R.id.tv_done);
        await("region saved", () -> "上海市 上海市 浦东新区".equals(CommonUtils.getLoginUser().getAddress()));
        assertEquals("上海市 上海市 浦东新区", text(data, R.id.tv_address));
    }

    /**
     * Replays an edit request with a given token straight to the server, outside the app, and
     * returns the whole body; the \A delimiter makes next read the stream as one token, and an
     * empty body would throw.
     */
    private static String post(String path, String token) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path + "?token=" + token).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.getOutputStream().write("nickname=x".getBytes(StandardCharsets.UTF_8));
        try (InputStream in = c.getInputStream(); Scanner s = new Scanner(in, "UTF-8")) {
            return s.useDelimiter("\\A").next();
        }
    }

    @Test
    public void logout() throws IOException {
        HomeActivity home = home();
        MineFragment mine = mine(home);
        click(mine.getView(), R.id.tv_setting);
        PublicContainerActivity guest = (PublicContainerActivity) follow(home);
        // A guest's settings screen hides the logout button; the guest screen is finished so that
        // follow picks up the next one.
        assertEquals(View.GONE, fragment(guest, SettingFragment.class).getView().findViewById(R.id.rt_logout).getVisibility());
        guest.finish();

        Login.as("13800000003");
        // The token is read while still logged in so it can be sent again after logout.
        String token = SpUtil.getInstance().getString("code_key_user_token", "");
        await("mine shows the user", () -> text(mine.getView(), R.id.tv_user_name).equals("DJ Mike"));
        click(mine.getView(), R.id.tv_setting);
        PublicContainerActivity pca = (PublicContainerActivity) follow(home);
        View v = fragment(pca, SettingFragment.class).getView();
        assertEquals(View.VISIBLE, v.findViewById(R.id.rt_logout).getVisibility());
        click(v, R.id.rt_logout);
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("确定退出当前账号吗？", Shadows.shadowOf(confirm).getMessage().toString());
        // The negative button only dismisses: the user stays logged in.
        confirm.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertTrue(CommonUtils.isUserLogin());

        click(v, R.id.rt_logout);
        // The positive button logs out, which closes settings and resets the Mine page to the
        // guest name.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await("logged out", () -> !CommonUtils.isUserLogin());
        await("settings closed", pca::isFinishing);
        await("mine shows the guest", () -> text(mine.getView(), R.id.tv_user_name).equals("未登录"));
        // The old token is refused by the server after logout, so logout also ends the session
        // server-side.
        assertTrue(post("/index/Appinterface/editUserInfo", token).contains("请先登录"));
    }
}
