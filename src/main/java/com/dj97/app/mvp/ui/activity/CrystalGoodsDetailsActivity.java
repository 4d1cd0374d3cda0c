/*
 * Shows a product's detail page: a web view loads the URL from the launch bundle while the
 * presenter fetches the product data and cart count by id. Presenter callbacks store the details
 * bean and update the cart badge. The add-to-cart and buy-now buttons serialize that bean into a
 * bundle for a spec-choice dialog, and the dialog's callback btnClinkChoose turns the chosen specs
 * into a JSON map and asks the presenter to add the item to the cart. The cart, contact, add and
 * buy actions check login first and open fast login otherwise. Cart-count events from the event
 * bus also update the badge, and a successful pre-order opens the order details screen.
 */
package com.dj97.app.mvp.ui.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dj97.app.R;
import com.dj97.app.di.component.DaggerGoodsDetailsComponent;
import com.dj97.app.mvp.contract.GoodsDetailsContract;
import com.dj97.app.mvp.model.entity.GoodsDetailsBean;
import com.dj97.app.mvp.model.entity.PreOrderBean;
import com.dj97.app.mvp.model.event.GoodsSpecItemBean;
import com.dj97.app.mvp.model.event.ShopCartNotifyEvent;
import com.dj97.app.mvp.presenter.GoodsDetailsPresenter;
import com.dj97.app.mvp.ui.dialog.CrystalGoodsDetailsDialog;
import com.dj97.app.utils.BarUtils;
import com.dj97.app.utils.CommonUtils;
import com.dj97.app.utils.JsonUtil;
import com.dj97.app.utils.JumpActivityManager;
import com.dj97.app.utils.UIUtils;
import com.dj97.app.widget.ProgressWebView;
import com.dj97.app.widget.animicon.LoadDataImageView;
import com.flyco.roundview.RoundTextView;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class CrystalGoodsDetailsActivity extends BaseActivity<GoodsDetailsPresenter> implements GoodsDetailsContract.View, CrystalGoodsDetailsDialog.GoodsDetailsClink {

    @BindView(R.id.iv_toolbar_complete)
    LoadDataImageView mIvToolbarComplete;
    @BindView(R.id.public_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.wb_public)
    ProgressWebView mWbPublic;
    @BindView(R.id.rtv_goods_num)
    RoundTextView mRtvGoodsNum;
    @BindView(R.id.fl_goods_cart)
    FrameLayout mFlGoodsCart;
    @BindView(R.id.tv_contact_customer)
    TextView mTvContactCustomer;
    @BindView(R.id.rtv_add_goods_cart)
    RoundTextView mRtvAddGoodsCart;
    @BindView(R.id.rtv_buy_goods_now)
    RoundTextView mRtvBuyGoodsNow;

    /**
     * Read from the bundle key "code_key_id"; used for both the details request and every
     * add-to-cart request.
     */
    private String goodsId;
    /**
     * Badge count, seeded from the launch bundle and replaced by modifyCarNumber; setCarNumber
     * renders it.
     */
    private int goodsCartNum = 0;
    private String url;
    /**
     * Stays null until getDataSuccess runs; the add and buy buttons serialize whatever is stored
     * at the moment of the tap.
     */
    private GoodsDetailsBean goodsDetailsBean;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Building the component with this view and calling inject is what fills mPresenter,
        // through the members injector.
        DaggerGoodsDetailsComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_crystal_goods_details;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The navigation-bar colour call only runs on API 21 and above; the other bar calls run on
        // every level.
        BarUtils.setNavBarVisibility(this, false);
        BarUtils.setStatusBarColor(this, getResources().getColor(R.color.color_181B2E));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            BarUtils.setNavBarColor(this, getResources().getColor(R.color.color_2A2C38));
        }
        MobclickAgent.onEvent(this, "CrystalGoodsDetailsActivity");
        mIvToolbarComplete.setVisibility(View.VISIBLE);
        setTitle("商品详情");
        init();
    }

    /**
     * With no "jump_bundle" extra the screen shows an error toast and finishes, returning before
     * any field is used; otherwise a missing cart-count key falls back to 0.
     */
    public void init() {
        Bundle bundle = getIntent().getBundleExtra("jump_bundle");
        if (bundle == null) {
            CommonUtils.makeText(CrystalGoodsDetailsActivity.this, "商品地址出错了");
            finish();
            return;
        } else {
            goodsId = bundle.getString("code_key_id");
            url = bundle.getString("url");
            goodsCartNum = bundle.getInt("code_key_content", 0);
        }
        setCarNumber();
        // Without a presenter the details request is skipped, but the web page still loads.
        if (mPresenter != null) {
            mPresenter.getGoodsDetailData(goodsId);
        }
        mWbPublic.loadUrl(url);
    }

    /**
     * For example, a count of 3 shows the badge with "3"; a count of 0 or any negative count
     * resets the text to "0" and hides the badge.
     */
    private void setCarNumber() {
        if (goodsCartNum > 0) {
            mRtvGoodsNum.setVisibility(View.VISIBLE);
            mRtvGoodsNum.setText(String.valueOf(goodsCartNum));
        } else {
            mRtvGoodsNum.setText("0");
            mRtvGoodsNum.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate so the fields and @OnClick handlers bind to the views of the
        // layout already set.
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with the page-end and pause calls in onPause so the analytics page and duration
        // records open and close together.
        MobclickAgent.onPageStart("CrystalGoodsDetailsActivity"); //统计页面
        MobclickAgent.onResume(this);          //统计时长
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("CrystalGoodsDetailsActivity");
        MobclickAgent.onPause(this);
    }

    /**
     * 回收 WebView 资源
     */
    @Override
    public void onDestroy() {
        // Posts an empty string under the "notice_modify_mall_data" tag so subscribers on that tag
        // can refresh, then tears down the web view before super.onDestroy; destroy is wrapped
        // because a failure there should not stop the activity from being destroyed.
        EventBus.getDefault().post("", "notice_modify_mall_data");
        if (mWbPublic != null) {
            mWbPublic.stopLoading();
            mWbPublic.getSettings().setJavaScriptEnabled(false);
            mWbPublic.clearHistory();
            mWbPublic.clearView();
            mWbPublic.removeAllViews();
            try {
                mWbPublic.destroy();
            } catch (Throwable ex) {
                ex.printStackTrace();
            }
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back first walks the web view's history; only when there is no page to return to is the
        // cache cleared and the activity closed.
        if (mWbPublic.canGoBack()) {
            mWbPublic.goBack();
        } else {
            mWbPublic.clearCache(true);
            super.onBackPressed();
        }
    }

    /**
     * Opens a chat link with ACTION_VIEW; if no installed app handles it, the thrown exception is
     * caught and a toast asks the user to install or update the chat app.
     */
    public void startQQChat() {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("mqqwpa://im/chat?chat_type=wpa&uin=100000000")));
        } catch (Exception e) {
            e.printStackTrace();
            CommonUtils.makeText(CrystalGoodsDetailsActivity.this, "您的QQ版本过低或您当前未安装QQ,请安装最新版QQ后再试");
        }
    }

    /**
     * 复用 dialog中item 点击回调的接口
     */
    @Override
    public void btnClinkChoose(String itemTextNum, int buyNum, String addType) {
        if (mPresenter != null) {
            if (!UIUtils.isEmpty(itemTextNum)) {
                List<GoodsSpecItemBean> specItemBeans = (List<GoodsSpecItemBean>) JsonUtil.fromJsonList(itemTextNum, new TypeToken<ArrayList<GoodsSpecItemBean>>() {
                });
                if (!UIUtils.isEmpty(specItemBeans)) {
                    Map<Object, Object> map = new HashMap<>();
                    for (GoodsSpecItemBean itemBean : specItemBeans) {
                        if (!UIUtils.isEmpty(itemBean)) {
                            map.put(itemBean.getType_id(), itemBean.getPrice_item_id());
                        }
                    }
                    mPresenter.goodsAddCart(goodsId, buyNum + "", JsonUtil.toJson(map), addType);
                }
            } else {
                mPresenter.goodsAddCart(goodsId, buyNum + "", "", addType);
            }
        }
    }

    /**
     * A count of 0 or more shows the badge with that number, so 0 stays visible here; a negative
     * count hides it. The goodsCartNum field is left unchanged, so a later setCarNumber call
     * renders the stored value instead.
     */
    @Subscriber
    public void notifyData(ShopCartNotifyEvent shopCartNotifyEvent) {
        if (shopCartNotifyEvent != null) {
            if (shopCartNotifyEvent.getShopCartNum() >= 0) {
                mRtvGoodsNum.setVisibility(View.VISIBLE);
                mRtvGoodsNum.setText(String.valueOf(shopCartNotifyEvent.getShopCartNum()));
            } else {
                mRtvGoodsNum.setText("0");
                mRtvGoodsNum.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Every action except closing the page and opening the player is gated on login, sending
     * logged-out users to fast login.
     */
    @OnClick({R.id.img_title_finish, R.id.iv_toolbar_complete, R.id.fl_goods_cart, R.id.tv_contact_customer, R.id.rtv_add_goods_cart, R.id.rtv_buy_goods_now})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_title_finish:
                finish();
                break;
            case R.id.iv_toolbar_complete:
                JumpActivityManager.JumpPlayerActivity(this, null);
                break;
            case R.id.fl_goods_cart:
                if(CommonUtils.isUserLogin()){
                    Bundle bundle = new Bundle();
                    // The container activity chooses which screen to show from this fragment type.
                    bundle.putInt("fragment_type", 30);
                    JumpActivityManager.JumpToContainerActivity(this, bundle);
                }else {
                    JumpActivityManager.JumpFastLoginActivity(this);
                }
                break;
            case R.id.tv_contact_customer:
                if (CommonUtils.isUserLogin()) {
                    UIUtils.isEmpty(this);
                    startQQChat();
                } else {
                    JumpActivityManager.JumpFastLoginActivity(this);
                }
                break;
            case R.id.rtv_add_goods_cart:
                if (CommonUtils.isUserLogin()) {
                    Bundle bundle = new Bundle();
                    bundle.putString("goods_details_json",JsonUtil.toJson(goodsDetailsBean));
                    // The dialog gets the serialized details and an empty add type; its choice
                    // comes back through btnClinkChoose.
                    CrystalGoodsDetailsDialog.newInstance(bundle).showIt(this, this::btnClinkChoose, "");
                } else {
                    JumpActivityManager.JumpFastLoginActivity(this);
                }
                break;
            case R.id.rtv_buy_goods_now:
                if (CommonUtils.isUserLogin()) {
                    Bundle bundle = new Bundle();
                    bundle.putString("goods_details_json",JsonUtil.toJson(goodsDetailsBean));
                    // Same dialog as add-to-cart, but the "buy_now" add type is passed through to
                    // goodsAddCart.
                    CrystalGoodsDetailsDialog.newInstance(bundle).showIt(this, this::btnClinkChoose,"buy_now");
                } else {
                    JumpActivityManager.JumpFastLoginActivity(this);
                }
                break;
        }
    }

    @Override
    public void onMultiWindowModeChanged(boolean isInMultiWindowMode, Configuration newConfig) {
        super.onMultiWindowModeChanged(isInMultiWindowMode, newConfig);
    }

    @Override
    public void showMessage(String message) {
        CommonUtils.makeText(message);
    }

    @Override
    public void getDataSuccess(GoodsDetailsBean goodsDetailsBean) {
        this.goodsDetailsBean = goodsDetailsBean;
    }

    @Override
    public void modifyCarNumber(int goodsCartNum) {
        // Stores the presenter's count first so setCarNumber renders the new value.
        this.goodsCartNum = goodsCartNum;
        setCarNumber();
    }

    @Override
    public void getPreOrderSuccess(PreOrderBean preOrderBean) {
        Intent intent = new Intent(this, OrderDetailsActivity.class);
        // An order state of "-1" plus the pre-order JSON are the extras OrderDetailsActivity
        // receives for this pre-order.
        intent.putExtra("order_state", "-1");
        intent.putExtra("order_pre_json", JsonUtil.toJson(preOrderBean));
        ArmsUtils.startActivity(intent);
    }
}
