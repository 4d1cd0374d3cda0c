/*
 * Tests the shop's receiving addresses: listing them, making one the default, deleting, an order
 * losing its deleted address, and the add and edit form with its area picker. Tests sign in and
 * seed addresses through api(), open screens through the ShopTestCase helpers, and use stored() to
 * confirm through api() what each action left on the server. entry() searches a view tree for a
 * picker row with a given name; pick() and tapHoldingTheReply() use it to drive the area picker,
 * the latter so a reply can be made to arrive after a later tap.
 */
package com.dj97.app.shop;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dj97.app.R;
import com.dj97.app.mvp.ui.activity.OrderDetailsActivity;
import com.dj97.app.mvp.ui.activity.PublicContainerActivity;
import com.dj97.app.mvp.ui.dialog.CrystalGoodsDetailsDialog;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The receiving addresses, adding and editing one. */
public class AddressTest extends ShopTestCase {

    /** The address list, opened from the personal data screen. */
    static ActivityController<PublicContainerActivity> addresses() {
        // Fragment type 20 opens in a container whose address row starts a new container; its
        // controller is returned so tests can pause and resume the list.
        Bundle b = new Bundle();
        b.putInt("fragment_type", 20);
        click(root(container(b)), R.id.ll_address);
        return openedController(PublicContainerActivity.class);
    }

    /** The addresses the server holds for the signed-in user. */
    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> stored() {
        // blockingFirst waits for the first reply. The cast is unchecked, so a reply of another
        // shape fails only when a caller reads an entry.
        return (List<Map<String, Object>>) api().getMyAddress(params()).blockingFirst().getData();
    }

    static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    /** Taps the entry with this name in the open area picker, once its list holds it. */
    static void pick(Dialog d, String name) {
        // The one-element array lets the lambda hand the found view out of await; the whole tree
        // is searched again on each poll until the name is there.
        View[] hit = new View[1];
        await(name + " in the picker", () -> (hit[0] = entry(d.getWindow().getDecorView(), name)) != null);
        hit[0].performClick();
        // The short idle lets the picker move on to its next level before the caller looks again.
        idleFor(100);
    }

    /**
     * Taps the entry, handles the replies already waiting and returns once the reply to the tap's
     * request has come, not yet handled. A crash on the way (which would end the process) fails the test.
     */
    static void tapHoldingTheReply(View entry) {
        Thread thread = Thread.currentThread();
        // The prior handler is kept and restored in finally, even if the click itself throws.
        Thread.UncaughtExceptionHandler prior = thread.getUncaughtExceptionHandler();
        Throwable[] crash = new Throwable[1];
        // While the click and idle run, an uncaught exception is stored rather than ending the
        // process; it is rethrown as an assertion failure below.
        thread.setUncaughtExceptionHandler((t, e) -> crash[0] = e);
        ShadowLooper main = Shadows.shadowOf(Looper.getMainLooper());
        try {
            entry.performClick();
            // idle runs only the tasks already queued, so replies waiting are handled while the
            // reply to this tap's request, which comes later, is not.
            main.idle();
        } finally {
            thread.setUncaughtExceptionHandler(prior);
        }
        if (crash[0] != null) {
            throw new AssertionError("the app crashed", crash[0]);
        }
        // Polls every 5 ms for up to 15 seconds until the main looper holds a queued task, taken
        // as the reply having come; the loop leaves that task unrun.
        long end = System.currentTimeMillis() + 15000;
        while (main.isIdle()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("no reply");
            }
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    static View entry(View v, String name) {
        // Depth-first: a RecyclerView is first searched for a row whose tv_address reads the name,
        // and otherwise every child is searched in order; null when nothing matches.
        if (v instanceof RecyclerView) {
            View row = find((RecyclerView) v, R.id.tv_address, name);
            if (row != null) {
                return row;
            }
        }
        if (v instanceof ViewGroup) {
            // The whole window is laid out before its children are read, so rows that were just
            // added are bound.
            layout(v.getRootView());
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View r = entry(((ViewGroup) v).getChildAt(i), name);
                if (r != null) {
                    return r;
                }
            }
        }
        return null;
    }

    @Test
    public void addressesAreListedMadeDefaultAndDeleted() {
        login("13800000004");
        api().createAddress(params("name", "李雷", "mobile", "13900000002", "province_code", "440000",
                "city_code", "440100", "area_code", "440106", "address", "天河路2号")).blockingFirst();
        PublicContainerActivity a = addresses().get();
        RecyclerView rv = rows(root(a), 2);
        View wang = row(rv, R.id.tv_title, "王小美");
        assertTrue(((CheckBox) wang.findViewById(R.id.cb_default_address)).isChecked());
        assertEquals("广东省广州市天河区天河路2号", text(row(rv, R.id.tv_title, "李雷"), R.id.tv_content));

        row(rv, R.id.tv_title, "李雷").findViewById(R.id.ll_default_address).performClick();
        await("李雷 default", () -> ((CheckBox) row(rv, R.id.tv_title, "李雷").findViewById(R.id.cb_default_address)).isChecked());
        assertTrue(!((CheckBox) row(rv, R.id.tv_title, "王小美").findViewById(R.id.cb_default_address)).isChecked());
        // After the default tap the server lists the new default first, so index 0 must name it.
        assertEquals("李雷", stored().get(0).get("name"));

        row(rv, R.id.tv_title, "王小美").findViewById(R.id.tv_delete).performClick();
        // Deleting the former default must leave one row on screen and one address on the server.
        await("one address", () -> rv.getAdapter().getItemCount() == 1);
        assertEquals(1, stored().size());
    }

