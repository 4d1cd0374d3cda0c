/*
 * Builds two unpaid orders through the API client, then works the order manager's unpaid tab.
 * Paying fails and leaves the list alone, and cancelling from the list removes one order.
 * Cancelling the remaining order from its details closes that screen and leaves the server with no
 * unpaid orders. tab() finds each tab's fragment by its title argument.
 */
package com.dj97.app.shop;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dj97.app.R;
import com.dj97.app.mvp.ui.activity.OrderDetailsActivity;
import com.dj97.app.mvp.ui.activity.OrderManagerActivity;
import com.dj97.app.mvp.ui.dialog.ChoosePaymentDialog;
import com.dj97.app.mvp.ui.fragment.OrderManagerChildFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The order tabs, paying (unpaid) and cancelling an order from the list and from its details. */
public class OrderManagerTest extends ShopTestCase {

    /** Puts goods in the cart and submits them as an order, through the app's API client. */
    static void order(String goodsId, String attr) {
        // The add answers with a map whose cart_id is submitted as the order's only cart item,
        // with address 1 and express 1.
        Object added = api().goodsAddCart(params("goods_id", goodsId, "number", "1", "attr", attr)).blockingFirst().getData();
        api().submitOrder(params("cart_ids", String.valueOf(((Map<?, ?>) added).get("cart_id")), "address_id", "1", "express_id", "1")).blockingFirst();
    }

    /** The page of one order tab. */
    static View tab(OrderManagerActivity a, String title) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            // Tabs are told apart by the title in their arguments, and the first match wins.
            if (f instanceof OrderManagerChildFragment && title.equals(f.getArguments().getString("title"))) {
                return f.getView();
            }
        }
        // Fails the test when no tab fragment carries that title.
        throw new AssertionError("no tab " + title);
    }

    @Test
    public void unpaidOrdersCanBePaidUnsuccessfullyCancelledAndOpened() {
        login("13800000004");
        order("2", "{\"1\":\"1\"}");
        order("3", "{\"1\":\"3\",\"2\":\"5\"}");
        View mall = mall();
        // The mall's order counter counts both unpaid orders.
        assertEquals("2", text(mall, R.id.tv_order_number));
        mall.findViewById(R.id.ll_shop_order).performClick();
        OrderManagerActivity a = opened(OrderManagerActivity.class);
        RecyclerView unpaid = tab(a, "待支付").findViewById(R.id.recycler);
        await("two unpaid orders", () -> unpaid.getAdapter().getItemCount() == 2);
        // no order is ever paid: the other tabs show their empty page instead of a list
        await("paid and shipped tabs empty", () -> tab(a, "已支付").findViewById(R.id.recycler) == null
                && tab(a, "已发货").findViewById(R.id.recycler) == null);

        // Rows are found by their order totals, which include the freight.
        View shirt = row(unpaid, R.id.tv_total, "￥101.00");
        assertEquals("1件商品", text(shirt, R.id.tv_order_goods_number));
        assertEquals("含运费￥12.00", text(shirt, R.id.tv_yf));
        // The first right button pays; the payment fails and both orders stay in the list.
        shirt.findViewById(R.id.tv_order_right_btn_1).performClick();
        await("payment sheet", () -> fragment(a, ChoosePaymentDialog.class) != null);
        click(fragment(a, ChoosePaymentDialog.class).getView(), R.id.bt_choose_payment_wechat);
        awaitToast("支付错误payment unavailable");
        assertEquals(2, unpaid.getAdapter().getItemCount());

        // The second right button cancels after the popup's confirmation.
        shirt.findViewById(R.id.tv_order_right_btn_2).performClick();
        popup().findViewById(R.id.btn_ok).performClick();
        awaitToast("该订单已取消");
        await("one order left", () -> unpaid.getAdapter().getItemCount() == 1);

        row(unpaid, R.id.tv_total, "￥199.00").performClick();
        OrderDetailsActivity d = opened(OrderDetailsActivity.class);
        View v = root(d);
        // Waits until the total shows, since the details arrive asynchronously.
        await("details", () -> text(v, R.id.tv_buy_total).equals("合计：￥199.00"));
        assertEquals("王小美", text(v, R.id.tv_receiver_name));
        assertEquals("快递：顺丰速运", text(v, R.id.tv_post_title));
        assertEquals(View.VISIBLE, v.findViewById(R.id.tv_buy_now).getVisibility());
        assertEquals(View.GONE, v.findViewById(R.id.tv_order_fz).getVisibility());
        // The cancel toast already showed once, so clearing it makes the next wait need a new
        // toast.
        ShadowToast.reset();
        click(v, R.id.tv_buy_now_left);
        popup().findViewById(R.id.btn_ok).performClick();
        awaitToast("该订单已取消");
        // Cancelling from the details closes that screen.
        assertTrue(d.isFinishing());
        assertEquals(0, api().getMyOrderList(params("status", "unpay")).blockingFirst().getData().size());
    }
}
