/*
 * Tests the shopping cart: goods are added through addToCart and dances joined to a CD through
 * danceAddCart, then the cart screen is driven through checking rows, totals, edit mode with a
 * quantity change and deletion, dance removal from the CD row, and settling into the order screen.
 * Totals are read from the screen's text after each change of the checks.
 */
package com.dj97.app.shop;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dj97.app.R;
import com.dj97.app.mvp.ui.activity.OrderDetailsActivity;
import com.dj97.app.mvp.ui.activity.PublicContainerActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** The shopping cart. */
public class CartTest extends ShopTestCase {

    @Test
    public void cartEditsQuantityRemovesADanceDeletesAndSettles() {
        login("13800000004");
        addToCart("2", 0);
        addToCart("3", 1, 0);
        // Dances 1 and 2 join the CD row as child rows, which is why the CD's inner list shows 2
        // entries.
        api().danceAddCart(params("dance_id", "1")).blockingFirst();
        api().danceAddCart(params("dance_id", "2")).blockingFirst();
        mall().findViewById(R.id.ll_shop_car).performClick();
        PublicContainerActivity c = opened(PublicContainerActivity.class);
        View v = root(c);
        RecyclerView rv = rows(v, 3);
        RecyclerView dances = row(rv, R.id.tv_goods_name, "定制车载CD").findViewById(R.id.rv_shopping_cart_child);
        assertEquals(2, dances.getChildCount());
        assertEquals("夜色霓虹", text(dances.getChildAt(0), R.id.tv_desc));

        click(v, R.id.rt_buy_now);
        // Settling with nothing checked only shows a toast and opens nothing.
        assertEquals("请选择需要购买的商品", ShadowToast.getTextOfLatestToast());
        row(rv, R.id.tv_goods_name, "DJ监听耳机").findViewById(R.id.cb_check).performClick();
        // Checking only the headphones gives 199.0; select all then adds every row, for 317.9.
        assertEquals("合计：￥199.0", text(v, R.id.tv_total_money));
        click(v, R.id.cb_all_select);
        assertEquals("合计：￥317.9", text(v, R.id.tv_total_money));

        // edit: one more shirt, sent when the edit is done
        click(v, R.id.tv_toolbar_right);
        // The toolbar's right button toggles edit mode, and the rows are laid out again so the add
        // button is bound. The extra shirt is sent only when editing ends, so the test waits for
        // the row to read x2.
        layout(rv);
        row(rv, R.id.tv_goods_name, "DJ文化T恤").findViewById(R.id.iv_add).performClick();
        click(v, R.id.tv_toolbar_right);
        await("two shirts", () -> {
            View shirt = find(rv, R.id.tv_goods_name, "DJ文化T恤");
            return shirt != null && "x2".equals(text(shirt, R.id.tv_goods_number));
        });

        // one dance out of the CD
        dances.getChildAt(1).findViewById(R.id.img_del).performClick();
        // The CD row is looked up afresh on each poll, since the list may rebind it, and its inner
        // list is laid out so its child count shows the bound dances.
        await("one dance left", () -> {
            View cd = find(rv, R.id.tv_goods_name, "定制车载CD");
            RecyclerView d = cd == null ? null : cd.findViewById(R.id.rv_shopping_cart_child);
            if (d != null) {
                layout(d);
            }
            return d != null && d.getChildCount() == 1;
        });

        // delete the headphones
        click(v, R.id.tv_toolbar_right);
        layout(rv);
        row(rv, R.id.tv_goods_name, "DJ监听耳机").findViewById(R.id.cb_check).performClick();
        // Deleting needs edit mode and a checked row; it must toast and leave 2 rows.
        click(v, R.id.rt_delete);
        awaitToast("删除成功");
        await("headphones gone", () -> rv.getAdapter().getItemCount() == 2);
        assertNull(find(rv, R.id.tv_goods_name, "DJ监听耳机"));

        click(v, R.id.tv_toolbar_right);
        // Outside edit mode again, select all totals the extra shirt and the one dance left, and
        // the order screen must carry the same total for 2 items at zero shipping.
        click(v, R.id.cb_all_select);
        assertEquals("合计：￥207.9", text(v, R.id.tv_total_money));
        click(v, R.id.rt_buy_now);
        OrderDetailsActivity o = opened(OrderDetailsActivity.class);
        assertEquals("确认订单", text(root(o), R.id.tv_tool_title));
        assertEquals("合计：￥207.9", text(root(o), R.id.tv_buy_total));
        assertEquals("共计2件商品 含运费￥0.0", text(root(o), R.id.tv_buy_yf));
    }

    @Test
    public void aRowTakingTheCdsPlaceShowsNoDances() {
        login("13800000003");
        addToCart("3", 0, 0);
        api().danceAddCart(params("dance_id", "1")).blockingFirst();
        View v = root(cart());
        RecyclerView rv = rows(v, 2);
        RecyclerView dances = row(rv, R.id.tv_goods_name, "定制车载CD").findViewById(R.id.rv_shopping_cart_child);
        assertEquals(1, dances.getChildCount());

        // the CD's only dance out: the CD leaves and the shirt moves up into its row
        dances.getChildAt(0).findViewById(R.id.img_del).performClick();
        await("CD gone", () -> rv.getAdapter().getItemCount() == 1);
        RecyclerView shirt = row(rv, R.id.tv_goods_name, "DJ文化T恤").findViewById(R.id.rv_shopping_cart_child);
        // The shirt may now sit in the row that held the CD, so its inner list is laid out; no
        // dance may still be bound there.
        layout(shirt);
        assertEquals(0, shirt.getChildCount());
    }

    @Test
    public void anEmptyCartShowsItsEmptyPageWithoutTheSettleBar() {
        login("13800000005");
        PublicContainerActivity c = cart();
        await("empty page", () -> c.findViewById(R.id.bt_status_empty_click) != null
                && c.findViewById(R.id.bt_status_empty_click).isShown());
        assertEquals(View.GONE, c.findViewById(R.id.rl_car_bottom).getVisibility());
    }
}
