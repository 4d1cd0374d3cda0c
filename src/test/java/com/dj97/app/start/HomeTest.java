/*
 * Exercises HomeActivity: tab switching and double-tap posts, the bound music service, start-up
 * bookkeeping after a login, and the update dialog with its download. The class sets
 * robolectric.bindRealServices for its duration so that PlayManager gets a real bound service, and
 * clears the property afterwards. home launches HomeActivity, optionally with a config extra that
 * decides whether UpdateDialog is offered. Before each download, sameStorageAsThisTest points the
 * download folder and FileProvider at this test's storage. installerAfterDownload then runs
 * FileDownloader's service by hand until the download ends in an ACTION_VIEW intent.
 */
package com.dj97.app.start;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.viewpager.widget.ViewPager;

import com.dj97.app.R;
import com.dj97.app.download.DownLoadManager;
import com.dj97.app.mvp.model.api.service.UserService;
import com.dj97.app.mvp.model.entity.InitialConfigBean;
import com.dj97.app.mvp.model.entity.TaskBean;
import com.dj97.app.mvp.ui.activity.HomeActivity;
import com.dj97.app.mvp.ui.activity.LoginByPwdActivity;
import com.dj97.app.mvp.ui.activity.PlayerActivity;
import com.dj97.app.mvp.ui.adapter.CommonViewpagerAdapter;
import com.dj97.app.mvp.ui.dialog.UpdateDialog;
import com.dj97.app.mvp.ui.fragment.CrystalMallFragment;
import com.dj97.app.mvp.ui.fragment.FeaturedFragment;
import com.dj97.app.mvp.ui.fragment.MineFragment;
import com.dj97.app.mvp.ui.fragment.SongLibraryFragment;
import com.dj97.app.player.PlayManager;
import com.dj97.app.utils.CommonUtils;
import com.dj97.app.utils.SpUtil;
import com.jess.arms.utils.ArmsUtils;
import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.services.FileDownloadService;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowStatFs;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.zip.ZipFile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Home and the update. Robolectric creates and binds the app's own services (the music service,
 * FileDownloader's) only with robolectric.bindRealServices set.
 */
public class HomeTest extends StartTestCase {

    @BeforeClass
    public static void bindRealServices() {
        // A system property is process-wide, so it is cleared after the class; other test classes
        // then keep Robolectric's plain handling of services.
        System.setProperty("robolectric.bindRealServices", "true");
    }

    @AfterClass
    public static void plainServices() {
        System.clearProperty("robolectric.bindRealServices");
    }

    @Before
    public void knownTracks() {
        // PlayManager.mService is static; clearing it before each test makes the await below see
        // the new binding, not one left by an earlier test.
        PlayManager.mService = null;
        // The shadow player reports each media source as 180000 ms long with a 50 ms preparation
        // delay, so any track URL can be prepared.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(180000, 50));
    }

    /**
     * Records, in order, which of the two double-tap tags was posted, so the test can check that
     * each tab fired exactly once.
     */
    public static class Taps {
        final List<String> posts = new ArrayList<>();

        @Subscriber(tag = "double_click_featured_to_top")
        public void featured(String s) {
            posts.add("featured");
        }

        @Subscriber(tag = "double_click_song_library_to_top")
        public void library(String s) {
            posts.add("library");
        }
    }

