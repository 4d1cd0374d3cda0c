/*
 * Takes one cart item through order confirmation: the missing-address check, picking an address
 * from the list, choosing another express, adding a remark and paying, which fails. It then reads
 * the order back through the app's API client to check what the server stored.
 */
package com.dj97.app.shop;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.dj97.app.R;
import com.dj97.app.mvp.model.entity.OrderDataBean;
import com.dj97.app.mvp.model.entity.OrderDetailsDataBean;
import com.dj97.app.mvp.ui.activity.OrderDetailsActivity;
import com.dj97.app.mvp.ui.activity.PublicContainerActivity;
import com.dj97.app.mvp.ui.dialog.ChoosePaymentDialog;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Confirm an order, submit it and pay; billing answers unpaid. */
public class OrderConfirmTest extends ShopTestCase {

    @Test
    public void orderNeedsAnAddressThenIsSubmittedAndStaysUnpaid() {
        login("13800000001");
        addToCart("3", 0, 0);
        PublicContainerActivity cart = cart();
        rows(root(cart), 1);
        click(root(cart), R.id.cb_all_select);
        click(root(cart), R.id.rt_buy_now);
        // The controller is kept so the screen can be paused and resumed after the address is
        // picked.
        ActivityController<OrderDetailsActivity> oc = openedController(OrderDetailsActivity.class);
        OrderDetailsActivity o = oc.get();
        View v = root(o);
        assertEquals("请选择收货地址信息", text(v, R.id.tv_receiver_address));
        assertEquals(View.GONE, v.findViewById(R.id.tv_order_fz).getVisibility());
        // Without an address the order is not submitted.
        click(v, R.id.tv_buy_now);
        assertEquals("请选择收货地址", ShadowToast.getTextOfLatestToast());

        // an address added meanwhile is picked from the address list
        api().createAddress(params("name", "张三", "mobile", "13900000001", "province_code", "440000",
                "city_code", "440100", "area_code", "440106", "address", "天河路1号")).blockingFirst();
        click(v, R.id.rl_address_item);
        PublicContainerActivity pick = opened(PublicContainerActivity.class);
        RecyclerView rv = rows(root(pick), 1);
        row(rv, R.id.tv_title, "张三").performClick();
        // Tapping an address closes the list.
        assertTrue(pick.isFinishing());
        // Brings the order screen back to the foreground, as closing the list would; the picked
        // name and address show afterwards.
        oc.pause().resume();
        assertEquals("张三", text(v, R.id.tv_receiver_name));
        // The address reads the province, city and district names for the three codes, then the
        // street.
        assertEquals("广东省广州市天河区天河路1号", text(v, R.id.tv_receiver_address));

        click(v, R.id.rl_send_type);
        row(popup().findViewById(R.id.recycler), R.id.tv_post_name, "中通快递").performClick();
        // Same goods as buy now's 101.0 with 12.0 freight, so this express adds 8.0 to the 89.0
        // goods.
        assertEquals("合计：￥97.0", text(v, R.id.tv_buy_total));
        ((EditText) v.findViewById(R.id.et_receiver_bz)).setText("请尽快发货");
        click(v, R.id.tv_buy_now);
        await("payment sheet", () -> fragment(o, ChoosePaymentDialog.class) != null);
        click(fragment(o, ChoosePaymentDialog.class).getView(), R.id.bt_choose_payment_alipay);
        awaitToast("支付错误payment unavailable");
        // A failed payment leaves the order screen open.
        assertTrue(!o.isFinishing());

        List<OrderDataBean> unpaid = api().getMyOrderList(params("status", "unpay")).blockingFirst().getData();
        // The order was still created, as one unpaid order for 97.00.
        assertEquals(1, unpaid.size());
        assertEquals("97.00", unpaid.get(0).getAmount());
        OrderDetailsDataBean d = api().getOrderDetail(params("order_id", unpaid.get(0).getOrder_id())).blockingFirst().getData();
        assertEquals("请尽快发货", d.getOrder().getUser_remark());
        assertEquals("中通快递", d.getExpress().getExpress_name());
        assertEquals("张三", d.getAddress().getName());
    }
}
