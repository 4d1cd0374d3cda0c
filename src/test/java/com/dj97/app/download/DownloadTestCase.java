package com.dj97.app.download;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dj97.app.AppTestCase;
import com.dj97.app.R;
import com.dj97.app.mvp.ui.activity.HomeActivity;
import com.dj97.app.mvp.ui.activity.PublicContainerActivity;
import com.dj97.app.mvp.ui.activity.SplashActivity;
import com.dj97.app.mvp.ui.dialog.PrivacyProtocolDialog;
import com.dj97.app.player.MusicPlayerService;
import com.dj97.app.player.PlayManager;
import com.liulishuo.filedownloader.FileDownloader;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/**
 * Shared steps of the download and video tests. Services the app only starts (its download service,
 * the downloader's own) are run as the system would: each created once, then given every start.
 * Bound services (the music service) are bound for real.
 */
public abstract class DownloadTestCase extends AppTestCase {
    private static final List<String> STARTED_ONLY = Arrays.asList("com.dj97.app.mvp.service.FileDownloadService",
            "com.liulishuo.filedownloader.services.FileDownloadService$SharedMainProcessService");
    private static final Map<String, ServiceController<? extends Service>> SERVICES = new LinkedHashMap<>();

    /** The device's media store: rows of the files it has indexed (same columns for audio and video). */
    public static class MediaStoreProvider extends ContentProvider {
        public static final List<Object[]> ROWS = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            MatrixCursor c = new MatrixCursor(new String[]{MediaStore.Audio.Media._ID, MediaStore.Audio.Media.DISPLAY_NAME,
                    MediaStore.Audio.Media.DATA, MediaStore.Audio.Media.ARTIST, MediaStore.Audio.Media.DURATION, MediaStore.Audio.Media.SIZE});
            for (Object[] row : ROWS) {
                c.addRow(row);
            }
            return c;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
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

    @BeforeClass
    public static void bindRealServices() {
        System.setProperty("robolectric.bindRealServices", "true");
    }

    @AfterClass
    public static void plainServices() {
        System.clearProperty("robolectric.bindRealServices");
    }

    @Before
    public void device() {
        FileDownloader.getImpl().unBindService(); // a downloader service left by an earlier test is gone
        storageFull(false);
        MediaStoreProvider.ROWS.clear();
        Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
    }

    @After
    public void stopServices() {
        FileDownloader.getImpl().unBindService();
        for (ServiceController<? extends Service> c : SERVICES.values()) {
            c.destroy();
        }
        SERVICES.clear();
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Free storage for downloads, or none. */
    public static void storageFull(boolean full) {
        ShadowStatFs.registerStats("/", 1 << 20, full ? 0 : 1 << 19, full ? 0 : 1 << 19);
    }

    public static void grant(String... permissions) {
        shadowOf(app()).grantPermissions(permissions);
    }

    /** Answers the activity's last permission request as the user would. */
    public static void answerPermissions(Activity a, boolean granted) {
        ShadowActivity.PermissionsRequest r = shadowOf(a).getLastRequestedPermission();
        int[] results = new int[r.requestedPermissions.length];
        Arrays.fill(results, granted ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        a.onRequestPermissionsResult(r.requestCode, r.requestedPermissions, results);
        idleFor(10);
    }

    /** The app as the user finds it after its first start: terms agreed, its start-up work (the download service) done. */
    public static void appStarted() {
        SplashActivity s = launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
        click(fragment(s, PrivacyProtocolDialog.class).getView(), R.id.bt_agree);
        runStartedServices();
        s.finish();
    }

    @SuppressWarnings("unchecked")
    public static void runStartedServices() {
        for (Intent i; (i = shadowOf(app()).getNextStartedService()) != null; ) {
            String name = i.getComponent().getClassName();
            if (!STARTED_ONLY.contains(name)) {
                continue;
            }
            ServiceController<? extends Service> c = SERVICES.get(name);
            if (c == null) {
                try {
                    c = Robolectric.buildService((Class<? extends Service>) Class.forName(name), i).create();
                } catch (ClassNotFoundException e) {
                    throw new AssertionError(e);
                }
                SERVICES.put(name, c);
            }
            c.withIntent(i).startCommand(0, 0);
        }
        reportRunning();
    }

    /** Tells the activity manager which app services run, as the system would report them. */
    static void reportRunning() {
        List<String> names = new ArrayList<>(SERVICES.keySet());
        if (PlayManager.mService != null) {
            names.add(MusicPlayerService.class.getName());
        }
        List<ActivityManager.RunningServiceInfo> running = new ArrayList<>();
        for (String name : names) {
            ActivityManager.RunningServiceInfo info = new ActivityManager.RunningServiceInfo();
            info.service = new ComponentName(app(), name);
            running.add(info);
        }
        shadowOf((ActivityManager) app().getSystemService(Context.ACTIVITY_SERVICE)).setServices(running);
    }

    /** await, with started services running and the main looper's clock moving meanwhile. */
    public static void awaitRunning(String what, BooleanSupplier condition) {
        await(what, () -> {
            runStartedServices();
            idleFor(50);
            return condition.getAsBoolean();
        });
    }

    /** The home screen, with the music service it binds; every track is known to the media player. */
    public static HomeActivity home() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(180000, 50));
        PlayManager.mService = null;
        HomeActivity home = launch(HomeActivity.class, new Intent(app(), HomeActivity.class));
        await("music service", () -> PlayManager.mService != null);
        reportRunning();
        return home;
    }