    @Test
    public void deletingTheOnlyAddressTakesItOffTheOrder() {
        login("13800000005");
        api().createAddress(params("name", "张三", "mobile", "13900000001", "province_code", "440000",
                "city_code", "440100", "area_code", "440106", "address", "天河路1号")).blockingFirst();
        CrystalGoodsDetailsDialog d = sheet(goods("3", 0), R.id.rtv_buy_goods_now);
        tag(d, 0, 0);
        tag(d, 1, 0);
        click(d.getView(), R.id.rt_add_sure);
        ActivityController<OrderDetailsActivity> oc = openedController(OrderDetailsActivity.class);
        View v = root(oc.get());
        assertEquals("张三", text(v, R.id.tv_receiver_name));
        click(v, R.id.rl_address_item);
        RecyclerView rv = rows(root(opened(PublicContainerActivity.class)), 1);
        row(rv, R.id.tv_title, "张三").findViewById(R.id.tv_delete).performClick();
        await("no address", () -> ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().isEmpty());
        // The order view v is reused: the pause and resume make the screen reload its address,
        // after which the receiver name is empty.
        oc.pause().resume();
        assertEquals("", text(v, R.id.tv_receiver_name));
    }

    @Test
    public void anAddressIsCheckedAddedWithItsAreaAndEdited() {
        login("13800000002");
        ActivityController<PublicContainerActivity> lc = addresses();
        PublicContainerActivity list = lc.get();
        click(root(list), R.id.rt_add_new_address);
        PublicContainerActivity add = opened(PublicContainerActivity.class);
        View v = root(add);
        assertEquals("添加新地址", text(v, R.id.tv_content));
        // The form checks the name, then the phone's length, then the area, then the detail
        // address, each with its own toast.
        click(v, R.id.tv_complete);
        assertEquals("请输入收件人姓名", ShadowToast.getTextOfLatestToast());
        type(v, R.id.et_recipient_name, "韩梅梅");
        type(v, R.id.et_phone_number, "1390000");
        click(v, R.id.tv_complete);
        assertEquals("请输入11位手机号", ShadowToast.getTextOfLatestToast());
        // An 11-character value passes the length check; it is refused only after the area and
        // detail pass, and that toast comes asynchronously.
        type(v, R.id.et_phone_number, "2390000000x");
        click(v, R.id.tv_complete);
        assertEquals("请选择所在区域", ShadowToast.getTextOfLatestToast());

        click(v, R.id.tv_choose_location);
        Dialog picker = ShadowDialog.getLatestDialog();
        pick(picker, "广东省");
        // back on the provinces before the city's areas come: the late areas are dropped
        View sheet = picker.getWindow().getDecorView();
        await("cities", () -> entry(sheet, "深圳市") != null);
        // The city tap returns with its areas' reply queued. The province tap then handles that
        // late reply before waiting for its own, so the areas arrive after going back and must not
        // replace the list of cities.
        tapHoldingTheReply(entry(sheet, "深圳市"));
        tapHoldingTheReply(entry(sheet, "广东省"));
        pick(picker, "深圳市");
        pick(picker, "南山区");
        assertTrue(!picker.isShowing());
        // The three chosen names are each followed by two spaces.
        assertEquals("广东省  深圳市  南山区  ", text(v, R.id.tv_choose_location));
        click(v, R.id.tv_complete);
        assertEquals("请输入详细地址", ShadowToast.getTextOfLatestToast());
        type(v, R.id.et_address, "科技园1栋");
        click(v, R.id.tv_complete);
        awaitToast("请填写正确的手机号");
        type(v, R.id.et_phone_number, "13900000003");
        click(v, R.id.tv_complete);
        awaitToast("保存成功");
        Map<String, Object> saved = stored().get(0);
        assertEquals("韩梅梅", saved.get("name"));
        // The stored area code must be the one for the area picked in the dialog.
        assertEquals("440305", saved.get("area_code"));

        assertTrue(add.isFinishing());
        // Resuming the list reloads it, so the new address is its only row.
        lc.pause().resume();
        RecyclerView rv = rows(root(list), 1);
        row(rv, R.id.tv_title, "韩梅梅").findViewById(R.id.tv_edit).performClick();
        PublicContainerActivity edit = opened(PublicContainerActivity.class);
        View e = root(edit);
        assertEquals("修改地址", text(e, R.id.tv_content));
        // The edit form shows the same area with no spaces between the names.
        assertEquals("广东省深圳市南山区", text(e, R.id.tv_choose_location));
        type(e, R.id.et_address, "科技园2栋");
        // Clears toasts so awaitToast cannot match the saved toast left over from adding.
        ShadowToast.reset();
        click(e, R.id.tv_complete);
        awaitToast("保存成功");
        // Editing updates in place: still one stored address, with the new detail and the area
        // code kept.
        assertEquals(1, stored().size());
        assertEquals("科技园2栋", stored().get(0).get("address"));
        assertEquals("440305", stored().get(0).get("area_code"));
    }
}
