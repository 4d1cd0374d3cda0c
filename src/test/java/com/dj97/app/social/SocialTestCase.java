package com.dj97.app.social;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dj97.app.AppTestCase;
import com.dj97.app.R;
import com.dj97.app.mvp.ui.activity.DJHomePageActivityActivity;
import com.dj97.app.mvp.ui.activity.HomeActivity;
import com.dj97.app.mvp.ui.activity.PublicContainerActivity;
import com.dj97.app.mvp.ui.fragment.DJHomepageDynamicFragment;
import com.dj97.app.utils.SpUtil;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertNotNull;

/** Shared steps of the social tests: log in, open Mine rows and DJ pages, read lists, toasts and the server. */
public abstract class SocialTestCase extends AppTestCase {
    private static final List<ActivityController<? extends Activity>> SCREENS = new ArrayList<>();

    /** As AppTestCase.launch, and the screen is destroyed after the test. */
    public static <T extends Activity> T launch(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent);
        SCREENS.add(controller);
        controller.setup();
        idleFor(0);
        return controller.get();
    }

    /** As AppTestCase.follow, through this class's launch. */
    public static Activity follow(Activity from) {
        Intent next = Shadows.shadowOf(from).getNextStartedActivity();
        assertNotNull("no activity started from " + from.getClass().getSimpleName(), next);
        try {
            return launch(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Destroys the test's screens: left alive, they stay on the event buses and answer the next
     * test's events (a login) with the finished test's app.
     */
    @After
    public void destroyScreens() {
        for (int i = SCREENS.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> c = SCREENS.get(i);
            if (!c.get().isDestroyed()) {
                c.pause().stop().destroy();
            }
        }
        SCREENS.clear();
        idleFor(0);
    }

    /** The home screen on its Mine tab. */
    static HomeActivity mine() {
        HomeActivity home = launch(HomeActivity.class, new Intent());
        click(home.getWindow().getDecorView(), R.id.tv_mine);
        return home;
    }

    /** Taps a row of the Mine tab and returns the screen it opens. */
    static Activity open(int mineRow) {
        HomeActivity home = mine();
        click(home.getWindow().getDecorView(), mineRow);
        return follow(home);
    }

    /** The DJ page of a user with its profile loaded, started as JumpActivityManager.JumpToDJHomePageActivityActivity starts it. */
    static DJHomePageActivityActivity djPage(String userId) {
        Bundle b = new Bundle();
        b.putString("code_key_id", userId);
        DJHomePageActivityActivity dj = launch(DJHomePageActivityActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DJHomePageActivityActivity.class).putExtra("jump_bundle", b));
        await("profile", () -> dj.findViewById(R.id.tv_had_focus) != null && !text(dj.getWindow().getDecorView(), R.id.tv_had_focus).isEmpty());
        return dj;
    }

    /** The posts tab (the last one) of a DJ page, with its rows laid out. */
    static RecyclerView posts(DJHomePageActivityActivity dj) {
        await("tabs", () -> dj.findViewById(R.id.view_pager) != null && ((ViewPager) dj.findViewById(R.id.view_pager)).getAdapter() != null);
        ViewPager vp = dj.findViewById(R.id.view_pager);
        vp.setCurrentItem(vp.getAdapter().getCount() - 1, false);
        await("posts tab", () -> fragment(dj, DJHomepageDynamicFragment.class) != null);
        RecyclerView rv = fragment(dj, DJHomepageDynamicFragment.class).getView().findViewById(R.id.rv_dynamic);
        await("posts", () -> !texts(rv, R.id.tv_user_name).isEmpty());
        return rv;
    }

    /** The container screen the app opens with this bundle (JumpActivityManager.JumpToContainerActivity). */
    static PublicContainerActivity container(Bundle bundle) {
        return launch(PublicContainerActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PublicContainerActivity.class).putExtra("jump_bundle", bundle));
    }

    static RecyclerView list(Activity a) {
        return a.findViewById(R.id.rv_recycler_view);
    }

    /** The non-empty texts of the views with this id in the rows of the screen's list (none while a status page covers it). */
    static List<String> texts(Activity a, int id) {
        return texts(list(a), id);
    }

    /** Lays the list out and gives the non-empty texts of the views with this id in its rows, top to bottom. */
    static List<String> texts(RecyclerView rv, int id) {
        List<String> out = new ArrayList<>();
        if (rv == null) {
            return out;
        }
        layout(rv);
        for (int i = 0; i < rv.getChildCount(); i++) {
            View v = rv.getChildAt(i).findViewById(id);
            if (v instanceof TextView && v.isShown() && ((TextView) v).length() > 0) {
                out.add(((TextView) v).getText().toString());
            }
        }
        return out;
    }

    /** The row of the list showing this text. */
    static View row(RecyclerView rv, String shown) {
        layout(rv);
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (holds(rv.getChildAt(i), shown)) {
                return rv.getChildAt(i);
            }
        }
        throw new AssertionError("no row shows " + shown);
    }

    private static boolean holds(View v, String shown) {
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(shown)) {
            return true;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (holds(((ViewGroup) v).getChildAt(i), shown)) {
                    return true;
                }
            }
        }
        return false;
    }

    static void layout(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 6000);
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static String str(int id, Object... args) {
        return RuntimeEnvironment.getApplication().getString(id, args);
    }

    static void awaitToast(String text) {
        await("toast " + text, () -> text.equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
    }

    /** The class name of the screen the activity (or the app, when none is on top) started last. */
    static String started(Activity from) {
        Intent next = Shadows.shadowOf(from).getNextStartedActivity();
        if (next == null) {
            next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertNotNull("nothing started", next);
        return next.getComponent().getClassName();
    }

    /** Answers the image picker the activity opened last with these picture files. */
    static void pick(Activity from, int count) {
        Intent picker = Shadows.shadowOf(from).getNextStartedActivity();
        assertNotNull("picker opened", picker);
        ArrayList<ImageItem> items = new ArrayList<>();
        try {
            for (int i = 0; i < count; i++) {
                File f = File.createTempFile("pic", ".png");
                Files.write(f.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', (byte) i});
                ImageItem item = new ImageItem();
                item.path = f.getPath();
                items.add(item);
            }
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
        Shadows.shadowOf(from).receiveResult(picker, ImagePicker.RESULT_CODE_ITEMS,
                new Intent().putExtra(ImagePicker.EXTRA_RESULT_ITEMS, items));
        idleFor(10);
    }

    /** A GET to the backend replacement as the logged-in user; its "data". */
    static com.google.gson.JsonElement api(String pathAndQuery) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + "/" + pathAndQuery).openConnection();
            c.setRequestProperty("token", SpUtil.getInstance().getString("code_key_user_token", ""));
            try (InputStreamReader in = new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)) {
                JsonObject json = JsonParser.parseReader(in).getAsJsonObject();
                return json.get("data");
            }
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

}
