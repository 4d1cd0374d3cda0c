/*
 * Shows a shop order screen in one of two modes, chosen by the "order_state" intent extra. The
 * value "-1" builds a confirm-order page from a preorder JSON extra; any other value asks the
 * presenter for an existing order's details and renders them by status. In confirm mode the user
 * picks an address and a shipping option, and the buy button submits cart ids, address id, express
 * id and remark. The address is saved under "address_json" in SpUtil and applied on each resume.
 * Once an order id is known, the buy button opens a payment dialog; choosePayment requests payment
 * info, and getPayOrder passes it to FastPay, whose callbacks report the result.
 */
package com.dj97.app.mvp.ui.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dj97.app.R;
import com.dj97.app.di.component.DaggerOrderDetailsComponent;
import com.dj97.app.mvp.contract.OrderDetailsContract;
import com.dj97.app.mvp.model.entity.AllAddressBean;
import com.dj97.app.mvp.model.entity.OrderDetailsDataBean;
import com.dj97.app.mvp.model.entity.PreOrderBean;
import com.dj97.app.mvp.presenter.OrderDetailsPresenter;
import com.dj97.app.mvp.ui.dialog.CancleOrderDialog;
import com.dj97.app.mvp.ui.dialog.ChoosePaymentDialog;
import com.dj97.app.mvp.ui.dialog.PostListDialog;
import com.dj97.app.utils.BarUtils;
import com.dj97.app.utils.CommonUtils;
import com.dj97.app.utils.CustomLayoutAddViewUtil;
import com.dj97.app.utils.JsonUtil;
import com.dj97.app.utils.JumpActivityManager;
import com.dj97.app.utils.SpUtil;
import com.dj97.app.utils.UIUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.Preconditions;
import com.lzy.imagepicker.util.Utils;
import com.yptake.pay.FastPay;

import java.util.List;

/**
 * Acts as the MVP view for its presenter and also as the listener for the cancel-order dialog, the
 * payment-method dialog, the shipping-list dialog and FastPay, so all their results return to the
 * shared fields below.
 */
