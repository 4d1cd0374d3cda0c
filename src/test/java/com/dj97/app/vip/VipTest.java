/*
 * Tests the VIP, sound-quality and crystal screens and the WeChat pay callback against the test
 * server. fromFeatured opens home, waits for a shortcut in the featured header, clears the
 * activities started so far and follows the one the shortcut starts. rows waits until a list's
 * adapter reaches a count, then lays the list out so its item views exist for tapRow, task and
 * texts. Every purchase ends with the UNPAID toast, so membership flags and balances must stay as
 * they were. The crystal centre tests depend on the weekday through awaitBalance's reward table.
 */
package com.dj97.app.vip;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dj97.app.AppTestCase;
import com.dj97.app.R;
import com.dj97.app.account.Login;
import com.dj97.app.mvp.model.event.LoginSucessEvent;
import com.dj97.app.mvp.ui.activity.CrystalRechargeActivity;
import com.dj97.app.mvp.ui.activity.FastLoginActivity;
import com.dj97.app.mvp.ui.activity.HomeActivity;
import com.dj97.app.mvp.ui.activity.PlayerActivity;
import com.dj97.app.mvp.ui.activity.PublicContainerActivity;
import com.dj97.app.mvp.ui.activity.PublicH5Activity;
import com.dj97.app.mvp.ui.activity.VipCentreActivity;
import com.dj97.app.mvp.ui.activity.VipSTActivity;
import com.dj97.app.mvp.ui.dialog.ChoosePaymentDialog;
import com.dj97.app.mvp.ui.fragment.CrystalCenterFragment;
import com.dj97.app.mvp.ui.fragment.CrystalDetailFragment;
import com.dj97.app.mvp.ui.fragment.FeaturedFragment;
import com.dj97.app.mvp.ui.fragment.MineFragment;
import com.dj97.app.utils.CommonUtils;
import com.dj97.app.wxapi.WXPayEntryActivity;
import com.jess.arms.integration.EventBusManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** VIP plans, sound-quality plans, crystal recharge (all unpaid: billing stands in), the crystal centre and history, the VIP conversion, the WeChat pay callback. */
public class VipTest extends AppTestCase {
    /**
     * The exact toast text every purchase here ends with.
     */
    private static final String UNPAID = "支付错误payment unavailable";

    static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    /**
     * A missing id throws NullPointerException and a view that isn't a TextView throws
     * ClassCastException, either of which fails the test at the lookup.
     */
    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The list under root, laid out once it holds at least n rows (header and footer included). */
    static RecyclerView rows(View root, int id, int n) {
        await(n + " rows", () -> {
            RecyclerView list = root.findViewById(id);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() >= n;
        });
        RecyclerView rv = root.findViewById(id);
        // Laying the list out at 1080x6000 px attaches its item views, which the holder and id
        // lookups of callers need; rows below 6000 px would stay unbound.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 6000);
        return rv;
    }

    static void tapRow(RecyclerView rv, int position) {
        // The row must already be laid out, or the holder lookup gives null and this throws;
        // idleFor(0) then runs what the click posted.
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
        idleFor(0);
    }