    /**
     * A null config launches without the extra; the first test uses this to check that no update
     * dialog appears.
     */
    static HomeActivity home(InitialConfigBean config) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class);
        if (config != null) {
            intent.putExtra("code_key_content", config);
        }
        return launch(HomeActivity.class, intent);
    }

    @Test
    public void homeTabsDoubleTapDiscAndMusicService() throws InterruptedException {
        HomeActivity home = home(null);
        await("music service bound", () -> PlayManager.mService != null);
        assertNull(fragment(home, UpdateDialog.class));
        View root = home.getWindow().getDecorView();
        ViewPager pager = home.findViewById(R.id.vp_container);
        CommonViewpagerAdapter adapter = (CommonViewpagerAdapter) pager.getAdapter();
        int[] tabs = {R.id.tv_featured, R.id.tv_song_library, R.id.tv_circle, R.id.tv_mine};
        Class<?>[] screens = {FeaturedFragment.class, SongLibraryFragment.class, CrystalMallFragment.class, MineFragment.class};
        int selected = home.getResources().getColor(R.color.color_7E8BFF);
        // Tabs are clicked from last to first so that each click moves the pager; idling 600 ms
        // before each click keeps the clicks more than 500 ms apart, so none counts as a double
        // tap.
        for (int i = 3; i >= 0; i--) {
            idleFor(600);
            click(root, tabs[i]);
            assertEquals(i, pager.getCurrentItem());
            assertTrue(screens[i].isInstance(adapter.getItem(i)));
            assertTrue(adapter.getItem(i).isAdded());
            for (int t = 0; t < 4; t++) {
                // Only the selected tab's text has the highlight colour; each other tab's colour
                // must differ from it.
                assertEquals(t == i, ((TextView) root.findViewById(tabs[t])).getCurrentTextColor() == selected);
            }
        }

        Taps taps = new Taps();
        EventBus.getDefault().register(taps);
        try {
            // The tab code times taps on the wall clock: more than 500 ms apart is a single tap.
            for (int id : new int[]{R.id.tv_featured, R.id.tv_song_library}) {
                // After a pause, the first click is a single tap; after a second pause, the two
                // quick clicks make the one double tap that posts, so each tab appears once in the
                // list.
                Thread.sleep(600);
                click(root, id);
                Thread.sleep(600);
                click(root, id);
                click(root, id);
            }
            // The order follows the loop: featured first, then library.
            assertEquals("[featured, library]", taps.posts.toString());
        } finally {
            EventBus.getDefault().unregister(taps);
        }

        click(root, R.id.fl_music);
        // started checks that the player activity is among the activities started.
        started("player", component(PlayerActivity.class));

        // Back on home starts the launcher (the HOME category) instead of finishing the activity,
        // so the app stays alive in the background.
        home.onBackPressed();
        started("launcher", intent -> intent.hasCategory(Intent.CATEGORY_HOME));
        assertFalse(home.isFinishing());
    }

    @Test
    public void startupChoresOnHome() {
        Application app = RuntimeEnvironment.getApplication();
        // Logs in through the login screen first, so the app treats a user as signed in; the daily
        // task checked at the end needs one.
        LoginByPwdActivity login = launch(LoginByPwdActivity.class, new Intent(app, LoginByPwdActivity.class));
        ((EditText) login.findViewById(R.id.et_phone)).setText("13800000001");
        ((EditText) login.findViewById(R.id.et_password)).setText("123456");
        click(login.getWindow().getDecorView(), R.id.tv_login_immediately);
        await("logged in", CommonUtils::isUserLogin);
        login.finish();
        // With READ_PHONE_STATE granted and a device id set, the home screen can read the id and
        // store it.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setDeviceId("861234567890123");
        // A play count of 3 and the share flag are stored with a reset time one day (86400000 ms)
        // ago, so home treats them as stale and resets them: the count to 0 and the flag to false.
        SpUtil.getInstance().putInt("play_audio_num", 3);
        SpUtil.getInstance().putBoolean("play_audio_share", true);
        SpUtil.getInstance().putLong("play_audio_share_date_reset_time", System.currentTimeMillis() - 86400000L);

        home(null);
        assertEquals("861234567890123", SpUtil.getInstance().getString("save_device_imei", ""));
        assertEquals(0, SpUtil.getInstance().getInt("play_audio_num", -1));
        assertFalse(SpUtil.getInstance().getBoolean("play_audio_share", true));
        // Reads the task list through the app's own Retrofit service and polls until the startApp
        // task reports is_complete equal to 1.
        UserService api = ArmsUtils.obtainAppComponentFromContext(app).repositoryManager().obtainRetrofitService(UserService.class);
        await("daily start task completed", () -> {
            for (TaskBean task : api.getTask(new HashMap<>()).blockingFirst().getData().getList()) {
                if ("startApp".equals(task.getName_string())) {
                    return task.getIs_complete() == 1;
                }
            }
            // A list without a startApp task keeps the wait going.
            return false;
        });
    }

    @Test
    public void newerVersionDownloadsAndOpensTheInstaller() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // serverConfig names version 5.3.0 with a number newer than the installed build, so the
        // update dialog is offered.
        InitialConfigBean config = serverConfig();
        sameStorageAsThisTest();
        // A device grants INTERNET at install and has free space; FileDownloader checks both.
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET);
        // registerStats takes total, free and available block counts: 1 << 20 is 1048576 blocks,
        // half of them free and available, so the downloader finds room.
        ShadowStatFs.registerStats("/", 1 << 20, 1 << 19, 1 << 19);
        HomeActivity home = home(config);
        UpdateDialog dialog = fragment(home, UpdateDialog.class);
        assertEquals("发现新版本 5.3.0", ((TextView) dialog.getView().findViewById(R.id.tv_title)).getText().toString());
        click(dialog.getView(), R.id.bt_update);
        // Once the update starts, cancel is hidden, so the download cannot be abandoned from the
        // dialog.
        assertEquals(View.GONE, dialog.getView().findViewById(R.id.tv_cancel).getVisibility());
        Intent installer = installerAfterDownload(app);
        assertEquals("application/vnd.android.package-archive", installer.getType());
        // The file is named after the version, 5.3.0.apk, inside the DOWNLOAD_PATH that
        // sameStorageAsThisTest set.
        File apk = new File(DownLoadManager.DOWNLOAD_PATH + "5.3.0.apk");
        // The package is a zip whose update.txt names the server path it came from, which shows
        // that the bytes on disk are the server's.
        try (ZipFile zip = new ZipFile(apk)) {
            String note = new String(readAll(zip.getInputStream(zip.getEntry("update.txt"))), StandardCharsets.UTF_8);
            assertEquals("Update package /download/app-5.3.0.apk\n", note);
        }
        // The dialog closes once the installer has been started.
        assertFalse(dialog.getDialog() != null && dialog.getDialog().isShowing());
    }

    @Test
    public void updateProgressShowsWithACommaDecimalSeparator() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        InitialConfigBean config = serverConfig();
        // The server's 8 KB tone as the package: more than one read of the downloader (4 KB), so
        // progress is reported before the end.
        config.getCheckUpdate().setInstall_url(server.baseUrl() + "/audio/1.wav");
        sameStorageAsThisTest();
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET);
        ShadowStatFs.registerStats("/", 1 << 20, 1 << 19, 1 << 19);
        HomeActivity home = home(config);
        UpdateDialog dialog = fragment(home, UpdateDialog.class);
        TextView button = dialog.getView().findViewById(R.id.bt_update);
        // Locale.setDefault is JVM-wide, so the old default is saved and restored in finally; the
        // German locale formats decimals with a comma.
        Locale locale = Locale.getDefault();
        Locale.setDefault(Locale.GERMANY);
        // Each callback in a main-thread message of its own: one that throws leaves no batch of the
        // downloader's (a static) stuck for later tests.
        FileDownloader.disableAvoidDropFrame();
        try {
            click(dialog.getView(), R.id.bt_update);
            installerAfterDownload(app);
        } finally {
            FileDownloader.enableAvoidDropFrame();
            Locale.setDefault(locale);
        }
        String shown = button.getText().toString();
        // The label must end in a whole-number percent, with no decimal separator, whatever the
        // locale.
        assertTrue(shown, shown.matches("正在下载 \\d+%"));
    }

    @Test
    public void updateOfferedOnlyWhenNewerAndLaterCloses() {
        InitialConfigBean config = serverConfig();
        HomeActivity offered = home(config);
        UpdateDialog dialog = fragment(offered, UpdateDialog.class);
        // Tapping cancel closes the dialog without starting a download.
        click(dialog.getView(), R.id.tv_cancel);
        assertFalse(dialog.getDialog() != null && dialog.getDialog().isShowing());

        // Lowered from the server's 202 to 201; the dialog must then stay away, so 201 must not
        // count as newer than the installed build.
        config.getCheckUpdate().setLast_version_number(201);
        Activity same = home(config);
        assertNull(fragment((HomeActivity) same, UpdateDialog.class));
    }

    /**
     * FileDownloader (filedownloader.properties: same process) starts its service; Robolectric
     * only records a start, so the test runs the service as the system would.
     */
    private static Intent installerAfterDownload(Application app) {
        // A one-element array lets the lambda create the service once, reuse it on each poll and
        // leave it for the finally block.
        ServiceController<?>[] downloader = new ServiceController<?>[1];
        try {
            // started polls for an ACTION_VIEW intent; on each poll the lambda turns each pending
            // start of FileDownloader's service into a command on one service instance.
            return started("installer", intent -> Intent.ACTION_VIEW.equals(intent.getAction()), () -> {
                // Starts of any other service are drained and dropped.
                for (Intent i; (i = shadowOf(app).getNextStartedService()) != null; ) {
                    if (i.getComponent().getClassName().equals(FileDownloadService.SharedMainProcessService.class.getName())) {
                        if (downloader[0] == null) {
                            downloader[0] = Robolectric.buildService(FileDownloadService.SharedMainProcessService.class, i).create();
                        }
                        downloader[0].withIntent(i).startCommand(0, 0);
                    }
                }
            });
        } finally {
            // Unbinding and destroying the service leaves no downloader connection for the next
            // test, even when the wait failed.
            FileDownloader.getImpl().unBindService();
            if (downloader[0] != null) {
                downloader[0].destroy();
            }
        }
    }

    /**
     * Reads the stream to its end in 4096-byte chunks; the loop stops at -1, and also at a read
     * that returns 0.
     */
    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    /**
     * On a device the storage root never moves; Robolectric gives each test a new one, while the
     * download folder and FileProvider's roots are worked out once per class loader.
     */
    private static void sameStorageAsThisTest() throws Exception {
        // Rebuilt from this test's external storage root, giving <root>/dj97/cache/, so the file
        // lands under a root FileProvider can map.
        DownLoadManager.DOWNLOAD_PATH = Environment.getExternalStorageDirectory().getAbsolutePath()
                + File.separator + "dj97" + File.separator + "cache" + File.separator;
        // FileProvider's private static cache of path strategies is cleared by reflection, so it
        // resolves its roots again against the new storage.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }
}
