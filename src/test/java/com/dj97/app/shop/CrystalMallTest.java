/*
 * Checks the mall tab's banner, cart and order counters, its goods grid and paging, and that the
 * cart and order buttons ask for login until a user signs in.
 */
package com.dj97.app.shop;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dj97.app.R;
import com.dj97.app.mvp.ui.activity.CrystalGoodsDetailsActivity;
import com.dj97.app.mvp.ui.activity.FastLoginActivity;
import com.dj97.app.mvp.ui.activity.OrderManagerActivity;
import com.dj97.app.mvp.ui.dialog.CrystalGoodsDetailsDialog;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import static org.junit.Assert.assertEquals;

/** The crystal mall tab. */
public class CrystalMallTest extends ShopTestCase {

    @Test
    public void mallTabShowsBannerCountersAndGoodsPageByPage() {
        login("13800000004");
        View mall = mall();
        // Five items are the header plus four goods.
        RecyclerView rv = rows(mall, 5);
        await("banner", () -> mall.findViewById(R.id.banner_view).getVisibility() == View.VISIBLE);
        assertEquals("0", text(mall, R.id.tv_good_number));
        assertEquals("0", text(mall, R.id.tv_order_number));
        assertEquals(5, rv.getAdapter().getItemCount());
        View phones = row(rv, R.id.tv_good_name, "DJ监听耳机");
        assertEquals("¥199.00", text(phones, R.id.tv_good_price));

        // the next page is empty: the grid keeps its four goods
        int answers = ShadowLog.getLogsForTag("ShopGoodsDataBean").size();
        pullUp(mall.findViewById(R.id.refreshLayout));
        // Page 2 counts as answered once another log line appears under the ShopGoodsDataBean tag,
        // compared with the count taken before the pull.
        await("page 2", () -> ShadowLog.getLogsForTag("ShopGoodsDataBean").size() > answers);
        assertEquals(5, rv.getAdapter().getItemCount());

        // back from a goods item put into the cart: the counter follows, the goods are not repeated
        phones.performClick();
        ActivityController<CrystalGoodsDetailsActivity> goods = openedController(CrystalGoodsDetailsActivity.class);
        // The item click passes goods id 2 under code_key_id in the jump bundle.
        assertEquals("2", goods.get().getIntent().getBundleExtra("jump_bundle").getString("code_key_id"));
        CrystalGoodsDetailsDialog d = sheet(goods.get(), R.id.rtv_add_goods_cart);
        // Picks the first tag of the first spec row, which is enough for the add to be accepted.
        tag(d, 0, 0);
        click(d.getView(), R.id.rt_add_sure);
        awaitToast("已加入购物车");
        // Destroying the detail screen returns the mall to the foreground, where the cart counter
        // goes from 0 to 1.
        goods.pause().stop().destroy();
        await("cart counter", () -> "1".equals(text(mall, R.id.tv_good_number)));
        // Still five items: coming back does not append the goods a second time.
        assertEquals(5, rv.getAdapter().getItemCount());
    }

    @Test
    public void withoutLoginCountersStayZeroAndCartAndOrdersAskForLogin() {
        View mall = mall();
        assertEquals("0", text(mall, R.id.tv_good_number));
        assertEquals("0", text(mall, R.id.tv_order_number));
        mall.findViewById(R.id.ll_shop_car).performClick();
        // startedName takes the next started intent, so each assert sees only its own tap.
        assertEquals(FastLoginActivity.class.getName(), startedName());
        mall.findViewById(R.id.ll_shop_order).performClick();
        assertEquals(FastLoginActivity.class.getName(), startedName());

        login("13800000005");
        mall.findViewById(R.id.ll_shop_order).performClick();
        // Signed in, the same button opens the order manager directly.
        assertEquals(OrderManagerActivity.class.getName(), startedName());
    }
}