    /**
     * Depth-first in child order; each TextView adds its text even when it is empty or hidden,
     * unlike collect in the start test.
     */
    static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        if (v instanceof TextView) {
            out.add(((TextView) v).getText().toString());
        } else if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                out.addAll(texts(((android.view.ViewGroup) v).getChildAt(i)));
            }
        }
        return out;
    }

    static void awaitToast(String text) {
        // String.valueOf turns a missing toast into the text null, so the comparison never throws;
        // on timeout the message adds the latest toast's text.
        await("toast " + text, () -> text.equals(String.valueOf(ShadowToast.getTextOfLatestToast())), () -> "last toast " + ShadowToast.getTextOfLatestToast());
    }

    /** await, telling what was there instead. */
    static void await(String what, java.util.function.BooleanSupplier condition, java.util.function.Supplier<String> seen) {
        try {
            AppTestCase.await(what, condition);
        } catch (AssertionError e) {
            // The failure keeps the original message first and appends what was seen instead.
            throw new AssertionError(e.getMessage() + "; " + seen.get());
        }
    }

    /** Home, then a shortcut of the featured page's header. */
    static Activity fromFeatured(int shortcut) {
        HomeActivity home = launch(HomeActivity.class, new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        View page = fragment(home, FeaturedFragment.class).getView();
        // the list is in the page once the loading layout is gone
        await("featured shortcuts", () -> {
            // The list is looked up again on each poll, because it only joins the page once the
            // loading layout is gone.
            RecyclerView rv = page.findViewById(R.id.rv_recycler_view);
            if (rv == null) {
                return false;
            }
            // Laid out on each poll so the header's shortcut views are attached and findViewById
            // can reach them.
            rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
            rv.layout(0, 0, 1080, 6000);
            return rv.findViewById(shortcut) != null;
        });
        if (CommonUtils.isUserLogin()) {
            // the Mine page stores the server's user (its counters show it) before a screen reads the stored one
            View mine = fragment(home, MineFragment.class).getView();
            await("stored user refreshed", () -> text(mine, R.id.tv_my_msg).length() > 0);
        }
        // Draining what home started while loading makes follow below return the activity the
        // shortcut starts.
        while (Shadows.shadowOf(home).getNextStartedActivity() != null) {
            continue;
        }
        click(page, shortcut);
        return follow(home);
    }

    /** Picks a payment way in the dialog the screen shows. */
    static void pay(Activity screen, int way) {
        // The screen must be a FragmentActivity for the cast; a null from fragment means no dialog
        // was shown, which the assert reports.
        ChoosePaymentDialog dialog = fragment((androidx.fragment.app.FragmentActivity) screen, ChoosePaymentDialog.class);
        assertNotNull("payment ways offered", dialog);
        click(dialog.getView(), way);
    }

    @Test
    public void vipCentreShowsPlansAndThePurchaseEndsUnpaid() {
        Login.as("13800000002");
        VipCentreActivity vip = (VipCentreActivity) fromFeatured(R.id.ll_function_4);
        // Five items, header and footer included, before the plans are checked.
        RecyclerView rv = rows(root(vip), R.id.rv_recycler_view, 5);
        assertEquals("DJ小凡", text(rv, R.id.tv_vip_center_title));
        assertEquals(vip.getString(R.string.text_no_vip_tip), text(rv, R.id.tv_vip_center_content));
        assertTrue(texts(rv).contains("季度VIP"));
        // Row 2 is a plan; after the unpaid WeChat payment the stored user is still not VIP and
        // the header text is unchanged.
        tapRow(rv, 2);
        pay(vip, R.id.bt_choose_payment_wechat);
        awaitToast(UNPAID);
        assertEquals(0, CommonUtils.getLoginUser().getIs_vip());
        assertEquals(vip.getString(R.string.text_no_vip_tip), text(rv, R.id.tv_vip_center_content));
    }

    @Test
    public void vipHeadersShowTheStoredMembership() {
        Login.as("13800000005");
        VipCentreActivity vip = launch(VipCentreActivity.class, new Intent());
        View header = rows(root(vip), R.id.rv_recycler_view, 1);
        // Launched directly, the header shows the stored user's membership: 30 days for this user
        // here, and 20 for the sound-quality plan below.
        assertEquals(vip.getString(R.string.text_vip_login_tip, "30"), text(header, R.id.tv_vip_center_content));
        assertEquals(View.VISIBLE, header.findViewById(R.id.iv_vip_type).getVisibility());

        Login.as("13800000004");
        VipSTActivity st = launch(VipSTActivity.class, new Intent());
        header = rows(root(st), R.id.rv_recycler_view, 1);
        assertEquals(st.getString(R.string.text_vip_login_tip_2, "20"), text(header, R.id.tv_vip_center_content));
        assertEquals(View.VISIBLE, header.findViewById(R.id.iv_vip_type).getVisibility());
    }

    @Test
    public void purchasesNeedALogin() {
        // Logged out, each of the three purchase shortcuts leads to the login screen.
        assertEquals(FastLoginActivity.class, fromFeatured(R.id.ll_function_4).getClass());
        assertEquals(FastLoginActivity.class, fromFeatured(R.id.ll_function_3).getClass());
        assertEquals(FastLoginActivity.class, fromFeatured(R.id.ll_function_2).getClass());

        VipCentreActivity vip = launch(VipCentreActivity.class, new Intent());
        RecyclerView rv = rows(root(vip), R.id.rv_recycler_view, 5);
        assertEquals(vip.getString(R.string.text_not_login), text(rv, R.id.tv_vip_center_title));
        // Tapping a plan while logged out opens login, and no payment dialog is shown.
        tapRow(rv, 1);
        assertEquals(FastLoginActivity.class, follow(vip).getClass());
        assertEquals(null, fragment(vip, ChoosePaymentDialog.class));

        CrystalRechargeActivity recharge = launch(CrystalRechargeActivity.class, new Intent());
        rv = rows(root(recharge), R.id.rv_recycler_view, 5);
        tapRow(rv, 1);
        assertEquals(FastLoginActivity.class, follow(recharge).getClass());
    }

    @Test
    public void soundQualityPlansPayUnpaid() {
        Login.as("13800000002");
        VipSTActivity st = (VipSTActivity) fromFeatured(R.id.ll_function_3);
        RecyclerView rv = rows(root(st), R.id.rv_recycler_view, 4);
        assertEquals(st.getString(R.string.text_no_vip_st_tip), text(rv, R.id.tv_vip_center_content));
        assertTrue(texts(rv).contains("畅听年卡"));
        tapRow(rv, 1);
        pay(st, R.id.bt_choose_payment_alipay);
        awaitToast(UNPAID);
        // Alipay fails the same way, and the sound-quality flag stays 0.
        assertEquals(0, CommonUtils.getLoginUser().getIs_listen_vip());
    }

    @Test
    public void crystalRechargeShowsBalanceAndPaysUnpaid() {
        Login.as("13800000002");
        CrystalRechargeActivity recharge = (CrystalRechargeActivity) fromFeatured(R.id.ll_function_2);
        RecyclerView rv = rows(root(recharge), R.id.rv_recycler_view, 5);
        // the stored user's balance (80, and 5 more once home gave the daily start reward)
        String balance = "当前拥有水晶：" + CommonUtils.getLoginUser().getDown_integral();
        assertEquals(balance, text(rv, R.id.tv_vip_center_content));
        assertTrue(texts(rv).contains("300 水晶"));
        tapRow(rv, 2);
        pay(recharge, R.id.bt_choose_payment_wechat);
        awaitToast(UNPAID);
        // The failed payment leaves the recharge screen open and its balance text unchanged.
        assertFalse(recharge.isFinishing());
        assertEquals(balance, text(rv, R.id.tv_vip_center_content));
    }

    @Test
    public void crystalCentreSignsInOncePerDayAndLeadsToItsPages() {
        Login.as("13800000003");
        PublicContainerActivity centre = (PublicContainerActivity) fromFeatured(R.id.ll_function_zsj);
        assertNotNull(fragment(centre, CrystalCenterFragment.class));
        // Exactly one sign-in dialog on the first visit of the day.
        await("signed in", () -> signedDialogs() == 1);
        RecyclerView signs = rows(root(centre), R.id.rv_sign, 7);
        RecyclerView tasks = rows(root(centre), R.id.rv_task_list, 4);
        String balance = awaitBalance(centre, 50);
        assertTrue(texts(signs).contains(centre.getString(R.string.text_today)));
        assertTrue(texts(tasks).contains("每日启动"));
        // a login event on the open centre reloads the sign days, not adds them again
        BaseQuickAdapter<?, ?> days = (BaseQuickAdapter<?, ?>) signs.getAdapter();
        Object firstDay = days.getItem(0);
        EventBusManager.getInstance().post(new LoginSucessEvent(CommonUtils.getLoginUser()));
        // Either a new first item or a changed count ends the wait; the count check after it rules
        // out the seven days being appended to the old ones.
        await("sign days reloaded", () -> days.getItem(0) != firstDay || days.getItemCount() != 7);
        assertEquals(7, days.getItemCount());

        // Empties the started-activity queue so each task click below can be checked on its own.
        while (Shadows.shadowOf(centre).getNextStartedActivity() != null) {
            continue;
        }
        click(task(tasks, "每日启动"), R.id.rt_do_task); // done: nothing to do
        // peekNextStartedActivity leaves the queue as it is; null shows that the finished task
        // started nothing.
        assertEquals(null, Shadows.shadowOf(centre).peekNextStartedActivity());
        click(task(tasks, "观看视频"), R.id.rt_do_task);
        Intent next = Shadows.shadowOf(centre).getNextStartedActivity();
        // The video task opens the public container with fragment type 32 in its jump bundle.
        assertEquals(32, next.getBundleExtra("jump_bundle").getInt("fragment_type"));
        // sharing a track starts one playing and opens the player
        click(task(tasks, "分享舞曲"), R.id.rt_do_task);
        // Any other starts before the player are consumed by the poll until the player's intent
        // shows up.
        await("player opened", () -> {
            Intent i = Shadows.shadowOf(centre).getNextStartedActivity();
            return i != null && PlayerActivity.class.getName().equals(i.getComponent() == null ? null : i.getComponent().getClassName());
        });

        click(root(centre), R.id.tv_crystal_rule);
        next = Shadows.shadowOf(centre).getNextStartedActivity();
        // The rule link opens the H5 screen with the rule page's address in its jump bundle.
        assertEquals(PublicH5Activity.class.getName(), next.getComponent().getClassName());
        assertEquals("http://www.music-site.example/app/appSjRule", next.getBundleExtra("jump_bundle").getString("url"));
        click(root(centre), R.id.bt_top_up);
        assertEquals(CrystalRechargeActivity.class, follow(centre).getClass());

        // a second visit the same day neither signs in nor rewards again
        PublicContainerActivity again = (PublicContainerActivity) fromFeatured(R.id.ll_function_zsj);
        rows(root(again), R.id.rv_task_list, 4);
        await("balance shown", () -> balance.equals(text(root(again), R.id.tv_crystal)));
        // Another 500 ms, and the balance must not have grown, as a second reward would make it.
        idleFor(500);
        assertEquals(balance, text(root(again), R.id.tv_crystal));
        // Still one dialog in total across both visits.
        assertEquals(1, signedDialogs());
    }

    /** The task row with that name, laid out. */
    static View task(RecyclerView tasks, String name) {
        // Lays the task list out through its parent so the row views exist; only rows attached as
        // children are searched.
        rows((View) tasks.getParent(), R.id.rv_task_list, 4);
        for (int i = 0; i < tasks.getChildCount(); i++) {
            if (name.equals(text(tasks.getChildAt(i), R.id.tv_task_name))) {
                return tasks.getChildAt(i);
            }
        }
        throw new AssertionError("no task " + name + " in " + texts(tasks));
    }

    /** How many "signed in" dialogs the app showed. */
    static long signedDialogs() {
        // Counts every dialog shown so far whose system message view reads 签到成功; a dialog showing
        // the text in another view is not counted.
        return ShadowDialog.getShownDialogs().stream().filter(d -> {
            View message = d.getWindow().getDecorView().findViewById(android.R.id.message);
            return message instanceof TextView && "签到成功".equals(((TextView) message).getText().toString());
        }).count();
    }

    /** Waits until the centre shows the balance plus today's sign-in reward and the daily start task's 5. */
    static String awaitBalance(Activity centre, int before) {
        // Monday is day 1, so it reads index 0; on a Wednesday, for example, the reward is 10, and
        // from 50 the expected balance is 50 + 10 + 5 = 65.
        int reward = new int[]{5, 5, 10, 10, 15, 15, 20}[java.time.LocalDate.now().getDayOfWeek().getValue() - 1];
        // The added 5 is the daily start task's reward, which home gives on launch.
        String balance = String.valueOf(before + reward + 5);
        await("balance " + balance, () -> balance.equals(text(root(centre), R.id.tv_crystal)));
        return balance;
    }

    @Test
    public void crystalCentreNeedsALogin() {
        fromFeatured(R.id.ll_function_zsj);
        awaitToast("请先登录");
    }

    @Test
    public void crystalHistoryListsEveryChange() {
        Login.as("13800000004");
        PublicContainerActivity centre = (PublicContainerActivity) fromFeatured(R.id.ll_function_zsj);
        // This user starts from 120 before today's rewards.
        awaitBalance(centre, 120);
        click(root(centre), R.id.rv_crystal_history);
        PublicContainerActivity history = (PublicContainerActivity) follow(centre);
        assertNotNull(fragment(history, CrystalDetailFragment.class));
        RecyclerView rv = rows(root(history), R.id.rv_recycler_view, 4);
        List<String> shown = texts(rv);
        // The list must hold the daily start task, the new-user reward and a +100 change; on
        // failure the message prints all the texts.
        assertTrue(shown.toString(), shown.contains("完成任务：每日启动") && shown.contains("新用户奖励") && shown.contains("+100"));
        // The fourth row, at adapter position 3, is the new-user reward.
        assertEquals("新用户奖励", text(rv.findViewHolderForAdapterPosition(3).itemView, R.id.tv_title));
    }

    @Test
    public void myPageMergesBothMembershipsIntoVip() {
        Login.as("13800000006");
        HomeActivity home = launch(HomeActivity.class, new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        click(root(home), R.id.tv_mine);
        View mine = fragment(home, MineFragment.class).getView();
        assertTrue(texts(mine).contains(home.getString(R.string.text_vip_login_tip, "30")));
        assertEquals(View.VISIBLE, mine.findViewById(R.id.img_vip_st).getVisibility());
        // the page converts on its own; a pull to refresh shows the merged days
        SmartRefreshLayout refresh = mine.findViewById(R.id.refreshLayout);
        // A one-element array lets the lambda keep the time of the last refresh, so autoRefresh is
        // called at most every 300 ms while polling.
        long[] last = {0};
        await("converted", () -> {
            if (System.currentTimeMillis() - last[0] > 300) {
                last[0] = System.currentTimeMillis();
                refresh.autoRefresh();
            }
            // The merged membership shows 40 days instead of 30, and after that the sound-quality
            // badge is gone.
            return texts(mine).contains(home.getString(R.string.text_vip_login_tip, "40"));
        }, () -> texts(mine).toString());
        assertEquals(View.GONE, mine.findViewById(R.id.img_vip_st).getVisibility());
    }

    @Test
    public void weChatPayResultReachesThePayStandIn() {
        PayResp resp = new PayResp();
        // With error code -2 set, the payment response makes the entry activity handle it and
        // finish.
        resp.errCode = -2;
        WXPayEntryActivity pay = launch(WXPayEntryActivity.class, fromWeChat(resp.getType(), resp));
        assertTrue("handled and closed", pay.isFinishing());

        SendAuth.Resp auth = new SendAuth.Resp();
        // An auth response is not a payment and leaves the entry activity open, as does an intent
        // without WeChat's fields.
        WXPayEntryActivity other = launch(WXPayEntryActivity.class, fromWeChat(auth.getType(), auth));
        assertFalse("not a payment", other.isFinishing());
        WXPayEntryActivity foreign = launch(WXPayEntryActivity.class, new Intent());
        assertFalse("not from WeChat", foreign.isFinishing());
    }

    /** A result intent as WeChat sends it to the app's entry activity. */
    private static Intent fromWeChat(int type, com.tencent.mm.opensdk.modelbase.BaseResp resp) {
        Bundle extras = new Bundle();
        // The response writes its own fields into the bundle; the message fields the SDK reads are
        // added after it: token key, content, SDK version, sending package, checksum and command
        // type.
        resp.toBundle(extras);
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        return new Intent(RuntimeEnvironment.getApplication(), WXPayEntryActivity.class)
                .putExtras(extras)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", "weixin://sendresp?appid=x")
                .putExtra("_mmessage_sdkVersion", 0x27000d00)
                .putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a("weixin://sendresp?appid=x", 0x27000d00, "com.tencent.mm"))
                .putExtra("_wxapi_command_type", type);
    }
}
