/*
 * Checks the goods detail screen: its web page and cart badge, the customer-service and cart
 * buttons, and the login gate. It also checks the spec sheet, which validates colour, size and
 * quantity before adding to the cart or buying at once. Each test opens the screen through
 * ShopTestCase.goods or from the mall grid. It opens the sheet through sheet(), which first waits
 * for the goods data.
 */
package com.dj97.app.shop;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.dj97.app.R;
import com.dj97.app.mvp.ui.activity.CrystalGoodsDetailsActivity;
import com.dj97.app.mvp.ui.activity.FastLoginActivity;
import com.dj97.app.mvp.ui.activity.OrderDetailsActivity;
import com.dj97.app.mvp.ui.activity.PublicContainerActivity;
import com.dj97.app.mvp.ui.dialog.CrystalGoodsDetailsDialog;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Goods details, spec and quantity into the cart, buy now. */
public class GoodsDetailsTest extends ShopTestCase {

    @Test
    public void goodsPageShowsInWebViewWithCartBadgeAndCustomerService() {
        login("13800000002");
        // One item is already in the cart, so the badge on the next goods screen reads 1.
        addToCart("2", 0);
        RecyclerView rv = rows(mall(), 5);
        row(rv, R.id.tv_good_name, "DJ文化T恤").performClick();
        CrystalGoodsDetailsActivity a = opened(CrystalGoodsDetailsActivity.class);
        // The T-shirt row opens goods id 3, so the web view loads that page from the test server.
        assertEquals(server.baseUrl() + "/mall/goods/3", shadowOf((WebView) a.findViewById(R.id.wb_public)).getLastLoadedUrl());
        assertEquals(View.VISIBLE, a.findViewById(R.id.rtv_goods_num).getVisibility());
        assertEquals("1", text(root(a), R.id.rtv_goods_num));

        click(root(a), R.id.tv_contact_customer);
        Intent qq = nextStarted();
        assertEquals(Intent.ACTION_VIEW, qq.getAction());
        // Customer service starts a VIEW intent whose data uses the mqqwpa scheme, not an app
        // screen.
        assertEquals("mqqwpa", qq.getData().getScheme());
        click(root(a), R.id.fl_goods_cart);
        // The cart button opens the container screen with fragment type 30, the same type cart()
        // uses.
        assertEquals(30, nextStarted().getBundleExtra("jump_bundle").getInt("fragment_type"));
    }