public class OrderDetailsActivity extends BaseActivity<OrderDetailsPresenter> implements OrderDetailsContract.View, CancleOrderDialog.DialogViewClink,
        ChoosePaymentDialog.PayCallbackListener, FastPay.FastPayListener, PostListDialog.DialogPostViewClink {


    @BindView(R.id.rl_order_details)
    RelativeLayout rl_order_details;

    @BindView(R.id.rl_shop_tool)
    RelativeLayout rlTop;

    @BindView(R.id.rl_bottom_buy)
    RelativeLayout rl_bottom_buy;

    @BindView(R.id.rl_order_send_state)
    RelativeLayout rl_order_send_state;

    @BindView(R.id.rl_address_item)
    RelativeLayout rl_address_item;

    @BindView(R.id.rl_send_type)
    RelativeLayout rl_send_type;

    @BindView(R.id.rl_address)
    RelativeLayout rl_address;

    @BindView(R.id.et_receiver_bz)
    EditText et_receiver_bz;

    @BindView(R.id.ll_order_goods)
    LinearLayout ll_order_goods;


    @BindView(R.id.tv_receiver_name)
    TextView tv_receiver_name;

    @BindView(R.id.tv_receiver_phone)
    TextView tv_receiver_phone;

    @BindView(R.id.tv_tool_title)
    TextView tv_tool_title;

    @BindView(R.id.tv_receiver_address)
    TextView tv_receiver_address;

    @BindView(R.id.tv_receiver_bz)
    TextView tv_receiver_bz;

    @BindView(R.id.tv_buy_now)
    TextView tv_buy_now;

    @BindView(R.id.tv_buy_now_left)
    TextView tv_buy_now_left;

    @BindView(R.id.tv_order_number)
    TextView tv_order_number;

    @BindView(R.id.tv_order_fz)
    TextView tv_order_fz;

    @BindView(R.id.tv_order_send_state)
    TextView tv_order_send_state;

    @BindView(R.id.tv_buy_total)
    TextView tv_buy_total;

    @BindView(R.id.tv_buy_yf)
    TextView tv_buy_yf;

    @BindView(R.id.tv_post_name)
    TextView tv_post_name;

    @BindView(R.id.tv_post_title)
    TextView tv_post_title;

    @BindView(R.id.tv_post_price)
    TextView tv_post_price;

    @BindView(R.id.iv_add_address)
    ImageView iv_add_address;


    @BindView(R.id.iv_order_state_img)
    ImageView iv_order_state_img;

    @BindView(R.id.iv_post_right)
    ImageView iv_post_right;


    /**
     * Holds "-1" for a preorder being confirmed, or a status string for an existing order; most
     * click handlers branch on it.
     */
    private String order_state = "";

    /**
     * Filled only by getOrderDetailsSuccess. setOrderStateUI and the copy-tracking-number click
     * read it and assume it is set.
     */
    private OrderDetailsDataBean orderDetailsDataBean = null;

    /**
     * Parsed from the "order_pre_json" extra in confirm mode and stays null for existing orders,
     * so viewPostClink only updates totals when it is present.
     */
    private PreOrderBean preOrderBean = null;

    /**
     * Shipping fee and goods subtotal parsed from server strings. The displayed total is their
     * sum, so 100.0 and 12.5 show as "合计：￥112.5".
     */
    private double post_price = 0;
    private double total_price = 0;

    /**
     * Built by appending each cart id plus a comma, for example "3,7,"; the trailing comma is cut
     * off before submitting.
     */
    private String cart_ids = "";

    /**
     * Comes from the preorder's address or from a later address choice; an empty value blocks
     * order submission with a prompt.
     */
    private String address_id = "";

    /**
     * Starts as the preorder's default express and is replaced when the user picks another entry
     * in the shipping dialog.
     */
    private String express_id = "";

    /**
     * Stays empty until an order exists. Its emptiness decides whether the buy button submits a
     * new order or opens the payment dialog.
     */
    private String order_id = "";


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the generated Dagger component with the app component and this view, then injects
        // the presenter into mPresenter.
        DaggerOrderDetailsComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void onMultiWindowModeChanged(boolean isInMultiWindowMode, Configuration newConfig) {
        super.onMultiWindowModeChanged(isInMultiWindowMode, newConfig);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Hides the navigation bar, makes the status bar transparent and pushes the top toolbar
        // down by the status-bar height so it is not drawn under the bar.
        BarUtils.setNavBarVisibility(this, false);
        BarUtils.setStatusBarColor(this, getResources().getColor(R.color.color_transparent));
        BarUtils.addMarginTopEqualStatusBarHeight(rlTop);
        // A missing extra falls through to the else branch, which shows an error toast and closes
        // the screen.
        order_state = getIntent().getStringExtra("order_state");
        if (!UIUtils.isEmpty(order_state)) {
            if (order_state.equals("-1")) {
                setPerOrderUI();
            } else {
                tv_tool_title.setText("订单详情");
                // This local shadows the field of the same name. The field is filled later from
                // the loaded details in setOrderStateUI; if this extra is empty, nothing is
                // requested and the screen stays blank.
                String order_id = getIntent().getStringExtra("order_id");
                if (!UIUtils.isEmpty(order_id)) {
                    if (mPresenter != null) {
                        mPresenter.getOrderDetail(order_id);
                    }
                }
            }
        } else {
            CommonUtils.makeText("数据异常");
            finish();
        }
    }


    /**
     * Renders the confirm-order page from the preorder JSON: address block, default shipping,
     * goods rows and totals. It closes the activity when the extra is missing or cannot be parsed.
     */
    private void setPerOrderUI() {
        tv_tool_title.setText("确认订单");
        rl_order_send_state.setVisibility(View.GONE);
        et_receiver_bz.setVisibility(View.VISIBLE);
        String order_pre_json = getIntent().getStringExtra("order_pre_json");
        if (!UIUtils.isEmpty(order_pre_json)) {
            preOrderBean = JsonUtil.parseJsonToBean(order_pre_json, PreOrderBean.class);
            if (UIUtils.isEmpty(preOrderBean)) {
                CommonUtils.makeText("数据异常");
                finish();
            } else {

                // Serialises the address back to JSON and requires at least 5 characters, so an
                // address object that serialises to a very short string is treated as absent.
                if (!UIUtils.isEmpty(preOrderBean.getAddress()) && JsonUtil.toJson(preOrderBean.getAddress()).length() >= 5) {
                    address_id = preOrderBean.getAddress().getId();
                    // modifyReceiveAddress reads this key on every resume; emptying it here keeps
                    // an earlier saved choice from replacing the preorder's address.
                    SpUtil.getInstance().putString("address_json", "");
                    if (!UIUtils.isEmpty(preOrderBean.getAddress().getName())) {
                        tv_receiver_name.setText("" + preOrderBean.getAddress().getName());
                    }
                    if (!UIUtils.isEmpty(preOrderBean.getAddress().getMobile())) {
                        tv_receiver_phone.setText("" + preOrderBean.getAddress().getMobile());
                    }
                    if (!UIUtils.isEmpty(preOrderBean.getAddress().getProvince_name())) {
                        // Joins province, city, area and street with no separator, but only checks
                        // the province for emptiness.
                        tv_receiver_address.setText(preOrderBean.getAddress().getProvince_name() + preOrderBean.getAddress().getCity_name() + preOrderBean.getAddress().getArea_name() + preOrderBean.getAddress().getAddress());
                    } else {
                        tv_receiver_address.setText("请选择收货地址信息");
                    }
                } else {
                    tv_receiver_name.setVisibility(View.GONE);
                    tv_receiver_phone.setVisibility(View.GONE);
                    tv_receiver_address.setText("请选择收货地址信息");
                }


                tv_post_title.setText("配送方式");
                if (!UIUtils.isEmpty(preOrderBean.getDefault_express())) {
                    // The default express id, name and both prices are read only inside this
                    // branch; without a default express, total_price and post_price keep their
                    // initial 0.
                    express_id = preOrderBean.getDefault_express().getExpress_id();
                    tv_post_name.setText("" + preOrderBean.getDefault_express().getExpress_name());
                    // A non-numeric price string is caught here, leaving any value already parsed;
                    // for example, a bad fee after a valid total keeps the total and leaves
                    // post_price at 0.
                    try {
                        if (!UIUtils.isEmpty(preOrderBean.getTotal_price())) {
                            total_price = Double.valueOf(preOrderBean.getTotal_price());
                        }
                        if (!UIUtils.isEmpty(preOrderBean.getDefault_express().getExpress_fee())) {
                            post_price = Double.valueOf(preOrderBean.getDefault_express().getExpress_fee());
                        }
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }

                if (!UIUtils.isEmpty(preOrderBean.getGoods())) {
                    CustomLayoutAddViewUtil customLayoutAddViewUtil = new CustomLayoutAddViewUtil(this);
                    // Clears old rows first, so rebuilding does not duplicate goods.
                    ll_order_goods.removeAllViews();
                    for (int i = 0; i < preOrderBean.getGoods().size(); i++) {
                        // Each goods item adds its cart id and a comma. Under each goods row,
                        // every entry of its dances list is added as an "x1" music row.
                        cart_ids = cart_ids + preOrderBean.getGoods().get(i).getCart_id() + ",";
                        ll_order_goods.addView(customLayoutAddViewUtil.addGoodsLayout(i, preOrderBean.getGoods().get(i).getGoods_thumb(),
                                preOrderBean.getGoods().get(i).getGoods_name(), "" + preOrderBean.getGoods().get(i).getPrice(),
                                "" + preOrderBean.getGoods().get(i).getGoods_number(), preOrderBean.getGoods().get(i).getPrice_item_name_str()));
                        if (!UIUtils.isEmpty(preOrderBean.getGoods().get(i).getDances_list())) {
                            for (int j = 0; j < preOrderBean.getGoods().get(i).getDances_list().size(); j++) {
                                ll_order_goods.addView(customLayoutAddViewUtil.addMusicLayout("x1", "" + preOrderBean.getGoods().get(i).getDances_list().get(j).getDance_name()));
                            }
                        }
                    }
                    // Adding two doubles and concatenating gives Java's double text, so 100 plus 0
                    // shows "100.0".
                    tv_buy_total.setText("合计：￥" + (total_price + post_price));
                    // The count is the number of goods entries, not the sum of their quantities.
                    tv_buy_yf.setText("共计" + preOrderBean.getGoods().size() + "件商品 含运费￥" + post_price);

                }
            }
        } else {
            CommonUtils.makeText("数据异常");
            finish();
        }

    }

    /**
     * Renders a loaded order: address, goods rows, remark, amount and fee from the server. It then
     * hides all editing and buy controls and re-shows the parts that fit the state: "待支付"
     * (awaiting payment), "已支付" (paid) or "已发货" (shipped). Any other state keeps only the common
     * fields.
     */
    private void setOrderStateUI() {
        if (!UIUtils.isEmpty(order_state)) {
            if (!UIUtils.isEmpty(orderDetailsDataBean.getAddress())) {
                tv_receiver_name.setText("" + orderDetailsDataBean.getAddress().getName());
                tv_receiver_phone.setText("" + orderDetailsDataBean.getAddress().getMobile());
                tv_receiver_address.setText(orderDetailsDataBean.getAddress().getProvince_name() + orderDetailsDataBean.getAddress().getCity_name() + orderDetailsDataBean.getAddress().getArea_name() + orderDetailsDataBean.getAddress().getAddress());
            }
            if (!UIUtils.isEmpty(orderDetailsDataBean.getOrder())) {
                if (!UIUtils.isEmpty(orderDetailsDataBean.getOrder().getGoods_list())) {
                    CustomLayoutAddViewUtil customLayoutAddViewUtil = new CustomLayoutAddViewUtil(this);
                    // Like the confirm page, this rebuilds the goods list from scratch, with a
                    // music row for each dance under its goods row.
                    ll_order_goods.removeAllViews();
                    for (int i = 0; i < orderDetailsDataBean.getOrder().getGoods_list().size(); i++) {
                        ll_order_goods.addView(customLayoutAddViewUtil.addGoodsLayout(i, orderDetailsDataBean.getOrder().getGoods_list().get(i).getGoods_thumb(),
                                "" + orderDetailsDataBean.getOrder().getGoods_list().get(i).getGoods_name(), "" + orderDetailsDataBean.getOrder().getGoods_list().get(i).getPrice(),
                                "" + orderDetailsDataBean.getOrder().getGoods_list().get(i).getGoods_number(), orderDetailsDataBean.getOrder().getGoods_list().get(i).getPrice_item_name_str()));
                        if (!UIUtils.isEmpty(orderDetailsDataBean.getOrder().getGoods_list().get(i).getDances_list()) && orderDetailsDataBean.getOrder().getGoods_list().get(i).getDances_list().size() > 0) {
                            for (int j = 0; j < orderDetailsDataBean.getOrder().getGoods_list().get(i).getDances_list().size(); j++) {
                                ll_order_goods.addView(customLayoutAddViewUtil.addMusicLayout("x1", "" + orderDetailsDataBean.getOrder().getGoods_list().get(i).getDances_list().get(j).getDance_name()));
                            }
                        }

                    }
                }
            }

            if (!UIUtils.isEmpty(orderDetailsDataBean.getOrder())) {
                // Storing the server's order id here lets the buy and cancel buttons act on this
                // order.
                order_id = orderDetailsDataBean.getOrder().getOrder_id();
                tv_receiver_bz.setText("备注信息：" + orderDetailsDataBean.getOrder().getUser_remark());
                tv_buy_total.setText("合计：￥" + orderDetailsDataBean.getOrder().getAmount());
                tv_buy_yf.setText("共计" + orderDetailsDataBean.getOrder().getGoods_count() + "件商品 含运费￥" + orderDetailsDataBean.getOrder().getExpress_fee());
            }

            // Hides the controls first and then turns on only the ones the matching state needs
            // below.
            et_receiver_bz.setVisibility(View.GONE);
            iv_add_address.setVisibility(View.GONE);
            tv_buy_now.setVisibility(View.GONE);
            tv_buy_now_left.setVisibility(View.GONE);
            iv_post_right.setVisibility(View.GONE);
            tv_post_name.setVisibility(View.GONE);

            // An unpaid order gets back both bottom buttons: pay (tv_buy_now) and cancel
            // (tv_buy_now_left).
            if (order_state.equals("待支付")) {
                rl_order_send_state.setVisibility(View.GONE);
                tv_buy_now.setVisibility(View.VISIBLE);
                tv_buy_now_left.setVisibility(View.VISIBLE);


                if (!UIUtils.isEmpty(orderDetailsDataBean.getExpress())) {
                    tv_post_title.setText("快递：" + orderDetailsDataBean.getExpress().getExpress_name());
                    tv_post_price.setText("￥" + orderDetailsDataBean.getExpress().getExpress_fee());
                }
            }

            // A paid order shows the waiting-for-shipment banner with a fixed message and no
            // tracking number.
            if (order_state.equals("已支付")) {
                rl_order_send_state.setVisibility(View.VISIBLE);
                if (!UIUtils.isEmpty(orderDetailsDataBean.getExpress())) {
                    tv_post_title.setText("快递：" + orderDetailsDataBean.getExpress().getExpress_name());
                    tv_post_price.setText("￥" + orderDetailsDataBean.getExpress().getExpress_fee());
                }
                iv_order_state_img.setImageResource(R.drawable.img_send_packge_wait);
                tv_order_send_state.setText("等待发货");
                if (!UIUtils.isEmpty(orderDetailsDataBean.getOrder())) {
                    tv_order_number.setText("请稍等，我们会尽快为您发货");
                }
            }

            // A shipped order shows the tracking number and the copy button. Both appear only when
            // express data is present.
            if (order_state.equals("已发货")) {
                rl_order_send_state.setVisibility(View.VISIBLE);
                if (!UIUtils.isEmpty(orderDetailsDataBean.getExpress())) {
                    tv_post_title.setText("快递" + orderDetailsDataBean.getExpress().getExpress_name());
                    tv_post_price.setText("￥" + orderDetailsDataBean.getExpress().getExpress_fee());
                }
                iv_order_state_img.setImageResource(R.drawable.img_send_packge_success);
                tv_order_send_state.setText("正在配送中");
                if (!UIUtils.isEmpty(orderDetailsDataBean.getExpress())) {
                    tv_order_number.setText("运单号：" + orderDetailsDataBean.getExpress().getExpress_number());
                    tv_order_fz.setVisibility(View.VISIBLE);
                }
            }

        }


    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Rejects a null message before showing it as a toast.
        Preconditions.checkNotNull(message);
        CommonUtils.makeText(this, message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and @OnClick handler to this activity; the view fields are
        // null until this runs.
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-applies any address chosen on another screen each time this activity returns to the
        // foreground.
        modifyReceiveAddress();
    }


    /**
     * Reads the address choice stored under "address_json". An empty value changes nothing. The
     * literal "null" clears the address id and the three address fields. Any other value is parsed
     * as an AllAddressBean and shown.
     */
    private void modifyReceiveAddress() {
        String address_json = SpUtil.getInstance().getString("address_json", "");
        if (!UIUtils.isEmpty(address_json)) {
            if (address_json.equals("null")) {
                address_id = "";
                // Checks that the views are bound before writing to them.
                if (!UIUtils.isEmpty(tv_receiver_name)) {
                    tv_receiver_address.setText("");
                    tv_receiver_name.setText("");
                    tv_receiver_phone.setText("");
                }
            } else {
                AllAddressBean allAddressBean = JsonUtil.parseJsonToBean(address_json, AllAddressBean.class);
                if (!UIUtils.isEmpty(allAddressBean)) {
                    address_id = allAddressBean.id;
                    if (!UIUtils.isEmpty(tv_receiver_name)) {
                        tv_receiver_name.setText("" + allAddressBean.name);
                        tv_receiver_phone.setText("" + allAddressBean.mobile);
                        tv_receiver_address.setText(allAddressBean.province_name + allAddressBean.city_name + allAddressBean.area_name + allAddressBean.address);
                    }
                }
            }
        }

    }


    @OnClick({R.id.tv_buy_now, R.id.tv_buy_now_left, R.id.rl_address_item, R.id.iv_tool_back, R.id.iv_tool_right, R.id.tv_order_fz, R.id.rl_send_type})
    public void onViewClicked(View view) {
        // Every click first hides the keyboard opened by the remark field.
        DeviceUtils.hideSoftKeyboard(OrderDetailsActivity.this, et_receiver_bz);
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.iv_tool_back:
                killMyself();
                break;
            case R.id.iv_tool_right:
                JumpActivityManager.JumpPlayerActivity(OrderDetailsActivity.this, null);
                break;
            case R.id.rl_address_item:
                if (!UIUtils.isEmpty(order_state)) {
                    if (order_state.equals("-1")) {
                        // Opens the container screen with fragment_type 27 and a choose_address
                        // flag. Address choice is allowed only in confirm mode.
                        bundle.putInt("fragment_type", 27);
                        bundle.putString("choose_address", "choose_address");
                        JumpActivityManager.JumpToContainerActivity(this, bundle);
                    }
                }
                break;
            case R.id.rl_send_type:
                if (!UIUtils.isEmpty(order_state)) {
                    // The shipping list can only be changed in confirm mode and only when the
                    // preorder offers express options.
                    if (order_state.equals("-1")) {
                        if (!UIUtils.isEmpty(preOrderBean)) {
                            if (!UIUtils.isEmpty(preOrderBean.getExpress())) {
                                showPostDialog(preOrderBean.getExpress());
                            }
                        }
                    }
                }
                break;
            case R.id.tv_buy_now:
                if (mPresenter != null) {
                    // With no order id yet, this submits a new order from the confirm page. With
                    // an id, it opens payment for a preorder or an unpaid order, or sends a
                    // logged-out user to login.
                    if (UIUtils.isEmpty(order_id)) {
                        if (!UIUtils.isEmpty(order_state)) {
                            if (order_state.equals("-1")) {
                                if (!UIUtils.isEmpty(cart_ids)) {
                                    String user_remark = "";
                                    if (!UIUtils.isEmpty(et_receiver_bz.getText())) {
                                        user_remark = "" + et_receiver_bz.getText().toString();
                                    }
                                    if (UIUtils.isEmpty(address_id)) {
                                        CommonUtils.makeText("请选择收货地址");
                                    } else {
                                        // Strips the trailing comma, turning "3,7," into "3,7". A
                                        // missing address stops the request with a prompt.
                                        mPresenter.submitOrder(cart_ids.substring(0, cart_ids.length() - 1), address_id, express_id, user_remark);
                                    }
                                }
                            }
                        }
                    } else {
                        if (!UIUtils.isEmpty(order_state)) {
                            if (order_state.equals("待支付") || order_state.equals("-1")) {
                                if (CommonUtils.isUserLogin()) {
                                    ChoosePaymentDialog dialog = ChoosePaymentDialog.newInstance();
                                    dialog.setOnListener(this);
                                    dialog.showIt(this);
                                } else {
                                    JumpActivityManager.JumpFastLoginActivity(OrderDetailsActivity.this);
                                }
                            }
                        }
                    }
                }
                break;
            case R.id.tv_buy_now_left:
                // Asks for confirmation before cancelling. The dialog reports back through
                // viewClink.
                showDialog();
                break;
            case R.id.tv_order_fz:
                // Copies the tracking number to the clipboard. Any exception, including missing
                // express data, is caught and printed, but the "copied" toast has already been
                // shown.
                try {
                    CommonUtils.makeText("已复制");
                    ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    // 创建普通字符型ClipData
                    ClipData mClipData = ClipData.newPlainText("Label", orderDetailsDataBean.getExpress().getExpress_number());
                    // 将ClipData内容放到系统剪贴板里。
                    cm.setPrimaryClip(mClipData);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }


    @Override
    protected void onDestroy() {

        super.onDestroy();
    }


    @Override
    public void getOrderDetailsSuccess(OrderDetailsDataBean orderDetailsDataBean) {
        // Stores the loaded details first, because setOrderStateUI reads them from the field.
        this.orderDetailsDataBean = orderDetailsDataBean;
        setOrderStateUI();
    }

    @Override
    public void deleteOrderSuccess() {
        // Closes the screen once the presenter reports the order removed.
        finish();
    }

    private void showDialog() {
        try {
            // Shows the cancel dialog centred over the root layout. Failures while building or
            // showing it are only printed.
            CancleOrderDialog dialog = new CancleOrderDialog(OrderDetailsActivity.this, this::viewClink);
            if (!UIUtils.isEmpty(rl_order_details)) {
                dialog.showAtLocation(rl_order_details, Gravity.CENTER, 0, 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the shipping list at the bottom of the screen. On API 23 and above, when the
     * navigation bar is on and virtual, the dialog is raised by its height so the bar does not
     * cover it.
     */
    private void showPostDialog(List<PreOrderBean.ExpressBean> expressBeans) {
        try {
            PostListDialog dialog = new PostListDialog(OrderDetailsActivity.this, this::viewPostClink, expressBeans);
            if (!UIUtils.isEmpty(rl_order_details)) {
                if (Build.VERSION.SDK_INT < 23) {
                    dialog.showAtLocation(rl_order_details, Gravity.BOTTOM, 0, 0);
                } else {
                    if (Utils.getBarNavBar(this)) {
                        //虚拟按键已开启
                        int vvHeight = 0;
                        if (Utils.hasVirtualNavigationBar(this)) {
                            vvHeight = Utils.getNavigationBarHeight(this);
                        }
                        dialog.showAtLocation(rl_order_details, Gravity.BOTTOM, 0, vvHeight);
                    } else {
                        dialog.showAtLocation(rl_order_details, Gravity.BOTTOM, 0, 0);
                    }
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void viewClink() {
        // Cancels only when an order id exists, so confirming cancel before any order is created
        // does nothing.
        if (mPresenter != null && !UIUtils.isEmpty(order_id)) {
            mPresenter.cancelOneOrder(order_id);
        }
    }


    /**
     * The payment method last picked in the payment dialog. getPayOrder uses it to choose the
     * FastPay route.
     */
    private String mPayment;

    @Override
    public void getPayOrder(String pay_infos) {
        // Sends the server's payment info to the matching FastPay call. An empty or unknown method
        // is silently dropped.
        if (!TextUtils.isEmpty(mPayment)) {
            if (TextUtils.equals(mPayment, "alipay")) {
                FastPay.getInstance(this).toAliPay(pay_infos, this);
            } else if (TextUtils.equals(mPayment, "wechat")) {
                FastPay.getInstance(this).toWxPay(pay_infos, this);
            }
        }
    }

    @Override
    public void getPreOrderPaySuccess(String order_id) {
        // Keeps the newly created order's id, so a later buy tap goes straight to the payment
        // dialog instead of submitting again.
        this.order_id = order_id;
        ChoosePaymentDialog dialog = ChoosePaymentDialog.newInstance();
        dialog.setOnListener(this);
        dialog.showIt(this);
    }


    @Override
    public void choosePayment(String payment) {
        // Remembers the method for getPayOrder, then maps it to the payWay string sent with the
        // order id. Unknown methods send an empty payWay.
        mPayment = payment;
        Log.d("choosePayment", "choosePayment" + mPayment);
        String payWay = "";
        if (TextUtils.equals(mPayment, "alipay")) {
            payWay = "alipay";
        } else if (TextUtils.equals(mPayment, "wechat")) {
            payWay = "wechat ";
        }


        if (mPresenter != null) {
            mPresenter.getPayInfo(order_id, payWay);
        }
    }

    @Override
    public void onPaySuccess() {
        CommonUtils.makeText("支付成功");
        // Closes the screen after a successful payment. Errors and cancels only show a toast and
        // leave it open.
        finish();
    }

    @Override
    public void onPayError(int error_code, String message) {
        CommonUtils.makeText("支付错误" + message);
    }

    @Override
    public void onPayCancel() {
        CommonUtils.makeText("支付取消");
    }


    @Override
    public void viewPostClink(String postId) {
        if (!UIUtils.isEmpty(postId)) {
            PreOrderBean.ExpressBean bean = JsonUtil.parseJsonToBean(postId, PreOrderBean.ExpressBean.class);
            if (!UIUtils.isEmpty(bean)) {
                express_id = bean.getExpress_id();
                tv_post_name.setText("" + bean.getExpress_name());

                try {
                    if (!UIUtils.isEmpty(preOrderBean.getTotal_price())) {
                        total_price = Double.valueOf(preOrderBean.getTotal_price());
                    }
                    tv_post_price.setText("￥" + bean.getExpress_fee());
                    if (!UIUtils.isEmpty(bean.getExpress_fee())) {
                        post_price = Double.valueOf(bean.getExpress_fee());
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        }

        // Redraws the totals whenever a preorder exists, even if the picked entry could not be
        // parsed. In that case the previous prices are reused.
        if (!UIUtils.isEmpty(preOrderBean)) {

            tv_buy_total.setText("合计：￥" + (total_price + post_price));
            tv_buy_yf.setText("共计" + preOrderBean.getGoods().size() + "件商品 含运费￥" + post_price);

        }
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Supplies the layout that the base activity inflates for this screen.
        return R.layout.activity_order_details;
    }
}
