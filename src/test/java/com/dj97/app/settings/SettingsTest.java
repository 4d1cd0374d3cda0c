/*
 * Drives the settings screen and the screens it opens under Robolectric, from the outside: each
 * test taps views by id and checks the started intents, toasts, view visibility and server-backed
 * results. The static helpers read an activity's decor view, a view's text, the next started
 * activity and the latest toast. settings() opens the container with fragment type 15 and asserts
 * that a SettingFragment is inside. The feedback test registers the Media provider under the
 * "media" authority before it opens the image picker, so the picker lists the files the test wrote
 * into Media.dir().
 */
package com.dj97.app.settings;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dj97.app.AppTestCase;
import com.dj97.app.R;
import com.dj97.app.mvp.ui.activity.AboutUsActivity;
import com.dj97.app.mvp.ui.activity.HomeActivity;
import com.dj97.app.mvp.ui.activity.PublicContainerActivity;
import com.dj97.app.mvp.ui.activity.PublicH5Activity;
import com.dj97.app.mvp.ui.activity.SetEqualizerActivity;
import com.dj97.app.mvp.ui.activity.TimingStopPlayActivity;
import com.dj97.app.mvp.ui.dialog.UpdateDialog;
import com.dj97.app.mvp.ui.fragment.FeedbackFragment;
import com.dj97.app.mvp.ui.fragment.SettingFragment;
import com.lzy.imagepicker.ui.ImageGridActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Settings: its rows, clearing the cache, rating the app, about us (update check), feedback with screenshots. */
public class SettingsTest extends AppTestCase {

    /**
     * The decor view is the top of the window, so findViewById from it reaches every view,
     * fragment views included.
     */
    static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    /**
     * The view is cast to TextView, so passing the id of another kind of view fails with a
     * ClassCastException rather than a false assertion.
     */
    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * The check goes through String.valueOf, so before any toast it compares against "null" and
     * keeps waiting. A failed wait is rethrown with the text of the last toast added to the
     * message.
     */
    static void awaitToast(String text) {
        try {
            await("toast " + text, () -> text.equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        } catch (AssertionError e) {
            throw new AssertionError(e.getMessage() + ", last toast " + ShadowToast.getTextOfLatestToast());
        }
    }

    /**
     * Takes the next intent from the shadow's queue of started activities, so each call consumes
     * one. It returns null when nothing was started.
     */
    static Intent next(Activity from) {
        return Shadows.shadowOf(from).getNextStartedActivity();
    }

    /**
     * Throws a NullPointerException if nothing was started, so callers use it only after a click
     * that must start an activity.
     */
    static String nextClass(Activity from) {
        return next(from).getComponent().getClassName();
    }

    /** Settings as the app opens it (JumpActivityManager.JumpToContainerActivity with type 15). */
    static PublicContainerActivity settings() {
        // Builds the same extras the app passes: a "jump_bundle" holding "fragment_type" 15, which
        // the container turns into the settings fragment.
        Bundle bundle = new Bundle();
        bundle.putInt("fragment_type", 15);
        PublicContainerActivity s = launch(PublicContainerActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PublicContainerActivity.class).putExtra("jump_bundle", bundle));
        assertNotNull(fragment(s, SettingFragment.class));
        return s;
    }

