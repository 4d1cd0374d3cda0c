/*
 * Binds OrderManagerActivity's toolbar, ViewPager and SlidingTabLayout fields to views found under
 * a root view, and routes clicks on the back and right toolbar icons to onViewClicked. Both icons
 * are kept here only so unbind can remove their listeners. unbind clears every field it set and
 * may run only once.
 */
package com.dj97.app.mvp.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dj97.app.R;
import com.dj97.app.widget.SlidingTabLayout;

public class OrderManagerActivity_ViewBinding implements Unbinder {
    private OrderManagerActivity target;

    private View view7f0901f0;

    private View view7f0901f1;

    public OrderManagerActivity_ViewBinding(OrderManagerActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * All lookups are required, so the layout must contain every id here; a missing view or one of
     * the wrong class makes Utils throw with the quoted field name.
     */
    public OrderManagerActivity_ViewBinding(final OrderManagerActivity target, View source) {
        this.target = target;

        View view;
        target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_shop_tool, "field 'rlTop'", RelativeLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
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
     * Throws if it has already run; otherwise it clears the three view fields and detaches both
     * listeners, so later clicks no longer reach the activity.
     */
    @Override
    public void unbind() {
        OrderManagerActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlTop = null;
        target.viewPager = null;
        target.tabLayout = null;

        view7f0901f0.setOnClickListener(null);
        view7f0901f0 = null;
        view7f0901f1.setOnClickListener(null);
        view7f0901f1 = null;
    }
}