    /** The container screen the app opens with this bundle (JumpActivityManager.JumpToContainerActivity). */
    public static PublicContainerActivity container(Bundle bundle) {
        PublicContainerActivity a = launch(PublicContainerActivity.class,
                new Intent(app(), PublicContainerActivity.class).putExtra("jump_bundle", bundle));
        runStartedServices();
        return a;
    }

    public static Bundle bundle(int fragmentType) {
        Bundle b = new Bundle();
        b.putInt("fragment_type", fragmentType);
        return b;
    }

    /** The download manager (fragment type 11) on a tab: 0 downloading, 1 downloaded, 2 bought. */
    public static PublicContainerActivity manager(int tab) {
        Bundle b = bundle(11);
        b.putInt("code_type", tab);
        return container(b);
    }

    /** The view of a tab of the download manager (its list, or its loading or empty layout). */
    public static View tab(FragmentActivity a, Class<? extends Fragment> tab) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            for (Fragment child : f.getChildFragmentManager().getFragments()) {
                if (tab.isInstance(child)) {
                    return child.getView();
                }
            }
        }
        throw new AssertionError("no tab " + tab.getSimpleName());
    }

    /** The newest fragment of this type (sheets that only hide their dialog stay added). */
    @SuppressWarnings("unchecked")
    public static <T extends Fragment> T latest(FragmentActivity a, Class<T> type) {
        T found = null;
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                found = (T) f;
            }
        }
        return found;
    }

    public static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    /** The shown views with this id (0: all) under root, in layout order, after laying root out at phone size. */
    public static List<View> findAll(View root, int id) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 4000);
        List<View> out = new ArrayList<>();
        ArrayDeque<View> q = new ArrayDeque<>();
        q.add(root);
        while (!q.isEmpty()) {
            View v = q.poll();
            if (v.getVisibility() != View.VISIBLE) {
                continue;
            }
            if (id == 0 || v.getId() == id) {
                out.add(v);
            }
            if (v instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                    q.add(((ViewGroup) v).getChildAt(i));
                }
            }
        }
        return out;
    }

    public static View find(View root, int id) {
        List<View> all = findAll(root, id);
        return all.isEmpty() ? null : all.get(0);
    }

    /** Every shown text under root, in layout order. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        for (View v : findAll(root, 0)) {
            if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
                out.add(((TextView) v).getText().toString());
            }
        }
        return out;
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Taps the i-th shown view with this id under root. */
    public static void tap(View root, int id, int i) {
        findAll(root, id).get(i).performClick();
        idleFor(10);
    }

    /** Taps row i of the list shown under root. */
    public static void tapRow(View root, int i) {
        ((RecyclerView) find(root, R.id.rv_recycler_view)).findViewHolderForAdapterPosition(i).itemView.performClick();
        idleFor(10);
    }

    public static void awaitToast(String text) {
        await("toast " + text, () -> text.equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
    }
}