    /**
     * Fills the file with the given number of zero bytes, creating its parent folders first; an
     * existing file is overwritten.
     */
    static void write(File file, int bytes) throws IOException {
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[bytes]);
        }
    }

    @Test
    public void settingsFromMyPageLeadToEachRow() {
        HomeActivity home = launch(HomeActivity.class, new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        click(root(home), R.id.tv_mine);
        click(root(home), R.id.tv_setting);
        Activity s = follow(home);
        assertNotNull(fragment((PublicContainerActivity) s, SettingFragment.class));
        assertEquals("logged out: no logout", View.GONE, root(s).findViewById(R.id.rt_logout).getVisibility());
        click(root(s), R.id.rl_scheduled_shutdown);
        assertEquals(TimingStopPlayActivity.class.getName(), nextClass(s));
        click(root(s), R.id.rl_equalizer);
        assertEquals(SetEqualizerActivity.class.getName(), nextClass(s));
        click(root(s), R.id.rl_about_us);
        assertEquals(AboutUsActivity.class.getName(), nextClass(s));
        click(root(s), R.id.rl_feedback);
        // Feedback reuses the container activity, so it is told apart by fragment_type 16 in its
        // jump bundle rather than by its class.
        assertEquals(16, next(s).getBundleExtra("jump_bundle").getInt("fragment_type"));
    }

    @Test
    public void clearingTheCacheEmptiesItAndShowsTheSizeAgain() throws IOException {
        // 3 * 1024 * 1024 = 3145728 bytes under the Glide cache folder, which the settings row
        // must show as a size starting with "3.0".
        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "Glide/cached.0");
        write(cached, 3 * 1024 * 1024);
        PublicContainerActivity s = settings();
        View size = root(s).findViewById(R.id.tv_cache_size);
        assertTrue(text(root(s), R.id.tv_cache_size), text(root(s), R.id.tv_cache_size).startsWith("3.0"));
        // The click hides the size and shows the spinner at once, before the files are gone.
        click(root(s), R.id.rl_clear_cache);
        assertEquals(View.GONE, size.getVisibility());
        assertEquals(View.VISIBLE, root(s).findViewById(R.id.pb_loading).getVisibility());
        await("cache emptied", () -> !cached.exists());
        // The file disappears before the screen is reset; the extra two seconds let the delayed
        // reset run, after which the size is back and reads "0.00M".
        idleFor(2000);
        assertEquals(View.VISIBLE, size.getVisibility());
        assertEquals(View.GONE, root(s).findViewById(R.id.pb_loading).getVisibility());
        assertEquals("0.00M", text(root(s), R.id.tv_cache_size));
    }

    @Test
    public void rateOpensTheStoreAndNothingWithoutOne() {
        PublicContainerActivity s = settings();
        click(root(s), R.id.rl_praise_support);
        Intent store = next(s);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.dj97.app", store.getDataString());

        // With activity checking on, startActivity throws when no activity resolves the intent;
        // the screen must survive that, start nothing and stay open.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        click(root(s), R.id.rl_praise_support);
        assertNull(next(s));
        assertFalse(s.isFinishing());
    }

    @Test
    public void aboutUsShowsVersionLinksAndChecksForUpdates() {
        PublicContainerActivity s = settings();
        click(root(s), R.id.rl_about_us);
        AboutUsActivity about = (AboutUsActivity) follow(s);
        assertEquals("v5.2.1", text(root(about), R.id.tv_version));
        // Both the agreement and privacy links pass their url in the jump bundle; only the second
        // also checks that the target is the H5 activity.
        click(root(about), R.id.tv_uesr);
        assertEquals("https://www.musicapp.example/agreement.html", next(about).getBundleExtra("jump_bundle").getString("url"));
        click(root(about), R.id.tv_protocol);
        Intent privacy = next(about);
        assertEquals(PublicH5Activity.class.getName(), privacy.getComponent().getClassName());
        assertEquals("https://www.musicapp.example/privacy.html", privacy.getBundleExtra("jump_bundle").getString("url"));

        // With no package of that name installed, the tap only shows the toast. After a
        // PackageInfo with the name is installed through the shadow, the same tap starts an intent
        // carrying the chat URI.
        click(root(about), R.id.tv_official_qq);
        awaitToast("您的QQ版本过低或您当前未安装QQ,请安装最新版QQ后再试");
        PackageInfo qq = new PackageInfo();
        qq.packageName = "com.tencent.mobileqq";
        Shadows.shadowOf(about.getPackageManager()).installPackage(qq);
        click(root(about), R.id.tv_official_qq);
        assertEquals("mqqwpa://im/chat?chat_type=wpa&uin=123456789", next(about).getDataString());

        // the storage permission is refused: no check
        click(root(about), R.id.bt_update);
        // The test answers the permission request itself, passing the request code the shadow
        // recorded and a denial for each of the two permissions.
        ShadowActivity.PermissionsRequest asked = Shadows.shadowOf(about).getLastRequestedPermission();
        about.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        awaitToast("需要读写权限才能正常使用检测版本哦");

        // With both permissions granted up front, the next tap skips the request and goes straight
        // to the server check.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        click(root(about), R.id.bt_update);
        // The dialog appears only after the server replies, so the test waits for it; cancelling
        // must remove it at once.
        await("update offered", () -> fragment(about, UpdateDialog.class) != null);
        UpdateDialog update = fragment(about, UpdateDialog.class);
        assertEquals("发现新版本 5.3.0", text(update.getView(), R.id.tv_title));
        click(update.getView(), R.id.tv_cancel);
        assertNull(fragment(about, UpdateDialog.class));

        // once the installed version is the server's newest (5.3.0, number 202), nothing is offered
        Shadows.shadowOf(about.getPackageManager()).getInternalMutablePackageInfo(about.getPackageName()).versionCode = 202;
        // The shadow's package info now reports 202 as the installed version, so the same check
        // finds nothing newer.
        click(root(about), R.id.bt_update);
        awaitToast("当前已是最新版本");
    }

    /** MediaStore's images: the files a test put there. */
    public static class Media extends ContentProvider {
        /**
         * A folder under the app's files dir; it must exist before a query, since query lists it
         * without checking.
         */
        static File dir() {
            return new File(RuntimeEnvironment.getApplication().getFilesDir(), "DCIM");
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor c = new MatrixCursor(new String[]{"_data"});
            for (File f : dir().listFiles()) {
                c.addRow(new Object[]{f.getPath()});
            }
            return c;
        }

        @Override
        public String getType(Uri uri) {
            // Every uri reports image/jpeg, whatever it points at.
            return "image/jpeg";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Writes are not supported: insert returns null, and delete and update below report
            // zero rows.
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** Taps the add tile, picks the first n photos in the picker (with the camera cell first) and returns them. */
    static void pickPhotos(PublicContainerActivity host, View form, int n, String limitToast) {
        RecyclerView grid = form.findViewById(R.id.rv_select_pic);
        click(grid, R.id.img_add);
        ShadowActivity.IntentForResult asked = Shadows.shadowOf(host).getNextStartedActivityForResult();
        assertEquals(ImageGridActivity.class.getName(), asked.intent.getComponent().getClassName());
        ImageGridActivity picker = launch(ImageGridActivity.class, asked.intent);
        // The picker's layout is reached by position: the content view's first child holds the top
        // bar at index 0 and the photo list at index 1.
        RecyclerView photos = (RecyclerView) ((ViewGroup) ((ViewGroup) root(picker).findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1);
        // Position 0 is the camera cell, so the list must hold more than n items before photos 1
        // to n can be tapped.
        await("photos listed", () -> photos.getAdapter().getItemCount() > n);
        for (int i = 1; i <= n; i++) {
            // Measuring and laying out the list before every tap makes sure the view holder for
            // position i is bound; 1080 by 6000 pixels leaves room for all rows.
            photos.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
            photos.layout(0, 0, 1080, 6000);
            photos.findViewHolderForAdapterPosition(i).itemView.performClick();
        }
        if (limitToast != null) {
            // When a limit is expected, its toast must be the latest one after the taps, that is,
            // an over-limit tap showed it.
            assertEquals(limitToast, ShadowToast.getTextOfLatestToast());
        }
        // Child 2 of the top bar is tapped as the confirm button, which sets the picker's result.
        View top = ((ViewGroup) ((ViewGroup) root(picker).findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
        ((ViewGroup) top).getChildAt(2).performClick();
        // Hands the picker's result code and intent back to the host as an activity result;
        // idleFor(0) then runs what the host posts.
        Shadows.shadowOf(host).receiveResult(asked.intent, Shadows.shadowOf(picker).getResultCode(), Shadows.shadowOf(picker).getResultIntent());
        idleFor(0);
    }

    @Test
    public void feedbackChecksTheFormAndSendsItWithScreenshots() throws IOException {
        // Five files of 1000 to 1004 bytes, so the picker has more photos than the three and then
        // two the test taps.
        for (int i = 0; i < 5; i++) {
            write(new File(Media.dir(), "shot" + i + ".jpg"), 1000 + i);
        }
        // "media" is the MediaStore authority, so the picker's image query reaches the Media
        // provider above.
        Robolectric.setupContentProvider(Media.class, "media");
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES");
        PublicContainerActivity s = settings();
        click(root(s), R.id.rl_feedback);
        PublicContainerActivity host = (PublicContainerActivity) follow(s);
        FeedbackFragment feedback = fragment(host, FeedbackFragment.class);
        View form = feedback.getView();

        // The form checks in this order: a question type, then some text, then its length; each
        // failing check shows its toast and sends nothing.
        click(form, R.id.tv_commit);
        awaitToast(host.getString(R.string.text_select_qus_type));
        click(form, R.id.rt_suggest);
        click(form, R.id.tv_commit);
        awaitToast(host.getString(R.string.text_input_feedback));
        ((EditText) form.findViewById(R.id.edt_opinions)).setText("播放卡顿");
        // The counter shows the 4 typed characters against a limit of 200.
        assertEquals("4/200", text(form, R.id.tv_input_limit));
        click(form, R.id.tv_commit);
        awaitToast(host.getString(R.string.text_input_feedback_too_short));

        ((EditText) form.findViewById(R.id.edt_opinions)).setText("切歌的时候播放会卡顿几秒钟");
        ((EditText) form.findViewById(R.id.edt_contact)).setText("13912345678");
        pickPhotos(host, form, 3, null);
        RecyclerView grid = form.findViewById(R.id.rv_select_pic);
        // Three picked photos plus the add tile make 4 adapter items.
        assertEquals("3 photos and the add tile", 4, grid.getAdapter().getItemCount());
        // only one more fits
        pickPhotos(host, form, 2, "最多选择1张图片");
        // With 3 held, only 1 of the 2 taps is taken, so 4 photos; the add tile is dropped, which
        // keeps the count at 4.
        assertEquals(4, grid.getAdapter().getItemCount());
        // Laying out the grid binds its rows, so the search for the add tile looks at real
        // children.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 2000);
        assertNull("no add tile at four photos", grid.findViewById(R.id.img_add));

        // Exactly one new toast, the thanks, must follow the submit, which shows that none of the
        // four uploads raised a message; the screen then finishes.
        int toasts = ShadowToast.shownToastCount();
        click(form, R.id.tv_commit);
        awaitToast("感谢您的反馈");
        assertEquals("the four uploads went through without a message", toasts + 1, ShadowToast.shownToastCount());
        assertTrue(host.isFinishing());
    }
}
