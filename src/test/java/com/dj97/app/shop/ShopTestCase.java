package com.dj97.app.shop;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dj97.app.AppTestCase;
import com.dj97.app.R;
import com.dj97.app.account.Login;
import com.dj97.app.mvp.model.api.service.UserService;
import com.dj97.app.mvp.ui.activity.CrystalGoodsDetailsActivity;
import com.dj97.app.mvp.ui.activity.HomeActivity;
import com.dj97.app.mvp.ui.activity.PublicContainerActivity;
import com.dj97.app.mvp.ui.dialog.CrystalGoodsDetailsDialog;
import com.dj97.app.mvp.ui.fragment.CrystalMallFragment;
import com.dj97.app.utils.JumpActivityManager;
import com.jess.arms.utils.ArmsUtils;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertNotNull;

/** Shared steps of the shop tests: log in, open the mall tab, read lists, texts and toasts. */
public abstract class ShopTestCase extends AppTestCase {

    /** Logs in through the app's login screen (the account group's helper). */
    static void login(String phone) {
        Login.as(phone);
    }

    /** The home screen switched to its crystal mall tab; returns the tab's view, its goods loaded. */
    static View mall() {
        HomeActivity home = launch(HomeActivity.class, new Intent());
        click(root(home), R.id.tv_circle);
        View mall = fragment(home, CrystalMallFragment.class).getView();
        rows(mall, 5);
        return mall;
    }

    /** The goods detail screen as the mall opens it for a goods item (an item click). */
    static CrystalGoodsDetailsActivity goods(String id, int cartNum) {
        Bundle b = new Bundle();
        b.putString("code_key_id", id);
        b.putString("url", server.baseUrl() + "/mall/goods/" + id);
        b.putInt("code_key_content", cartNum);
        JumpActivityManager.JumpToCrystalGoodsDetailsActivity(RuntimeEnvironment.getApplication(), b);
        return launch(CrystalGoodsDetailsActivity.class, nextStarted());
    }

    /** The spec sheet opened by the add (or buy) button, once the goods data has arrived. */
    static CrystalGoodsDetailsDialog sheet(CrystalGoodsDetailsActivity a, int button) {
        await("goods data", () -> field(a, "goodsDetailsBean") != null);
        click(root(a), button);
        CrystalGoodsDetailsDialog d = fragment(a, CrystalGoodsDetailsDialog.class);
        assertNotNull("spec sheet", d);
        layout(d.getView());
        return d;
    }

    /** Taps tag i of spec row r in the sheet. */
    static void tag(CrystalGoodsDetailsDialog d, int r, int i) {
        RecyclerView rv = d.getView().findViewById(R.id.rv_recycler_view);
        ViewGroup flow = rv.getChildAt(r).findViewById(R.id.tfl_tag);
        flow.getChildAt(i).performClick();
    }

    /** Adds goods to the cart through its detail screen, tapping tag tags[r] of each spec row r. */
    static void addToCart(String id, int... tags) {
        CrystalGoodsDetailsActivity a = goods(id, 0);
        CrystalGoodsDetailsDialog d = sheet(a, R.id.rtv_add_goods_cart);
        for (int r = 0; r < tags.length; r++) {
            tag(d, r, tags[r]);
        }
        ShadowToast.reset();
        click(d.getView(), R.id.rt_add_sure);
        awaitToast("已加入购物车");
        a.finish();
    }

    /** The shopping cart screen (fragment type 30). */
    static PublicContainerActivity cart() {
        Bundle b = new Bundle();
        b.putInt("fragment_type", 30);
        return container(b);
    }

