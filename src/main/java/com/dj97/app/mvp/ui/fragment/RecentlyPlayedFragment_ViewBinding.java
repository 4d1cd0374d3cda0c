/*
 * Connects RecentlyPlayedFragment to its inflated layout. The constructor looks up each required
 * view in source, assigns the typed views to the fragment's fields and routes clicks on five views
 * to onViewClicked through debouncing listeners, which ignore rapid repeat clicks. The five
 * clickable views are kept in fields so unbind can detach their listeners. unbind must run once,
 * after the constructor; it clears the fragment's fields and listeners and drops the fragment
 * reference.
 */
package com.dj97.app.mvp.ui.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dj97.app.R;
import com.flyco.roundview.RoundTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RecentlyPlayedFragment_ViewBinding implements Unbinder {
    private RecentlyPlayedFragment target;

    /**
     * Each of these holds a view with a click listener, kept only so unbind can remove that
     * listener.
     */
    private View viewToolRight;
    private View viewAllSelect;
    private View viewDelete;
    private View viewToolBack;
    private View viewSelectAll;

    public RecentlyPlayedFragment_ViewBinding(final RecentlyPlayedFragment target, View source) {
        this.target = target;

        View view;
        target.rl_tool = Utils.findRequiredViewAsType(source, R.id.rl_tool, "field 'rl_tool'", RelativeLayout.class);
        // The description names the field and method that need the view, so a missing id produces
        // an error saying what required it.
        view = Utils.findRequiredView(source, R.id.tv_tool_right, "field 'tv_tool_right' and method 'onViewClicked'");
        target.tv_tool_right = Utils.castView(view, R.id.tv_tool_right, "field 'tv_tool_right'", TextView.class);
        viewToolRight = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.rl_bottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rl_bottom'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.cb_all_select, "field 'cb_all_select' and method 'onViewClicked'");
        target.cb_all_select = Utils.castView(view, R.id.cb_all_select, "field 'cb_all_select'", CheckBox.class);
        viewAllSelect = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.rt_delete, "field 'rt_delete' and method 'onViewClicked'");
        target.rt_delete = Utils.castView(view, R.id.rt_delete, "field 'rt_delete'", RoundTextView.class);
        viewDelete = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mSmartRefresh'", SmartRefreshLayout.class);
        // The back button and the select-all row have no field on the fragment; only their clicks
        // are wired.
        view = Utils.findRequiredView(source, R.id.iv_tool_back, "method 'onViewClicked'");
        viewToolBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_select_all, "method 'onViewClicked'");
        viewSelectAll = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        RecentlyPlayedFragment target = this.target;
        // A cleared binding cannot be unbound again, which is why the fragment calls unbind once,
        // in onDestroyView.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rl_tool = null;
        target.tv_tool_right = null;
        target.rl_bottom = null;
        target.cb_all_select = null;
        target.rt_delete = null;
        target.recyclerView = null;
        target.mSmartRefresh = null;

        // Removing each listener stops the view from keeping the listener, and through it the
        // fragment, alive.
        viewToolRight.setOnClickListener(null);
        viewToolRight = null;
        viewAllSelect.setOnClickListener(null);
        viewAllSelect = null;
        viewDelete.setOnClickListener(null);
        viewDelete = null;
        viewToolBack.setOnClickListener(null);
        viewToolBack = null;
        viewSelectAll.setOnClickListener(null);
        viewSelectAll = null;
    }
}