    @Test
    public void withoutLoginEveryActionAsksForLoginAndWithoutGoodsTheScreenCloses() {
        CrystalGoodsDetailsActivity a = goods("2", 0);
        assertEquals(View.GONE, a.findViewById(R.id.rtv_goods_num).getVisibility());
        // startedName consumes each intent, so every button in the loop must start the login
        // screen on its own.
        for (int id : new int[]{R.id.tv_contact_customer, R.id.fl_goods_cart, R.id.rtv_add_goods_cart, R.id.rtv_buy_goods_now}) {
            click(root(a), id);
            assertEquals(FastLoginActivity.class.getName(), startedName());
        }
        // Neither the add button nor the buy button opened the spec sheet.
        assertNull(fragment(a, CrystalGoodsDetailsDialog.class));

        // Launched with no jump bundle, the screen has no goods address, so it shows a toast and
        // finishes.
        CrystalGoodsDetailsActivity none = launch(CrystalGoodsDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CrystalGoodsDetailsActivity.class));
        assertEquals("商品地址出错了", ShadowToast.getTextOfLatestToast());
        assertTrue(none.isFinishing());
    }

    @Test
    public void specAndQuantityGoIntoTheCart() {
        login("13800000003");
        CrystalGoodsDetailsActivity a = goods("3", 0);
        CrystalGoodsDetailsDialog d = sheet(a, R.id.rtv_add_goods_cart);
        View v = d.getView();
        // Confirming with no colour chosen is refused with a toast, and the next confirm is
        // refused the same way for size.
        click(v, R.id.rt_add_sure);
        assertEquals("请选择颜色", ShadowToast.getTextOfLatestToast());
        tag(d, 0, 1);
        click(v, R.id.rt_add_sure);
        assertEquals("请选择尺码", ShadowToast.getTextOfLatestToast());
        tag(d, 1, 1);
        // The price in the sheet follows the chosen spec, shown with one decimal.
        assertEquals("94.0", text(v, R.id.tv_goods_price));
        // The count starts at 1 and cannot go below it.
        click(v, R.id.iv_goods_reduce);
        assertEquals("不能再少了", ShadowToast.getTextOfLatestToast());
        click(v, R.id.iv_goods_add);
        click(v, R.id.iv_goods_add);
        // The second add is refused, so the cap for this spec is 2.
        assertEquals("已达最大值", ShadowToast.getTextOfLatestToast());
        assertEquals("2", text(v, R.id.tv_goods_num));
        click(v, R.id.rt_add_sure);
        awaitToast("已加入购物车");
        await("cart badge", () -> a.findViewById(R.id.rtv_goods_num).getVisibility() == View.VISIBLE);
        assertEquals("1", text(root(a), R.id.rtv_goods_num));

        // the server holds the two XL shirts: one more is over its stock
        CrystalGoodsDetailsDialog again = sheet(a, R.id.rtv_add_goods_cart);
        // Same colour and size again, while the server already holds two of them.
        tag(again, 0, 1);
        tag(again, 1, 1);
        click(again.getView(), R.id.rt_add_sure);
        awaitToast("库存不足");

        click(root(a), R.id.fl_goods_cart);
        PublicContainerActivity cart = launch(PublicContainerActivity.class, nextStarted());
        View shirt = row(rows(root(cart), 1), R.id.tv_goods_name, "DJ文化T恤");
        assertEquals("颜色:白色 尺码:XL", text(shirt, R.id.tv_goods_spec));
        // The cart shows the same price with two decimals, and a quantity of 2.
        assertEquals("94.00", text(shirt, R.id.tv_goods_price));
        assertEquals("x2", text(shirt, R.id.tv_goods_number));
    }

    @Test
    public void aSpecWithLessStockLowersTheCountShown() {
        login("13800000005");
        CrystalGoodsDetailsDialog d = sheet(goods("3", 0), R.id.rtv_add_goods_cart);
        View v = d.getView();
        tag(d, 0, 1);
        click(v, R.id.iv_goods_add);
        click(v, R.id.iv_goods_add);
        // With only a colour chosen, two adds raise the count from 1 to 3.
        assertEquals("3", text(v, R.id.tv_goods_num));
        // XL has two in stock
        tag(d, 1, 1);
        // Choosing XL caps the shown count at its stock of 2.
        assertEquals("2", text(v, R.id.tv_goods_num));
    }

    @Test
    public void buyNowGoesStraightToOrderConfirmation() {
        login("13800000004");
        CrystalGoodsDetailsActivity a = goods("3", 0);
        CrystalGoodsDetailsDialog d = sheet(a, R.id.rtv_buy_goods_now);
        tag(d, 0, 0);
        tag(d, 1, 0);
        click(d.getView(), R.id.rt_add_sure);
        // Buy now skips the cart and opens the confirmation screen straight away.
        OrderDetailsActivity o = opened(OrderDetailsActivity.class);
        assertEquals("确认订单", text(root(o), R.id.tv_tool_title));
        assertEquals("王小美", text(root(o), R.id.tv_receiver_name));
        assertEquals("北京市北京市朝阳区建国路88号", text(root(o), R.id.tv_receiver_address));
        assertEquals("顺丰速运", text(root(o), R.id.tv_post_name));
        // 101.0 is the goods at the first colour and size plus 12.0 freight for the default
        // express, so that spec costs 89.0.
        assertEquals("合计：￥101.0", text(root(o), R.id.tv_buy_total));
        assertEquals("共计1件商品 含运费￥12.0", text(root(o), R.id.tv_buy_yf));
    }
}