    /** A private field of the app's object (state the screen keeps but does not show). */
    static Object field(Object o, String name) {
        try {
            java.lang.reflect.Field f = o.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return f.get(o);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The container screen the app opens with this bundle. */
    static PublicContainerActivity container(Bundle bundle) {
        return launch(PublicContainerActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PublicContainerActivity.class).putExtra("jump_bundle", bundle));
    }

    /** The list under root, laid out once it holds at least n rows (header included). */
    static RecyclerView rows(View root, int n) {
        await(n + " rows", () -> {
            RecyclerView l = root.findViewById(R.id.rv_recycler_view);
            return l != null && l.getAdapter() != null && l.getAdapter().getItemCount() >= n;
        });
        RecyclerView rv = root.findViewById(R.id.rv_recycler_view);
        layout(rv);
        return rv;
    }

    static void layout(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 4000);
    }

    static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static void awaitToast(String text) {
        await("toast " + text, () -> text.equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
    }

    /** The intent the app started last (from any screen), or null. */
    static Intent nextStarted() {
        return Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Waits for the app to start an activity of this type and launches it as the system would. */
    static <T extends Activity> T opened(Class<T> type) {
        return openedController(type).get();
    }

    /** Like opened, with the controller that drives the screen's lifecycle. */
    static <T extends Activity> ActivityController<T> openedController(Class<T> type) {
        Intent[] found = new Intent[1];
        await(type.getSimpleName() + " started", () -> {
            for (Intent i; found[0] == null && (i = nextStarted()) != null; ) {
                if (i.getComponent() != null && i.getComponent().getClassName().equals(type.getName())) {
                    found[0] = i;
                }
            }
            return found[0] != null;
        });
        ActivityController<T> c = Robolectric.buildActivity(type, found[0]).setup();
        OPENED.add(c);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        return c;
    }

    private static final List<ActivityController<?>> OPENED = new ArrayList<>();

    /** Screens opened here end with the test, as launched ones do, and leave no event-bus subscribers behind. */
    @After
    public void closeOpened() {
        for (int i = OPENED.size() - 1; i >= 0; i--) {
            OPENED.get(i).close();
        }
        OPENED.clear();
    }

    /** The class name of the activity the app started last. */
    static String startedName() {
        Intent i = nextStarted();
        assertNotNull("an activity was started", i);
        return i.getComponent() == null ? String.valueOf(i.getData()) : i.getComponent().getClassName();
    }

    /** The row of the list whose view textId reads text. */
    static View row(RecyclerView rv, int textId, String text) {
        View row = find(rv, textId, text);
        if (row == null) {
            throw new AssertionError("no row " + text);
        }
        return row;
    }

    /** Like row, or null when the list has no such row. */
    static View find(RecyclerView rv, int textId, String text) {
        layout(rv);
        for (int i = 0; i < rv.getChildCount(); i++) {
            View t = rv.getChildAt(i).findViewById(textId);
            if (t instanceof TextView && text.equals(((TextView) t).getText().toString())) {
                return rv.getChildAt(i);
            }
        }
        return null;
    }

    /** The content of the popup the app showed last (express list, cancel confirmation). */
    static View popup() {
        PopupWindow w = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull("popup shown", w);
        layout(w.getContentView());
        return w.getContentView();
    }

    /** Drags the list up past the footer, as a user asking for the next page. */
    static void pullUp(View refresh) {
        layout(refresh);
        long t = android.os.SystemClock.uptimeMillis();
        int[] ys = {3000, 2500, 1000};
        for (int i = 0; i < ys.length; i++) {
            MotionEvent e = MotionEvent.obtain(t, t, i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, 500, ys[i], 0);
            refresh.dispatchTouchEvent(e);
            e.recycle();
        }
        MotionEvent up = MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 500, 1000, 0);
        refresh.dispatchTouchEvent(up);
        up.recycle();
    }

    /** The app's own API client with the signed-in user's token (for setting up server state). */
    static UserService api() {
        return ArmsUtils.obtainAppComponentFromContext(RuntimeEnvironment.getApplication()).repositoryManager()
                .obtainRetrofitService(UserService.class);
    }

    static Map<String, String> params(String... kv) {
        Map<String, String> m = new HashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put(kv[i], kv[i + 1]);
        }
        return m;
    }
}
