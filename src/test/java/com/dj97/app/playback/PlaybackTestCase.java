package com.dj97.app.playback;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dj97.app.AppTestCase;
import com.dj97.app.R;
import com.dj97.app.mvp.model.api.service.UserService;
import com.dj97.app.mvp.ui.activity.HomeActivity;
import com.dj97.app.mvp.ui.activity.PlayerActivity;
import com.dj97.app.player.MusicPlayerService;
import com.dj97.app.player.PlayManager;
import com.jess.arms.utils.ArmsUtils;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.Collections;

/**
 * Playback runs through the app's own binding: HomePresenter starts and binds MusicPlayerService
 * with HomeActivity as the connection. Robolectric creates and binds an in-package service only
 * when robolectric.bindRealServices is set; every track source is known to the media player
 * shadow as a three-minute track.
 */
public abstract class PlaybackTestCase extends AppTestCase {
    static final int TRACK_MS = 180000;

    @BeforeClass
    public static void bindRealServices() {
        System.setProperty("robolectric.bindRealServices", "true");
    }

    @AfterClass
    public static void plainServices() {
        System.clearProperty("robolectric.bindRealServices");
    }

    @Before
    public void knownTracks() {
        PlayManager.mService = null;
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(TRACK_MS, 50));
    }

    /** Later tests (of any group) start with no music service until their home screen binds one. */
    @After
    public void unbound() {
        PlayManager.mService = null;
    }

    /** The home screen, started by its intent, with the music service bound. */
    static HomeActivity home() {
        HomeActivity home = launch(HomeActivity.class, new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        await("music service bound", () -> PlayManager.mService != null);
        // started and bound, it runs, as the system would report it
        ActivityManager.RunningServiceInfo running = new ActivityManager.RunningServiceInfo();
        running.service = new ComponentName(home, MusicPlayerService.class);
        Shadows.shadowOf((ActivityManager) home.getSystemService(Context.ACTIVITY_SERVICE))
                .setServices(Collections.singletonList(running));
        return home;
    }

    /** The player, opened from the home screen's floating disc (today's picks when nothing is queued). */
    static PlayerActivity player(HomeActivity home) {
        click(home.getWindow().getDecorView(), R.id.fl_music);
        PlayerActivity player = opened(home, PlayerActivity.class);
        await("playing", PlayManager::isPlaying);
        idleFor(100);
        return player;
    }

    static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The app's own API client, with the signed-in user's token. */
    static UserService api() {
        return ArmsUtils.obtainAppComponentFromContext(RuntimeEnvironment.getApplication()).repositoryManager()
                .obtainRetrofitService(UserService.class);
    }

    /**
     * Waits for the app to start an activity of the given type from the given one (other starts,
     * such as permission requests, are passed over) and launches it as the system would.
     */
    static <T extends Activity> T opened(Activity from, Class<T> type) {
        return launch(type, started(from, type));
    }

    static Intent started(Activity from, Class<? extends Activity> type) {
        Intent[] found = new Intent[1];
        await(type.getSimpleName() + " started", () -> {
            for (Intent i; found[0] == null && (i = Shadows.shadowOf(from).getNextStartedActivity()) != null; ) {
                if (i.getComponent() != null && i.getComponent().getClassName().equals(type.getName())) {
                    found[0] = i;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** The row view of a data index, laid out at phone size if the list was not yet. */
    static View row(RecyclerView list, int index) {
        int position = index + (list.getAdapter() instanceof BaseQuickAdapter
                ? ((BaseQuickAdapter<?, ?>) list.getAdapter()).getHeaderLayoutCount() : 0);
        if (list.findViewHolderForAdapterPosition(position) == null) {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
        }
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * The first RecyclerView under root whose adapter is of the given type and has rows (data rows:
     * a header alone, which may come before the data, does not count).
     */
    static RecyclerView list(View root, Class<?> adapterType) {
        if (root instanceof RecyclerView) {
            RecyclerView rv = (RecyclerView) root;
            if (adapterType.isInstance(rv.getAdapter()) && (rv.getAdapter() instanceof BaseQuickAdapter
                    ? ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size() : rv.getAdapter().getItemCount()) > 0) {
                return rv;
            }
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView found = list(group.getChildAt(i), adapterType);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
