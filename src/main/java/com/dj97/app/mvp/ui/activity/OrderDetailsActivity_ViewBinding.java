/*
 * Binds an OrderDetailsActivity's view fields to views found under a root view and sends clicks
 * from seven views to the activity's onViewClicked, then undoes all of it in unbind. The
 * constructor looks up each view by id, casts it to the field's declared type and writes it
 * straight into the activity's fields. Views that take clicks are also kept in this class's own
 * fields, so unbind can detach their listeners later. The activity's fields are filled from
 * construction until unbind, and unbind may run only once.
 */
package com.dj97.app.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dj97.app.R;

public class OrderDetailsActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled; unbind sets this to null, and that null is what marks
     * the bindings as cleared.
     */
    private OrderDetailsActivity target;

    /**
     * Each of the seven View fields from here down keeps one clickable view found in the
     * constructor, so unbind can remove its listener; this one holds the tv_order_fz view.
     */
    private View view7f0904be;

    private View view7f09031b;

    private View view7f090339;

    private View view7f09041c;

    private View view7f09041d;

    private View view7f0901f0;

    private View view7f0901f1;

    /**
     * Uses the window's decor view as the root, so every id is searched across the whole window;
     * the layout must already be set, or the required lookups fail.
     */
    public OrderDetailsActivity_ViewBinding(OrderDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup is required: a missing id or a view of the wrong class makes Utils throw, and
     * the quoted text names the field or method in that error, so the layout must contain all of
     * these ids.
     */
    public OrderDetailsActivity_ViewBinding(final OrderDetailsActivity target, View source) {
        this.target = target;

        View view;
        target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_shop_tool, "field 'rlTop'", RelativeLayout.class);
        target.tv_tool_title = Utils.findRequiredViewAsType(source, R.id.tv_tool_title, "field 'tv_tool_title'", TextView.class);
        target.ll_order_goods = Utils.findRequiredViewAsType(source, R.id.ll_order_goods, "field 'll_order_goods'", LinearLayout.class);
        target.rl_order_details = Utils.findRequiredViewAsType(source, R.id.rl_order_details, "field 'rl_order_details'", RelativeLayout.class);
        target.rl_address = Utils.findRequiredViewAsType(source, R.id.rl_address, "field 'rl_address'", RelativeLayout.class);
        target.rl_order_send_state = Utils.findRequiredViewAsType(source, R.id.rl_order_send_state, "field 'rl_order_send_state'", RelativeLayout.class);
        target.iv_order_state_img = Utils.findRequiredViewAsType(source, R.id.iv_order_state_img, "field 'iv_order_state_img'", ImageView.class);
        target.tv_order_send_state = Utils.findRequiredViewAsType(source, R.id.tv_order_send_state, "field 'tv_order_send_state'", TextView.class);
        target.tv_order_number = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tv_order_number'", TextView.class);
        // A view that is both a field and a click source is found once as a plain View, cast to
        // TextView for the field, and the same instance is kept in view7f0904be for unbind.
        view = Utils.findRequiredView(source, R.id.tv_order_fz, "field 'tv_order_fz' and method 'onViewClicked'");
        target.tv_order_fz = Utils.castView(view, R.id.tv_order_fz, "field 'tv_order_fz'", TextView.class);
        view7f0904be = view;
        // The debouncing listener drops clicks that come in quick succession; it passes the
        // clicked view on, and onViewClicked must tell the seven sources apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv_receiver_name = Utils.findRequiredViewAsType(source, R.id.tv_receiver_name, "field 'tv_receiver_name'", TextView.class);
        target.tv_receiver_phone = Utils.findRequiredViewAsType(source, R.id.tv_receiver_phone, "field 'tv_receiver_phone'", TextView.class);
        target.tv_receiver_address = Utils.findRequiredViewAsType(source, R.id.tv_receiver_address, "field 'tv_receiver_address'", TextView.class);
        target.tv_receiver_bz = Utils.findRequiredViewAsType(source, R.id.tv_receiver_bz, "field 'tv_receiver_bz'", TextView.class);
        target.et_receiver_bz = Utils.findRequiredViewAsType(source, R.id.et_receiver_bz, "field 'et_receiver_bz'", EditText.class);
        // Same pattern as tv_order_fz: the row is stored both as a RelativeLayout field and in
        // view7f09031b, and its clicks go to the shared handler.
        view = Utils.findRequiredView(source, R.id.rl_address_item, "field 'rl_address_item' and method 'onViewClicked'");
        target.rl_address_item = Utils.castView(view, R.id.rl_address_item, "field 'rl_address_item'", RelativeLayout.class);
        view7f09031b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.iv_add_address = Utils.findRequiredViewAsType(source, R.id.iv_add_address, "field 'iv_add_address'", ImageView.class);
        // rl_send_type follows the same pattern and is kept in view7f090339.
        view = Utils.findRequiredView(source, R.id.rl_send_type, "field 'rl_send_type' and method 'onViewClicked'");
        target.rl_send_type = Utils.castView(view, R.id.rl_send_type, "field 'rl_send_type'", RelativeLayout.class);
        view7f090339 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv_post_title = Utils.findRequiredViewAsType(source, R.id.tv_post_title, "field 'tv_post_title'", TextView.class);
        target.tv_post_name = Utils.findRequiredViewAsType(source, R.id.tv_post_name, "field 'tv_post_name'", TextView.class);
        target.tv_post_price = Utils.findRequiredViewAsType(source, R.id.tv_post_price, "field 'tv_post_price'", TextView.class);
        target.iv_post_right = Utils.findRequiredViewAsType(source, R.id.iv_post_right, "field 'iv_post_right'", ImageView.class);
        target.tv_buy_total = Utils.findRequiredViewAsType(source, R.id.tv_buy_total, "field 'tv_buy_total'", TextView.class);
        target.tv_buy_yf = Utils.findRequiredViewAsType(source, R.id.tv_buy_yf, "field 'tv_buy_yf'", TextView.class);
        target.rl_bottom_buy = Utils.findRequiredViewAsType(source, R.id.rl_bottom_buy, "field 'rl_bottom_buy'", RelativeLayout.class);
        // Both bottom buttons, tv_buy_now and tv_buy_now_left, are bound as fields and as click
        // sources, and share the one handler.
        view = Utils.findRequiredView(source, R.id.tv_buy_now, "field 'tv_buy_now' and method 'onViewClicked'");
        target.tv_buy_now = Utils.castView(view, R.id.tv_buy_now, "field 'tv_buy_now'", TextView.class);
        view7f09041c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_buy_now_left, "field 'tv_buy_now_left' and method 'onViewClicked'");
        target.tv_buy_now_left = Utils.castView(view, R.id.tv_buy_now_left, "field 'tv_buy_now_left'", TextView.class);
        view7f09041d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The back and right toolbar icons have no field in the activity; they are looked up only
        // to attach listeners, and this class's fields are the only references to them.
        view = Utils.findRequiredView(source, R.id.iv_tool_back, "method 'onViewClicked'");
        view7f0901f0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_tool_right, "method 'onViewClicked'");
        view7f0901f1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Nulls target before anything else, so a second call fails at the check even if the first one
     * threw partway through.
     */
    @Override
    public void unbind() {
        OrderDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears all 27 view fields that the constructor filled, so the activity holds no views
        // after unbinding.
        target.rlTop = null;
        target.tv_tool_title = null;
        target.ll_order_goods = null;
        target.rl_order_details = null;
        target.rl_address = null;
        target.rl_order_send_state = null;
        target.iv_order_state_img = null;
        target.tv_order_send_state = null;
        target.tv_order_number = null;
        target.tv_order_fz = null;
        target.tv_receiver_name = null;
        target.tv_receiver_phone = null;
        target.tv_receiver_address = null;
        target.tv_receiver_bz = null;
        target.et_receiver_bz = null;
        target.rl_address_item = null;
        target.iv_add_address = null;
        target.rl_send_type = null;
        target.tv_post_title = null;
        target.tv_post_name = null;
        target.tv_post_price = null;
        target.iv_post_right = null;
        target.tv_buy_total = null;
        target.tv_buy_yf = null;
        target.rl_bottom_buy = null;
        target.tv_buy_now = null;
        target.tv_buy_now_left = null;

        // Removing each listener stops a view that outlives the binding from calling back into the
        // activity; the field is then dropped.
        view7f0904be.setOnClickListener(null);
        view7f0904be = null;
        view7f09031b.setOnClickListener(null);
        view7f09031b = null;
        view7f090339.setOnClickListener(null);
        view7f090339 = null;
        view7f09041c.setOnClickListener(null);
        view7f09041c = null;
        view7f09041d.setOnClickListener(null);
        view7f09041d = null;
        view7f0901f0.setOnClickListener(null);
        view7f0901f0 = null;
        view7f0901f1.setOnClickListener(null);
        view7f0901f1 = null;
    }
}
